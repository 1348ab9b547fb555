/*
 * Wraps three apiRepository calls in launch, all sharing the submitting flag: the code exchange
 * uses the logged-in user's id, the gold price query uses the brand id, and the lock call takes
 * caller-built params. Results reach their LiveData only from the first block; the second block
 * just resets submitting.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData
import java.util.HashMap
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class DuiHuanViewModel : BaseViewModel(){
    val submitting = MutableLiveData<Boolean>()
    val goldCoinExchangeLockResult = MutableLiveData<Boolean>()
    val exchangeCodeResult = MutableLiveData<String>()
    val exchangeGoldPriceResult=MutableLiveData<String>()


    fun exchangeCode(){
        submitting.value = true
        launch({
            exchangeCodeResult.value= apiRepository.exchangeCode(UserLoginModel.instance!!.id.toString())
            submitting.value = false
        },{
            submitting.value = false
        })
    }
    fun exchangeGoldPrice(){
        submitting.value = true
        launch({
            exchangeGoldPriceResult.value= apiRepository.exchangeGoldPrice(UserLoginModel.instance!!.obrandId.toString())
            submitting.value = false
        },{
            submitting.value = false
        })
    }

    fun goldCoinExchangeLock(params: HashMap<String, String>){
        submitting.value=true
        launch({
            // The returned value is ignored, and goldCoinExchangeLockResult is only ever set to
            // true, after this call returns.
            apiRepository.goldCoinExchangeLock(params);
            goldCoinExchangeLockResult.value = true
            submitting.value = false

        }, {
            submitting.value = false
        })
    }
}
