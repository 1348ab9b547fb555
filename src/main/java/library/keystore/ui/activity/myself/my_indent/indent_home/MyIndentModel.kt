/*
 * Wraps two requests on RetrofitManager.service, one fetching a user's orders and one cancelling
 * an order. Each is composed with SchedulerUtils.ioToMain before being returned to the presenter.
 */
package library.keystore.ui.activity.myself.my_indent.indent_home

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.CommonModel
import library.keystore.bean.MyIndentListModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class MyIndentModel {

    fun getOrder(userId: String?):Observable<BaseResponse<ArrayList<MyIndentListModel>>>{
        return RetrofitManager.service.getOrder(userId).compose(SchedulerUtils.ioToMain())
    }

    fun cancelIndent(orderId: String?):Observable<BaseResponse<CommonModel>>{
        return RetrofitManager.service.cancelIndent(orderId).compose(SchedulerUtils.ioToMain())
    }

}
