/*
 * Builds the four income-transaction requests on RetrofitManager.service. Each Observable is
 * wrapped with SchedulerUtils.ioToMain() and returned without subscribing. TransactionPresenter
 * subscribes and interprets the BaseResponse code, data and message.
 */
package library.keystore.ui.fragment.income_fragment.transaction

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.BussNewsBean
import library.keystore.bean.IncomeTransactionModel
import library.keystore.bean.LevelRoleModel
import library.keystore.bean.RoleModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class TransactionModel {
    /**
     * TransactionPresenter supplies the logged-in user id as obrandId, falling back to an empty
     * string when that id is null.
     */
    fun  getRole(obrandId:String):  Observable<BaseResponse<ArrayList<RoleModel>>> {
        return RetrofitManager.service.getRole(obrandId).compose(
            SchedulerUtils.ioToMain()
        )
    }

    /**
     * Both arguments are forwarded in the same order to the service call.
     */
    fun  getTransaction(profitType:String,userId:String): Observable<BaseResponse<IncomeTransactionModel>>{
        return RetrofitManager.service.getTransaction(profitType,userId).compose(
            SchedulerUtils.ioToMain()
        )
    }

    fun selectRevenuePageFriendAndPsam(userId:String)  : Observable<BaseResponse<BussNewsBean>>{
        return RetrofitManager.service.selectRevenuePageFriendAndPsam(userId).compose(
            SchedulerUtils.ioToMain()
        )
    }


    /**
     * Keys and values of params are forwarded untouched; this class adds no entries of its own.
     */
    fun getLevel(params:HashMap<String,String>)  :  Observable<BaseResponse<LevelRoleModel>> {
        return RetrofitManager.service.getLevel(params).compose(
            SchedulerUtils.ioToMain()
        )
    }
}
