/*
 * Plain holder for one benefit entry, with profitType defaulting to 0.
 */
package library.keystore.bean

/**
 * 描述：个人中心权益
 */
class RoleModel {
    var reserve: String? = null
    var profitType: Int = 0
    var remarks: String? = null
}
