/*
 * Loads team activation data by passing all five arguments unchanged to
 * apiRepository.selectUserAllLock and posting the result to showTeamActivate. submitting is set
 * true before the request and false in both lambdas given to launch.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData

import library.keystore.bean.AllyBean
import library.keystore.mvvm.base.BaseViewModel

class FriendViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val showTeamActivate = MutableLiveData<AllyBean>()

    fun getTeamActivate(userId:String,realName:String,times:String,count:Int,type:String) {
        submitting.value = true
        launch({
            showTeamActivate.value = apiRepository.selectUserAllLock(userId,realName,times,count,type)
            submitting.value = false
        },{
            submitting.value = false
        })

    }


}
