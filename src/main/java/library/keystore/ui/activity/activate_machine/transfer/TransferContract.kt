/*
 * Defines the calls between the transfer screen and its presenter. The presenter takes a friend
 * id, JSON machine ids and a status; the view gets two success callbacks.
 */
package library.keystore.ui.activity.activate_machine.transfer

import library.keystore.base.BaseView

interface TransferContract {
    interface View : BaseView {
        /**
         * 显示成功
         */

        fun transferSuccess()

        fun transferSuccess2()
    }

    interface Presenter {
        /**
         *查询是否有转让关系
         */
        fun selectSnTransferDetail(friId: String, psamIds: String)

        fun transfer(friId: String, psamIds: String, status: String)


    }
}
