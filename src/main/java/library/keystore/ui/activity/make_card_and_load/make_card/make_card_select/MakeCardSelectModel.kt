/*
 * Wraps the two service requests that the card-selection presenter needs. Each request is composed
 * with SchedulerUtils.ioToMain(), so the presenter only has to subscribe to the Observable that
 * comes back.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_select

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import library.keystore.net.RetrofitManager

class MakeCardSelectModel {
    fun getCardSelectType(oBrandId:String )=RetrofitManager.service.getCardSelectType(oBrandId).compose(SchedulerUtils.ioToMain())

    /**
     * Takes both the user id and the brand id, while getCardSelectType takes only the brand id.
     */
    fun getAllCardList(id:String,oBrandId:String )=RetrofitManager.service.getAllCardList(id,oBrandId).compose(SchedulerUtils.ioToMain())

}
