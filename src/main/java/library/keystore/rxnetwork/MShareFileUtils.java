/*
 * Reads and writes app settings as strings in the SPUtils preference store named FILENAME_S, one
 * key per setting. Most setters replace a value that StringTool.INSTANCE.isNotNull rejects with a
 * fallback equal to the matching getter's default. As a result, saving a blank value and never
 * saving read back the same. For example, saveyonStatus(null) stores "no", and getyonStatus() then
 * returns "no".
 */
package library.keystore.rxnetwork;

import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MShareFileUtils {
    /**
     * Name of the preference file that every getter and setter here uses.
     */
    public static final String FILENAME_S = "FILENAME_S";
    public static final String LOGINED_STATE = "LOGINED_STATE";
    public static final String STORESTATE = "STORE_STATE";
    public static final String canModifyDownUser = "canModifyDownUser";
    public static final String isLook = "isLook";
    public static final String obrandPhone = "obrandPhone";
    public static final String payTypee = "payTypee";
    public static final String pointExchange = "pointExchange";
    public static final String pointTransfer = "pointTransfer";
    public static final String registTypeConfig = "registTypeConfig";
    public static final String transferRewardPatt = "transferRewardPatt";
    public static final String yonStatus = "yonStatus";

    /**
     * Writes "0" from a separate branch with an early return, matching getStoreState's default.
     */
    public static void saveStoreState(String app_id) {
        if (StringTool.INSTANCE.isNotNull(app_id)) {
            SPUtils.getInstance(FILENAME_S).put(STORESTATE, app_id);
            return;
        }
        SPUtils.getInstance(FILENAME_S).put(STORESTATE, "0");
    }

    public static String getStoreState() {
        return SPUtils.getInstance(FILENAME_S).getString(STORESTATE, "0");
    }

    /**
     * Takes no argument and always stores "2"; getL returns "0" until this has been called.
     */
    public static void saveL() {
        SPUtils.getInstance(FILENAME_S).put(LOGINED_STATE, "2");
    }

    public static String getL() {
        return SPUtils.getInstance(FILENAME_S).getString(LOGINED_STATE, "0");
    }

    /**
     * The fallback here is "no" rather than an empty string.
     */
    public static void saveyonStatus(String app_id) {
        if (!StringTool.INSTANCE.isNotNull(app_id)) {
            app_id = "no";
        }
        SPUtils.getInstance(FILENAME_S).put(yonStatus, app_id);
    }

    public static String getyonStatus() {
        return SPUtils.getInstance(FILENAME_S).getString(yonStatus, "no");
    }

    public static void savecanModifyDownUser(String app_id) {
        if (!StringTool.INSTANCE.isNotNull(app_id)) {
            app_id = "";
        }
        SPUtils.getInstance(FILENAME_S).put(canModifyDownUser, app_id);
    }

    public static String getcanModifyDownUser() {
        return SPUtils.getInstance(FILENAME_S).getString(canModifyDownUser, "");
    }

    /**
     * Stores the value with no check, so unlike most setters a value isNotNull would reject is
     * written as given; the key is a literal rather than a constant.
     */
    public static void saveNameP(String app_id) {
        SPUtils.getInstance(FILENAME_S).put("namep", app_id);
    }

    public static String getNameP() {
        return SPUtils.getInstance(FILENAME_S).getString("namep", "");
    }

    public static void savepointExchange(String app_id) {
        if (!StringTool.INSTANCE.isNotNull(app_id)) {
            app_id = "";
        }
        SPUtils.getInstance(FILENAME_S).put(pointExchange, app_id);
    }

    public static String getpointExchange() {
        return SPUtils.getInstance(FILENAME_S).getString(pointExchange, "");
    }

    public static void savepointTransfer(String app_id) {
        if (!StringTool.INSTANCE.isNotNull(app_id)) {
            app_id = "";
        }
        SPUtils.getInstance(FILENAME_S).put(pointTransfer, app_id);
    }

    public static String getpointTransfer() {
        return SPUtils.getInstance(FILENAME_S).getString(pointTransfer, "");
    }

    /**
     * Uses "0" rather than an empty string as both fallback and read default.
     */
    public static void savetransferRewardPatt(String app_id) {
        if (!StringTool.INSTANCE.isNotNull(app_id)) {
            app_id = "0";
        }
        SPUtils.getInstance(FILENAME_S).put(transferRewardPatt, app_id);
    }

    public static String gettransferRewardPatt() {
        return SPUtils.getInstance(FILENAME_S).getString(transferRewardPatt, "0");
    }

    public static void savePayType(String app_id) {
        if (!StringTool.INSTANCE.isNotNull(app_id)) {
            app_id = "WEB";
        }
        SPUtils.getInstance(FILENAME_S).put(payTypee, app_id);
    }

    public static String getPayType() {
        return SPUtils.getInstance(FILENAME_S).getString(payTypee, "WEB");
    }

    public static void saveObrandPhone(String app_id) {
        if (!StringTool.INSTANCE.isNotNull(app_id)) {
            app_id = "";
        }
        SPUtils.getInstance(FILENAME_S).put(obrandPhone, app_id);
    }

    public static String getObrandPhone() {
        return SPUtils.getInstance(FILENAME_S).getString(obrandPhone, "");
    }

    public static void saveIsLook(String app_id) {
        if (!StringTool.INSTANCE.isNotNull(app_id)) {
            app_id = "";
        }
        SPUtils.getInstance(FILENAME_S).put(isLook, app_id);
    }

    public static String getIsLook() {
        return SPUtils.getInstance(FILENAME_S).getString(isLook, "");
    }

    public static void saveRegistTypeConfig(String app_id) {
        if (!StringTool.INSTANCE.isNotNull(app_id)) {
            app_id = "";
        }
        SPUtils.getInstance(FILENAME_S).put(registTypeConfig, app_id);
    }

    public static String getRegistTypeConfig() {
        return SPUtils.getInstance(FILENAME_S).getString(registTypeConfig, "");
    }

    /**
     * Uses a literal key that must match the one in getbangdinSnConfig, or the two would read and
     * write different entries.
     */
    public static void savebangdinSnConfig(String app_id) {
        if (!StringTool.INSTANCE.isNotNull(app_id)) {
            app_id = "";
        }
        SPUtils.getInstance(FILENAME_S).put("bangdinSnConfig", app_id);
    }

    public static String getbangdinSnConfig() {
        return SPUtils.getInstance(FILENAME_S).getString("bangdinSnConfig", "");
    }

    /**
     * Clears the preference file named "FILENAME_S" followed by ff, which is a separate file from
     * the one the other methods use whenever ff adds characters.
     */
    public static void clear(String ff) {
        SPUtils.getInstance("FILENAME_S" + ff).clear();
    }
}
