package library.keystore.bean

/**
 *绑定银行卡
 */
class RealNameBankListModel {
}
