/*
 * Pairs a transaction amount with its time, both kept as strings.
 */
package library.keystore.bean

class PersonTransactionList {
    var price: String? = null
    var time: String? = null
}
