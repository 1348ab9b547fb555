/*
 * Records a successful login. It stores the user in the UserLoginModel singleton, then opens a
 * write link on the local user table. In that link it clears the login flag on every stored row.
 * Then it either inserts this account with its password or deletes the account's row, and finally
 * it closes the link. The open must come before any query, and the close must come last.
 */
package library.keystore.utils

import android.content.Context
import android.database.DatabaseUtils

import java.util.ArrayList

import library.keystore.bean.UserLoginModel
import library.keystore.sql.UserInfoHelper
import library.keystore.sql.sqlite.UserInfoModel

class SaveUserUtil {
    companion object {
        /**
         * 保存 用户登录的信息
         * @param user UserLoginModel 登录用户的信息
         * @param pwd String 用户登录的密码
         * @param rememberAccount Boolean 是否记住密码
         */
        fun setLoginSuccess(context: Context, user: UserLoginModel, pwd: String, rememberAccount: Boolean) {
            val config = UserLoginModel.getInstance()
            config.setUserLoginModel(user)

            val userHelper = UserInfoHelper.getInstance(
                context, 2
            )
            userHelper.openWriteLink()
            // The condition "1=1" selects every row.
            val userAll: List<UserInfoModel>? = userHelper.query("1=1")
            if (userAll != null) {
                for (i in userAll.indices) {
                    if (userAll[i].loginState == 1) {
                        userAll[i].loginState = 0
                        // Rows are matched by phone, so every row that shares this phone gets the
                        // same update.
                        userHelper.update(userAll[i], phoneCondition(userAll[i].userPhone))
                    }
                }
            }
            if (rememberAccount) {
                val list: ArrayList<UserInfoModel> = ArrayList()
                list.add(
                    UserInfoModel(
                        config.phone,
                        pwd,
                        0,
                        config.userCode,
                        2,
                        1,
                        config.realName,
                        config.userPicture
                    )
                )
                userHelper.insert(list)
            } else {
                // When the account is not remembered, its stored row is removed by phone.
                userHelper.delete(phoneCondition(config.phone))
            }
            userHelper.closeLink()
        }

        /**
         * sqlEscapeString quotes the phone and doubles any single quotes, so 138 becomes
         * userPhone='138'. A null phone gives userPhone=null, which matches no rows because an SQL
         * comparison with NULL is never true.
         */
        private fun phoneCondition(phone: Any?): String =
            if (phone == null) "userPhone=null"
            else "userPhone=" + DatabaseUtils.sqlEscapeString(phone.toString())
    }
}
