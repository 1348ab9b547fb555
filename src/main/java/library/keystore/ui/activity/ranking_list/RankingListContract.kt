/*
 * Declares the view callback that receives the ranking result and the presenter call that requests
 * it with a map.
 */
package library.keystore.ui.activity.ranking_list

import library.keystore.base.BaseView
import library.keystore.bean.RankModel

interface RankingListContract {
    interface View : BaseView {
        fun showRankingList(it: RankModel?)
    }
    interface Presenter {
        fun getRankingList(map: HashMap<String, String>)
    }
}
