/*
 * One bill entry inside a RankModel list. Every field is a nullable string except userId, which is
 * an Int.
 */
package library.keystore.bean

class RankingList {

    var bankId: String? = null
    var billDate: String? = null
    var billDetail: String? = null
    var billDetails: String? = null
    var billType: String? = null
    var id: String? = null
    var image: String? = null
    var lowerId: String? = null
    var obrandId: String? = null
    var posTypeId: String? = null
    var price: String? = null
    var psamId: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var serviceCharge: String? = null
    var taxRate: String? = null
    var team: String? = null
    /**
     * Defaults to 0 rather than null when no value is set.
     */
    var userId: Int = 0

}
