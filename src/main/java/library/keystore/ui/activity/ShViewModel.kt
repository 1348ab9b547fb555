/*
 * Fetches business transaction data and a transaction list through apiRepository and publishes
 * each result to its own LiveData.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData
import java.util.HashMap
import library.keystore.bean.BusinessTransactionModel
import library.keystore.bean.selectAllTranBean
import library.keystore.mvvm.base.BaseViewModel

class ShViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val showBusiness = MutableLiveData<BusinessTransactionModel>()
    val showSelectAllTran = MutableLiveData<selectAllTranBean>()
    /**
     * The map is passed through unchanged as the request parameters; submitting brackets this call
     * only.
     */
    fun getBusiness(map: HashMap<String, String>) {
        submitting.value = true
        launch(block = {
            showBusiness.value = apiRepository.getBusiness(map)
            submitting.value = false
        }, error = {
            submitting.value = false
        })
    }

    fun selectAllTran(userId: String) {
        // Leaves submitting untouched; on error nothing is posted, so showSelectAllTran keeps its
        // last value.
        launch(block = {
            showSelectAllTran.value = apiRepository.selectAllTran(userId)
        }, error = {

        })
    }
}
