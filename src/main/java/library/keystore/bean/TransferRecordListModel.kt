/*
 * Mutable holder for one transfer record; every text field starts null and id starts at zero, so
 * an empty instance can be filled field by field.
 */
package library.keystore.bean

class TransferRecordListModel {

    var beforeUserId: String? = null
    var flag: String? = null
    var id: Long = 0
    var nowRealName: String? = null
    var nowUserId: String? = null
    var posName: String? = null
    var realName: String? = null
    var remarks: String? = null
    var time: String? = null
    var transferList: String? = null
}
