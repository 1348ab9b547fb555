/*
 * Posts the password-change map through RetrofitManager.service.modifyPwd and applies
 * SchedulerUtils.ioToMain() to the stream; the presenter reads only the code and message of the
 * response.
 */
package library.keystore.ui.activity.myself.modify_pwd

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.CommonModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

/**
 * Description : ModifyPwdModel
 */
class ModifyPwdModel {
    fun modifyPwd(map: HashMap<String, String>): Observable<BaseResponse<CommonModel>> =
        RetrofitManager.service.modifyPwd(map)
            .compose(SchedulerUtils.ioToMain())


}
