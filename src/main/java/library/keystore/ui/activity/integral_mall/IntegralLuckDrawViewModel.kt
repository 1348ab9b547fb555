/*
 * Backs the points lottery screen: each method sends a request through apiRepository inside
 * BaseViewModel's launch and posts the result to its own LiveData for the view to observe.
 * findPrizeList and integralLottery raise submitting before the call and lower it in both lambdas,
 * while getUserInfo and findLotteryLog leave the flags untouched.
 */
package library.keystore.ui.activity.integral_mall

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.FindLotteryLogBean
import library.keystore.bean.PriceBean
import library.keystore.bean.UserInfoBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class IntegralLuckDrawViewModel : BaseViewModel() {
    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val stop: MutableLiveData<Boolean> = MutableLiveData()
    val integralLotteryResult: MutableLiveData<Boolean> = MutableLiveData()
    val setUserInfo = MutableLiveData<UserInfoBean>()

    //摇奖记录
    val findLotteryLogResult = MutableLiveData<ArrayList<FindLotteryLogBean>>()

    //查询奖品列表
    val findPrizeListResult = MutableLiveData<ArrayList<PriceBean>>()

    /**
     *  查询用户信息 积分
     */
    fun getUserInfo() {
        launch(
            {
                // The user id comes from the UserLoginModel singleton, converted with toString.
                setUserInfo.value =
                    apiRepository.getUserInfo(UserLoginModel.getInstance().id.toString())
            },
            {

            }
        )
    }

    fun findLotteryLog(map: HashMap<String, String>) {
        launch(
            {
                findLotteryLogResult.value = apiRepository.findLotteryLog(map)
            },
            {

            }
        )
    }

    fun findPrizeList(map: HashMap<String, String>) {
        submitting.value = true
        launch(
            {
                findPrizeListResult.value = apiRepository.findPrizeList(map)
                submitting.value = false
                stop.value = false
            },
            {
                submitting.value = false
                stop.value = false
            }
        )
    }


    fun integralLottery(map: HashMap<String, String>) {
        submitting.value = true
        launch(
            {
                apiRepository.integralLottery(map)
                // integralLotteryResult becomes true only after integralLottery returns, and the
                // call's return value is discarded; nothing here sets it back to false, so it
                // stays true after the first draw.
                integralLotteryResult.value = true
                submitting.value = false

            },
            {
                // Unlike findPrizeList, this second lambda leaves stop unchanged.
                submitting.value = false
            }
        )
    }


}
