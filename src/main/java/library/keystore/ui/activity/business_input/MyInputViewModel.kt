/*
 * Holds the LiveData that MyInputActivity observes and fills it from apiRepository calls run
 * through launch. submitting tracks request progress, and both lambdas passed to each launch set
 * it back to false.
 */
package library.keystore.ui.activity.business_input

import androidx.lifecycle.MutableLiveData

import library.keystore.bean.FindCustomerInfoGroupBean
import library.keystore.bean.InputSelectListModel
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class MyInputViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val showBusiness = MutableLiveData<ArrayList<InputSelectListModel>>()
    val showList = MutableLiveData<ArrayList<FindCustomerInfoGroupBean>>()

    //查询业务所有
    fun getBusiness() {
        launch({
            // getBusiness never sets submitting to true, so the progress dialog is not shown for
            // it. It only resets the flag to false.
            showBusiness.value = apiRepository.getInputData(UserLoginModel.getInstance().obrandId.toString())
            submitting.value = false
        }, {
                submitting.value = false
            })
    }


    //查询服务器客户
    fun findCustomerInfoGroup(params: HashMap<String, String>) {
        submitting.value = true
        launch({
            showList.value =  apiRepository.findCustomerInfoGroup(params)
            submitting.value = false},{
            submitting.value = false
        })

    }
}
