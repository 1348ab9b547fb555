/*
 * Wraps three remote calls for the binding screen: sending a verification code, submitting the
 * binding and checking the user's existing binding. Each one forwards its parameter map to
 * RetrofitManager.service.
 */
package library.keystore.ui.activity.real_name.real_name_allipay

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class RealNameAlliPayModel {

    /**
     * 获取验证码
     */
    fun getVerificationCode(map: MutableMap<String, String>): Observable<BaseResponse<CommonModel>> {
        // Every method applies the shared SchedulerUtils.ioToMain transformer before returning the
        // Observable to its subscriber.
        return RetrofitManager.service.getVerificationCode(map)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 提交绑卡信息
     */
    fun commitRealNameCard(map: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {

        return RetrofitManager.service.getCommitRealNameCard(map)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 验证用户绑定信息
     */
    fun verifyUserBankDetail(map: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {

        return RetrofitManager.service.verifyUserBankDetail(map)
                .compose(SchedulerUtils.ioToMain())
    }

}
