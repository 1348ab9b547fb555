/*
 * Mutable holder for one item's title, images, time range, contact and billing fields. Every field
 * is a nullable string except id, merchantType and obrandId, which are Ints defaulting to 0.
 */
package library.keystore.bean

class TransactionNewsModel {
    var id:Int=0
    var title:String?=null
    var merchantImg:String?=null
    var pageImg:String?=null
    /**
     * The start and end times are raw strings, so any parsing or ordering is left to callers.
     */
    var startTime:String?=null
    var endTime:String?=null
    var merchantType:Int=0
    var address:String?=null
    var phone:String?=null
    var attending:String?=null
    var metting:String?=null
    var type:String?=null
    var obrandId:Int=0
    var content:String?=null
    var userId:String?=null
    var createTime:String?=null
    var billDetailId:String?=null
    var modifyTime:String?=null
    var remarks:String?=null
    var typeStatus:String?=null
    var billPrice:String?=null
}
