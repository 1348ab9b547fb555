/*
 * Gives the home screen one Observable per server request, each built from the shared Retrofit
 * service and passed through SchedulerUtils.ioToMain() before it is returned. The class holds no
 * state, so the calls are independent and may run in any order. Subscribing starts the request,
 * and the subscriber keeps the disposable.
 */
package library.keystore.ui.fragment.home_page

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.HomeMenuModel
import library.keystore.bean.HotActiveModel
import library.keystore.bean.HotNewsModel
import library.keystore.bean.MarqueeAndIncomeModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class HomeModel {

    /**
     * 功能列表
     */
    fun getMenu(oBrandId: String): Observable<BaseResponse<HomeMenuModel>> {
        // The brand id is passed through unchanged; the presenter supplies the fixed value "6617".
        return RetrofitManager.service.getMenu(oBrandId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 首页公告
     */
    fun getMarqueeAndIncome(userId: String): Observable<BaseResponse<MarqueeAndIncomeModel>> {
        return RetrofitManager.service.getMarqueeAndIncome(userId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 热门头条
     */
    fun getHotNews(userId: String): Observable<BaseResponse<HotNewsModel>> {
        return RetrofitManager.service.getHotNews(userId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 热门活动
     */
    fun getHotActive(oBrandId: String): Observable<BaseResponse<ArrayList<HotActiveModel>>> {
        return RetrofitManager.service.getHotActive(oBrandId)
                .compose(SchedulerUtils.ioToMain())
    }

    //下载sn
    fun saveUserPosBySn(map: Map<String,String>): Observable<BaseResponse<CommonModel>>{
        // The map's entries are sent as the request parameters, and the CommonModel response
        // carries the save result.
        return RetrofitManager.service.saveUserPosBySn(map)
                .compose(SchedulerUtils.ioToMain())
    }
}
