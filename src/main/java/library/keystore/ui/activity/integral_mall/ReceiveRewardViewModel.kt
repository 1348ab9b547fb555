/*
 * Sends the prize-claim request. getLottery raises submitting, passes the field map to
 * apiRepository.getLottery, posts the reply to getLotteryResult and clears submitting; the error
 * handler given to launch clears it too.
 */
package library.keystore.ui.activity.integral_mall

import androidx.lifecycle.MutableLiveData

import library.keystore.bean.CommonModel
import library.keystore.mvvm.base.BaseViewModel

class ReceiveRewardViewModel : BaseViewModel() {

    //提交中状态
    val submitting = MutableLiveData<Boolean>()
    //领取抽奖产品
    val getLotteryResult = MutableLiveData<CommonModel>()

    /**
     * 领取抽奖产品
     */
    fun getLottery(map: HashMap<String, String>) {

        submitting.value = true
        launch(
            block = {

                getLotteryResult.value = apiRepository.getLottery(
                    map
                )

                submitting.value = false
            },
            error = {
                submitting.value = false
            }
        )
    }


}
