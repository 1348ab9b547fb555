/*
 * Loads one terminal order by id into templateResult. submitting is true while the request runs
 * and goes false on either success or error, which lets the screen close its dialog.
 */
package library.keystore.ui.activity.terminal

import androidx.lifecycle.MutableLiveData

import library.keystore.bean.SelectTerminalOrdersByIdBean
import library.keystore.mvvm.base.BaseViewModel

class TerminalOrderDetailsViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val templateResult = MutableLiveData<SelectTerminalOrdersByIdBean>()

    fun selectTerminalOrdersById(id: String) {
        // This is set before launching, so observers see the busy state before any result arrives.
        submitting.value = true
        launch({
            templateResult.value = apiRepository.selectTerminalOrdersById(id)
            submitting.value = false
        }, {
            submitting.value = false
        })
    }
}
