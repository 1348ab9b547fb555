/*
 * Shows each InputInfoListModel as a titled picture-picker row, whose tap area reports through the
 * adapter's item-child click listener.
 */
package library.keystore.adapter

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.InputInfoListModel
import library.keystore.utils.StringTool

class BILPicAdapter(layoutResId: Int, data: List<InputInfoListModel>?) :
        BaseQuickAdapter<InputInfoListModel,BaseViewHolder>(layoutResId,data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: InputInfoListModel) {
        helper.setText(R.id.tvTitle,if(StringTool.isNotNull(item.isKey))item.isKey else "")
        helper.addOnClickListener(R.id.selectpicll)
        // The item's id is stored as the tag of the tap area, so the click handler can read from
        // the view itself which field was tapped.
        helper.setTag(R.id.selectpicll,item.id)

    }
}
