/*
 * Pairs the view callbacks that display loaded rates and save results with the presenter requests
 * that load and save the rates.
 */
package library.keystore.ui.activity.activate_machine.terminal_rate

import library.keystore.base.BaseView
import library.keystore.bean.TerminalRateModels

interface TerminalRateContract {
    interface View: BaseView {
        fun showTerminalRate(it: TerminalRateModels)
        fun showModifyRateResult(it: String?)
    }

    interface Presenter {
        fun getTerminalRate(psamId: String)
        fun modifyRate(map: HashMap<String, String>)
    }
}
