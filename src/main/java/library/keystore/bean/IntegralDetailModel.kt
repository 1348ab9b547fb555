/*
 * Mutable holder for one detail row: every field except type is a nullable string that starts as
 * null, and type starts at 0.
 */
package library.keystore.bean

class IntegralDetailModel {
    var code: String? = null
    var title: String? = null
    var time: String? = null
    var price: String? = null
    var team: String? = null
    var type = 0//类型
    var sumulativeTime //明细累计时间
            : String? = null
    var sumulativePrice //明细累计金额
            : String? = null
    var cumulativeDetail //时间金额标题
            : String? = null
}
