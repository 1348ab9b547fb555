/*
 * Links the form screen's success callback to the presenter's save request.
 */
package library.keystore.ui.activity.myself.address.add_address

import library.keystore.base.BaseView

interface AddAddressContract{

    interface View : BaseView{
        fun addAddressResult()
    }

    interface Presenter{
        fun addAddress(map: HashMap<String, String>)
    }
}
