/*
 * Holds one record of descriptive fields plus a typed list of PsamListBean entries, which is
 * nested here as a static class. Getters return fields as stored and setters overwrite them. Int
 * fields read 0 and references read null until set. Each PsamListBean also carries a boolean
 * isSelect flag that starts false and changes only through setSelect.
 */
package library.keystore.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every field starts unset.
 */
public class SelectUserNoActivePsamsBean {

    private int id;
    private String type;
    private String model;
    /**
     * first and last are independent ints. Nothing keeps last at or above first, and either reads
     * 0 when unset.
     */
    private int first;
    private int last;
    private String remarks;
    private String image;
    /**
     * An Object, while the neighbouring remarksTwo is a String, so only remarksTwo reads as text
     * without a cast.
     */
    private Object remarksOne;
    private String remarksTwo;
    private String reserve;
    /**
     * Stored as given; nothing here counts psamList entries or their activeStatus values to
     * produce it.
     */
    private int activeCount;
    private int obrandId;
    /**
     * A typed list, unlike the Object psamList inside each PsamListBean. It is null until set and
     * returned without copying.
     */
    private List<PsamListBean> psamList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Object getRemarksOne() {
        return remarksOne;
    }

    public void setRemarksOne(Object remarksOne) {
        this.remarksOne = remarksOne;
    }

    public String getRemarksTwo() {
        return remarksTwo;
    }

    public void setRemarksTwo(String remarksTwo) {
        this.remarksTwo = remarksTwo;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    public int getObrandId() {
        return obrandId;
    }

    public void setObrandId(int obrandId) {
        this.obrandId = obrandId;
    }

    public List<PsamListBean> getPsamList() {
        return psamList;
    }

    public void setPsamList(List<PsamListBean> psamList) {
        this.psamList = psamList;
    }

    /**
     * Has the same 21 fields as SelectTerminalOrdersByIdBean.SnlistBean plus isSelect. Here id,
     * activeStatus and posTypeId are ints that read 0 when unset, and activeName is an Object
     * rather than a String.
     */
    public static class PsamListBean {

        private int id;
        private Object userId;
        private String psamCode;
        private int activeStatus;
        private Object posBrandId;
        private Object activeTime;
        private Object outTime;
        private Object remarks;
        private Object reserve;
        private int posTypeId;
        private Object type;
        private Object termStatus;
        private Object date;
        private Object activeReserve;
        private Object profitType;
        private Object profitTypeRate;
        private Object interval;
        private Object posType;
        private Object activeName;
        private Object psamList;
        private Object onOffSwitch;


        /**
         * The explicit false matches the default. The flag is independent of activeStatus, and no
         * other setter touches it.
         */
        private boolean isSelect = false;

        /**
         * Under the JavaBeans convention this isSelect/setSelect pair names the boolean property
         * select, not isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPsamCode() {
            return psamCode;
        }

        public void setPsamCode(String psamCode) {
            this.psamCode = psamCode;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from a stored 0.
         */
        public int getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(int activeStatus) {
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

        public int getPosTypeId() {
            return posTypeId;
        }

        public void setPosTypeId(int posTypeId) {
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

        public Object getActiveName() {
            return activeName;
        }

        public void setActiveName(Object activeName) {
            this.activeName = activeName;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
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
}
