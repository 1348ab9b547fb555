/*
 * Holds one binding-status flag and two lists of counters, one keyed by status and one by brand.
 * There is no logic here. Every getter returns the stored value or list reference unchanged, so a
 * caller that edits a returned list edits this object's list.
 */
package library.keystore.bean;

import java.util.List;

public class ActiveNumsBean {

    /**
     * This is an int, so it reads 0 until it is set.
     */
    private int isBindingStatus;
    /**
     * Both lists stay null until their setters run, so callers must check for null before
     * iterating.
     */
    private List<StatusBoxBean> statusBox;
    private List<BrandBoxBean> brandBox;

    public int getIsBindingStatus() {
        return isBindingStatus;
    }

    public void setIsBindingStatus(int isBindingStatus) {
        this.isBindingStatus = isBindingStatus;
    }

    public List<StatusBoxBean> getStatusBox() {
        return statusBox;
    }

    public void setStatusBox(List<StatusBoxBean> statusBox) {
        this.statusBox = statusBox;
    }

    public List<BrandBoxBean> getBrandBox() {
        return brandBox;
    }

    public void setBrandBox(List<BrandBoxBean> brandBox) {
        this.brandBox = brandBox;
    }

    /**
     * Pairs an activeStatus code with its statusCount.
     */
    public static class StatusBoxBean {

        private int activeStatus;
        private int statusCount;

        public int getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(int activeStatus) {
            this.activeStatus = activeStatus;
        }

        public int getStatusCount() {
            return statusCount;
        }

        public void setStatusCount(int statusCount) {
            this.statusCount = statusCount;
        }
    }

    /**
     * Pairs a brand's name and brandId with its posCount.
     */
    public static class BrandBoxBean {

        private String brandName;
        private int posCount;
        private int brandId;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getPosCount() {
            return posCount;
        }

        public void setPosCount(int posCount) {
            this.posCount = posCount;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }
    }
}
