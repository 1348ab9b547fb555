/*
 * Exposes LiveData for observers and fills each from an apiRepository call keyed by the logged-in
 * user's id, while submitting tracks whether a request is busy.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.HashMap

import library.keystore.bean.GetPosTypeBeawn
import library.keystore.bean.GetUserPosByPosTypeIdBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class TransferNewViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val getPosTypeByUser = MutableLiveData<ArrayList<GetPosTypeBeawn>>()
    val getTransferRewardByPosTypeId = MutableLiveData<ArrayList<GetPosTypeBeawn>>()
    val getUserPosByPosTypeId = MutableLiveData<GetUserPosByPosTypeIdBean>()
    /**
     * On error only submitting is set to false, and the previous list stays in place.
     */
    fun getPosTypeByUser() {
        launch(
            block = { getPosTypeByUser.value = apiRepository.getPosTypeByUser(UserLoginModel.instance.id.toString()) },
            error = { submitting.value = false }
        )
    }

    /**
     * Sends obrandId, posTypeId and the user id in that order.
     */
    fun getTransferRewardByPosTypeId(posTypeId: String) {
        launch(
            block = { getTransferRewardByPosTypeId.value = apiRepository.getTransferRewardByPosTypeId(UserLoginModel.instance.obrandId.toString(), posTypeId, UserLoginModel.instance.id.toString()) },
            error = { submitting.value = false }
        )
    }

    fun getUserPosByPosTypeId(map: HashMap<String, String>) {
        // Set before launch so observers see the request as busy; both the success and error paths
        // clear it.
        submitting.value = true
        launch(
            block = { getUserPosByPosTypeId.value = apiRepository.getUserPosByPosTypeId(map) ; submitting.value = false},
            error = { submitting.value = false }
        )
    }
}
