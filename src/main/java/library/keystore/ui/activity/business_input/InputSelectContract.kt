/*
 * Pairs a view that receives the input-option list through showInputList with a presenter that
 * loads it by brand id.
 */
package library.keystore.ui.activity.business_input

import library.keystore.base.BaseView
import library.keystore.bean.InputSelectListModel

interface InputSelectContract {

    interface View : BaseView {
        fun showInputList(it: ArrayList<InputSelectListModel>)
    }

    interface Presenter {
        fun getInputData(obrandId: String)
    }

}
