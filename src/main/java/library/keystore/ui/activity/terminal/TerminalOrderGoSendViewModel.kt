/*
 * Holds two independent requests built from caller-supplied parameter maps. selectSnCount_klb
 * publishes its result to templateResult and drives submitting for a progress indicator.
 * selectUserNoActivePsams fills snList without touching submitting.
 */
package library.keystore.ui.activity.terminal

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.HashMap

import library.keystore.bean.SelectSnCountklbBean
import library.keystore.bean.SelectUserNoActivePsamsBean
import library.keystore.mvvm.base.BaseViewModel

class TerminalOrderGoSendViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val templateResult = MutableLiveData<SelectSnCountklbBean>()
    val snList = MutableLiveData<ArrayList<SelectUserNoActivePsamsBean>>()

    fun selectSnCount_klb(params: HashMap<String, String>) {
        submitting.value = true
        launch({
            templateResult.value = apiRepository.selectSnCount_klb(params)
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    /**
     * On failure snList keeps its previous value and observers are not notified, so no busy state
     * or error reaches the screen.
     */
    fun selectUserNoActivePsams(params: HashMap<String, String>) {
        launch({
            snList.value = apiRepository.selectUserNoActivePsams(params)
        }, {
            // errors are ignored here
        })
    }
}
