package library.keystore.bean

class CashBackDetailListModel {
    /**
     * id : 5
     * psamId : null
     * targetDate : 201903
     * targetCount : 5
     * ext : null
     * remarks : null
     * reserve : null
     * userId : 96
     * obrandId : 2
     */
    var id: Int = 0
    var psamId: Int = 0
    /**
     * A six-digit year-month string, as in the sample 201903, not a full date.
     */
    var targetDate: String? = null
    var targetCount: Int = 0
    var ext: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var userId: Int = 0
    var obrandId: Int = 0
}
