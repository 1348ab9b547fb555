package library.keystore.ui.activity.make_card_and_load.make_card.make_card_detail

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

/**
 * File descripition:   办理卡详情model层
 *
 */
class MakeCardDetailsModel {

    /**
     *
     * 创建或修改用户办理的信用卡信息(必须已登陆)
     * 返回url 的webView
     */
    fun saveCardInfo(
        params: HashMap<String, String>
    ): Observable<BaseResponse<String>> =
        RetrofitManager.service
            .saveCardInfo(params)
            .compose(SchedulerUtils.ioToMain())


}
