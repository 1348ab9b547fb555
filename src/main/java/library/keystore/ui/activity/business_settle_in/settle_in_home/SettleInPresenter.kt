/*
 * Presenter that adds nothing to BasePresenter; the activity only attaches and detaches it.
 */
package library.keystore.ui.activity.business_settle_in.settle_in_home

import library.keystore.base.BasePresenter

class SettleInPresenter : BasePresenter<SettleInContract.View>(), SettleInContract.Presenter {
}
