/*
 * Pairs the screen's callbacks with its single request. showSQS receives whatever data the
 * response carries, which may be null.
 */
package library.keystore.ui.activity.myself.sqs

import library.keystore.base.BaseView
import library.keystore.bean.SQSMod

/**
 * Description: <view><br>
 */
interface SQSContract {
    interface View : BaseView {
        fun showSQS(it: SQSMod?)
    }

    interface Presenter {
        fun getSQS(map: HashMap<String, String>)
    }
}
