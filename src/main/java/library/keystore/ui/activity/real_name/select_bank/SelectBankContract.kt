/*
 * Pairs the presenter's single bank request with the view callback that receives the resulting
 * names.
 */
package library.keystore.ui.activity.real_name.select_bank

import library.keystore.base.BaseView

interface SelectBankContract{

    interface Presenter{
        fun getBank()
    }

    interface View:BaseView{
        fun showBankList(data: ArrayList<String>?)

    }


}
