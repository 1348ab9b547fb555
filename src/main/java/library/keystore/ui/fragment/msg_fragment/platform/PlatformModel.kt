/*
 * Gives the presenter the message request as an Observable of BaseResponse, composed with the
 * ioToMain scheduler transformer.
 */
package library.keystore.ui.fragment.msg_fragment.platform

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.MsgHomeModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class PlatformModel {
    /**
     * The map is forwarded unchanged as the request parameters.
     */
    fun getMsg(map:HashMap<String,String>):Observable<BaseResponse<MsgHomeModel>> =
        RetrofitManager.service.getMsg(map)
            .compose(SchedulerUtils.ioToMain())
}
