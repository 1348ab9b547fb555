/*
 * Holds the LiveData that the exchange screen observes, plus the three requests that fill them,
 * each run through launch with the user's data from UserLoginModel. submitting is set true when
 * the code request starts. It is cleared when the exchange request succeeds, or in the second
 * lambda given to launch in either request. That way the progress dialog spans both steps.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData

import library.keystore.bean.CommonModel
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VersionUpdateModel
import library.keystore.mvvm.base.BaseViewModel

class JfDuiHuanViewModel() : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()

    val cumulativEechangeCode = MutableLiveData<String>()
    fun cumulativEechangeCode() {
        submitting.value = true
        launch({
            // The returned string is the code that the activity's observer forwards to
            // cumulativePriceExchangeMoney.
            cumulativEechangeCode.value = apiRepository.cumulativEechangeCode(UserLoginModel.getInstance().id.toString(),"2")
        }, {
            submitting.value = false
        })
    }

    val cumulativePriceExchangeMoney = MutableLiveData<CommonModel>()
    fun cumulativePriceExchangeMoney(price : String, code : String) {
        launch({
            cumulativePriceExchangeMoney.value = apiRepository.cumulativePriceExchangeMoney(UserLoginModel.getInstance().id.toString(), price, code)
            // Ends the progress dialog started in cumulativEechangeCode, after the result has been
            // posted.
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    val versionUpdateModel = MutableLiveData<VersionUpdateModel>()
    fun getPostage() {
        launch({
            // Keyed by obrandId rather than id; the activity reads pointExchange from this model
            // as its exchange ratio.
            versionUpdateModel.value = apiRepository.getVersionUpdate(UserLoginModel.getInstance().obrandId.toString())
        }, {
        })
    }
}
