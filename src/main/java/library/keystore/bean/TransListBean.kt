/*
 * Holds one nullable transactionResult string, null until something assigns it.
 */
package library.keystore.bean

class TransListBean {
    var transactionResult: String? = null
}
