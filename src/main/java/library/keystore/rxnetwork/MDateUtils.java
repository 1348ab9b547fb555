/*
 * Helpers that convert between epoch milliseconds, epoch seconds and formatted date strings,
 * mostly with a caller-supplied SimpleDateFormat pattern. Each method builds its own formatter.
 * The parsing methods fall back to the current time instead of throwing when the text does not
 * match the pattern.
 */
package library.keystore.rxnetwork;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MDateUtils {

    /**
     * 获取系统当前long时间
     */
    public static long getCurTimeLong() {
        long time = System.currentTimeMillis();
        return time;
    }

    /**
     * 系统当前時間
     */
    public static String getCurDate(String reg) {
        // Uses the default locale and time zone, as do the other formatters here; an invalid
        // pattern makes the constructor throw IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(reg);
        return format.format(new Date());
    }

    /**
     * 時間戳转标准時間
     */
    public static String getDateToString(long milSecond, String reg) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(reg);
        return format.format(date);
    }

    /**
     * 标准时间转时间戳
     */
    public static long getStringToDate(String time, String reg) {
        SimpleDateFormat format = new SimpleDateFormat(reg);

        // Starts as now, so an unparseable time returns the current milliseconds rather than
        // failing.
        Date date = new Date();
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    //标准时间转10位秒数
    public static long getStringToDates(String time, String reg) {
        SimpleDateFormat format = new SimpleDateFormat(reg);

        Date date = new Date();
        // p starts as the current time in seconds, so a parse failure returns now. %010d zero-pads
        // to ten digits and parseLong drops the padding again, so the result equals plain
        // division: for example, 1234567890123 ms gives 1234567890.
        String p = String.format("%010d", date.getTime() / 1000);
        try {
            long m = format.parse(time).getTime() / 1000;
            p = String.format("%010d", m);
            MLog.e("","秒数q："+p);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.parseLong(p);
    }

    //秒数
    public static long getTimeSecond(long time){
        long secondTime = time / 1000;
        String p = String.format("%010d", secondTime);
        return Long.parseLong(p);
    }

    /**
     * @param dateStr 日期
     * @param field 位置
     * @param amount 修改的数量
     * @return 返回日期
     */
    public static String setTimeOfDate(String dateStr,int field,int amount) {
        SimpleDateFormat dsourcef = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar current =  Calendar.getInstance(); //得到当前的日历

        Date d;
        try {
            d = dsourcef.parse(dateStr);
        }catch(Exception e) {
            e.printStackTrace();
            d = new Date();
        }

        current.setTime(d); //把当前的日历对象的日期初始化为需要修改的日期
        // field is a Calendar constant, and add carries over into larger fields. For example,
        // Calendar.HOUR_OF_DAY with 2 turns 23:30:00 into 01:30:00 of the next day, and a negative
        // amount moves backwards.
        current.add(field, amount); //负数为减,正数为增
        return dsourcef.format(current.getTime());
    }

}
