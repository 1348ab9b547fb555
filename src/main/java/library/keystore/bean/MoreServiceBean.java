/*
 * Wraps a list of AppDynamicsBean entries whose fields are read-only, so values come only from
 * reflective parsing. appDynamics itself stays null when nothing fills it.
 */
package library.keystore.bean;

import java.util.List;

public class MoreServiceBean {

    private List<AppDynamicsBean> appDynamics;

    public List<AppDynamicsBean> getAppDynamics() {
        return appDynamics;
    }

    /**
     * Unlike AppDynamic, this entry has no selection flag. It adds id, appKey, type, remarks,
     * reserve and content.
     */
    public static class AppDynamicsBean {
        private int id;
        private String appKey;
        private String type;
        private String url;
        private String value;
        private String remarks;
        private String reserve;
        private String content;

        public int getId() {
            return id;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getValue() {
            return value;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getReserve() {
            return reserve;
        }

        public String getContent() {
            return content;
        }
    }
}
