/*
 * Binds MyIndentCntModel order lines to rows with a name, a price line, a count, an image and a
 * subtotal. remarks is the name, remarksOne the image address, remarksTwo the unit price, and
 * remarksThree an extra part shown after a slash.
 */
package library.keystore.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.MyIndentCntModel
import library.keystore.utils.StringTool
import java.math.BigDecimal

class IndentDetailsAdapter(layoutResId: Int, data: List<MyIndentCntModel>?) : BaseQuickAdapter<MyIndentCntModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: MyIndentCntModel) {
        helper.setText(R.id.indentname, item.remarks)
        if (StringTool.isNotNull(item.remarksTwo)) {
            // The subtotal is unit price times count, both parsed as decimals. For example, "12"
            // and "3" give ￥36; a missing count counts as 0, and an unreadable price shows no amount.
            val unitPrice = item.remarksTwo?.toBigDecimalOrNull()
            val itemCount = item.count?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            helper.setText(R.id.indentcntallnum, "商品小计:￥" + (unitPrice?.multiply(itemCount)?.toPlainString() ?: ""))
        } else {
            // With no unit price, the subtotal label keeps only its prefix and currency sign and
            // shows no figure.
            helper.setText(R.id.indentcntallnum, "商品小计:￥")
        }
        // For example, remarksTwo "12" and remarksThree "box" show "12/box". A missing
        // remarksThree drops the slash, and a missing price leaves just "/box".
        helper.setText(R.id.indentprice,
                (if (StringTool.isNotNull(item.remarksTwo)) item.remarksTwo else "") + (if (StringTool.isNotNull(item.remarksThree)) "/" + item.remarksThree else "")
        )
        // A missing count shows ×0, which matches the zero count used for the subtotal.
        helper.setText(R.id.indentcntnum, "×" + if (StringTool.isNotNull(item.count)) item.count else "0")
        Glide.with(mContext).load(item.remarksOne).into(helper.getView<ImageView>(R.id.indentimg))
    }
}
