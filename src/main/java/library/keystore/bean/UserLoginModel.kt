/*
 * Keeps one shared account record: the constructor is private, so outside code uses the
 * companion's single instance, and setUserLoginModel overwrites that record field by field from
 * another UserLoginModel. Since the object is updated in place rather than replaced, any code
 * holding a reference to instance sees the new values. A newly added property is not carried over
 * until an assignment for it is added to setUserLoginModel.
 */
package library.keystore.bean

class UserLoginModel  {
    var id: String? = null
    var parentId: Int = 0
    var userCode: String? = null
    var pwd: String? = null
    var payPwd: String? = null
    var roleId: Int = 0
    var phone: String? = null
    var rankingStatus: Int = 0
    var card: String? = null
    var realName: String? = null
    var registTime: String? = null
    var blackAccountName: String? = null
    var blackNum: String? = null
    var nickName: String? = null
    var topId: String? = null
    var obrandId: Int = 0
    var remarks: String? = null
    var count: Int = 0
    var successRecommend: String? = null
    var clientid: String? = null
    var reserve: String? = null
    var reserveTwo: String? = null
    var reserveThree: String? = null
    var userPicture: String? = null
    var verificationCode: String? = null
    var assessmentIs: Int = 0
    var yonStatus: String? = null
    var token: String? = null
    var idCardFont: String? = null
    var idCardReverse: String? = null
    var blackImage: String? = null
    var blackImageBlack: String? = null
    var canModifyDownUser: String? = null
    /**
     * Private, so code outside this class cannot build a second record through it.
     */
    private constructor() {}

    /**
     * Copies all properties from the argument, null ones included, so a null field in the source
     * clears the same field here; calling it on instance with instance itself changes nothing.
     */
    public fun setUserLoginModel(mUserLoginModel: UserLoginModel) {
        id = mUserLoginModel.id
        parentId = mUserLoginModel.parentId
        userCode = mUserLoginModel.userCode
        pwd = mUserLoginModel.pwd
        payPwd = mUserLoginModel.payPwd
        roleId = mUserLoginModel.roleId
        phone = mUserLoginModel.phone
        rankingStatus = mUserLoginModel.rankingStatus
        card = mUserLoginModel.card
        realName = mUserLoginModel.realName
        registTime = mUserLoginModel.registTime
        blackAccountName = mUserLoginModel.blackAccountName
        blackNum = mUserLoginModel.blackNum
        nickName = mUserLoginModel.nickName
        topId = mUserLoginModel.topId
        obrandId = mUserLoginModel.obrandId
        remarks = mUserLoginModel.remarks
        count = mUserLoginModel.count
        successRecommend = mUserLoginModel.successRecommend
        clientid = mUserLoginModel.clientid
        reserve = mUserLoginModel.reserve
        reserveTwo = mUserLoginModel.reserveTwo
        reserveThree = mUserLoginModel.reserveThree
        userPicture = mUserLoginModel.userPicture
        verificationCode = mUserLoginModel.verificationCode
        assessmentIs = mUserLoginModel.assessmentIs
        yonStatus = mUserLoginModel.yonStatus
        token = mUserLoginModel.token
        idCardFont = mUserLoginModel.idCardFont
        idCardReverse = mUserLoginModel.idCardReverse
        blackImage = mUserLoginModel.blackImage
        blackImageBlack = mUserLoginModel.blackImageBlack
        canModifyDownUser = mUserLoginModel.canModifyDownUser
    }

    companion object {
        /**
         * Names the JVM getter instanceOf so it does not clash with the getInstance() function
         * below, which has the same JVM signature as the default getter.
         */
        @get:JvmName("instanceOf")
        val instance =  UserLoginModel()

        // Kotlin callers also read it as getInstance(), as Java callers do.
        fun getInstance() = instance
    }
}
