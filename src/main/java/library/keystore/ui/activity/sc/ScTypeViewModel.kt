/*
 * Holds LiveData for a screen that loads points-mall goods and two cumulative-reward datasets from
 * apiRepository. Each loader sets submitting to true and calls the base class launch with two
 * blocks. The first block stores the result and then clears submitting. The second block clears
 * submitting and sets the goods list to null. All three loaders share one submitting flag, so a
 * request that finishes early clears it while another may still be running.
 */
package library.keystore.ui.activity.sc

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.IntegralMallBean
import library.keystore.bean.SelectCumulativeNewBean
import library.keystore.bean.SelectCumulativeShopMenuBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class ScTypeViewModel : BaseViewModel() {

    /**
     * Shared busy flag, set to true by each loader before its request starts.
     */
    val submitting = MutableLiveData<Boolean>()
    val integralMallGoodsResult = MutableLiveData<List<IntegralMallBean>>()

    val selectCumulativeShopMenu = MutableLiveData<SelectCumulativeShopMenuBean>()
    val selectCumulativeNew = MutableLiveData<SelectCumulativeNewBean>()

    fun getIntegralMallGoods() {
        submitting.value = true
        launch({
            // The user id is converted to a string here, while obrandId is passed on unchanged.
            integralMallGoodsResult.value =
                apiRepository.getIntegralMallGoods(
                    UserLoginModel.getInstance().id.toString(),
                    UserLoginModel.getInstance().obrandId
                )
            submitting.value = false
        }, {
            // Observers of the goods list receive null here.
            submitting.value = false
            integralMallGoodsResult.value = null
        })
    }

    fun selectCumulativeShopMenu() {
        submitting.value = true
        launch({
            selectCumulativeShopMenu.value =
                apiRepository.selectCumulativeShopMenu(
                    UserLoginModel.getInstance().obrandId.toString()
                )
            submitting.value = false
        }, {
            submitting.value = false
            integralMallGoodsResult.value = null
        })
    }

    fun selectCumulativeNew(params: HashMap<String, String>) {
        submitting.value = true
        launch({
            // The caller's params map goes straight to the repository.
            selectCumulativeNew.value = apiRepository.selectCumulativeNew(params)
            submitting.value = false
        }, {
            submitting.value = false
            integralMallGoodsResult.value = null
        })
    }
}
