/*
 * Keeps a shopping integral id for each logged-in user, keyed by the current login's phone, and
 * can clear a per-user store.
 */
package library.keystore.model.store

import library.keystore.MyApplication
import library.keystore.bean.UserLoginModel

/**
 * 用户信息
 */
object UUserInfoStore {
    const val SP_USER_INFO = "sp_user_info"
    const val KEY_USER_NAME = "userName"

    const val LOGIN_LOGINNAMELIST = "LOGIN_LOGINNAMELIST"
    const val SHOPPING_INTEGRAL_ID = "SHOPPING_INTEGRAL_ID"

    fun saveShoppingIntegralId(value:String){
        // The store name joins SP_USER_INFO, the current phone and "SII", so phone 123 uses
        // "sp_user_info123SII".
        putSpValue(SP_USER_INFO+ UserLoginModel.getInstance().phone+"SII", MyApplication.context,
            SHOPPING_INTEGRAL_ID, value)
    }
    fun getShoppingIntegralId():String{
        // Gives "" when no id is saved.
        return getSpValue(SP_USER_INFO+ UserLoginModel.getInstance().phone+"SII", MyApplication.context,
            SHOPPING_INTEGRAL_ID, "")
    }

    fun clearUserInfo(value: String){
        // Clears SP_USER_INFO plus value, with no "SII" suffix.
        clearSpValue(SP_USER_INFO + value, MyApplication.context)
    }
}
