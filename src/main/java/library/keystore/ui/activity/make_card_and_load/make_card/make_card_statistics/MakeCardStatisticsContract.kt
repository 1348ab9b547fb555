/*
 * Declares the contract between this screen and its presenter: the view receives the loaded model,
 * and the presenter takes one request per month.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_statistics

import library.keystore.base.BaseView
import library.keystore.bean.CardStatisticsCountModel

interface MakeCardStatisticsContract {
    interface View : BaseView {
        fun showCardStatistics(it: CardStatisticsCountModel)
    }

    interface Presenter {
        fun getCardStatistics(month: String?)
    }
}
