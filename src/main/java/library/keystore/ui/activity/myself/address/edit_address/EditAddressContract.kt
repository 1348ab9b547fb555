/*
 * Pairs a view that gets a success callback with a presenter that takes the address form map.
 */
package library.keystore.ui.activity.myself.address.edit_address

import java.util.HashMap

import library.keystore.base.BaseView

interface EditAddressContract {
    interface View : BaseView {
        fun editAddressResult()
    }
    interface Presenter {
        fun editAddress(map:HashMap<String,String>)
    }
}
