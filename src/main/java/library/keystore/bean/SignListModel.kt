/*
 * Mutable data holder for one entry in SingHomeModel's signinList; numeric fields default to 0 and
 * text fields to null.
 */
package library.keystore.bean

class SignListModel {
    var id: Int = 0
    var obrandId: Int = 0
    var name: String? = null
    var points: Int = 0
    var status: Int = 0
    var expireTime: String? = null
    var createTime: String? = null
    var pointsDetail: String? = null
    var maxPoints: Int = 0
    var maxType: String? = null
    var taskLogo: String? = null
    var sort: Int = 0
}
