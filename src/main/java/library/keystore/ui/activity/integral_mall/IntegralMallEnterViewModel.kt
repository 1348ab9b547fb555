/*
 * Loads address, postage, user, purchase-channel and coupon data and submits orders and payments
 * for the integral mall. Each public method starts one apiRepository request inside launch and
 * publishes the result, or a true success flag, to a MutableLiveData that the view observes. The
 * user id or brand id is read from the UserLoginModel singleton at call time. No order of calls is
 * required.
 */
package library.keystore.ui.activity.integral_mall

import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import java.util.HashMap
import library.keystore.bean.CouponsModel
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.UserInfoBean
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VersionUpdateModel
import library.keystore.bean.selectPurchaseChannelsBean
import library.keystore.mvvm.base.BaseViewModel

class IntegralMallEnterViewModel : BaseViewModel() {

    /**
     * Busy flag. getPostage and getCoupon set it to true before their request and back to false on
     * success or failure. pay also resets it.
     */
    val submitting = MutableLiveData<Boolean>()

    val templateResult = MutableLiveData<Boolean>()

    val createIndentSuccess = MutableLiveData<Boolean>()

    /**
     * Set to true after payByIntegralOnly or payByIntegralOnlyZero finishes. It is never reset
     * here, so observers only ever receive true.
     */
    val payByIntegralOnlySuccess = MutableLiveData<Boolean>()
    /**
     * Separate success flag for payByIntegralOnlyNew. That method calls the same endpoint as
     * payByIntegralOnly, so this flag lets observers tell the two callers apart.
     */
    val payByIntegralOnlySuccessNew = MutableLiveData<Boolean>()

    val setUserInfo = MutableLiveData<UserInfoBean>()

    //获取默认地址
    val defaultAddressModel = MutableLiveData<DefaultAddressModel>()

    //获取运费
    val versionUpdateModel = MutableLiveData<VersionUpdateModel>()

    //获取购买渠道
    val showPurchaseChannels = MutableLiveData<ArrayList<selectPurchaseChannelsBean>>()

    val showpay = MutableLiveData<String>()

    val showCoupons = MutableLiveData<ArrayList<CouponsModel>>()

    //获取默认地址
    fun getDefaultAddress() {
        // The error lambda is empty, so a failed lookup posts nothing and observers keep the
        // previous address.
        launch(block = {
            defaultAddressModel.value = apiRepository.getDefaultAddress(
                UserLoginModel.getInstance().id.toString()
            )
        }, error = {

        })
    }


    /**
     * 获取运费
     */
    fun getPostage() {
        // Set before launching so observers see the busy state as soon as the call starts.
        submitting.value = true
        // Fetches through getVersionUpdate using the brand id, not the user id.
        launch(block = {
            versionUpdateModel.value = apiRepository.getVersionUpdate(UserLoginModel.getInstance().obrandId.toString())
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

    fun getUserInfo() {
        launch(block = {
           setUserInfo.value = apiRepository.getUserInfo(
                UserLoginModel.getInstance().id.toString()
            )
        }, error = {
        })
    }

    /**
     * 提交订单
     */
    fun getCreateIndent(params: HashMap<String, String>) {
        // The response is discarded. createIndentSuccess is set only once the request has
        // returned.
        launch(block = {
            apiRepository.getCreateIndent(params)
            createIndentSuccess.value = true
        }, error = {
        })
    }

    /**
     * 纯积分兑换
     */
    fun payByIntegralOnly(params: HashMap<String, String>) {
        launch(block = {
            apiRepository.payByIntegralOnly(params)
            payByIntegralOnlySuccess.value = true
        }, error = {

        })
    }

    fun payByIntegralOnlyNew(params: HashMap<String, String>) {
        launch(block = {
            apiRepository.payByIntegralOnly(params)
            payByIntegralOnlySuccessNew.value = true
        }, error = {

        })
    }

    /**
     * Calls the payByIntegralOnlyZero endpoint but reports through the same flag as
     * payByIntegralOnly.
     */
    fun payByIntegralOnlyZero(params: HashMap<String, String>) {
        launch(block = {
            apiRepository.payByIntegralOnlyZero(params)
            payByIntegralOnlySuccess.value = true
        }, error = {

        })
    }

    /**
     * 获取购买渠道
     */
    fun selectPurchaseChannels() {
        launch(block = {
            showPurchaseChannels.value = apiRepository.selectPurchaseChannels(
                UserLoginModel.getInstance().obrandId.toString()
            )

        }, error = {

        })
    }


    fun getCoupon() {
        submitting.value = true
        launch(block = {
            showCoupons.value = apiRepository.getCoupon(
                UserLoginModel.getInstance().id.toString(),
                ""
            )
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }
    /**
     * 支付接口
     */
    fun pay(params: HashMap<String, String>) {
        // Posts the returned string to showpay. It only clears submitting, on success or failure,
        // and never sets it.
        launch(block = {
            showpay.value = apiRepository.pay(params)
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

}
