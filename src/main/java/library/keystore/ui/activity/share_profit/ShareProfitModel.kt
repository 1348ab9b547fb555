/*
 * Wraps the Retrofit call that fetches share image data for one user id. The Observable is
 * composed with SchedulerUtils.ioToMain, and the presenter subscribes to it.
 */
package library.keystore.ui.activity.share_profit

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.ShareProfitImgModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

/**
 * 分享赚钱
 */
class ShareProfitModel {

    /**
     * 获取分享图片
     */
    fun getShareImg(userId: String): Observable<BaseResponse<ShareProfitImgModel>> {
        return RetrofitManager.service.getShareImg(userId).compose(SchedulerUtils.ioToMain<BaseResponse<ShareProfitImgModel>>())
    }

}
