/*
 * Holds a device serial code's owner, price and payment details together with a nullable list of
 * transaction entries.
 */
package library.keystore.bean

class DirectTransactModel {
    var snCode: String? = null
    var ascriptionPhone: String? = null
    var ascriptionName: String? = null
    var snPrice: String? = null
    var money: String? = null
    var psamId: String? = null
    var transList: List<TransListBean>? = null
}
