/*
 * Sends the terminal shipment request and reports its state through two LiveData fields:
 * submitting drives the progress dialog and templateResult signals completion.
 */
package library.keystore.ui.activity.terminal

import androidx.lifecycle.MutableLiveData

import library.keystore.mvvm.base.BaseViewModel

class TerminalConfirmViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()

    /**
     * 模板提交返回
     */
    val templateResult = MutableLiveData<Boolean>()

    fun sendTerminal(params:HashMap<String,String>) {
        submitting.value = true
        // Both blocks reset submitting, so the dialog closes either way; templateResult is set
        // only after sendTerminal returns.
        launch(
            {
                apiRepository.sendTerminal(params)
                submitting.value = false
                templateResult.value = true

            },
            {
                submitting.value = false
            }
        )
    }

}
