/*
 * Plain holder for one profit-share line: bill number, amount and date.
 */
package library.keystore.bean

/**
 *分润详情列表
 */
class ProfitDetailsModel {
    var billDetail: String? =null//账单编号
    var price: String? =null
    var billDate: String? =null

}
