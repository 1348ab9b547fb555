/*
 * Mutable holder pairing a region selection model with a bank list; both are null until set.
 */
package library.keystore.base

import library.keystore.bean.MakeCardSelectBankListModel
import library.keystore.bean.MakeCardSelectModels

class MakeCardSelectRootModel {
    //区
    var makeCardSelectModels: MakeCardSelectModels? = null
    //银行
    var makeCardSelectBankListModel: ArrayList<MakeCardSelectBankListModel>? = null
}
