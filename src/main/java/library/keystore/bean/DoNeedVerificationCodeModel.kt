/*
 * Holds a user verification record; the brand id stays private and is reached only through
 * hand-written get and set methods.
 */
package library.keystore.bean

class DoNeedVerificationCodeModel {

    var id: Int = 0
    var realName: String? = null
    var phone: String? = null
    var posName: String? = null
    private var oBrandId: Int = 0
    var checkCode: Int = 0
    var reserve: String? = null
    var remarks: String? = null
    var msg: String? = null

    fun setoBrandId(oBrandId: Int) {
        this.oBrandId = oBrandId
    }

    fun getoBrandId(): Int {
        return oBrandId
    }
}
