/*
 * Mutable holder where sort is an Int and platformProductId a Long, both starting at 0, and every
 * other field is a nullable string starting as null.
 */
package library.keystore.bean

/**
 * 贷款列表
 */
class LoanListModel {
    var id:String?=null
    var name:String?=null
    var createPerson:String?=null
    var createTime:String?=null
    var updateTime:String?=null
    var updatePerson:String?=null
    var enable:String?=null
    var description:String?=null
    var ext:String?=null
    var price:String?=null
    var tag:String?=null
    var sort:Int=0
    var platformProductId:Long=0
    var oemId:String?=null
    var channelId:String?=null
}
