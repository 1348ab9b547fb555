package library.keystore.bean

/**
 *分润列表
 */
class ProfitsModel {
    var billDetail: String? =null//账单日期
    /**
     * Amount is text; convert it before adding up or comparing totals.
     */
    var price: String? =null//交易额
}
