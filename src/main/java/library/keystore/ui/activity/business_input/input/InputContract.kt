/*
 * The presenter loads field definitions by entry id and submits a JSON string; the view receives
 * the loaded list or the submit result.
 */
package library.keystore.ui.activity.business_input.input

import library.keystore.base.BaseView
import library.keystore.bean.CommonModel
import library.keystore.bean.InputInfoListModel

interface InputContract {
    interface View : BaseView {
        fun showInputInfo(it: java.util.ArrayList<InputInfoListModel>)

        fun showSubmitInputSuccess(it: CommonModel)
    }

    interface Presenter {
        fun getInputInfo(id: String)
        fun submitInputInfo(json: String?)
    }


}
