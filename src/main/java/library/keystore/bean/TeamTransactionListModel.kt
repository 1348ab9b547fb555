/*
 * Holds one row of six nullable text fields, with tranPrice stored as a string.
 */
package library.keystore.bean

class TeamTransactionListModel {
    var realName:String?=null
    var level:String?=null
    var phone:String?=null
    var roleName:String?=null
    var tranPrice:String?=null
    var img:String?=null
}
