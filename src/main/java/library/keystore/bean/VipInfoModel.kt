/*
 * Holds one membership record whose properties can be read from anywhere but written only inside
 * this class. The class body assigns none of them, so ordinary Kotlin callers always see each Int
 * as 0 and each String as null unless the values get in some other way.
 */
package library.keystore.bean

class VipInfoModel {

    var id: Int = 0
        private set
    var obrandId: Int = 0
        private set
    var roleName: String? = null
        private set
    /**
     * price, freeCount and remaining are kept as text, so any arithmetic on them needs parsing
     * first.
     */
    var price: String? = null
        private set
    var remarks: String? = null
        private set
    var createTime: String? = null
        private set
    var modifyTime: String? = null
        private set
    var userId: String? = null
        private set
    var freeCount: String? = null
        private set
    var remaining: String? = null
        private set
    var activeJurisdiction: Int = 0
        private set
    var reserve: String? = null
        private set
    var profitJurisdiction: Int = 0
        private set
    var proposeJurisdiction: Int = 0
        private set
    var reserveOne: String? = null
        private set
    var reserveTwo: String? = null
        private set
    var reserveThree: String? = null
        private set
    var reserveFour: String? = null
        private set
    var reserveFive: String? = null
        private set
    var recommendJurisdiction: Int = 0
        private set
}
