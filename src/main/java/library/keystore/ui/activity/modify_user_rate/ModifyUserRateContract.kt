/*
 * Declares what the rate screen shows, rate groups and a result message, and what its presenter
 * does: fetch groups and submit JSON.
 */
package library.keystore.ui.activity.modify_user_rate

import library.keystore.base.BaseView
import library.keystore.bean.MachineRateMod

interface ModifyUserRateContract {

    interface View : BaseView {
        fun showMachineRate(data: ArrayList<MachineRateMod>?)
        fun modifyResult(message: String?)
    }

    interface Presenter {
        fun getMachineRate(userId: String?)
        fun modify(mData: String)
    }
}
