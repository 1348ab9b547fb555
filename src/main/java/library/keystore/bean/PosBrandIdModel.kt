/*
 * Plain record of a POS entry's check code, ids and owner contact details, with no behavior.
 */
package library.keystore.bean

/**
 *三级code
 */
class PosBrandIdModel {
    var checkCode: Int = 0
    var id: Int = 0
    var obrandId: Int = 0
    var phone: String? = null
    var posName: String? = null
    var realName: String? = null
    var remarks: String? = null
    var reserve: String? = null
}
