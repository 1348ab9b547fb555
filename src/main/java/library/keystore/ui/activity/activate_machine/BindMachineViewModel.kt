/*
 * Sends the machine-binding request for a psam id under the logged-in user's id, publishing the
 * response through machineBinding and the request's progress through submitting.
 */
package library.keystore.ui.activity.activate_machine

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.CommonModel
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class BindMachineViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val machineBinding = MutableLiveData<CommonModel>()

    fun machineBinding(psm: String) {
        submitting.value = true
        launch({
            // Because id is converted with toString(), an unset id is sent as the text "null"
            // rather than throwing.
            machineBinding.value = apiRepository.machineBinding(UserLoginModel.instance.id.toString(), psm)
            submitting.value = false
        }, {
            submitting.value = false
        })
    }
}
