/*
 * Groups personal and team counts with two amounts as Doubles.
 */
package library.keystore.bean

class selectAllTranBean {
    var myPrice: Double = 0.toDouble()
    var teamMonthCount: Int = 0
    var lowerFriends: Int = 0
    var personMonthCount: Int = 0
    var personAllCount: Int = 0
    var InferiorFriends: Int = 0
    var transactionPrice: Double = 0.toDouble()
    var teamAllCount: Int = 0
}
