/*
 * Pairs the transfer-record view, which receives the loaded records, with a presenter that loads
 * them for one user id.
 */
package library.keystore.ui.activity.activate_machine.transfer_record

import library.keystore.base.BaseView
import library.keystore.bean.TransferRecoModel

interface TransferRecordContract {
    interface View: BaseView{
        fun showTransferRecord(it: ArrayList<TransferRecoModel>)
    }
    interface Presenter{
        fun getTransferRecord(id : String)
    }
}
