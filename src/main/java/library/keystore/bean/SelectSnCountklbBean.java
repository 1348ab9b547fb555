/*
 * Holds two count values and a summary text, all as strings, plus a list of PsamTypeCountBean
 * entries that form a per-type breakdown. Both the outer and the nested class are plain holders
 * whose setters store values unchanged.
 */
package library.keystore.bean;

import java.util.List;

public class SelectSnCountklbBean {

    /**
     * activeCount : 0
     * standard : 在库总数量：18 其中普通pos：18，支付pos：0，分润pos：0
     * noActiveCount : 18
     * psamTypeCount : [{"activeCount":"0","posName":"普通pos","posTypeId":"1"},{"activeCount":"0","posName":"支付pos","posTypeId":"5"},{"activeCount":"0","posName":"分润pos","posTypeId":"4"}]
     */


    private String activeCount;
    /**
     * Free text stored as given. Nothing here parses it or checks it against the count fields.
     */
    private String standard;
    /**
     * Counts are strings, so arithmetic needs a parse first. Adding activeCount "0" and
     * noActiveCount "18" with + concatenates to "018" rather than giving 18.
     */
    private String noActiveCount;
    private List<PsamTypeCountBean> psamTypeCount;

    public String getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(String activeCount) {
        this.activeCount = activeCount;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getNoActiveCount() {
        return noActiveCount;
    }

    public void setNoActiveCount(String noActiveCount) {
        this.noActiveCount = noActiveCount;
    }

    public List<PsamTypeCountBean> getPsamTypeCount() {
        return psamTypeCount;
    }

    public void setPsamTypeCount(List<PsamTypeCountBean> psamTypeCount) {
        this.psamTypeCount = psamTypeCount;
    }



    /**
     * Static nested, so instances need no enclosing SelectSnCountklbBean and can be created on
     * their own. posTypeId is a string, so matching it against numeric ids needs a parse or a
     * string comparison.
     */
    public static class PsamTypeCountBean {
        /**
         * activeCount : 0
         * posName : 普通pos
         * posTypeId : 1
         */

        private String activeCount;
        private String posName;
        private String posTypeId;

        public String getActiveCount() {
            return activeCount;
        }

        public void setActiveCount(String activeCount) {
            this.activeCount = activeCount;
        }

        public String getPosName() {
            return posName;
        }

        public void setPosName(String posName) {
            this.posName = posName;
        }

        public String getPosTypeId() {
            return posTypeId;
        }

        public void setPosTypeId(String posTypeId) {
            this.posTypeId = posTypeId;
        }
    }
}
