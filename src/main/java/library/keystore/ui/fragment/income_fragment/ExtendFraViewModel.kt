/*
 * Fetches promotion data for the logged-in user through apiRepository and publishes each result in
 * a LiveData field that a screen can observe. Every request sends the current UserLoginModel id
 * and obrandId as strings. The personal and team fetches set submitting to true first and back to
 * false in both blocks passed to launch, while the monthly fetch never touches submitting.
 */
package library.keystore.ui.fragment.income_fragment

import androidx.lifecycle.MutableLiveData
import library.keystore.bean.ExtendTeamBean
import library.keystore.bean.FindThisMonthBean
import library.keystore.bean.PersonBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class ExtendFraViewModel : BaseViewModel() {
    //成功失败提交
    val submitting = MutableLiveData<Boolean>()
    val person = MutableLiveData<PersonBean>()
    val team = MutableLiveData<ExtendTeamBean>()
    val showNum = MutableLiveData<FindThisMonthBean>()

    /**
     * 获取推广快速入口详情个人
     */
    fun findFastSelf(times: String, type: String, methedType: String, page: String) {
        // Set before launch, so observers see the busy state while the request runs.
        submitting.value = true
        launch(
            {
                person.value = apiRepository.findFastSelf(
                    UserLoginModel.getInstance().id.toString(),
                    UserLoginModel.getInstance().obrandId.toString(), times, type, methedType, page
                )
                submitting.value = false
            },
            {
                // Cleared here too, so a failed request does not leave submitting stuck at true.
                submitting.value = false
            }
        )
    }

    /**
     * 获取推广快速入口详情团队
     */
    fun findFastTeam(times: String) {
        submitting.value = true
        launch(
            {
                team.value = apiRepository.findFastTeam(
                    UserLoginModel.getInstance().id.toString(),
                    UserLoginModel.getInstance().obrandId.toString(), times
                )
                submitting.value = false
            },
            {
                submitting.value = false
            }
        )
    }

    /**
     * 获取本月数据，失败时不做处理
     */
    fun findThisMonthData() {
        // The empty second block leaves showNum at its previous value when the fetch fails.
        launch({
            showNum.value = apiRepository.findThisMonthData(
                UserLoginModel.getInstance().id.toString(),
                UserLoginModel.getInstance().obrandId.toString()
            )
        }, {})
    }
}
