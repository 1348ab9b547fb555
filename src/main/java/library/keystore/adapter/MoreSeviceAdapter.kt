/*
 * Fills a service-news row with an image, time, remarks and content. The image source depends on
 * appKey: "0" uses url, and any other key uses value.
 */
package library.keystore.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.MoreServiceBean
import library.keystore.rxnetwork.MLog
import library.keystore.utils.StringTool

class MoreSeviceAdapter(layoutResId: Int, data: MutableList<MoreServiceBean.AppDynamicsBean>?)
    : BaseQuickAdapter<MoreServiceBean.AppDynamicsBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MoreServiceBean.AppDynamicsBean) {

        // appKey "0" picks url, anything else picks value
        val getUrls = { url: String?, value: String?, appKey: String ->
            if (appKey=="0"){
                // When the chosen field is missing, the literal "fail" is returned, so the lambda
                // never yields null.
                if (StringTool.isNotNull(url))url else "fail"
            }else{
                if (StringTool.isNotNull(value))value else "fail"

            }

        }
        val urls = getUrls.invoke(item.url,item.value,item.appKey)
        // The resolved image string is logged through MLog.e before it is loaded.
        MLog.e("urls:",
            urls
        )
        // An empty or null appKey loads "error" in place of the resolved string.
        Glide.with(mContext).load(if (StringTool.isNotNull(item.appKey)) urls else "error").into(helper.getView<ImageView>(R.id.img))
        helper.setText(R.id.time, item.reserve)
        helper.setText(R.id.marks, item.remarks)
        helper.setText(R.id.contents, item.content)
    }

}
