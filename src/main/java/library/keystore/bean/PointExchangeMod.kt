/*
 * Plain data holder for one exchange offer. Price and discount stay strings, while the ids and
 * type are Int.
 */
package library.keystore.bean

/**
 *元宝兑换
 */
class PointExchangeMod {
    var createTime: String? = null
    var del: String? = null
    var discount: String? = null
    var endTime: String? = null
    var id:Int = 0
    var obrandId:Int = 0
    var price: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var satisfyNum:String? = null
    var startTime: String? = null
    var type:Int = 0
}
