/*
 * Fetches the user's prize-participation list through apiRepository and publishes it on
 * showBusiness, with submitting and stop as LiveData flags the view can observe around the
 * request.
 */
package library.keystore.ui.activity.integral_mall

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.PriceMsgBean
import library.keystore.mvvm.base.BaseViewModel

class IntegralLuckDrawMsgViewModel : BaseViewModel() {
    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val showBusiness: MutableLiveData<ArrayList<PriceMsgBean>> = MutableLiveData()
    val stop: MutableLiveData<Boolean> = MutableLiveData()
    fun findUserParticipantPrize(map: HashMap<String, String>) {
        // Set before launch so submitting reads true while the request runs; both lambdas passed
        // to launch set it back to false.
        submitting.value = true
        launch(
            {
                showBusiness.value = apiRepository.findUserParticipantPrize(map)
                submitting.value = false
                stop.value = false
            },
            {
                submitting.value = false
                stop.value = false
            }
        )
    }
}
