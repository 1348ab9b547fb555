/*
 * Fetches business and transaction data through apiRepository and posts each result into its own
 * LiveData for observers. Only getBusiness drives submitting: it sets it true first and back to
 * false in both lambdas given to launch.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData

import library.keystore.bean.BusinessTransactionModel
import library.keystore.bean.selectAllTranBean
import library.keystore.mvvm.base.BaseViewModel

class FriendBussViewmodel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val showBusiness = MutableLiveData<BusinessTransactionModel>()
    val showSelectAllTran = MutableLiveData<selectAllTranBean>()
    val selectUserAllActiveSn = MutableLiveData<String>()

    fun getBusiness(map:HashMap<String,String>){
        submitting.value = true
        launch({
            showBusiness.value =  apiRepository.getBusiness(map)
            submitting.value = false
        },{
            submitting.value = false
        })

    }

    /**
     * Unlike getBusiness, this leaves submitting untouched, and its second lambda is empty.
     */
    fun selectAllTran(userId: String){
        launch({
            showSelectAllTran.value =  apiRepository.selectAllTran(userId)
        },{

        })

    }

    /**
     * The property and this function share a name, and inside the block the name means the
     * property.
     */
    fun selectUserAllActiveSn(userId: String){
        launch({
            selectUserAllActiveSn.value =  apiRepository.selectUserAllActiveSn(userId)
        },{

        })

    }

}
