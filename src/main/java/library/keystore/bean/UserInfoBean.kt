/*
 * Carries one user's profile as a data class, so equals, hashCode and copy are generated from
 * every constructor property. Most properties are read-only; remarks, specifyIntegral and
 * generalIntegral are var, so they can change in place, which also changes the instance's
 * hashCode.
 */
package library.keystore.bean

/**
 * Only id is a non-null String and all Int properties are non-null; every other text property may
 * be null, so callers must handle null.
 */
data class UserInfoBean(
    val id: String,
    val parentId: Int,
    val userCode: String?, //用户账号
    val pwd: String?, //秘密
    val payPwd: String?, //支付密码
    val roleId: Int,
    val phone: String?, //电话号码
    val rankingStatus: Int,
    val card: String?, //身份证号
    val realName: String?, //真实姓名
    val registTime: String?, //注册时间
    val blackAccountName: String?,
    val blackNum: String?,
    val nickName: String?,
    val topId: String?,
    val obrandId: Int,
    var remarks: String?,
    val count: Int,
    val successRecommend: String?,
    val clientid: String?,
    val reserve: String?,
    val reserveTwo: String?,
    val reserveThree: String?,
    val userPicture: String?, // 头像照片
    val verificationCode: String?,
    val assessmentIs: Int,
    val yonStatus: String?,
    val token: String?,
    val canModifyDownUser: String?,
    var specifyIntegral: String?,
    var generalIntegral: String?
)
