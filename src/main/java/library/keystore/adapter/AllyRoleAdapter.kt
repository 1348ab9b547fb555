/*
 * Draws a role chip for each AllyRoleModel, choosing by isSelect between the selected background
 * with white text and the plain background with grey text.
 */
package library.keystore.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.AllyRoleModel

class AllyRoleAdapter(layoutResId: Int, data:List<AllyRoleModel>?)
    : BaseQuickAdapter<AllyRoleModel,BaseViewHolder>(layoutResId,data){

    override fun convert(helper: BaseViewHolder, item: AllyRoleModel) {

        // Both branches set the background and the colour, so a reused row never keeps the
        // previous item's selected look.
        if (item.isSelect){
            helper.setBackgroundRes(R.id.tv_role_name,R.drawable.role_name_bg_select)
            helper.setTextColor(R.id.tv_role_name,Color.WHITE)
        }else{
            helper.setBackgroundRes(R.id.tv_role_name,R.drawable.role_name_bg)
            helper.setTextColor(R.id.tv_role_name,Color.parseColor("#FF666666"))
        }

        helper.setText(R.id.tv_role_name,item.roleName)
    }
}
