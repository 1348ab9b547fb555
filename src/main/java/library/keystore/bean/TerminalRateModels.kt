/*
 * Holds two string ids and six rates as nullable Doubles, so null marks an unset rate, unlike 0.0.
 */
package library.keystore.bean

class TerminalRateModels {
    var merchId:String?=null
    var agentId:String?=null
    var alipayFeeRate:Double?=null
    var cFeeRate:Double?=null
    var dFeeRate:Double?=null
    var wechatPayFeeRate:Double?=null
    var ycFreeFeeRate:Double?=null
    var ydFreeFeeRate:Double?=null
}
