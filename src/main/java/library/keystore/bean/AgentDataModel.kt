/*
 * Plain holder with the same sixteen fields as AdModel, two ints defaulting to 0 and fourteen
 * nullable strings. Unlike AdModel, it is not Parcelable.
 */
package library.keystore.bean

class AgentDataModel {
    var id: Int = 0
    var appKey: String? = null
    var value: String? = null
    var content: String? = null
    var other: String? = null
    var name: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var type: String? = null
    var url: String? = null
    var styleNum: String? = null
    var payType: String? = null
    var obrandId: Int = 0
    var map: String? = null
    var dynamicList: String? = null
    var icon: String? = null
}
