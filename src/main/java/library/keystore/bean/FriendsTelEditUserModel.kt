/*
 * Plain holder of a contact's ids, level and remark fields.
 */
package library.keystore.bean

class FriendsTelEditUserModel {
    var id: Int = 0
    var userId: Int = 0
    var level: Int = 0
    var remarks: String? = null
    var reserve: String? = null
}
