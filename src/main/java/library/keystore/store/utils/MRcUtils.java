/*
 * Turns numeric order, refund and product status codes into text, colours and drawables, and gets
 * every resource through the application context. The order methods share one numbering: 1
 * awaiting payment, 2 awaiting use, 3 used or completed, 4 refunded and 5 invalid, though each
 * method treats other codes differently. The URL and price helpers fall back to fixed strings when
 * StringTool reports a value as empty.
 */
package library.keystore.store.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.rxnetwork.MDateUtils;
import library.keystore.utils.StringTool;

/**
 *
 * Describe: 订单及商品显示转换
 *
 */
public class MRcUtils {
    /**
     * Returns icon_qbl when the flag is true and icon_qb when it is false; the next three methods
     * follow the same pattern, each with its own icon pair.
     */
    public static Drawable setOrderBgOne(boolean one){
        return one?ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.icon_qbl):ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.icon_qb);
    }
    public static Drawable setOrderBgTwo(boolean one){
        return one?ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.icon_dfll):ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.icon_dfk);
    }
    public static Drawable setOrderBgThree(boolean one){
        return one?ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.icon_dsyl):ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.icon_dsy);
    }
    public static Drawable setOrderBgFour(boolean one){
        return one?ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.icon_tkl):ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.mipmap.icon_tk);
    }
    /**
     * Any value StringTool reports as empty becomes the literal "fail"; setVisibility below
     * returns the same test as a Boolean.
     */
    public static String setUrl(String url){
        return StringTool.INSTANCE.isNotNull(url)?url:"fail";
    }
    public static Boolean setVisibility(String url){
        return StringTool.INSTANCE.isNotNull(url);
    }
    /**
     * Codes 1 and 2 give integral_FF0000, 3 gives integral_279763, and 4, 5 and every other code
     * give integral_999999; setOrdersStatusColor returns the same colour for every code.
     */
    public static int setStateStringColor(int integer){
        if (integer==1){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_FF0000);
        }else if (integer==2){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_FF0000);
        }else if (integer==3){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_279763);
        }else if (integer==4){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_999999);
        }else if (integer==5){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_999999);
        }else {
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_999999);
        }
    }

    /**
     * Codes 1, 3 and any other return dateEnd unchanged, while 2 and 4 return a string formatted
     * by MDateUtils.setTimeOfDate with 2 and 3, using dateUseStart when it is present; getTitle
     * labels this value with the same codes.
     */
    public static String getUse(int integer,String dateEnd,String dateUseStart){
        if (integer==1){
            return dateEnd;
        }else if (integer==2){
            //判断有没有核销时间
            if (StringTool.INSTANCE.isNotNull(dateUseStart)){
                return MDateUtils.setTimeOfDate(dateUseStart,2,3);
            } else {
                return MDateUtils.setTimeOfDate(dateEnd,2,3);
            }
        }else if (integer==3){
            return dateEnd;
        }else if (integer==4){
            if (StringTool.INSTANCE.isNotNull(dateUseStart)){
                return MDateUtils.setTimeOfDate(dateUseStart,2,3);
            } else {
                return MDateUtils.setTimeOfDate(dateEnd,2,3);
            }
        }else {
            return dateEnd;
        }
    }

    /**
     * Only code 2 is priced in points: ("100", 2) gives "100积分", and any other code gives "100元".
     */
    public static String getPrice(int integer,String price){
        if (integer==2){
            return price+"积分";
        }else {
            return price+"元";
        }
    }

    public static  Drawable selectReason(boolean isBoolean){
        return isBoolean?ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.drawable.refund_yes):ContextCompat.getDrawable(MyApplication.Companion.getContext(), R.drawable.refund_no);
    }

    /**
     * Any nonzero off gives integral_FF0000; with off 0, only code 1 gives integral_279763, which
     * matches the on-sale case in getStateProduct.
     */
    public static int setStateProductColor(int integer,int off){
        if (off==0){
            if (integer==1){
                return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_279763);
            }else if (integer==0){
                return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_FF0000);
            }else {
                return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_FF0000);
            }
        }else {
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_FF0000);
        }
    }

    /**
     * Example: ("9.9", "20") gives "单价：9.9元 积分：20"; an empty integral drops the points part and
     * gives "单价：9.9元".
     */
    public static String getPriceProduct(String price,String integral){
        if(StringTool.INSTANCE.isNotNull(integral)){
            return "单价："+price+"元 积分："+integral;
        }else {
            return "单价："+price+"元";
        }
    }

    /**
     * Returns the first argument that StringTool reports as non-empty, checked in parameter order,
     * or "" when all five are empty; for example, ("", "a", "b", ...) gives "a".
     */
    public static String getUrl(String url,String url1,String url2,String url3,String url4){
        if (StringTool.INSTANCE.isNotNull(url)){
            return url;
        }else if (StringTool.INSTANCE.isNotNull(url1)){
            return url1;
        }else if (StringTool.INSTANCE.isNotNull(url2)){
            return url2;
        }else if (StringTool.INSTANCE.isNotNull(url3)){
            return url3;
        }else if (StringTool.INSTANCE.isNotNull(url4)){
            return url4;
        }else {
            return "";
        }
    }

    /**
     * Same test as setUrl, but it falls back to an empty string instead of "fail".
     */
    public static String getUrlOrder(String url){
        if (StringTool.INSTANCE.isNotNull(url)){
            return url;
        }else {
            return "";
        }
    }

    public static int setOrdersStatusColor(int integer){
        if (integer== 2){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_FF0000);
        }else if (integer== 1){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_FF0000);
        }else if (integer== 3){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_279763);
        }else if (integer== 4){
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_999999);
        }else{
            return ContextCompat.getColor(MyApplication.Companion.getContext(), R.color.integral_999999);
        }
    }


    /**
     * Unlike getPrice, only codes 1 and 2 add a unit: 1 appends 元, 2 appends 积分, and any other
     * code returns money unchanged.
     */
    public static String setOrdersMoney(String money,int order){
        if (order==1){
            return money+"元";
        }else if (order==2){
            return money+"积分";
        }else {
            return money;
        }
    }

    /**
     * Formats with the same arguments getUse uses for codes 2 and 4.
     */
    public static String setTimed(String time){
        return MDateUtils.setTimeOfDate(time,2,3);
    }

    /**
     * Only type 4 yields a label, "再次预订" (book again), which matches isShowleft being true only
     * for 4.
     */
    public static String getLeft(int type){
        if (type==1){
            return "";
        }else if (type==2){
            return "";
        }else if (type==3){
            return "";
        }else if (type==4){
            return "再次预订";
        }
        return "";
    }

    /**
     * Codes 1 to 5 map to awaiting payment, awaiting use, used, refunded and invalid; 0, negatives
     * and anything above 5 read as expired (已过期).
     */
    public static String getOrdersStatus(int integer){
        if (integer== 2){
            return "待消费";
        }else if (integer== 3){
            return "已消费";
        }else if (integer== 4){
            return "已退款";
        }else if (integer== 1){
            return "待付款";
        }else if (integer== 5){
            return "已失效";
        }else{
            return "已过期";
        }
    }


    /**
     * true gives the prompt to view refund details, and false gives "收起" (collapse).
     */
    public static String getRefund(boolean flag){
        if (flag){
            return "查看退款明细";
        }else {
            return "收起";
        }
    }

    /**
     * Codes 1 to 5 map to pay, view voucher code, order again, refund progress and book again; any
     * other code gives "".
     */
    public static String getRight(int type){
        if (type==1){
            return "付款";
        }else if (type==2){
            return "查看券码";
        }else if (type==3){
            return "再来一单";
        }else if (type==4){
            return "退款进度";
        }else if (type==5){
            return "再次预订";
        }
        return "";
    }

    /**
     * 0 is under review, 1 is approved, and every other value, negative ones included, is
     * rejected.
     */
    public static String getState(int intger){
        if (intger==0){
            return "审核中";
        }else if (intger==1){
            return "已通过";
        }else {
            return "已拒绝";
        }
    }

    /**
     * A nonzero off always means delisted (【已下架】) whatever the status; with off 0, 1 is on sale, 0
     * is under review and anything else is not approved.
     */
    public static String getStateProduct(int integer,int off){
        if (off==0){
            if (integer==1){
                return "【在售】";
            }else if (integer==0){
                return "【审核中】";
            }else {
                return "【未通过】";
            }
        }else {
            return "【已下架】";
        }
    }

    /**
     * Same numbering as getOrdersStatus, but 3 reads as completed and 4 as refund succeeded, and
     * codes outside 1 to 5 give "" instead of expired.
     */
    public static String getStateString(int intger){
        if (intger==1){
            return "待付款";
        }else if (intger==2){
            return "待消费";
        }else if (intger==3){
            return "已完成";
        }else if (intger==4){
            return "退款成功";
        }else if (intger==5){
            return "订单已失效";
        }
        return "";
    }

    /**
     * Status 0 replaces the time with a fixed message saying the system is urgently reviewing; any
     * other status returns the time as given.
     */
    public static String getStateTime(String time,int integer){
        if (integer==0){
            return "系统正在加急审核中";
        }else{
            return time;
        }
    }

    /**
     * Codes 2 and 4 label an expiry date ("有效期至："), and every other code labels an order time
     * ("下单时间：").
     */
    public static String getTitle(int integer){
        if (integer==1){
            return "下单时间：";
        }else if (integer==2){
            return "有效期至：";
        }else if (integer==3){
            return "下单时间：";
        }else if (integer==4){
            return "有效期至：";
        }else 
            return "下单时间：";
    }


    /**
     * True only for code 4, the same code for which getLeft returns a label.
     */
    public static boolean isShowleft(int integer){
        if (integer==1){
            return false;
        }else if (integer==2){
            return false;
        }else if (integer==3){
            return false;
        }else if (integer==4){
            return true;
        }else {
            return false;
        } 
    }

}
