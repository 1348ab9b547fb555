/*
 * Binds one ranking record with its position number, a reward status label and the created and end
 * times. Each time is split into a date line and a time line.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.PaiHangListBean
import library.keystore.utils.StringTool

class PaiHangAdapter(layoutResId: Int, data: MutableList<PaiHangListBean>?) : BaseQuickAdapter<PaiHangListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: PaiHangListBean) {

        helper.setText(R.id.paiwei,if (StringTool.isNotNull(item.num)) item.num else "")

        helper.setText(R.id.state,if (item.status==1) "已奖励" else "待奖励")

        // This chain decides the final label: 1 gives 已奖励 (rewarded), 2 gives 待排位 (awaiting
        // ranking), and anything else gives 待奖励 (awaiting reward).
        if (item.status == 1){
            helper.setText(R.id.state,"已奖励");
        }else if (item.status==2){
            helper.setText(R.id.state,"待排位");
        }else{
            helper.setText(R.id.state,"待奖励");

        }

        // The time strings are taken as "yyyy-MM-dd HH:mm:ss": characters 0–10 give the date and
        // 11–16 give HH:mm. A non-empty value shorter than 16 characters throws here.
        helper.setText(R.id.da_top,if (StringTool.isNotNull(item?.createTime)) item?.createTime?.substring(0,10) else "")
        helper.setText(R.id.da_bottom,if (StringTool.isNotNull(item?.createTime)) item?.createTime?.substring(11,16) else "")

        helper.setText(R.id.jl_top,if (StringTool.isNotNull(item?.endTime)) item?.endTime?.substring(0,10) else "")
        helper.setText(R.id.jl_bottom,if (StringTool.isNotNull(item?.endTime)) item?.endTime?.substring(11,16) else "")

    }

}
