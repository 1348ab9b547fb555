/*
 * Shows InputSelectListModel entries in a layout chosen by the caller, and each row displays only
 * the brandName in tv_input_name.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.InputSelectListModel

class InputSelectAdapter(layoutResId: Int, data: List<InputSelectListModel>?) : BaseQuickAdapter<InputSelectListModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: InputSelectListModel) {
        helper.setText(R.id.tv_input_name, item.brandName)

    }
}
