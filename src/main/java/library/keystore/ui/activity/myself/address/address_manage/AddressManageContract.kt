/*
 * Defines the address screen's contract. The Presenter requests the list, toggles the default flag
 * and deletes addresses. The View receives the list, or a success callback after a change or a
 * delete.
 */
package library.keystore.ui.activity.myself.address.address_manage

import java.util.ArrayList

import library.keystore.base.BaseView
import library.keystore.bean.DefaultAddressModel

interface AddressManageContract {
    interface Presenter{
        /**
         *  请求地址列表
         */
        fun getAddressList()

        /**
         *  修改默认地址
         */
        fun changeDefaultAddress(addressId: String,isDefaultAddress: String)

        /**
         *  删除地址
         */
        fun deleteAddress(userId: String,id: String)

    }

    interface View : BaseView{
        fun showAddressList(it: ArrayList<DefaultAddressModel>)

        fun changeDefaultAddressSuccess()

        fun deleteDefaultAddressSuccess()
    }
}
