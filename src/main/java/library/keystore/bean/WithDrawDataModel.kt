/*
 * Pairs summary withdrawal figures with a list of WithDrawListModel rows.
 */
package library.keystore.bean

class WithDrawDataModel {
    var rate: String? = null
    var txMoney: String? = null
    var blackNum: String? = null
    var blackAccountName: String? = null
    /**
     * Starts as null, so callers must handle both null and an empty list.
     */
    var list: java.util.ArrayList<WithDrawListModel>? = null
}
