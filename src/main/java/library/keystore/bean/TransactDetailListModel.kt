/*
 * Holds one transaction row's times, price, account and realName as nullable strings.
 */
package library.keystore.bean

class TransactDetailListModel {
    var transactionTime:String?=null
    var transactionPrice:String?=null
    var account:String?=null
    var cleanTime:String?=null
    var realName:String?=null
}
