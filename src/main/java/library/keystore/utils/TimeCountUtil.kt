/*
 * Drives a TextView through a countdown: each tick blocks clicks, swaps the background and shows
 * the seconds left, and finishing restores the resend label, background and clickability.
 */
package library.keystore.utils

import android.os.CountDownTimer
import android.widget.TextView
import library.keystore.R

class TimeCountUtil(millisInFuture: Long, countDownInterval: Long, textView: TextView) : CountDownTimer(millisInFuture, countDownInterval) {

    private val tv: TextView = textView

    override fun onFinish() {
        tv.text = "重新发送"
        tv.setBackgroundResource(R.drawable.ver_code_bg)
        tv.isClickable = true
    }

    override fun onTick(millisUntilFinished: Long) {
        tv.isClickable = false //防止重复点击
        tv.setBackgroundResource(R.drawable.ver_code_bg1)
        // Division floors, so 2500 ms left shows 2.
        tv.text = (millisUntilFinished / 1000).toString() + "秒"
    }
}
