/*
 * One tracking entry for an order, with every field as nullable text.
 */
package library.keystore.bean

class IndentDetailsListModel {
    var info: String? = null
    var context: String? = null
    var location: String? = null
    var ftime: String? = null
    var time: String? = null
}
