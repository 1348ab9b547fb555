/*
 * Loads a personal and a team record for the logged-in user and publishes each to its own
 * LiveData, while submitting reports whether a request is running. Both calls read the current
 * user's id and obrandId from the UserLoginModel singleton, so they need a logged-in session.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.ExtendTeamBean
import library.keystore.bean.PersonBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class ReadsViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()

    val person = MutableLiveData<PersonBean>()
    val team = MutableLiveData<ExtendTeamBean>()
    fun findFastSelf(times: String, type: String, methedType: String,page:String) {
        // Set before launch so observers show progress first; both the block and the error handler
        // reset it to false.
        submitting.value = true
        launch(block = {
            person.value = apiRepository.findFastSelf(
                UserLoginModel.getInstance().id.toString(),
                UserLoginModel.getInstance().obrandId.toString(),
                times, type, methedType,page
            )
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }
    fun findFastTeam(times: String) {
        submitting.value = true
        launch(block = {
            team.value = apiRepository.findFastTeam(
                UserLoginModel.getInstance().id.toString(),
                UserLoginModel.getInstance().obrandId.toString(),
                times
            )
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }




}
