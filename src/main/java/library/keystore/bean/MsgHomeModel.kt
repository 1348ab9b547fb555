/*
 * Groups four nullable news lists. Two hold TransactionNewsModel items and two hold
 * SystemNewsModel items.
 */
package library.keystore.bean

class MsgHomeModel {

    var mertantsNews: List<TransactionNewsModel>? = null

    var systemNews: List<SystemNewsModel>? = null

    var transactionNews: List<SystemNewsModel>? = null

    var userNews: List<TransactionNewsModel>? = null
}
