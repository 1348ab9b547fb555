/*
 * Lets the user pick a day, month or year with a wheel picker and returns it to the calling screen
 * as the "time" result extra. The field type (1 day, 2 month, 3 year) is the shared mode. The tab
 * handlers, the cycling toggle and initData set it before opening a picker. The picker callbacks
 * read it when a date is chosen to decide the output format. Every completed selection, and the
 * complete button, ends in toBack, which sets result code 22 and finishes.
 */
package library.keystore.ui.activity.select_time

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.utils.DateUtil

class SelectTimeActivity : BaseActivity() {

    override fun getLayout() = R.layout.activity_select_time

    override fun initView() {
        // Starts with the value from DateUtil.getThisMonth(). If the user taps complete without
        // picking, that value is what toBack returns.
        var tv_time_result = findViewById<TextView>(R.id.tv_time_result)
        tv_time_result.text = DateUtil.getThisMonth()
        var ll_select_time = findViewById<LinearLayoutCompat>(R.id.ll_select_time)
        ll_select_time.setOnClickListener {
            // Cycles the mode on each tap: month (2) goes to day (1), day goes to year (3), and
            // year goes to month. The matching picker opens straight away. The tab backgrounds are
            // not updated here.
            when (type) {
                1 -> {
                    type = 3
                    var tv_time = findViewById<TextView>(R.id.tv_time)
                    tv_time.text = "按年选择"
                    selectTimeYear()
                }
                2 -> {
                    type = 1
                    var tv_time = findViewById<TextView>(R.id.tv_time)
                    tv_time.text = "按日选择"
                    selectTime(true, "日")
                }
                3 -> {
                    type = 2
                    var tv_time = findViewById<TextView>(R.id.tv_time)
                    tv_time.text = "按月选择"
                    selectTime(false, "")
                }
            }
        }
        var tv_complete = findViewById<TextView>(R.id.tv_complete)
        tv_complete.setOnClickListener {
            toBack()
        }

        // The day, month and year tabs in lin0 and the day and month tabs in lin1 are two separate
        // rows. Each row has its own highlight reset, initBg or initBg1.
        var tv_day = findViewById<TextView>(R.id.tv_day)
        tv_day.setOnClickListener {
            loadView(1)
        }
        var tv_month = findViewById<TextView>(R.id.tv_month)
        tv_month.setOnClickListener {
            loadView(2)
        }
        var tv_year = findViewById<TextView>(R.id.tv_year)
        tv_year.setOnClickListener {
            loadView(3)
        }

        var tv_day1 = findViewById<TextView>(R.id.tv_day1)
        tv_day1.setOnClickListener {
            loadView1(1)
        }

        var tv_month1 = findViewById<TextView>(R.id.tv_month1)
        tv_month1.setOnClickListener {
            loadView1(2)
        }

        var intent = getIntent()

        if (intent != null) {
            // When the caller passes la == 1, the three-tab row is hidden and the two-tab row is
            // shown. Any other value, including a missing extra (default 0), keeps the three-tab
            // row.
            var i = intent.getIntExtra("la", 0)
            if (i == 1) {
                var lin0: LinearLayout = findViewById(R.id.lin0)
                lin0.visibility = View.GONE
                var lin1: LinearLayout = findViewById(R.id.lin1)
                lin1.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        // Highlights the month tab and opens the month picker as soon as the screen starts, so
        // type is 2 from the start.
        loadView(2)
    }

    override fun requestData() {

    }

    /**
     * Same as loadView, but for the two-tab row, which has only day (1) and month (2). Other
     * values only clear the highlights.
     */
    fun loadView1(po: Int) {
        initBg1()
        when (po) {
            1 -> {
                var tv_day1 = findViewById<TextView>(R.id.tv_day1)
                tv_day1.setBackgroundResource(R.drawable.income_day_bg1)
                tv_day1.setTextColor(resources.getColor(R.color.white))
                type = 1
                var tv_time = findViewById<TextView>(R.id.tv_time)
                tv_time.text = "按日选择"
                selectTime(true, "日")
            }
            2 -> {
                var tv_month1 = findViewById<TextView>(R.id.tv_month1)
                tv_month1.setBackgroundResource(R.drawable.income_month_bg1)
                tv_month1.setTextColor(resources.getColor(R.color.white))
                type = 2
                var tv_time = findViewById<TextView>(R.id.tv_time)
                tv_time.text = "按月选择"
                selectTime(false, "")
            }
        }
    }

    /**
     * Resets both tabs of the two-tab row to their unselected background and black text before one
     * is re-highlighted.
     */
    fun initBg1() {
        var tv_day1 = findViewById<TextView>(R.id.tv_day1)
        tv_day1.setBackgroundResource(R.drawable.income_day_bg2)
        tv_day1.setTextColor(resources.getColor(R.color.colorBlack))
        var tv_month1 = findViewById<TextView>(R.id.tv_month1)
        tv_month1.setBackgroundResource(R.drawable.income_month_bg2)
        tv_month1.setTextColor(resources.getColor(R.color.colorBlack))
    }

    /**
     * Clears all three tabs, then highlights the chosen one, sets type and opens the matching
     * picker. The order matters because initBg would otherwise wipe the new highlight.
     */
    fun loadView(po: Int) {
        initBg()
        when (po) {
            1 -> {
                var tv_day = findViewById<TextView>(R.id.tv_day)
                tv_day.setBackgroundResource(R.drawable.income_day_bg1)
                tv_day.setTextColor(resources.getColor(R.color.white))
                type = 1
                var tv_time = findViewById<TextView>(R.id.tv_time)
                tv_time.text = "按日选择"
                selectTime(true, "日")
            }
            2 -> {
                var tv_month = findViewById<TextView>(R.id.tv_month)
                tv_month.setBackgroundResource(R.drawable.income_year_bg1)
                tv_month.setTextColor(resources.getColor(R.color.white))
                type = 2
                var tv_time = findViewById<TextView>(R.id.tv_time)
                tv_time.text = "按月选择"
                selectTime(false, "")
            }
            3 -> {
                var tv_year = findViewById<TextView>(R.id.tv_year)
                tv_year.setBackgroundResource(R.drawable.income_month_bg1)
                tv_year.setTextColor(resources.getColor(R.color.white))
                type = 3
                var tv_time = findViewById<TextView>(R.id.tv_time)
                tv_time.text = "按年选择"
                selectTimeYear()
            }
        }
    }

    /**
     * Unselected look for the three-tab row. It must stay paired with the selected drawables used
     * in loadView.
     */
    fun initBg() {
        var tv_day = findViewById<TextView>(R.id.tv_day)
        tv_day.setBackgroundResource(R.drawable.income_day_bg2)
        tv_day.setTextColor(resources.getColor(R.color.colorBlack))
        var tv_month = findViewById<TextView>(R.id.tv_month)
        tv_month.setBackgroundResource(R.drawable.income_year_bg2)
        tv_month.setTextColor(resources.getColor(R.color.colorBlack))
        var tv_year = findViewById<TextView>(R.id.tv_year)
        tv_year.setBackgroundResource(R.drawable.income_month_bg2)
        tv_year.setTextColor(resources.getColor(R.color.colorBlack))
    }

    /**
     * b shows or hides the day column, and s is its label. The callback formats by the type at the
     * moment of selection: type 1 gives a four-digit year, month and day joined by dashes, and
     * type 2 drops the day.
     */
    fun selectTime(b: Boolean, s: String) {
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->//选中事件回调

            var data = date.time

            // Moves the chosen instant through a Calendar and back to a Date, so time holds the
            // same moment as date.
            val calender = Calendar.getInstance()
            calender.timeInMillis = data
            val time = calender.time

            var selectTime: String? = null
            if (type == 1) {
                val format = SimpleDateFormat("yyyy-MM-dd")
                selectTime = format.format(time)
            } else if (type == 2) {
                val format = SimpleDateFormat("yyyy-MM")
                selectTime = format.format(time)
            }
            var tv_time_result = findViewById<TextView>(R.id.tv_time_result)
            tv_time_result.text = selectTime
            // A completed pick returns to the caller at once; no separate confirm step is needed.
            toBack()
        }
            .setType(booleanArrayOf(true, true, b, false, false, false))
            .setLabel("年", "月", s, null, null, null)
            .build()
        pvTime.show()
    }

    /**
     * Read inside picker callbacks when they fire, not when the picker is built, so changing it
     * while a picker is open changes the output format.
     */
    private var type = 2

    /**
     * Year-only picker. With type 3, the date is formatted as just the four-digit year.
     */
    fun selectTimeYear() {
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->//选中事件回调
            var data = date.time
            val calender = Calendar.getInstance()
            calender.timeInMillis = data
            val time = calender.time
            var selectTime: String? = null
            if (type == 1) {
                val format = SimpleDateFormat("yyyy-MM-dd")
                selectTime = format.format(time)
            } else if (type == 2) {
                val format = SimpleDateFormat("yyyy-MM")
                selectTime = format.format(time)
            } else if (type == 3) {
                val format = SimpleDateFormat("yyyy")
                selectTime = format.format(time)
            }
            var tv_time_result = findViewById<TextView>(R.id.tv_time_result)
            tv_time_result.text = selectTime
            toBack()
        }
            .setType(booleanArrayOf(true, false, false, false, false, false))
            .setLabel("年", "", "", null, null, null)
            .build()
        pvTime.show()
    }

    /**
     * Only the iv_back view finishes the screen. Because no result is set here, the caller gets no
     * time extra.
     */
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * Sends whatever tv_time_result currently shows, either the initial month or the last pick,
     * under the key "time" with result code 22. The caller must check for that code.
     */
    fun toBack() {
        var intent = Intent()
        var tv_time_result = findViewById<TextView>(R.id.tv_time_result)
        intent.putExtra("time", tv_time_result.text.toString())
        setResult(22, intent)
        finish()
    }
}
