/*
 * Holds one result record as plain mutable data: top-level fields plus one AddressBean, a list of
 * ListBean rows and a list of SnlistBean rows, all nested here as static classes. No method
 * computes anything. Every getter returns its field as stored, and every setter overwrites it, so
 * the object carries whatever a caller last set. Fields typed Object accept a value of any type,
 * so code reading them must check or cast before use. Until set, reference fields are null and int
 * fields are 0, and nothing enforces an order of calls.
 */
package library.keystore.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field unset and
 * is filled through setters.
 */
public class SelectTerminalOrdersByIdBean {

    /**
     * Typed Object, so it may hold a String, a number or any other value, and getWuLiuName hands
     * it back uncast.
     */
    private Object wuLiuName;
    /**
     * Holds the whole nested AddressBean, not text. It is null until setAddress runs, and the
     * getter returns this same instance, so changes made through it show here.
     */
    private AddressBean address;
    /**
     * Kept as text; this class neither parses it nor checks any format.
     */
    private String orderTime;
    /**
     * Typed Object like wuLiuName, so the same casting care applies when reading it.
     */
    private Object wuLiuCode;
    private String dingDan;
    /**
     * Primitive, so it reads 0 rather than null when never set, and a caller cannot tell an unset
     * status from a stored 0.
     */
    private int status;
    /**
     * Rows of ListBean. It is null until set, and the getter returns this same list rather than a
     * copy.
     */
    private List<ListBean> list;

    /**
     * A second, separate list. Nothing in this class links its SnlistBean entries to the rows in
     * list or keeps the two the same length.
     */
    private List<SnlistBean> snlist;

    public Object getWuLiuName() {
        return wuLiuName;
    }

    public void setWuLiuName(Object wuLiuName) {
        this.wuLiuName = wuLiuName;
    }

    /**
     * May return null, so calling a method on the result without a check throws
     * NullPointerException.
     */
    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Returns the stored Object uncast. A cast to String fails at run time if any other type was
     * stored.
     */
    public Object getWuLiuCode() {
        return wuLiuCode;
    }

    public void setWuLiuCode(Object wuLiuCode) {
        this.wuLiuCode = wuLiuCode;
    }

    public String getDingDan() {
        return dingDan;
    }

    public void setDingDan(String dingDan) {
        this.dingDan = dingDan;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int, negative ones included; no set of allowed values is checked here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * May return null when setSnlist was never called, so check before iterating.
     */
    public List<SnlistBean> getSnlist() {
        return snlist;
    }

    public void setSnlist(List<SnlistBean> snlist) {
        this.snlist = snlist;
    }


    /**
     * Can return null or an empty list, and the two differ for a caller that only checks for null.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference passed in, so later changes the caller makes to that list show through
     * getList, and passing null clears it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of snlist. Of its 21 fields only psamCode and activeName are Strings; every other
     * field is an Object that comes back uncast and may be null.
     */
    public static class SnlistBean{

        /**
         * An Object here, while the matching id in SelectUserNoActivePsamsBean.PsamListBean is an
         * int that reads 0 when unset.
         */
        private Object id;
        private Object userId;
        private String psamCode;
        private Object activeStatus;
        private Object posBrandId;
        private Object activeTime;
        private Object outTime;
        private Object remarks;
        private Object reserve;
        private Object posTypeId;
        private Object type;
        private Object termStatus;
        /**
         * Typed Object, unlike the outer orderTime, which is a String, so the two cannot be
         * compared without converting one of them.
         */
        private Object date;
        private Object activeReserve;
        private Object profitType;
        /**
         * An Object, so any numeric rate arrives uncast and needs a conversion before arithmetic.
         */
        private Object profitTypeRate;
        private Object interval;
        private Object posType;
        private String activeName;
        /**
         * A single Object, not a typed list, even though SelectUserNoActivePsamsBean declares a
         * List field of the same name.
         */
        private Object psamList;
        private Object onOffSwitch;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        /**
         * One of the two String values in this class, so it is usable as text without a cast,
         * though it is still null until set.
         */
        public String getPsamCode() {
            return psamCode;
        }

        public void setPsamCode(String psamCode) {
            this.psamCode = psamCode;
        }

        public Object getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(Object activeStatus) {
            this.activeStatus = activeStatus;
        }

        public Object getPosBrandId() {
            return posBrandId;
        }

        public void setPosBrandId(Object posBrandId) {
            this.posBrandId = posBrandId;
        }

        public Object getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(Object activeTime) {
            this.activeTime = activeTime;
        }

        public Object getOutTime() {
            return outTime;
        }

        public void setOutTime(Object outTime) {
            this.outTime = outTime;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getReserve() {
            return reserve;
        }

        public void setReserve(Object reserve) {
            this.reserve = reserve;
        }

        public Object getPosTypeId() {
            return posTypeId;
        }

        public void setPosTypeId(Object posTypeId) {
            this.posTypeId = posTypeId;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getTermStatus() {
            return termStatus;
        }

        public void setTermStatus(Object termStatus) {
            this.termStatus = termStatus;
        }

        public Object getDate() {
            return date;
        }

        public void setDate(Object date) {
            this.date = date;
        }

        public Object getActiveReserve() {
            return activeReserve;
        }

        public void setActiveReserve(Object activeReserve) {
            this.activeReserve = activeReserve;
        }

        public Object getProfitType() {
            return profitType;
        }

        public void setProfitType(Object profitType) {
            this.profitType = profitType;
        }

        public Object getProfitTypeRate() {
            return profitTypeRate;
        }

        public void setProfitTypeRate(Object profitTypeRate) {
            this.profitTypeRate = profitTypeRate;
        }

        public Object getInterval() {
            return interval;
        }

        public void setInterval(Object interval) {
            this.interval = interval;
        }

        public Object getPosType() {
            return posType;
        }

        public void setPosType(Object posType) {
            this.posType = posType;
        }

        public String getActiveName() {
            return activeName;
        }

        public void setActiveName(String activeName) {
            this.activeName = activeName;
        }

        public Object getPsamList() {
            return psamList;
        }

        public void setPsamList(Object psamList) {
            this.psamList = psamList;
        }

        public Object getOnOffSwitch() {
            return onOffSwitch;
        }

        public void setOnOffSwitch(Object onOffSwitch) {
            this.onOffSwitch = onOffSwitch;
        }
    }

    /**
     * Mixes four int fields (defaultAddress, isremove, id, userId), which default to 0, with
     * String and Object fields, which default to null.
     */
    public static class AddressBean {

        /**
         * Stored as an int rather than a boolean, with no range check, so any int value is kept.
         */
        private int defaultAddress;
        /**
         * Plain text inside the address object; the outer field of the same name holds this whole
         * AddressBean.
         */
        private String address;
        private Object remarks;
        /**
         * Kept as a String, so leading zeros and symbols survive. No format is checked.
         */
        private String phone;
        private Object reserveOne;
        /**
         * Another int flag-like field with no range check; unset reads as 0.
         */
        private int isremove;
        private String name;
        private Object reserve;
        private int id;
        private int userId;
        /**
         * Typed Object, so its runtime type depends entirely on what the setter was given.
         */
        private Object sex;

        /**
         * Returns 0 when never set, the same value as a stored 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public int getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(int defaultAddress) {
            this.defaultAddress = defaultAddress;
        }


        public int getIsremove() {
            return isremove;
        }

        public void setIsremove(int isremove) {
            this.isremove = isremove;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getReserve() {
            return reserve;
        }

        public void setReserve(Object reserve) {
            this.reserve = reserve;
        }

        public Object getReserveOne() {
            return reserveOne;
        }

        public void setReserveOne(Object reserveOne) {
            this.reserveOne = reserveOne;
        }
    }

    /**
     * One row of list. Only remarks, remarksOne, remarksTwo and count are Strings; every other
     * field is an Object.
     */
    public static class ListBean {

        private Object id;
        private Object userId;
        /**
         * The field, getAdress and setAdress all use this spelling. Renaming any of them changes
         * the property name callers use.
         */
        private Object adress;
        /**
         * An Object here, while the outer bean's status is an int, so comparing them needs a
         * conversion.
         */
        private Object status;
        private Object orderNumber;
        private Object orderTime;
        private String remarks;
        private Object note;
        private Object ext;
        private Object sendNum;
        /**
         * typeNum through typeNumFive are five separate fields rather than an array, so code
         * treating them as a series must call each getter in turn.
         */
        private Object typeNum;
        private Object typeNumTwo;
        private Object typeNumThree;
        private Object typeNumFour;
        private Object typeNumFive;
        private String remarksOne;
        private String remarksTwo;
        /**
         * remarksThree and remarksFour are Objects, while remarks, remarksOne and remarksTwo are
         * Strings, so only the first three are usable as text without a cast.
         */
        private Object remarksThree;
        private Object remarksFour;
        private Object postage;
        private Object sellerId;
        private Object butType;
        private Object posReceive;
        /**
         * reserveOne through reserveFive are five independent Object fields; none is derived from
         * another.
         */
        private Object reserveOne;
        private Object reserveTwo;
        private Object reserveThree;
        private Object reserveFour;
        private Object reserveFive;
        private Object type;
        /**
         * An Object, unlike AddressBean.phone, which is a String.
         */
        private Object sellerPhone;
        private Object sellerName;
        /**
         * Held as text. Arithmetic needs it parsed first, and parsing fails on null or non-numeric
         * content.
         */
        private String count;
        /**
         * A single Object, like the psamList in SnlistBean.
         */
        private Object psamList;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getAdress() {
            return adress;
        }

        public void setAdress(Object adress) {
            this.adress = adress;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(Object orderNumber) {
            this.orderNumber = orderNumber;
        }

        public Object getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(Object orderTime) {
            this.orderTime = orderTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public Object getExt() {
            return ext;
        }

        public void setExt(Object ext) {
            this.ext = ext;
        }

        public Object getSendNum() {
            return sendNum;
        }

        public void setSendNum(Object sendNum) {
            this.sendNum = sendNum;
        }

        public Object getTypeNum() {
            return typeNum;
        }

        public void setTypeNum(Object typeNum) {
            this.typeNum = typeNum;
        }

        public Object getTypeNumTwo() {
            return typeNumTwo;
        }

        public void setTypeNumTwo(Object typeNumTwo) {
            this.typeNumTwo = typeNumTwo;
        }

        public Object getTypeNumThree() {
            return typeNumThree;
        }

        public void setTypeNumThree(Object typeNumThree) {
            this.typeNumThree = typeNumThree;
        }

        public Object getTypeNumFour() {
            return typeNumFour;
        }

        public void setTypeNumFour(Object typeNumFour) {
            this.typeNumFour = typeNumFour;
        }

        public Object getTypeNumFive() {
            return typeNumFive;
        }

        public void setTypeNumFive(Object typeNumFive) {
            this.typeNumFive = typeNumFive;
        }

        public String getRemarksOne() {
            return remarksOne;
        }

        public void setRemarksOne(String remarksOne) {
            this.remarksOne = remarksOne;
        }

        public String getRemarksTwo() {
            return remarksTwo;
        }

        public void setRemarksTwo(String remarksTwo) {
            this.remarksTwo = remarksTwo;
        }

        public Object getRemarksThree() {
            return remarksThree;
        }

        public void setRemarksThree(Object remarksThree) {
            this.remarksThree = remarksThree;
        }

        public Object getRemarksFour() {
            return remarksFour;
        }

        public void setRemarksFour(Object remarksFour) {
            this.remarksFour = remarksFour;
        }

        public Object getPostage() {
            return postage;
        }

        public void setPostage(Object postage) {
            this.postage = postage;
        }

        public Object getSellerId() {
            return sellerId;
        }

        public void setSellerId(Object sellerId) {
            this.sellerId = sellerId;
        }

        public Object getButType() {
            return butType;
        }

        public void setButType(Object butType) {
            this.butType = butType;
        }

        public Object getPosReceive() {
            return posReceive;
        }

        public void setPosReceive(Object posReceive) {
            this.posReceive = posReceive;
        }

        public Object getReserveOne() {
            return reserveOne;
        }

        public void setReserveOne(Object reserveOne) {
            this.reserveOne = reserveOne;
        }

        public Object getReserveTwo() {
            return reserveTwo;
        }

        public void setReserveTwo(Object reserveTwo) {
            this.reserveTwo = reserveTwo;
        }

        public Object getReserveThree() {
            return reserveThree;
        }

        public void setReserveThree(Object reserveThree) {
            this.reserveThree = reserveThree;
        }

        public Object getReserveFour() {
            return reserveFour;
        }

        public void setReserveFour(Object reserveFour) {
            this.reserveFour = reserveFour;
        }

        public Object getReserveFive() {
            return reserveFive;
        }

        public void setReserveFive(Object reserveFive) {
            this.reserveFive = reserveFive;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getSellerPhone() {
            return sellerPhone;
        }

        public void setSellerPhone(Object sellerPhone) {
            this.sellerPhone = sellerPhone;
        }

        public Object getSellerName() {
            return sellerName;
        }

        public void setSellerName(Object sellerName) {
            this.sellerName = sellerName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public Object getPsamList() {
            return psamList;
        }

        public void setPsamList(Object psamList) {
            this.psamList = psamList;
        }
    }
}
