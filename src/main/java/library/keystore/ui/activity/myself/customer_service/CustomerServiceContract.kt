/*
 * Declares the customer-service MVP pair: the presenter fetches the contact, and the view receives
 * it through showPhone.
 */
package library.keystore.ui.activity.myself.customer_service

import library.keystore.base.BaseView
import library.keystore.bean.OnlineServiceModel

interface CustomerServiceContract {

    interface View : BaseView {
        fun showPhone(it: OnlineServiceModel?)
    }

    interface Presenter {
        fun getServicePhone()
    }

}
