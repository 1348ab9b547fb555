/*
 * Holds a time and a price, both kept as nullable strings.
 */
package library.keystore.bean

class TeamTransactionList {
    var time:String?=null
    var price:String?=null
}
