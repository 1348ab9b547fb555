/*
 * Terminal entry implementing IndexableEntity so an indexable list can group it; remarks serves as
 * the index field in both directions.
 */
package library.keystore.bean

import library.keystore.utils.StringTool
import me.yokeyword.indexablerv.IndexableEntity

class BusinessesInfoListModel : IndexableEntity {

    /**
     * "posBrandId": "1",
     * "activeStatus": "1",
     * "activeTime": "",
     * "outTime": "",
     * "posTypeId": "服务费A",
     * "psamCode": "",
     * "remarks": ""
     */
    var posBrandId: String? = null
    var activeStatus: String? = null
    var activeTime: String? = null
    var outTime: String? = null
    var posTypeId: String? = null
    var psamCode: String? = null
    var remarks: String? = null
    var id:Int=0
    var reserve:String?=null

    override fun setFieldIndexBy(indexField: String?) {
        remarks = indexField
    }

    /**
     * Returns remarks when StringTool.isNotNull accepts it and an empty string otherwise, since
     * the interface expects a non-null String.
     */
    override fun getFieldIndexBy(): String {
        return if (StringTool.isNotNull(remarks))  remarks!! else  ""
    }

    /**
     * The pinyin value passed in is discarded.
     */
    override fun setFieldPinyinIndexBy(pinyin: String?) {

    }
}
