/*
 * Formats today's date as year, year-month or year-month-day strings, moves such strings one month
 * or one day forward or back, and builds lists that count back from today. Each function makes its
 * own SimpleDateFormat in the default locale and a Calendar on the device clock and time zone, so
 * no state is shared and calls can come in any order. The shift functions parse with a pattern,
 * add through Calendar, which carries over month lengths and years, and format again with that
 * same pattern.
 */
package library.keystore.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

object DateUtil {
    /**
     * 获取当前的年份
     */
    fun getThisYear(): String {
        var simpleDateFormat = SimpleDateFormat("yyyy")
        val calendar = Calendar.getInstance()
        val date = simpleDateFormat.format(calendar.time)
        return date
    }

    /**
     * 获取当前的月份
     */
    fun getThisMonth(): String {
        var simpleDateFormat = SimpleDateFormat("yyyy-MM")
        val calendar = Calendar.getInstance()
        val date = simpleDateFormat.format(calendar.time)
        return date
    }

    /**
     * 获取当前日期
     */
    fun getThisDay(): String {
        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val date = simpleDateFormat.format(calendar.time)
        return date
    }

    /**
     * 月份加一
     */
    fun monthAddOne(date: String): String {
        // Parsing "yyyy-MM" puts the calendar on the first day of that month, so adding a month is
        // never clipped: "2023-12" becomes "2024-01".
        var simpleDateFormat = SimpleDateFormat("yyyy-MM")
        try {
            var calendar = Calendar.getInstance()
            var date1 = simpleDateFormat.parse(date)!!
            calendar.time = date1
            calendar.add(Calendar.MONTH, 1)
            var theDate = simpleDateFormat.format(calendar.time)
            return theDate;
        } catch (e: ParseException) {
            e.printStackTrace();
            return ""
        }
    }

    /**
     * 天数加一
     */
    fun dayAddOne(date: String): String {
        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            var calendar = Calendar.getInstance()

            var date1 = simpleDateFormat.parse(date)!!
            calendar.time = date1
            // Adding to Calendar.DATE carries across month ends, so "2024-02-28" gives
            // "2024-02-29" and "2024-02-29" gives "2024-03-01".
            calendar.add(Calendar.DATE, 1)
            var theDate = simpleDateFormat.format(calendar.time)
            return theDate
        } catch (e: ParseException) {
            e.printStackTrace();
            return ""
        }
    }

    /**
     * 月份减一
     */
    fun monthReduceOne(date: String): String {
        var simpleDateFormat = SimpleDateFormat("yyyy-MM")
        try {
            var calendar = Calendar.getInstance()

            var date1 = simpleDateFormat.parse(date)!!
            calendar.time = date1
            // Going back from January also changes the year: "2024-01" becomes "2023-12".
            calendar.add(Calendar.MONTH, -1)
            var theDate = simpleDateFormat.format(calendar.time)
            return theDate
        } catch (e: ParseException) {
            e.printStackTrace();
            return ""
        }
    }

    /**
     * 天数减一
     */
    fun dayReduceOne(date: String): String {
        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            var calendar = Calendar.getInstance()

            var date1 = simpleDateFormat.parse(date)!!
            calendar.time = date1
            // The month length is taken from the calendar, so "2024-03-01" gives "2024-02-29".
            calendar.add(Calendar.DATE, -1)
            var theDate = simpleDateFormat.format(calendar.time)
            return theDate
        } catch (e: ParseException) {
            e.printStackTrace();
            return ""
        }
    }

    /**
     * 获取 传递所需个数的天数list
     * @param number int 量
     * @return List<String>  天数列表
     */
    fun getNeedDay(number: Int): List<String> {
        var days: MutableList<String> = ArrayList()
        val df = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // The list starts with today and steps back one day per entry. With number 3 on 2024-03-01
        // it gives [2024-03-01, 2024-02-29, 2024-02-28]. Zero or a negative number gives an empty
        // list.
        for (i in 0 until number) {
            val day = df.format(calendar.time)
            days.add(day)
            calendar.add(Calendar.DATE, -1)
        }
        return days
    }

    /**
     * 获取 传递所需个数的月份list
     * @param number int 量
     * @return List<String>  月份列表
     */
    fun getNeedMonth(number: Int): List<String> {
        var days: MutableList<String> = ArrayList()
        val df = SimpleDateFormat("yyyy-MM")
        val calendar = Calendar.getInstance()
        // The calendar keeps today's day of the month. Stepping back to a shorter month clamps
        // that day, but only year and month are printed, so each month still appears once. With
        // number 3 in 2024-01 it gives [2024-01, 2023-12, 2023-11].
        for (i in 0 until number) {
            val day = df.format(calendar.time)
            days.add(day)
            calendar.add(Calendar.MONTH, -1)
        }
        return days
    }
}
