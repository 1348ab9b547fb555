package library.keystore.ui.fragment.sxy;

import library.keystore.utils.StringTool;

/**
 * Static helpers that pick a link by page type, returning the string "fail" in place of a missing
 * link.
 */
public class MXmlUtils {
    /**
     * @param url      商品链接->完成赚
     * @return
     */
    public static String setUrl(String url) {
        // Any value rejected by StringTool.INSTANCE.isNotNull becomes "fail"; anything accepted is
        // returned unchanged.
        if (!StringTool.INSTANCE.isNotNull(url)) {
            return "fail";
        } else
            return url;
    }

    /**
     * @param url      商品链接->完成赚
     * @param urlBus   商品链接->信息发布
     * @param pageFlag 类型
     * @return
     */
    public static String setUrlBus(String url, String urlBus, String pageFlag) {
        // pageFlag "0" selects url, any other value selects urlBus; a null pageFlag throws a
        // NullPointerException here.
        if (pageFlag.equals("0")) {
            if (StringTool.INSTANCE.isNotNull(url)) {
                return url;
            } else
                return "fail";
        } else {
            if (StringTool.INSTANCE.isNotNull(urlBus)) {
                return urlBus;
            } else
                return "fail";
        }
    }

    /**
     * @param url      商品链接->完成赚--是否可点击
     * @param urlBus   商品链接->信息发布--是否可点击
     * @param pageFlag 类型
     * @return
     */
    public static boolean setImgVi(String url, String urlBus, String pageFlag) {
        // Same selection as setUrlBus, but reports only whether the chosen link passes the check,
        // e.g. pageFlag "1" with an empty urlBus gives false.
        if (pageFlag.equals("0")) {
            if (StringTool.INSTANCE.isNotNull(url)) {
                return true;
            } else {
                return false;
            }
        } else {
            if (StringTool.INSTANCE.isNotNull(urlBus)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * @param url      商品链接->完成赚
     * @param urlBus   商品链接->信息发布
     * @param pageFlag 类型
     * @return
     */
    public static String getUrlBus(String url, String urlBus, String pageFlag) {
        // Same logic as setUrlBus, returning the selected link or "fail".
        if (pageFlag.equals("0")) {
            if (StringTool.INSTANCE.isNotNull(url)) {
                return url;
            } else
                return "fail";
        } else {
            if (StringTool.INSTANCE.isNotNull(urlBus)) {
                return urlBus;
            } else
                return "fail";
        }
    }

}
