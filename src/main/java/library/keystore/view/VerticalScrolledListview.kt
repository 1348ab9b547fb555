/*
 * A ViewFlipper that setData fills with one single-line TextView per string, each rendered from
 * HTML. With more than one item it flips every 3000 ms: the new line slides up from below while
 * the old one leaves at the top.
 */
package library.keystore.view

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * 竖直滚动的公告栏：每次显示列表中的一条（可含html），每隔3秒向上切换到下一条
 */
class VerticalScrolledListview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    /**
     * The offsets are fractions of the view's own height. The incoming line moves from 1, one
     * height below, to 0; the outgoing line moves from 0 to -1; each move takes 500 ms.
     */
    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY).apply { duration = 500 }

    fun setData(list: List<String>) {
        // Stopping and clearing first let setData run again with a new list, leaving neither old
        // lines nor a running flip timer behind.
        stopFlipping()
        removeAllViews()
        list.forEach {
            val textView = TextView(context)
            textView.text = Html.fromHtml(it)
            textView.setSingleLine()
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.textSize = 13f
            textView.setTextColor(Color.parseColor("#333333"))
            addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // A single line stays still, and an empty list shows nothing.
        if (list.size > 1) startFlipping()
    }
}
