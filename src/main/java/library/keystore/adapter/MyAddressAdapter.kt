/*
 * Binds one saved address, shows whether it is the default, and registers six tappable children.
 * Set default, edit and delete each have both an icon and a text view.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.DefaultAddressModel

class MyAddressAdapter(layoutResId: Int, data: MutableList<DefaultAddressModel>)
    : BaseQuickAdapter<DefaultAddressModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: DefaultAddressModel) {
        helper?.setText(R.id.tv_name,item.name)
        helper?.setText(R.id.etv_phone,item.phone)
        helper?.setText(R.id.tv_address,item.address)
        // Only defaultAddress == 0 shows the selected icon; any other value shows the unselected
        // one.
        if (item.defaultAddress==0) {
            helper?.setImageResource(R.id.iv_default_address,R.mipmap.address_select)
        }else {
            helper?.setImageResource(R.id.iv_default_address,R.mipmap.pay_not_select)
        }
        // Icon and label ids are registered separately, so the click handler must accept either id
        // of each pair for the same action.
        helper?.addOnClickListener(R.id.iv_default_address)
        helper?.addOnClickListener(R.id.tv_default_address)
        helper?.addOnClickListener(R.id.tv_edit_address)
        helper?.addOnClickListener(R.id.iv_edit_address)
        helper?.addOnClickListener(R.id.tv_delete_address)
        helper?.addOnClickListener(R.id.iv_delete_address)

    }

}
