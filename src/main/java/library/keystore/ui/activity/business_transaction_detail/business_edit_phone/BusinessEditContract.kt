/*
 * Declares the callbacks the edit screen receives and the single modify request its presenter
 * accepts.
 */
package library.keystore.ui.activity.business_transaction_detail.business_edit_phone

import library.keystore.base.BaseView

interface BusinessEditContract {

    interface View : BaseView {
        fun modifySuccess();

    }

    interface Presenter {

        fun modify(activeName:String,activePhone:String,psamCode:String);
    }
}
