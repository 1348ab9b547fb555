package library.keystore.bean

/**
 * Fields mirror the JSON keys listed below. id, obrandId and payType are integers; all others are
 * strings, including dynamicList.
 */
class CommonProblemMod {
    /**
     * id: jsonobj.getInteger("id"),
    appKey: jsonobj.getString("appKey"),
    obrandId: jsonobj.getInteger("obrandId"),
    name: jsonobj.getString("name"),
    type: jsonobj.getString("type"),
    value: jsonobj.getString("value"),
    url: jsonobj.getString("url"),
    content: jsonobj.getString("content"),
    remarks: jsonobj.getString("remarks"),
    reserve: jsonobj.getString("reserve"),
    styleNum: jsonobj.getString("styleNum"),
    payType: jsonobj.getInteger("payType"),
    other: jsonobj.getString("other"),
    map: jsonobj.getString("map"),
    icon: jsonobj.getString("icon"),
    dynamicList: jsonobj.getString("dynamicList")
     */
    var id: Int = 0
    var name: String? = null
    var content: String? = null
    var type: String? = null
    var appKey: String? = null
    var value: String? = null
    var url: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var styleNum: String? = null
    var payType: Int = 0
    var other: String? = null
    /**
     * Nothing here splits map. Readers must parse the '|' parts themselves and expect null when
     * the modelType parentid is not 2.
     */
    var map: String? = null //1|类型|权限名称   类型  0:商户  1：业务员管理  详情处理见各详情页   权限名称：权限的标识  用于参照modelType表的saaskey  modelType表的parentid=2时有值
    var icon: String? = null
    var dynamicList: String? = null
    var obrandId:Int=0
}
