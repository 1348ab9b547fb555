/*
 * Empty presenter contract; the view gets only BaseView's callbacks.
 */
package library.keystore.ui.activity.business_settle_in.settle_in_home

import library.keystore.base.BaseView

interface SettleInContract {
    interface Presenter
    interface View :BaseView
}
