/*
 * Loads an equipment-use list for the current user's obrandId through apiRepository and exposes
 * the list plus a busy flag as LiveData for observers.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.Data
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class ShebeishiyongViewModel : BaseViewModel(){

    val submitting = MutableLiveData<Boolean>()
    val selectEquipmentUseResult = MutableLiveData<ArrayList<Data>>()

    fun selectEquipmentUse() {
        submitting.value = true
        launch(
            {
                selectEquipmentUseResult.value = apiRepository.selectEquipmentUse(UserLoginModel.getInstance().obrandId.toString() )
                submitting.value = false
            },
            {
                // Resets submitting in this second block too, so the flag cannot stay true when
                // this path runs instead of the first.
                submitting.value = false
            }
        )
    }

}
