/*
 * Holds the state for choosing a provider or a partner. Each call sets submitting to true, asks
 * apiRepository for a list keyed by the logged-in user's id, publishes that list to its LiveData
 * and then clears submitting. The error handler passed to launch also clears submitting, so an
 * observer's progress indicator is not left on.
 */
package library.keystore.ui.activity.integral_mall

import androidx.lifecycle.MutableLiveData

import library.keystore.bean.SelectProvidersBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class PartnerViewModel : BaseViewModel() {

    //提交中状态
    val submitting = MutableLiveData<Boolean>()
    //展示选择代理商
    val showSelectProviders = MutableLiveData<ArrayList<SelectProvidersBean>>()
    //展示选择伙伴
    val showSelectSpecifiedUser = MutableLiveData<ArrayList<SelectProvidersBean>>()

    /**
     * 选择代理商
     */
    fun selectProviders() {

        // Set before launch so an observer can show progress while the request runs.
        submitting.value = true
        launch(
            block = {

                showSelectProviders.value = apiRepository.selectProviders(
                    UserLoginModel.getInstance().id.toString()
                )

                submitting.value = false
            },
            error = {
                submitting.value = false
            }
        )
    }


    /**
     * 选择伙伴
     */
    fun selectSpecifiedUser(phone: String, realName: String) {

        submitting.value = true
        launch(
            block = {

                showSelectSpecifiedUser.value = apiRepository.selectSpecifiedUser(
                    phone, realName, UserLoginModel.getInstance().id.toString()
                )

                submitting.value = false
            },
            error = {
                submitting.value = false
            }
        )
    }

}
