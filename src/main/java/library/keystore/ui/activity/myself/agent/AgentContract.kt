/*
 * Pairs the agent screen's view callbacks with the presenter call that loads agent data.
 */
package library.keystore.ui.activity.myself.agent

import library.keystore.base.BaseView
import library.keystore.bean.AgentDataModel

interface AgentContract {

    interface View : BaseView {
        fun showAgentData(model: AgentDataModel?)
    }

    interface Presenter {
        fun getAgentData()
    }

}
