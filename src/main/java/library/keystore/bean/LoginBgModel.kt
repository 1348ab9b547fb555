/*
 * Two nullable string fields, logoUrl and imgUrl, both null until assigned.
 */
package library.keystore.bean

/**
 * @describe：登录页背景Model
 */
class LoginBgModel {
    var logoUrl: String? = null
    var imgUrl: String? = null //背景图
}
