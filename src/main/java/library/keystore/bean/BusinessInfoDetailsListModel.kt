/*
 * Mutable record of one transaction row, with user, terminal code, amounts and times kept as
 * strings; BusinessInfoDetailsModel's transaction list holds these.
 */
package library.keystore.bean

class BusinessInfoDetailsListModel {
    var transactionPrice: String? = null
    var cleanTime: String? = null
    var reservel: String? = null
    var id = 0
    private var oBrandId = 0

    var phone: String? = null
    var userId = 0
    var profitPosType: String? = null
    var psamCode: String? = null
    var psamId = 0
    var serviceName = 0
    var realName: String? = null
    var account: String? = null
    var transactionTime: String? = null
    var price: String? = null
    var level: String? = null
    var remarks: String? = null
    var transactionResult: String? = null

    /**
     * oBrandId is private and starts at 0, so this setter and getoBrandId are the only way to
     * change or read it.
     */
    fun setoBrandId(oBrandId: Int) {
        this.oBrandId = oBrandId
    }

    fun getoBrandId(): Int {
        return oBrandId
    }
}
