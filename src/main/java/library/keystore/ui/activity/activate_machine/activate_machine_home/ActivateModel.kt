/*
 * Wraps the network calls behind the machine-activation screens, each returning an Observable
 * switched with SchedulerUtils.ioToMain. The list, price, URL and verification-need calls use the
 * shared RetrofitManager service. The check-code image and the activation itself go to a base URL
 * the caller passes in, and a new Retrofit client is built for that URL on every call. Nothing is
 * cached between calls.
 */
package library.keystore.ui.activity.activate_machine.activate_machine_home

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

import library.keystore.api.ApiService
import library.keystore.bean.ActivateResultModel
import library.keystore.bean.ActiveNumsBean
import library.keystore.bean.AllMachineBean
import library.keystore.bean.DoNeedVerificationCodeModel
import library.keystore.bean.VerificationCodeUrlModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 机具激活：机具列表、激活地址与激活请求
 */
class ActivateModel {

    fun findUserPosBox(userId: String): Observable<BaseResponse<ActiveNumsBean>> {
        return RetrofitManager.service.findUserPosBox(userId).compose(SchedulerUtils.ioToMain())
    }

    fun getAllMachineNew(userId: String, psamCode: String, status: String, page: String, keyWord: String):
            Observable<BaseResponse<AllMachineBean>> {
        return RetrofitManager.service.getAllMachineNew(userId, psamCode, status, page, keyWord)
            .compose(SchedulerUtils.ioToMain())
    }

    fun getPsamPayPrice(userId: String, psamCode: String): Observable<BaseResponse<String>> {
        return RetrofitManager.service.getPsamPayPrice(userId, psamCode).compose(SchedulerUtils.ioToMain())
    }

    fun getUrl(): Observable<BaseResponse<VerificationCodeUrlModel>> {
        return RetrofitManager.service.getUrl().compose(SchedulerUtils.ioToMain())
    }

    fun getNeedVerificationCode(psamId: String): Observable<BaseResponse<DoNeedVerificationCodeModel>> {
        return RetrofitManager.service.getNeedVerificationCode(psamId).compose(SchedulerUtils.ioToMain())
    }

    /**
     * Unlike the calls above, this result is not wrapped in BaseResponse; psam and time are passed
     * through unchanged.
     */
    fun getCheckCodeImage(baseUrl: String, psam: String, time: String): Observable<ActivateResultModel> {
        return crawler(baseUrl).getCheckCodeImage(psam, time).compose(SchedulerUtils.ioToMain())
    }

    /**
     * map carries the activation form fields exactly as the caller built them; nothing is added or
     * checked here.
     */
    fun activate(baseUrl: String, url: String, map: HashMap<String, String>): Observable<ActivateResultModel> {
        return crawler(baseUrl).activate(url, map).compose(SchedulerUtils.ioToMain())
    }

    // The activation host comes from appDynamic_four/selectByURL, so its client is built per call.
    private fun crawler(baseUrl: String): ApiService {
        return Retrofit.Builder()
            .baseUrl(baseUrl.replace("\r|\n".toRegex(), "").trimEnd('/') + "/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
