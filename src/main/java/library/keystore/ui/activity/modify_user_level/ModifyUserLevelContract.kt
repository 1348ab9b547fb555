/*
 * Links activity and presenter: the presenter loads level data and submits changes from string
 * maps, and the view gets results through showUserLevel and modifyUserLevelResult.
 */
package library.keystore.ui.activity.modify_user_level

import library.keystore.base.BaseView
import library.keystore.bean.UserLevelModel

interface ModifyUserLevelContract {

    interface View : BaseView {
        fun showUserLevel(data: UserLevelModel?)

        fun modifyUserLevelResult()

    }

    interface Presenter {

        fun getData(params: HashMap<String, String>)

        fun modifyLevel(params: HashMap<String, String>)
    }
}
