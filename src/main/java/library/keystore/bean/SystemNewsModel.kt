/*
 * Mutable data holder with numeric id, type, oBrandId and userId, and nullable text for billPrice,
 * typeStatus, remarks, times and content.
 */
package library.keystore.bean

class SystemNewsModel {
    var id = 0
    var billPrice: String? = null

    var type = 0

    var typeStatus: String? = null

    var remarks: String? = null
    var billDetailId: String? = null
    var modifyTime: String? = null

    // Accessors keep the lower-case "o" in their names
    @get:JvmName("getoBrandId")
    @set:JvmName("setoBrandId")
    var oBrandId = 0
    var userId = 0
    var createTime: String? = null
    var content: String? = null
}
