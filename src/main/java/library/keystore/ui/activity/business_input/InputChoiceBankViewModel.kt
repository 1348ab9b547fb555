/*
 * Runs the bank-branch search for InputChoiceBankActivity and exposes a busy flag and the result
 * list as LiveData.
 */
package library.keystore.ui.activity.business_input

import androidx.lifecycle.MutableLiveData

import library.keystore.bean.FindBankCodeBean
import library.keystore.mvvm.base.BaseViewModel

class InputChoiceBankViewModel : BaseViewModel() {
    /**
     * 声明一个数据加载状态变量
     */
    val submitting = MutableLiveData<Boolean>()

    /**
     * 查询开户银行
     */
    val showFindBankCode = MutableLiveData<ArrayList<FindBankCodeBean>>()

    /**
     * submitting is set to true before the request and back to false on both success and failure;
     * on failure showFindBankCode keeps its old value.
     */
    fun findBankCode(name: String, type: String) {
        submitting.value = true
        launch(
            {
                showFindBankCode.value = apiRepository.findBankCode(name, type)
                submitting.value = false
            },
            {
                submitting.value = false
            }
        )

    }

}
