/*
 * Wraps the card-user-list request for a user id and a time, composed with
 * SchedulerUtils.ioToMain() so the presenter can subscribe directly.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_state

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import library.keystore.net.RetrofitManager

class MakeCardStateModel {
    fun getCardUserList(userId:String,time:String )=RetrofitManager.service.getCardUserList(userId,time).compose(SchedulerUtils.ioToMain())

}
