/*
 * Wraps the three ID-card verification requests on RetrofitManager.service. It applies
 * SchedulerUtils.ioToMain to each and returns the Observable without subscribing, so the presenter
 * decides when the request runs.
 */
package library.keystore.ui.activity.real_name.real_name_card

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.UpIdCardBean
import library.keystore.bean.UserLoginModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

/**
 *<pre>
 *     desc  : 实名认证  ----  RealNameCardModel
</pre> */
class RealNameCardModel {
    /**
     * Both arguments are non-null asserted, so a null image or type throws before any request is
     * built. The third argument is always the logged-in user's obrandId.
     */
    fun uploadIdCard(base64Image: String?, type: String?): Observable<BaseResponse<UpIdCardBean>> {
        return RetrofitManager.service.uploadIdCard(
                base64Image!!,
                type!!,
                UserLoginModel.instance.obrandId.toString()
        ).compose(SchedulerUtils.ioToMain())
    }
    fun getVerificationCode(map: MutableMap<String, String>): Observable<BaseResponse<CommonModel>> =
            RetrofitManager.service.getVerificationCode(map).compose(SchedulerUtils.ioToMain())

    fun commitRealNameCard(map: HashMap<String, String>): Observable<BaseResponse<CommonModel>> =
            RetrofitManager.service.getCommitRealNameCard(map).compose(SchedulerUtils.ioToMain())

}
