/*
 * Shows membership Role rows with name, description from reserve, a yen-prefixed price and an
 * image from reserveTwo. Each row's tv_level_up button is styled by comparing the adapter's price
 * with the role's price and by whether the role matches UserLoginModel's roleId. Clickable buttons
 * are registered as child clicks, which the hosting screen handles through BaseQuickAdapter's
 * child-click listener.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.Role
import library.keystore.bean.UserLoginModel
import library.keystore.utils.StringTool

class VipLevelUpAdapter : BaseQuickAdapter<Role, BaseViewHolder>{
    /**
     * Fixed at construction and compared as an Int against item.price.toInt(), so every role's
     * price must be non-null.
     */
    private var price=0
    constructor(layoutResId: Int, data: List<Role>,price: Int) : super(layoutResId, data) {
        this.price=price
    }

    override fun convert(helper: BaseViewHolder, item: Role) {
        helper.setText(R.id.tv_level_name,item.roleName)
        helper.setText(R.id.tv_level_des,item.reserve)
        helper.setText(R.id.tv_level_price,"￥"+item.price)
        Glide.with(mContext).load(item.reserveTwo).into(helper.getView<ImageView>(R.id.iv_level_img))
        // For the user's current role, a higher role price gives an active "我要升级" (upgrade)
        // button. An equal price gives "我要续费" (renew), which is clickable only when remaining is
        // non-empty. A lower price gives the level_up_lower style with no click.
        if (UserLoginModel.instance.roleId==item.id){
            if(price<item.price!!.toInt()){
                helper.setBackgroundRes(R.id.tv_level_up,R.drawable.level_up)
                helper.setText(R.id.tv_level_up,"我要升级")
                helper.addOnClickListener(R.id.tv_level_up)
            }else if(price==item.price!!.toInt()){
                if(StringTool.isNotNull(item.remaining)){
                    helper.addOnClickListener(R.id.tv_level_up)
                    helper.setBackgroundRes(R.id.tv_level_up,R.drawable.level_up)
                    helper.setText(R.id.tv_level_up,"我要续费")
                }else{
                    helper.setBackgroundRes(R.id.tv_level_up,R.drawable.level_up_lower)
                    helper.setText(R.id.tv_level_up,"我要续费")
                }
            }else if(price>item.price!!.toInt()){
                helper.setBackgroundRes(R.id.tv_level_up,R.drawable.level_up_lower)
                helper.setText(R.id.tv_level_up,"我要升级")
            }
        }else{
            // For other roles, an equal or higher price is an active upgrade. For example, with
            // price 100, a role at 200 is clickable, while a role at 50 gets level_up_lower and no
            // listener.
            if(price<item.price!!.toInt()){
                helper.setBackgroundRes(R.id.tv_level_up,R.drawable.level_up)
                helper.setText(R.id.tv_level_up,"我要升级")
                helper.addOnClickListener(R.id.tv_level_up)
            }else if(price==item.price!!.toInt()){
                helper.addOnClickListener(R.id.tv_level_up)
                helper.setBackgroundRes(R.id.tv_level_up,R.drawable.level_up)
                helper.setText(R.id.tv_level_up,"我要升级")
            }else if(price>item.price!!.toInt()){
                helper.setBackgroundRes(R.id.tv_level_up,R.drawable.level_up_lower)
                helper.setText(R.id.tv_level_up,"我要升级")
            }
        }
        // tv_level_big is registered on every row, whatever the price comparison gives.
        helper.addOnClickListener(R.id.tv_level_big)
    }
}
