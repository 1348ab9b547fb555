/*
 * Holds nullable remarks and payPwd strings; both start null and are mutable.
 */
package library.keystore.bean

class UserIfoByIdBean {
    var remarks: String? = null
    var payPwd: String? = null
}
