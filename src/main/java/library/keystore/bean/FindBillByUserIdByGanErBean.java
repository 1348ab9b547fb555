/*
 * Holds a billing summary: four totals kept as strings (sumAllPrice, sumDayPrice, sumMonthPrice,
 * printSum), a list of BilldetailsBean records and a list of GroupsBillPriceBean records. The two
 * record types share most field names but not their types. BilldetailsBean uses String and int for
 * id, price, billDate, userId and obrandId, while GroupsBillPriceBean types those same fields as
 * Object. A value read from one kind therefore cannot be stored into the other without a cast or
 * conversion. Nothing here computes the totals from the lists, and every value is stored and
 * returned exactly as set.
 */
package library.keystore.bean;

import java.util.List;

public class FindBillByUserIdByGanErBean {

    /**
     * The totals are strings, so summing or comparing them needs parsing first, and a null total
     * means it was never set.
     */
    private String sumAllPrice;
    private String sumDayPrice;
    private String sumMonthPrice;
    private String printSum;
    /**
     * The field starts with a capital letter while its accessors are getGroupsBillPrice and
     * setGroupsBillPrice. The field name and the property name taken from the accessors differ in
     * case only in that first letter.
     */
    private List<GroupsBillPriceBean> GroupsBillPrice;
    /**
     * Holds BilldetailsBean records and stays null until setList runs.
     */
    private List<BilldetailsBean> list;

    public String getPrintSum() {
        return printSum;
    }

    public void setPrintSum(String printSum) {
        this.printSum = printSum;
    }

    public List<BilldetailsBean> getList() {
        return list;
    }

    public void setList(List<BilldetailsBean> list) {
        this.list = list;
    }

    public String getSumAllPrice() {
        return sumAllPrice;
    }

    public void setSumAllPrice(String sumAllPrice) {
        this.sumAllPrice = sumAllPrice;
    }

    public String getSumDayPrice() {
        return sumDayPrice;
    }

    public void setSumDayPrice(String sumDayPrice) {
        this.sumDayPrice = sumDayPrice;
    }

    public String getSumMonthPrice() {
        return sumMonthPrice;
    }

    public void setSumMonthPrice(String sumMonthPrice) {
        this.sumMonthPrice = sumMonthPrice;
    }

    public List<GroupsBillPriceBean> getGroupsBillPrice() {
        return GroupsBillPrice;
    }

    public void setGroupsBillPrice(List<GroupsBillPriceBean> GroupsBillPrice) {
        this.GroupsBillPrice = GroupsBillPrice;
    }

    /**
     * One bill record with typed core values (id, price, billType, billDate, userId, obrandId) and
     * several Object fields that accept any value.
     */
    public static class BilldetailsBean{

        /**
         * The int fields read 0 when never set, which cannot be told apart from a real 0.
         */
        private int id;
        private String price;
        /**
         * billDetail is a String here while billDetails is an Object; they are separate fields
         * despite the similar names.
         */
        private String billDetail;
        private int billType;
        private String billDate;
        private int userId;

        private int obrandId;
        /**
         * Object fields take whatever is set, so readers must check the runtime type before
         * casting, since a wrong cast throws ClassCastException.
         */
        private Object bankId;
        private Object taxRate;
        private String reserve;
        private Object serviceCharge;
        private Object psamId;
        private Object posTypeId;
        private Object lowerId;
        private Object billDetails;
        /**
         * remarks, team and psamCode are Strings here, but remarks and team are Object in
         * GroupsBillPriceBean.
         */
        private String remarks;
        private String team;
        private String psamCode;

        /**
         * getId is separated from setId by the psamCode accessors; the order of accessors carries
         * no meaning.
         */
        public int getId() {
            return id;
        }

        public String getPsamCode() {
            return psamCode;
        }

        public void setPsamCode(String psamCode) {
            this.psamCode = psamCode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBillDetail() {
            return billDetail;
        }

        public void setBillDetail(String billDetail) {
            this.billDetail = billDetail;
        }

        public int getBillType() {
            return billType;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getBankId() {
            return bankId;
        }

        public void setBankId(Object bankId) {
            this.bankId = bankId;
        }

        public Object getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(Object taxRate) {
            this.taxRate = taxRate;
        }

        public String getReserve() {
            return reserve;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public Object getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(Object serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public Object getPsamId() {
            return psamId;
        }

        public void setPsamId(Object psamId) {
            this.psamId = psamId;
        }

        public Object getPosTypeId() {
            return posTypeId;
        }

        public void setPosTypeId(Object posTypeId) {
            this.posTypeId = posTypeId;
        }

        public Object getLowerId() {
            return lowerId;
        }

        public void setLowerId(Object lowerId) {
            this.lowerId = lowerId;
        }

        public Object getBillDetails() {
            return billDetails;
        }

        public void setBillDetails(Object billDetails) {
            this.billDetails = billDetails;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTeam() {
            return team;
        }

        public void setTeam(String team) {
            this.team = team;
        }

        public int getObrandId() {
            return obrandId;
        }

        public void setObrandId(int obrandId) {
            this.obrandId = obrandId;
        }
    }



    /**
     * A grouped price record in which only billDetail and billType have fixed types and every
     * other field is Object.
     */
    public static class GroupsBillPriceBean {

        private Object obrandId;

        private Object id;

        private Object userId;

        /**
         * billDetail is the one String field here. Together with billType, it is the part this
         * type shares in fixed form with BilldetailsBean.
         */
        private String billDetail;

        /**
         * price is Object here but String in BilldetailsBean. Even when it holds a String, the
         * value from getPrice still needs a cast before String methods can be called on it.
         */
        private Object price;

        /**
         * billType is a primitive int, so an unset value reads 0 rather than null, unlike the
         * Object fields around it.
         */
        private int billType;

        /**
         * billDate is Object here and String in BilldetailsBean.
         */
        private Object billDate;

        private Object lowerId;

        private Object taxRate;

        private Object serviceCharge;

        private Object posTypeId;

        private Object psamId;

        private Object bankId;

        private Object reserve;

        private Object remarks;

        private Object team;

        private Object billDetails;


        /**
         * Every accessor passes the value through, and no getter converts the stored Object to a
         * narrower type.
         */
        public Object getObrandId() {
            return obrandId;
        }

        public void setObrandId(Object obrandId) {
            this.obrandId = obrandId;
        }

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

        public String getBillDetail() {
            return billDetail;
        }

        public void setBillDetail(String billDetail) {
            this.billDetail = billDetail;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public int getBillType() {
            return billType;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public Object getBillDate() {
            return billDate;
        }

        public void setBillDate(Object billDate) {
            this.billDate = billDate;
        }

        public Object getLowerId() {
            return lowerId;
        }

        public void setLowerId(Object lowerId) {
            this.lowerId = lowerId;
        }

        public Object getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(Object taxRate) {
            this.taxRate = taxRate;
        }

        public Object getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(Object serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public Object getPosTypeId() {
            return posTypeId;
        }

        public void setPosTypeId(Object posTypeId) {
            this.posTypeId = posTypeId;
        }

        public Object getPsamId() {
            return psamId;
        }

        public void setPsamId(Object psamId) {
            this.psamId = psamId;
        }

        public Object getBankId() {
            return bankId;
        }

        public void setBankId(Object bankId) {
            this.bankId = bankId;
        }

        public Object getReserve() {
            return reserve;
        }

        public void setReserve(Object reserve) {
            this.reserve = reserve;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getTeam() {
            return team;
        }

        public void setTeam(Object team) {
            this.team = team;
        }

        public Object getBillDetails() {
            return billDetails;
        }

        public void setBillDetails(Object billDetails) {
            this.billDetails = billDetails;
        }
    }
}
