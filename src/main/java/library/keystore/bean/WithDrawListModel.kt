/*
 * Describes one entry with amounts and a time kept as text.
 */
package library.keystore.bean

class WithDrawListModel {
    var balance: String? = null
    /**
     * status is 0 until set.
     */
    var status: Int = 0
    var allBalance: String? = null
    var time: String? = null
    var billType: String? = null
    var dongjie: String? = null
    var billDetail: String? = null
}
