/*
 * status is Int?, so a missing value stays null rather than 0.
 */
package library.keystore.bean

class PaiHangListBean {
    var num: String? = null
    var status: Int? = null
    var createTime: String? = null
    var endTime: String? = null
}
