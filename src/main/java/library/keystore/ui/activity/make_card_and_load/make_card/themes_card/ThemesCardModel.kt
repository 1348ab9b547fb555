/*
 * Fetches the themed card list through RetrofitManager's service with the caller's parameters. It
 * applies SchedulerUtils.ioToMain() to the returned Observable, so ThemesCardPresenter only
 * subscribes and unwraps the BaseResponse.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.themes_card

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import library.keystore.bean.MakeCardSelectBankListModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class ThemesCardModel {
    fun getCard(params: HashMap<String, String>): Observable<BaseResponse<ArrayList<MakeCardSelectBankListModel>>> {
        return RetrofitManager.service.getCard(params).compose(SchedulerUtils.ioToMain())
    }
}
