/*
 * Runs the two network calls of a points transfer for the logged-in user. Each result goes into
 * its own LiveData, and the submitting flag is toggled around the calls. The activity calls the
 * code request first and then feeds its result into the transfer request.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.CommonModel
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class JfTransViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val cumulativEechangeCode = MutableLiveData<String>()
    val cumulativePriceTransfer = MutableLiveData<CommonModel>()


    fun cumulativEechangeCode() {
        submitting.value = true
        launch(
            {
                cumulativEechangeCode.value = apiRepository.cumulativEechangeCode(UserLoginModel.getInstance().id.toString(),"1")
            },
            { submitting.value = false }
        )
    }

    fun cumulativePriceTransfer(phone: String,price: String,code: String) {
        launch(
            {
                cumulativePriceTransfer.value = apiRepository.cumulativePriceTransfer(UserLoginModel.getInstance().id.toString(),phone,price,code)
                // Set only after the transfer result is published, so submitting stays true from
                // the code request through the transfer.
                submitting.value = false
            },
            { submitting.value = false }
        )
    }
}
