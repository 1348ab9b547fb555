/*
 * Fetches point-mall goods, the cumulative shop menu and point totals through apiRepository, and
 * publishes each result in its own LiveData for a screen to observe. Each request sets the shared
 * submitting flag to true first. It sets the flag back to false after storing its result or in its
 * second block, so all three requests drive one loading indicator.
 */
package library.keystore.ui.activity.sc

import androidx.lifecycle.MutableLiveData

import java.util.HashMap

import library.keystore.bean.IntegralMallBean
import library.keystore.bean.SelectCumulativeNewBean
import library.keystore.bean.SelectCumulativeShopMenuBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class ScViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    //积分商城商品
    val integralMallGoodsResult = MutableLiveData<List<IntegralMallBean>>()

    fun getIntegralMallGoods() {
        submitting.value = true
        launch({
            // Reads the user id and brand id from the UserLoginModel singleton when the call is
            // made.
            integralMallGoodsResult.value = apiRepository.getIntegralMallGoods(UserLoginModel.getInstance().id.toString(), UserLoginModel.getInstance().obrandId)
            submitting.value = false
        }, {
            submitting.value = false
            // Storing null lets observers tell a failed load from an empty list.
            integralMallGoodsResult.value = null
        })
    }

    //积累列表商品
    val selectCumulativeShopMenu = MutableLiveData<SelectCumulativeShopMenuBean>()

    fun selectCumulativeShopMenu() {
        submitting.value = true
        launch({
            selectCumulativeShopMenu.value = apiRepository.selectCumulativeShopMenu(UserLoginModel.getInstance().obrandId.toString())
            submitting.value = false
        }, {
            submitting.value = false
            integralMallGoodsResult.value = null
        })
    }

    //获取积分
    val selectCumulativeNew = MutableLiveData<SelectCumulativeNewBean>()

    fun selectCumulativeNew(params: HashMap<String, String>) {
        submitting.value = true
        launch({
            // The caller builds the query parameters, and this passes them straight to the
            // repository.
            selectCumulativeNew.value = apiRepository.selectCumulativeNew(params)
            submitting.value = false
        }, {
            submitting.value = false
            integralMallGoodsResult.value = null
        })
    }
}
