/*
 * Loads the terminal orders for an id into showIndent, setting submitting to true before the
 * request and back to false when the success block finishes.
 */
package library.keystore.ui.activity.terminal

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.MyIndentListModel
import library.keystore.mvvm.base.BaseViewModel

class TerminalOrderViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()

    val showIndent = MutableLiveData<ArrayList<MyIndentListModel>>()

    fun findTerminalOrders(id: String) {
        submitting.value = true
        launch({
            showIndent.value = apiRepository.findTerminalOrders(id)
            submitting.value = false
        }, {
            // The second block also resets submitting, so that path clears the flag too.
            submitting.value = false
        })
    }
}
