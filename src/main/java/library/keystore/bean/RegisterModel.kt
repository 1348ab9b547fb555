/*
 * Registration response: a message plus the nullable RegisterUer record.
 */
package library.keystore.bean

/**
 *注册返回表
 */
class RegisterModel {
    var msg: String? = null
    var users: RegisterUer?= null
}
