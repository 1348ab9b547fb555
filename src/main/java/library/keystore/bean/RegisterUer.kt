/*
 * Flat data holder for the user record returned with a registration response and reached through
 * RegisterModel.users. The count and id fields are Int values defaulting to 0, while the text
 * fields, including pwd and payPwd, are nullable strings defaulting to null.
 */
package library.keystore.bean

/**
 *RegisterModel
 */
class RegisterUer {
    var activeCount: Int = 0
    var allCount: Int = 0
    var blackAccountName: String?  = null
    var blackNum: String? = null
    var card: String? = null
    var clientid: String? = null
    var code: String? = null
    var count: Int = 0
    var email: String? = null
    var id: Int = 0
    var nameCount: Int = 0
    var nickName: String? = null
    var obrandId: Int = 0
    var parentId: Int = 0
    var payPwd: String? = null
    var phone: String? = null
    var pwd: String? = null
    var rankingStatus: Int = 0
    var realName: String? = null
    var registTime: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var reserveThree: String? = null
    var reserveTwo: String? = null
    var roleId: Int = 0
    var roleName: String? = null
    var standardCount: Int = 0
    var successRecommend: Int = 0
    /**
     * topId is a string, unlike id and parentId, which are Int.
     */
    var topId: String? = null
    var type: String? = null
    var userCode: String? = null
    var userPicture: String? = null
    var verificationCode: String? = null
}
