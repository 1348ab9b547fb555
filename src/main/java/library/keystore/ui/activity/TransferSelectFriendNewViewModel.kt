/*
 * Backs a transfer screen with two requests: it looks up transfer friends by real name and phone
 * for the logged-in user, and it submits a POS transfer. Both requests set submitting to true
 * while they run and back to false when they finish, through either block passed to launch.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.TransferListModel
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class TransferSelectFriendNewViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val showBusiness = MutableLiveData<ArrayList<TransferListModel>>()
    val userPosTransfer = MutableLiveData<Boolean>()

    fun getTransferFriends(realName: String, phone: String) {
        submitting.value = true
        launch({
            // Needs UserLoginModel.instance.id to be set, because the !! throws on null; each
            // result replaces the previous list.
            showBusiness.value = apiRepository.getTransferFriends(UserLoginModel.instance.id!!, realName, phone)
            submitting.value = false
        }, {

            submitting.value = false
        })
    }

    fun userPosTransfer(map: Map<String, Any>) {
        submitting.value = true
        launch({
            apiRepository.userPosTransfer(map)
            // Only true is ever posted, so observers react to each new posting.
            userPosTransfer.value = true
            submitting.value = false
        }, {
            submitting.value = false
        })
    }
}
