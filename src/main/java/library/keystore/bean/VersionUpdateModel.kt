/*
 * Holds one flat record of app and pricing settings as public mutable properties, with no logic of
 * its own. Each String property starts as null and each Int as 0, so callers must handle null for
 * any value that was never set. Values that read like amounts, rates or times are kept as text, so
 * code that computes with them has to parse them first and cope with text that does not parse.
 */
package library.keystore.bean

class VersionUpdateModel {
    var id: Int = 0
    var version: String? = null
    var createTime: String? = null
    var appName: String? = null
    var remarks: String? = null
    var ext: String? = null
    var title: String? = null
    var msg: String? = null
    var note: String? = null
    var pointExchange: String? = null
    var pointTransfer: String? = null
    var allowance: String? = null
    var integralTime: String? = null
    var allowanceTime: String? = null
    var profitTime: String? = null
    var discount: String? = null
    var postage: String? = null
    var maxPostage: String? = null
    var catalog: String? = null
    var profitType: String? = null
    var payType: String? = null
    var yonStatus: String? = null
    var iosDownloadType: String? = null
    var iosDownloadByGithub: String? = null
    var iosDownloadTypeByAppstore: String? = null
    var androidDownload: String? = null
    var androidAudit: String? = null
    var appleVersion: String? = null
    var rate: String? = null
    var obrandTime: String? = null
    var obrandEndTime: String? = null
    var obrandPhone: String? = null
    var taxRevenue: String? = null
    var reserveTwo: String? = null
    var registType: String? = null
    var registTypeConfig: String? = null
    var reserve: String? = null
    var activeAllowance: String? = null
    var endTime: String? = null
    var useingStatus: String? = null
    var reserveOne: String? = null
    /**
     * activeTouchType, assessmentIs and profitTouchType are plain Ints that start at 0, so a value
     * that was never set cannot be told apart from a real 0.
     */
    var activeTouchType: Int = 0
    var assessmentIs: Int = 0
    var transferRewardPatt: String? = null
    var profitTouchType: Int = 0
    var bangdinSnConfig: String? = null
}
