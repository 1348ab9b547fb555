/*
 * Fetches the code data for the logged-in user's id and brand id and publishes it through team,
 * keeping submitting true while the request runs.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.ReCodeBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class ReCodeViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()

    val team = MutableLiveData<ReCodeBean>()


    fun findTwoCode() {
        submitting.value = true
        launch({
            team.value =
                apiRepository.findTwoCode(UserLoginModel.getInstance().id.toString(),UserLoginModel.getInstance().obrandId.toString())
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

}
