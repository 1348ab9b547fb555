/*
 * Draws a logistics timeline from IndentDetailsListModel entries, showing each entry's context and
 * time. The row's position picks the node icon, which of view1 and view2 are visible, and the text
 * colors. The first row gets lo1 and red text, later rows get lo2 with black and gray text, and a
 * single-entry list hides both views.
 */
package library.keystore.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.IndentDetailsListModel

class LogisticsAdapter(layoutResId: Int, data: MutableList<IndentDetailsListModel>?, size:Int):BaseQuickAdapter<IndentDetailsListModel,BaseViewHolder>(layoutResId, data) {
    /**
     * itemSize is fixed at construction and not updated here, so it must match the list length; if
     * the data changes without a new count, the last-row test uses a stale value.
     */
    private var itemSize = size

    override fun convert(helper: BaseViewHolder, item: IndentDetailsListModel) {
        helper.setText(R.id.tv1,item.context)
        helper.setText(R.id.tv2,item.time)
        val adapterPosition = helper.adapterPosition
        // A single entry hides both views and shows lo1 but sets no text color, so colors come
        // from the layout or from a reused row; with three entries, row 0 shows only view2, row 2
        // only view1, and row 1 both.
        if (itemSize == 1){
            helper.setVisible(R.id.view1, false)
            helper.setImageResource(R.id.iv_log, R.mipmap.lo1)
            helper.setVisible(R.id.view2, false)
        } else {
            if (adapterPosition == 0) {
                helper.setImageResource(R.id.iv_log, R.mipmap.lo1)
                helper.setVisible(R.id.view1, false)
                helper.setVisible(R.id.view2, true)
                helper.setTextColor(R.id.tv1, Color.parseColor("#F34159"))
                helper.setTextColor(R.id.tv2, Color.parseColor("#F34159"))
            } else if (adapterPosition == itemSize - 1) {
                helper.setImageResource(R.id.iv_log, R.mipmap.lo2)
                helper.setVisible(R.id.view1, true)
                helper.setVisible(R.id.view2, false)
                helper.setTextColor(R.id.tv1, Color.parseColor("#000000"))
                helper.setTextColor(R.id.tv2, Color.parseColor("#666666"))
            } else {
                helper.setImageResource(R.id.iv_log, R.mipmap.lo2)
                helper.setVisible(R.id.view1, true)
                helper.setVisible(R.id.view2, true)
                helper.setTextColor(R.id.tv1, Color.parseColor("#000000"))
                helper.setTextColor(R.id.tv2, Color.parseColor("#666666"))
            }
        }
    }
}
