/*
 * Draws a sign-in strip in which each row shows a day's points and day number. The first
 * signinCount rows get a highlight background. The count is fixed at construction, and nothing
 * shown here updates it afterwards.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.SignListModel

class SignAdapter(layoutResId: Int, data: MutableList<SignListModel>?, signinCount: Int) :
    BaseQuickAdapter<SignListModel, BaseViewHolder>(layoutResId, data) {

    /**
     * Number of days already signed; rows at positions below this value are highlighted.
     */
    private var currentDay:Int = 0

    init {
        this.currentDay = signinCount
    }

    override fun convert(helper: BaseViewHolder, item: SignListModel) {
        helper.setText(R.id.tv_integral, "+" + item.points.toString())
        helper.setText(R.id.tv_day, item.sort.toString() + "天")

        // Highlight the days already signed in, with rounded ends on the first and last one
        val position = helper.adapterPosition
        // Example: with currentDay 3, positions 0, 1 and 2 get the left, middle and right pieces.
        // With currentDay 1, position 0 takes the left piece because that check comes first.
        if (currentDay > position){
            helper.setVisible(R.id.view_bg, true)
            if (position == 0) {
                helper.setBackgroundRes(R.id.view_bg,R.drawable.sing_left)
            } else if (position == currentDay - 1) {
                helper.setBackgroundRes(R.id.view_bg,R.drawable.sing_right)
            } else {
                helper.setBackgroundRes(R.id.view_bg,R.drawable.sing_middle)
            }

        } else {
            helper.setVisible(R.id.view_bg, false)
        }
    }
}
