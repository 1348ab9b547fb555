/*
 * Holds the LiveData that MoreSeviceActivity observes, and fetches the popular list through
 * apiRepository for the current UserLoginModel obrandId.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.MoreServiceBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class MoreSeviceViewModel : BaseViewModel() {

    // 提交状态
    val submitting = MutableLiveData<Boolean>()

    val selectEquipmentUseResult = MutableLiveData<MoreServiceBean>()
    val selectPopularResult = MutableLiveData<MoreServiceBean>()

    /**
     * 查询行业快讯
     */
    fun selectPopular() {
        // Set before launching so the progress dialog appears. Both lambdas given to launch reset
        // it to false, and only the first stores the result.
        submitting.value = true
        launch({
            selectPopularResult.value = apiRepository.selectPopular(UserLoginModel.instance.obrandId.toString())
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

}
