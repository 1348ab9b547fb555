/*
 * Mutable data holder with an id, status and parentId plus nullable text fields such as name,
 * idCard, cardImg, mobile and createTime; numbers start at 0 and text at null.
 */
package library.keystore.bean

class StateMakeCardModel {

    var id = 0
    var name: String? = null
    var idCard: String? = null
    var reserve: String? = null
    var status = 0
    var remarks: String? = null
    var cardId: String? = null
    var cardImg: String? = null
    var clientNo: String? = null
    var tradeNo: String? = null
    var parentId = 0
    var stationChannelId: String? = null
    var realName: String? = null
    var mobile: String? = null
    var tel: String? = null
    var userId: String? = null
    var createTime: String? = null
}
