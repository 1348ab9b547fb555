/*
 * Runs two gold-exchange requests through apiRepository inside launch, keyed by the logged-in
 * UserLoginModel's brand id (and user id for the exchange itself). Each sets submitting to true,
 * posts the response to its own LiveData, then clears submitting; the second block passed to
 * launch only clears submitting and leaves the result untouched.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.CommonModel
import library.keystore.bean.GoldExchangeConfigBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class DuiHuanSViewModel : BaseViewModel(){
    val submitting = MutableLiveData<Boolean>()
    val exchangeCodeResult = MutableLiveData<CommonModel>()
    val exchangeGoldPriceResult=MutableLiveData<GoldExchangeConfigBean>()


    fun goldExchange(exchangeType: String,gold: String){
        submitting.value = true
        launch({
            // The !! calls throw when UserLoginModel.instance is null, and that happens after
            // submitting was already set to true.
            exchangeCodeResult.value= apiRepository.goldExchange(UserLoginModel.instance!!.obrandId.toString() ,UserLoginModel.instance!!.id.toString() ,exchangeType,gold)
            submitting.value = false
        },{
            submitting.value = false
        })
    }
    fun exchangeGoldPrice(){
        submitting.value = true
        launch({
            exchangeGoldPriceResult.value= apiRepository.getGoldExchangeConfig(UserLoginModel.instance!!.obrandId.toString())
            submitting.value = false
        },{
            submitting.value = false
        })
    }

}
