/*
 * Wraps three calls on RetrofitManager.service: listing a user's addresses, changing an address's
 * default flag and deleting an address. Each call returns the service Observable composed with
 * SchedulerUtils.ioToMain, and the presenter subscribes to it and handles the BaseResponse.
 */
package library.keystore.ui.activity.myself.address.address_manage

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.ArrayList

import library.keystore.bean.CommonModel
import library.keystore.bean.DefaultAddressModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class AddressManageModel {
    fun getAddressList(userId: String): Observable<BaseResponse<ArrayList<DefaultAddressModel>>> {
        return RetrofitManager.service.getAddressList(
                userId
        )
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * defaultAddress arrives as the "0" or "1" string built by the activity's toggle and is passed
     * on unchanged.
     */
    fun changeDefaultAddress(userId: String, addressId: String, defaultAddress: String): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.changeDefaultAddress(
                userId,addressId,defaultAddress
        )
                .compose(SchedulerUtils.ioToMain())
    }

    fun deleteAddress(userId: String, id: String): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.deleteAddress(
                userId,id
        )
                .compose(SchedulerUtils.ioToMain())
    }
}
