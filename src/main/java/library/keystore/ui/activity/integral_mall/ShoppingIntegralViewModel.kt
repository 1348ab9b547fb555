/*
 * Loads the integral cart for the logged-in user through apiRepository.selectAllGoods and
 * publishes it in shoppingCartHomeModel. submitting stays true until the request ends, whether it
 * succeeds or fails.
 */
package library.keystore.ui.activity.integral_mall

import androidx.lifecycle.MutableLiveData

import library.keystore.bean.ShoppingIntegralMallBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseViewModel

class ShoppingIntegralViewModel : BaseViewModel() {

    val submitting = MutableLiveData<Boolean>()
    val showSuccess = MutableLiveData<Boolean>()

    val shoppingCartHomeModel = MutableLiveData<ShoppingIntegralMallBean>()


    fun getShoppingCart(list: String) {
        submitting.value = true
        // On failure the error is dropped and only submitting is reset, so shoppingCartHomeModel
        // keeps its previous value.
        launch(
            {
                shoppingCartHomeModel.value =
                    apiRepository.selectAllGoods(list, UserLoginModel.getInstance().id.toString())
                submitting.value = false
            },

            { e ->
                submitting.value = false
            }
        )

    }
}
