/*
 * Wraps two repository calls, a business lookup and a lottery entry, and exposes their progress
 * and results as LiveData for an activity to observe. Each call sets submitting to true before the
 * request and back to false on both the success and the error path, so a progress dialog bound to
 * it is closed either way.
 */
package library.keystore.ui.activity.integral_mall

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.BusinessTransactionModel
import library.keystore.mvvm.base.BaseViewModel

class IntegralLuckDrawDetailViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val showBusiness = MutableLiveData<BusinessTransactionModel>()
    val integralLotteryResult = MutableLiveData<Boolean>()

    fun getBusiness(map: HashMap<String, String>) {
        submitting.value = true
        launch(block = {
            val homeHttpResult = apiRepository.getBusiness(map)
            showBusiness.value = homeHttpResult
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

    fun integralLottery(map: HashMap<String, String>) {
        submitting.value = true
        // integralLotteryResult is set only after the repository call returns; the detail screen
        // reacts to any emission, not to the value.
        launch(block = {
            apiRepository.integralLottery(map)
            integralLotteryResult.value = true
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }
}
