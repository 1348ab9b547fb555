/*
 * Declares the calls between the common problem screen and its presenter: one fetch request, plus
 * list and empty-state results.
 */
package library.keystore.ui.activity.myself.common_problem

import library.keystore.base.BaseView
import library.keystore.bean.CommonProblemMod

interface CommonProblemContract {
    interface Presenter {
        fun getCommonProblem()
    }

    interface View : BaseView {
        fun showCommonProblem(data: ArrayList<CommonProblemMod>)
        fun showNoneData()
    }
}
