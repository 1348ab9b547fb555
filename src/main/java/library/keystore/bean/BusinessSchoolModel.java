/*
 * Every field is private with a getter only and no constructor sets it, so values can come only
 * from reflective deserialisation. Lists otherwise stay null and numbers stay 0. commercialMenu is
 * the only member of the outer class. PopularListBean and MapBean are nested types that stand on
 * their own.
 */
package library.keystore.bean;

import java.util.List;

/**
 * 商学院首页
 */
public class BusinessSchoolModel {

    private List<CommercialMenuBean> commercialMenu;

    public List<CommercialMenuBean> getCommercialMenu() {
        return commercialMenu;
    }

    /**
     * Each menu entry holds only its value text.
     */
    public static class CommercialMenuBean {
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class PopularListBean {
        private int id;
        private String appKey;
        private String type;
        private String url;
        private String value;
        private String remarks;
        private int payType;//1 付费  2 需先查询权限
        /**
         * May be null when no price data is present. Price and integral are text, so callers must
         * parse them.
         */
        private MapBean map;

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

        public int getPayType() {
            return payType;
        }

        public MapBean getMap() {
            return map;
        }
    }

    /**
     * Price of a paid course, in money and in points.
     */
    public static class MapBean {
        private String price;
        private String integral;

        public String getPrice() {
            return price;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
