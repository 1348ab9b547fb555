/*
 * Groups signinCount, the nullable signin flag, userAllPoints and two lists of SignListModel and
 * SignTaskListModel entries.
 */
package library.keystore.bean

class SingHomeModel {
    var signinCount: Int = 0
    var signin: Boolean? = null
    var signinList: ArrayList<SignListModel>? = null
    var pointstaskList: ArrayList<SignTaskListModel>? = null
    var userAllPoints: String? = null
}
