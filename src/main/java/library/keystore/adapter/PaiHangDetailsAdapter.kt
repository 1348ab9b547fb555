/*
 * Renders one ranking-news item as a single sentence built from name, date, price and a configured
 * name.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.RowNumNewsBean
import library.keystore.rxnetwork.MDateUtils
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.StringTool

class PaiHangDetailsAdapter(layoutResId: Int, data: MutableList<RowNumNewsBean>?)
    : BaseQuickAdapter<RowNumNewsBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: RowNumNewsBean ) {


        // A missing price becomes "0.00"; otherwise the string is passed through
        // MyUtils.stringToString.
        var price = if (StringTool.isNotNull(item.price)) MyUtils.stringToString(item.price) else "0.00"

        // endTime holds epoch milliseconds as a string, parsed with toLong and formatted like
        // "yyyy年MM月dd日".
        var etiem = if (StringTool.isNotNull(item.endTime)) MDateUtils.getDateToString(item.endTime.toLong(), "yyyy年MM月dd日") else ""

        // The result reads "<name or 未实名>在<date>获得<price>元的" followed by
        // MShareFileUtils.getNameP() in double quotes.
        helper.setText(R.id.content,(if (StringTool.isNotNull(item.realName)) item.realName else "未实名")+"在"+etiem+"获得"+price+"元的"+'"'+MShareFileUtils.getNameP()+'"')
    }



}
