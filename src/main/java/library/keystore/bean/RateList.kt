/*
 * Plain record of a POS type's price and the profit rates for a user and its parent. Every field
 * is a nullable string, so the rates need parsing before any arithmetic.
 */
package library.keystore.bean

class RateList {
    var del: String? = null
    var id: String? = null
    var name: String? = null
    var obrandId: String? = null
    var parentId: String? = null
    var parentProfitRate: String? = null
    var posImage: String? = null
    var posName: String? = null
    var posTypeId: String? = null
    var price: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var reserveTwo: String? = null
    var roleId: String? = null
    var sort: String? = null
    var userProfitRate: String? = null
}
