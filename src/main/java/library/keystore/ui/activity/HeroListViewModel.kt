/*
 * Runs the ranking request for the activity and publishes its state through LiveData. submitting
 * turns true before the call and false after success or failure. The result is set only on
 * success.
 */
package library.keystore.ui.activity

import androidx.lifecycle.MutableLiveData

import java.util.HashMap

import library.keystore.bean.HeroBean
import library.keystore.mvvm.base.BaseViewModel

class HeroListViewModel : BaseViewModel(){

    val submitting = MutableLiveData<Boolean>()

    val integralMallGoodsResult = MutableLiveData<HeroBean>()

    fun selectRankingListFeiyu(
        params: HashMap<String, String>
    ) {
        submitting.value = true
        launch(
            {
                // A failure skips this assignment, so observers keep the previous result.
                integralMallGoodsResult.value = apiRepository.selectRankingListFeiyu(params)
                submitting.value = false
            },
            {
                submitting.value = false
            }
        )
    }

}
