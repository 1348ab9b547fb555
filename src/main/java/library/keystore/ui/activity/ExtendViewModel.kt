/*
 * Fetches a user's own results and team results from apiRepository into LiveData for a screen to
 * observe, using the id and obrandId held by the UserLoginModel singleton.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.ExtendTeamBean
import library.keystore.bean.PersonBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class ExtendViewModel :BaseViewModel(){

    /**
     * Set true before each request and back to false in both launch blocks, so it reads false
     * whether the call finishes or the second block runs.
     */
    val submitting = MutableLiveData<Boolean>()
    val person = MutableLiveData<PersonBean>()
    val team = MutableLiveData<ExtendTeamBean>()



    fun findFastSelf(times:String,type:String,methedType:String,page:String){
        submitting.value = true
        launch({
            // The caller's four strings are passed on unchanged after id and obrandId.
            person.value = apiRepository.findFastSelf(UserLoginModel.getInstance().id.toString(),UserLoginModel.getInstance().obrandId.toString(),times,type,methedType,page)
            submitting.value = false
        },{
            submitting.value = false
        })
    }


    fun findFastTeam(times:String){
        submitting.value = true
        launch({
            team.value = apiRepository.findFastTeam(UserLoginModel.getInstance().id.toString(),UserLoginModel.getInstance().obrandId.toString(),times)
            submitting.value = false
        },{
            submitting.value = false
        })
    }
}
