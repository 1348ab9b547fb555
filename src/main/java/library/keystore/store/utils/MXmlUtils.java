/*
 * Stateless static helpers that turn raw, often empty, string and int fields into display text,
 * visibility flags, colors and drawables. Most string helpers first ask StringTool.isNotNull and
 * return a fixed fallback ("", "0.00", "未实名" or false) when it fails; otherwise they format the
 * value. Colors and drawables are resolved through MyApplication's context, and trans2Double also
 * reads the logged-in user's id from the UserLoginModel singleton.
 */
package library.keystore.store.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.CouponListModel;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.utils.StringTool;

/**
 * Mvvm xml 工具类
 */
public class MXmlUtils {

    /**
     * Needs to pass StringTool.isNotNull and also be neither "0" nor empty, so "3" gives true and
     * "0" gives false.
     */
    public static boolean isShowCount(String count){
        if(!StringTool.INSTANCE.isNotNull(count)){
            return  false;
        }else{
            return !count.equals("0")  && !count.equals("");
        }
    }
    public static String setUrl(String url){
        if(!StringTool.INSTANCE.isNotNull(url)){
            return "fail";
        }else{
            return url;
        }
    }

    public static Boolean setVisibility(String url){
        if(StringTool.INSTANCE.isNotNull(url)){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Values above 9 become "··", so "12" gives "··" and "7" gives "7"; the text must parse as an
     * int, since Integer.parseInt throws otherwise.
     */
    public static String showCount(String count){
        if(!StringTool.INSTANCE.isNotNull(count)){
            return "";
        }else{
            if(Integer.parseInt(count) > 9){
                return "··";
            }
            return count;
        }
    }

    public static String valueOfString(int s){
       return ""+s;
    }

    public static  String valueOfString(float s){
        return String.valueOf(s);
    }

    /**
     * Uses TextUtils.isEmpty rather than StringTool, so null or "" becomes "0".
     */
    public static String returnZero(String st){
       return TextUtils.isEmpty(st)?"0":st;
    }
    public static String getRemark(String st){
        if(!StringTool.INSTANCE.isNotNull(st)){
           return "未实名";
        }
        return st;
    }
    /**
     * True only for a parsable number above zero; "0" or negatives give false, and non-numeric
     * text makes Integer.valueOf throw.
     */
    public static Boolean isShowForNum(String num){
        if(!StringTool.INSTANCE.isNotNull(num)){
            return false;
        }else{
            if(Integer.valueOf(num) > 0){
                return true;
            }else{
                return false;
            }

        }
    }
    /**
     * Type 1 gives a threshold-discount label, e.g. satisfy 100 and discount 20 give "满100减20";
     * type 2 gives "打8折" for discount 8; any other type gives "".
     */
    public static String setCouponName(CouponListModel model){
        if(model.getType() == 1){
            return "满"+model.getSatisfy_num()+"减"+model.getDiscount();
        }else if(model.getType() == 2){
            return "打"+model.getDiscount()+"折";
        }
        return "";

    }
    /**
     * getRightColor uses the opposite mapping, so a left/right pair given the same flag colors
     * exactly one side with the theme color.
     */
    public static  int getLeftColor(boolean isRight){

        if(isRight){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.color_theme);
        }else{
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.color_Black);
        }
    }

    public static  int getLeftColorFen(int isRight){

        if(isRight == 0){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.color_orange);
        }else{
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.red);
        }
    }

    public static  int getRightColor(boolean isRight){

        if(!isRight){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.color_theme);
        }else{
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.color_Black);
        }
    }

    /**
     * Price 9.9 with points 100 gives "￥ 9.9 积分：100"; without points only "￥ 9.9".
     */
    public static String getPrice(String price,String points){
        if(StringTool.INSTANCE.isNotNull(points)){
            return "￥ "+price+" 积分："+points;
        }else{
            return "￥ "+price;
        }
    }

    public static String getCoupons(String satisfyNum,String discount){
        return "满"+satisfyNum+"优惠"+discount;
    }

    /**
     * Returns the first url that passes StringTool.isNotNull, checked in argument order, or "" if
     * none does.
     */
    public static String getUrl(String url1,String url2,String url3,String url4,String url5){
        if(StringTool.INSTANCE.isNotNull(url1)){
            return url1;
        }
        if(StringTool.INSTANCE.isNotNull(url2)){
            return url2;
        }
        if(StringTool.INSTANCE.isNotNull(url3)){
            return url3;
        }
        if(StringTool.INSTANCE.isNotNull(url4)){
            return url4;
        }
        if(StringTool.INSTANCE.isNotNull(url5)){
            return url5;
        }
        return "";
    }

    public static String getSn(String sn){
        if(StringTool.INSTANCE.isNotNull(sn)){
            return "SN:"+sn;
        }else{
            return "";
        }
    }

    public static boolean getSnV(String sn){
        if(StringTool.INSTANCE.isNotNull(sn)){
            return true;
        }else{
            return false;
        }
    }

    public static int getSymbolColor(int s){
        if(s == 0){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.color_F34159);
        }else{
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.color_F34159);
        }
    }

    /**
     * 0 picks bill_enter and any other value bill_out; setBgBillFen swaps the two.
     */
    public static Drawable setBgBill(int s){
        if(s == 0){
            return ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.bill_enter);
        }else{
            return ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.bill_out);
        }
    }

    public static Drawable setBgBillFen(int s){
        if(s == 0){
            return ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.bill_out);
        }else{
            return ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.bill_enter);
        }
    }
    public static boolean getVD(String url){
        if(StringTool.INSTANCE.isNotNull(url)){
            return true;
        }else{
            return false;
        }
    }

    public static String setZero(String s){
        if(!StringTool.INSTANCE.isNotNull(s)){
            return "0.00";
        }
        return MyUtils.stringToString(s);
    }
    /**
     * Takes a plain amount or a "points/cash" pair. If the cash part parses to zero only the
     * points part is formatted, e.g. "100/0" gives stringToString("100"); otherwise both are shown
     * after "积分" and "￥". Any exception, including "100/", whose split yields one element, is
     * swallowed and the input is returned unchanged.
     */
    public static String setZeroFen(String s) {
        try {

            if (!StringTool.INSTANCE.isNotNull(s)) {
                return "0.00";
            }
            if (s.contains("/")) {

                if (Double.parseDouble(s.split("/")[1]) == 0) {
                    return MyUtils.stringToString(s.split("/")[0]);
                }
                return "积分" + MyUtils.stringToString(s.split("/")[0]) + " ￥" + MyUtils.stringToString(s.split("/")[1]);

            } else {
                return MyUtils.stringToString(s);
            }
        }catch(Exception w){

        }
        return s;
    }
    /**
     * The points part is truncated by the int cast, e.g. "12.7/3" gives "积分12+￥" followed by
     * stringToString("3"); "5/" splits to one element and is formatted alone. Nothing is caught
     * here, so parse errors reach the caller.
     */
    public static String setTwo(String s){
        if(!StringTool.INSTANCE.isNotNull(s)){
            return "0.00";
        }
        if(s.contains("/")){
            if(s.split("/").length>1){
                return "积分" + (int) Double.parseDouble(s.split("/")[0]) + "+￥" + MyUtils.stringToString(s.split("/")[1]);
            }else{
                return  MyUtils.stringToString(s.split("/")[0]);
            }

        }else {
            return MyUtils.stringToString(s);
        }
    }

    public static boolean isShowBill(String  s){
        if(!StringTool.INSTANCE.isNotNull(s)){
            return false;
        }else{
            return true;
        }
    }

    public static String transWan(String str){
        return "  万"+str;
    }

    public static String transV(int v){
        return "V"+String.valueOf(v);
    }


    public static String setName(String s){
        if(StringTool.INSTANCE.isNotNull(s)){
            return s;
        }else{
            return "未实名";
        }

    }

    /**
     * 0 gives "+" and any other value "-"; getSymbolJ reverses this.
     */
    public static String getSymbol(int d){
        if(d == 0){
            return "+";
        }else{
            return "-";
        }
    }

    public static String getSymbolJ(int d){
        if(d == 0){
            return "-";
        }else{
            return "+";
        }
    }

    /**
     * DecimalFormat rounds half-even, e.g. 3.456 gives "3.46" and 2 gives "2.00".
     */
    public static String doubleToString(double d){
        return new DecimalFormat("0.00").format(d);
    }


    public static String transStr(String s){
        if(StringTool.INSTANCE.isNotNull(s)){
            return s;
        }else{
            return "未实名";
        }

    }

    public static String transStrT(String s){
        if(StringTool.INSTANCE.isNotNull(s)){
            return MyUtils.stringToString(s);
        }else{
            return "";
        }

    }
    public static String trans2(String s){
        if(StringTool.INSTANCE.isNotNull(s)){
            return MyUtils.doubleToString(Double.parseDouble(s));
        }else{
            return "";
        }

    }

    /**
     * userId is cast to int, dropping any fraction, and compared as text with the logged-in user's
     * id. A match prints the amount plainly and any other id prefixes "-", e.g. 3.5 with userId
     * 42.0 and current id "42" gives "3.50", otherwise "-3.50".
     */
    public static String trans2Double(double s,double userId){
        MLog.e("userId",""+userId);
        if(String.valueOf((int)userId).equals(UserLoginModel.Companion.getInstance().getId())){
           return ""+new DecimalFormat("0.00").format(s);
        }
        return "-"+new DecimalFormat("0.00").format(s);

    }

    public static boolean isVImg(String url){
        if(StringTool.INSTANCE.isNotNull(url)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Priority runs pointsV (shown with priceV), then priceV alone, then the getPrice fallback
     * with price and points; e.g. empty pointsV and priceV "5" give "￥ 5" whatever price holds.
     */
    public static String getPriceSys(String price,String points,String priceV,String pointsV){
        if(StringTool.INSTANCE.isNotNull(pointsV)){
            return "￥ "+priceV+" 积分："+pointsV;
        }else{
            if(StringTool.INSTANCE.isNotNull(priceV)){
                return "￥ "+priceV;
            }else {
                if (StringTool.INSTANCE.isNotNull(points)) {
                    return "￥ "+price+" 积分："+points;
                }else{
                    return "￥ "+price;
                }
            }
        }
    }
}
