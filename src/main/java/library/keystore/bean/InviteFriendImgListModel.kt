/*
 * Mutable holder for one list entry: id and obrandId are integers starting at 0, and every other
 * field is a nullable string starting as null.
 */
package library.keystore.bean

class InviteFriendImgListModel {
    var id = 0
    var name: String? = null
    var content: String? = null
    var type: String? = null
    var appKey: String? = null
    var value: String? = null
    var url //链接
            : String? = null
    var remarks: String? = null
    var reserve: String? = null
    var styleNum: String? = null
    var payType: String? = null
    var other: String? = null
    var map: String? =null
    var icon: String? = null
    var dynamicList: String? = null
    var obrandId = 0
}
