/*
 * Pairs the view callbacks and presenter requests for the machine checkout step: loading the
 * default address, buy QR code and postage, creating an order, and paying by Alipay, by balance or
 * through the free variants.
 */
package library.keystore.ui.activity.buy_machine.buy_machine_enter

import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.MtAliapayBean
import library.keystore.bean.VersionUpdateModel

interface BuyMachineEnterContract {
    interface View : BaseView {
        fun showMtAlipay(it: MtAliapayBean)
        fun showDefaultAddress(it: DefaultAddressModel?)
        fun showBuyQRCode(s: String?)
        fun showPostage(it: VersionUpdateModel?)
        fun createOrderSuccess()
        fun payByBalanceSuccess()
        fun payByBalanceFail()
        fun paySuccess(it: String)
        fun payFreeSuccess(it: String)

    }

    interface Presenter {
        /**
         * The params maps carry request fields whose keys the caller chooses. The interface fixes
         * none of them.
         */
        fun mtAlipay(params: HashMap<String, String>)
        fun getDefaultAddress()
        fun findBuyQRCode()
        fun getPostage()
        fun createOrder(params: HashMap<String, String>)
        fun payByBalance(params: HashMap<String, String>)
        fun pay(params: HashMap<String, String>)
        fun payByBalanceFree(params: HashMap<String, String>)
        fun payFree(params: HashMap<String, String>)
    }
}
