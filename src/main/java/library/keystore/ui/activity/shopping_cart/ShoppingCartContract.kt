/*
 * Defines the view callbacks for showing cart contents and confirming a deletion, and the
 * presenter actions that load and delete.
 */
package library.keystore.ui.activity.shopping_cart

import library.keystore.base.BaseView
import library.keystore.bean.ShoppingCartHomeModel

interface ShoppingCartContract {
    interface View : BaseView {
        fun showShoppingCart(it: ShoppingCartHomeModel)
        fun deleteMachineSuccess()

    }

    interface Presenter {
        fun getShoppingCart()
        fun deleteMachine(userId: String, posTypeId: String)
    }
}
