/*
 * Declares the account screen's view and presenter roles; neither adds members.
 */
package library.keystore.ui.activity.myself.account_info

import library.keystore.base.BaseView

interface AccountInfoContract {

    interface View : BaseView{

    }

    interface Presenter{

    }

}
