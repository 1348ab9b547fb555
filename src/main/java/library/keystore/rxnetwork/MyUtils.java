/*
 * Collects static helpers for an Android app: fixed-decimal number formatting, sizing views from
 * the real screen width, de-duplicating and sorting bean lists, location and settings checks, and
 * bitmap and hex byte conversion. The class keeps no state of its own. The three
 * shopping-integral-ID helpers all read and rewrite one ";"-separated string in UUserInfoStore, so
 * they must agree on its format. getOptions builds request parameter maps, and findByIdLock uses
 * it to query the server and copy remarks into UserLoginModel. The list sorters catch parsing
 * exceptions and log them instead of throwing.
 */
package library.keystore.rxnetwork;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import library.keystore.bean.AllMachineListModel;
import library.keystore.bean.BusinessTransactionListModel;
import library.keystore.bean.MyBillGirdBean;
import library.keystore.bean.SelectUserNoActivePsamsBean;
import library.keystore.bean.UserIfoByIdBean;
import library.keystore.bean.UserLoginModel;
import library.keystore.model.store.UUserInfoStore;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyUtils {
    /**
     * HashMap转换
     */
    public static Map<String, String> getOptions(String[] names, String[] values, String name) {

        // An empty names array returns null rather than an empty map, so callers must handle null.
        if (names.length == 0) return null;
        Map<String, String> options = new HashMap<String, String>();
        options.clear();
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null)
                options.put(names[i], values[i]);
        }

        // The logged JSON comes from a LinkedHashMap of every pair, so it keeps the order of
        // names, whereas the returned HashMap has no defined order.
        MLog.e("", name + "参数：" + getJsonLinked(names, values));
        return options;
    }

    /**
     * Serialises the pairs with Gson in array order. A repeated name overwrites the earlier value
     * but keeps its first position: names {"a","b","a"} with values {"1","2","3"} gives
     * {"a":"3","b":"2"}.
     */
    public static String getJsonLinked(String[] names, String[] values) {
        Map<String, String> options = new LinkedHashMap<String, String>();
        options.clear();
        for (int i = 0; i < names.length; i++) {
            options.put(names[i], values[i]);
        }
        return new Gson().toJson(options);

    }

    /**
     * 保留两位小数
     */
    public static String stringToString(String str) {
        // Parses str as a double and formats it with two decimals, e.g. "12.5" gives "12.50".
        // Anything StringTool does not report as present returns "0.00". Non-numeric text makes
        // parseDouble throw NumberFormatException to the caller.
        if (StringTool.INSTANCE.isNotNull(str)) {
            NumberFormat nf = new DecimalFormat("0.00");
            double d = Double.parseDouble(str);
            return nf.format(d);
        } else {
            return "0.00";
        }
    }

    /**
     * Always two decimals, e.g. 7 gives "7.00".
     */
    public static String doubleToString(double x) {
        NumberFormat nf = new DecimalFormat("0.00");
        return nf.format(x);
    }

    /**
     * Formats with one decimal and then drops a ".0" ending: 3.04 becomes "3.0" and returns "3",
     * while 3.26 becomes "3.3" and is returned as is.
     */
    public static String doubleToStringOne(double x) {
        NumberFormat nf = new DecimalFormat("0.0");
        String str = nf.format(x);
        String strst = str.split("\\.")[1];
        if (strst.equals("0")) {
            String strstg = str.split("\\.")[0];
            return strstg;
        } else {
            return str;
        }

    }

    /**
     * Always three decimals, e.g. 1.5 gives "1.500".
     */
    public static String doubleToString3(double x) {
        NumberFormat nf = new DecimalFormat("0.000");
        return nf.format(x);
    }

    /***
     * 此方法设置View的高度为屏幕宽度
     * @param view
     * @param activity
     */
    public static void setMargin(View view, FragmentActivity activity) {
        // getRealMetrics measures the whole display including system bars, so the height becomes
        // the physical screen width in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int width = dm.widthPixels;
        // The view must already have layout params. They are changed in place and then set back so
        // that the view is laid out again.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = width;
        view.setLayoutParams(params);
    }

    public static void setMarginHor(View view, FragmentActivity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Works like setMargin, but the height is the screen width minus the pixel value
        // DisplayUtils.dp2px returns for 32dp.
        int width = dm.widthPixels - DisplayUtils.dp2px(activity, 32.0F);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = width;
        view.setLayoutParams(params);
    }

    /**
     * Drops entries whose bill details compare equal, and bill details must be non-null. The
     * TreeSet keeps the first such entry in list order, and the returned list is sorted by bill
     * detail rather than kept in input order.
     */
    public static ArrayList<MyBillGirdBean> removeDuplicteUsers(ArrayList<MyBillGirdBean> myBillGirdBean) {
        Set<MyBillGirdBean> set = new TreeSet<MyBillGirdBean>(new Comparator<MyBillGirdBean>() {
            @Override
            public int compare(MyBillGirdBean o1, MyBillGirdBean o2) {
                return o1.getBillDetail().compareTo(o2.getBillDetail());
            }
        });
        set.addAll(myBillGirdBean);
        return new ArrayList<MyBillGirdBean>(set);
    }

    /**
     * Requests the current user's record by the userId from UserLoginModel. On code 200 it stores
     * non-empty remarks in UserLoginModel; on any other code it shows the server message as a
     * toast; on a transport error it only logs. Nothing is returned and the Disposable is not
     * kept, so the call cannot be cancelled from here.
     */
    public static void findByIdLock() {
        HttpRFClient.getInstance().findByIdLock(MyUtils.getOptions(new String[]{"userId"}, new String[]{UserLoginModel.Companion.getInstance().getId()},
                "判断是否设置直支付密码"), new Observer<HttpResult.BaseResponse<UserIfoByIdBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<UserIfoByIdBean> userIfoByIdBeanBaseResponse) {
                MLog.e("", "判断是否设置直支付密码-SUCCESS：  " + new Gson().toJson(userIfoByIdBeanBaseResponse));
                if (userIfoByIdBeanBaseResponse.code != 200) {
                    ToastUtils.showShort(userIfoByIdBeanBaseResponse.message);
                } else {
                    // Blank remarks leave the previously stored remarks unchanged.
                    if (StringTool.INSTANCE.isNotNull(userIfoByIdBeanBaseResponse.data.getRemarks()))
                        UserLoginModel.Companion.getInstance().setRemarks(userIfoByIdBeanBaseResponse.data.getRemarks());
                }

            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "判断是否设置直支付密码-ERROR：" + e.toString());

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 得到当前进程的名字
     */
    public static String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历所有运行中的进程
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        // Scans the running processes for this pid and falls through to "" when none matches.
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid)//得到当前应用
                return info.processName;//返回进程名
        }
        return "";
    }


    public static boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS定位是否开启
        boolean gpsOPen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 网络定位是否开启
        boolean networkOPen = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when at least one of the two providers is enabled.
        return gpsOPen || networkOPen;
    }

    /**
     * From Android 10 (API 29, Q) this returns true when neither GPS nor network location is
     * enabled. On earlier versions it always returns false.
     */
    public static boolean isNeedOpenLoaSwitch(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return !isOPen(context);
        } else {
            return false;
        }
    }

    /**
     * Opens the system app-details screen, using the current process name as the package part of
     * the URI. An empty process name yields "package:".
     */
    public static void goSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + MyUtils.getAppProcessName(context));
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 获得包名
     */
    synchronized public static String getPackageName(Context context) {
        // Reads the name back through PackageManager for the context's own package; any failure is
        // logged and yields "". The method is synchronized on the MyUtils class.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.packageName;
        } catch (Exception e) {
            MLog.e("", e.toString());
            return "";
        }
    }

    /**
     * Bitmap转为PNG字节数组
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value 100. Compression must happen
        // before the optional recycle, because a recycled bitmap can no longer be read.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 根据现在的时间订单编号
     */
    public static String buildTransaction(final String type) {
        // Appends the current epoch milliseconds to type, so "pay" becomes "pay" followed by the
        // millisecond digits. A null type yields the digits alone.
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return type + System.currentTimeMillis();
        }
    }

    /**
     * Requires the whole string to be ASCII digits 0-9. Because of the "*" quantifier, an empty
     * string also returns true. A sign or decimal point returns false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    //已激活机具排序
    public static void sortListUpActivateMachine(ArrayList<AllMachineListModel> psamList) {

        // Sorts ascending by the integer value of the last four characters of each PSAM code, so
        // "AB0012" (12) comes before "AB0100" (100). A code shorter than four characters or ending
        // in non-digits throws, and the exception is caught and only logged.
        try {
            Collections.sort(psamList, new Comparator<AllMachineListModel>() {
                @Override
                public int compare(AllMachineListModel o1, AllMachineListModel o2) {
                    if (Integer.parseInt(o1.getPsamCode().substring(o1.getPsamCode().length() - 4)) > Integer.parseInt(o2.getPsamCode().substring(o2.getPsamCode().length() - 4)))
                        return 1;
                    else if (Integer.parseInt(o1.getPsamCode().substring(o1.getPsamCode().length() - 4)) < Integer.parseInt(o2.getPsamCode().substring(o2.getPsamCode().length() - 4)))
                        return -1;
                    else
                        return 0;
                }
            });
        } catch (Exception e) {
            MLog.e("", e.getMessage());
        }
    }


    /**
     * Same ordering as sortListUpActivateMachine, applied to
     * SelectUserNoActivePsamsBean.PsamListBean items.
     */
    public static void sortListUpTerm(ArrayList<SelectUserNoActivePsamsBean.PsamListBean> psamListBeans) {
        try {
            Collections.sort(psamListBeans, new Comparator<SelectUserNoActivePsamsBean.PsamListBean>() {
                @Override
                public int compare(SelectUserNoActivePsamsBean.PsamListBean o1, SelectUserNoActivePsamsBean.PsamListBean o2) {
                    if (Integer.parseInt(o1.getPsamCode().substring(o1.getPsamCode().length() - 4)) > Integer.parseInt(o2.getPsamCode().substring(o2.getPsamCode().length() - 4)))
                        return 1;
                    else if (Integer.parseInt(o1.getPsamCode().substring(o1.getPsamCode().length() - 4)) < Integer.parseInt(o2.getPsamCode().substring(o2.getPsamCode().length() - 4)))
                        return -1;
                    else
                        return 0;
                }
            });
        } catch (Exception e) {
            MLog.e("", e.getMessage());
        }
    }

    /**
     * Stores the IDs in one string with each ID followed by ";", e.g. "a;b;". An empty store
     * becomes "id;". Otherwise id is appended only when no entry equals it: saving "b" into "a;b;"
     * changes nothing, and saving "c" gives "a;b;c;".
     */
    public static void saveShoppingIntegralId(String id) {
        if (UUserInfoStore.INSTANCE.getShoppingIntegralId().equals("")) {
            UUserInfoStore.INSTANCE.saveShoppingIntegralId(id + ";");
        } else {
            if (UUserInfoStore.INSTANCE.getShoppingIntegralId().split(";").length == 1) {
                if (UUserInfoStore.INSTANCE.getShoppingIntegralId().split(";")[0].equals(id)) {
                } else {
                    UUserInfoStore.INSTANCE.saveShoppingIntegralId(UUserInfoStore.INSTANCE.getShoppingIntegralId() + id + ";");
                }
            } else {
                for (int j = 0; j < UUserInfoStore.INSTANCE.getShoppingIntegralId().split(";").length; j++) {
                    if (UUserInfoStore.INSTANCE.getShoppingIntegralId().split(";")[j].equals(id)) {
                        return;
                    }
                }
                UUserInfoStore.INSTANCE.saveShoppingIntegralId(UUserInfoStore.INSTANCE.getShoppingIntegralId() + id + ";");
            }
        }
    }

    /**
     * Returns null, not an empty array, when nothing is stored. split drops the trailing empty
     * piece, so "a;b;" gives {"a","b"}.
     */
    public static String[] getShoppingIntegralId() {
        if (UUserInfoStore.INSTANCE.getShoppingIntegralId().equals("")) {
            return null;
        } else {
            return UUserInfoStore.INSTANCE.getShoppingIntegralId().split(";");
        }
    }

    /**
     * Rebuilds the string from every entry not equal to id, so removing "b" from "a;b;c;" stores
     * "a;c;". When exactly one entry is stored, the store is cleared without comparing that entry
     * to id.
     */
    public static void resetShoppingIntegralId(String id) {
        if (UUserInfoStore.INSTANCE.getShoppingIntegralId().equals("")) {
            return;
        } else {
            String strid = "";
            if (UUserInfoStore.INSTANCE.getShoppingIntegralId().split(";").length == 1) {
                UUserInfoStore.INSTANCE.saveShoppingIntegralId("");
            } else {
                for (int j = 0; j < UUserInfoStore.INSTANCE.getShoppingIntegralId().split(";").length; j++) {
                    if (UUserInfoStore.INSTANCE.getShoppingIntegralId().split(";")[j].equals(id)) {
                    } else {
                        strid = strid + UUserInfoStore.INSTANCE.getShoppingIntegralId().split(";")[j] + ";";
                    }
                }
                UUserInfoStore.INSTANCE.saveShoppingIntegralId(strid);
            }
        }
    }


    /**
     * Keeps one entry per activeName, namely the first met in list order. The result is sorted by
     * activeName.
     */
    public static ArrayList<BusinessTransactionListModel> removeBusinessTransactionListModel(ArrayList<BusinessTransactionListModel> list) {
        Set<BusinessTransactionListModel> set = new TreeSet<BusinessTransactionListModel>(new Comparator<BusinessTransactionListModel>() {
            @Override
            public int compare(BusinessTransactionListModel o1, BusinessTransactionListModel o2) {
                return o1.getActiveName().compareTo(o2.getActiveName());
            }
        });
        set.addAll(list);
        return new ArrayList<BusinessTransactionListModel>(set);
    }


    /**
     * Sorts ascending by getOutTime parsed as a double, so "2.5" comes before "10". A null or
     * non-numeric time throws inside the sort, and the exception is caught and logged.
     */
    public static void sortListUpM(ArrayList<BusinessTransactionListModel> list) {
        try {
            Collections.sort(list, new Comparator<BusinessTransactionListModel>() {
                @Override
                public int compare(BusinessTransactionListModel o1, BusinessTransactionListModel o2) {


                    if (Double.parseDouble(o1.getOutTime()) > Double.parseDouble(o2.getOutTime()))
                        return 1;
                    else if (Double.parseDouble(o1.getOutTime()) < Double.parseDouble(o2.getOutTime()))
                        return -1;
                    else
                        return 0;
                }
            });
        } catch (Exception e) {
            MLog.e("", e.getMessage());
        }
    }


    /**
     * Uses the same comparisons as sortListUpM with the directions swapped, which gives descending
     * order.
     */
    public static void sortListDownM(ArrayList<BusinessTransactionListModel> list) {
        try {
            Collections.sort(list, new Comparator<BusinessTransactionListModel>() {
                @Override
                public int compare(BusinessTransactionListModel o1, BusinessTransactionListModel o2) {

                    if (Double.parseDouble(o1.getOutTime()) < Double.parseDouble(o2.getOutTime()))
                        return 1;
                    else if (Double.parseDouble(o1.getOutTime()) > Double.parseDouble(o2.getOutTime()))
                        return -1;
                    else
                        return 0;
                }
            });
        } catch (Exception e) {
            MLog.e("", e.getMessage());
        }
    }

    /**
     * 将16进制的字符串转换为 字节
     */

    public static byte[] hexStr2Bytes(String src) {

        /* 处理值初始化 */
        // 变量初始化
        // 将每2位16进制整数组装成一个字节
        int m = 0, n = 0;
        // 16进制字符的字节数组的一半（16进制字符串="00A8"，则对应的字节数组=byte[] {0,(byte)A8}）
        int iLen = src.length() / 2;
        System.out.println(iLen);
        // 建立结果字节数组
        byte[] ret = new byte[iLen];
        // For byte i, m = 2i+1 and n = 2i+2, so the two substrings are the high and low hex digits
        // at positions 2i and 2i+1. byteValue wraps values above 127 to negatives, so "FF" gives
        // -1. Because iLen rounds down, an odd-length input drops its last character: "ABC" yields
        // one byte from "AB". Non-hex characters throw NumberFormatException.
        for (int i = 0; i < iLen; i++) {
            m = i * 2 + 1;
            n = m + 1;
            // 将16进制的两个字符按照高低位组装成一个字节
            ret[i] = Integer.decode("0x" + src.substring(i * 2, m) + src.substring(m, n)).byteValue();
        }

        // 返回字节数组
        return ret;
    }

    /**
     * Keeps one machine per psamCode, compared as whole strings in lexicographic order. This
     * differs from the numeric last-four-digit order of sortListUpActivateMachine.
     */
    public static ArrayList<AllMachineListModel> removeAllMachineListModel(ArrayList<AllMachineListModel> allMachineListModels) {
        Set<AllMachineListModel> set = new TreeSet<AllMachineListModel>(new Comparator<AllMachineListModel>() {
            @Override
            public int compare(AllMachineListModel o1, AllMachineListModel o2) {
                return o1.getPsamCode().compareTo(o2.getPsamCode());
            }
        });
        set.addAll(allMachineListModels);
        return new ArrayList<AllMachineListModel>(set);
    }
}
