/*
 * Presenter bound to AccountInfoContract.View through BasePresenter, holding a lazily created
 * AccountInfoModel.
 */
package library.keystore.ui.activity.myself.account_info

import library.keystore.base.BasePresenter

class AccountInfoPresenter : BasePresenter<AccountInfoContract.View>(),AccountInfoContract.Presenter{

    private val mModel by lazy { AccountInfoModel() }



}
