/*
 * Holds one user's login record as mutable properties, with a secondary constructor that fills
 * them, clears bPressed and draws an id from a counter shared through the companion object.
 */
package library.keystore.sql.sqlite

class UserInfoModel() {

    var userPhone: String? = null
    var userPassword: String? = null
    var userId: Int = 0
    var userCode: String? = null
    var oBrandId: Int = 0
    var loginState: Int = 0
    var userName: String? = null
    var userImg: String? = null
    var bPressed: Boolean = false
    var id: Int = 0

    /**
     * These lower-case-prefixed accessors have different names from the property's generated
     * getOBrandId and setOBrandId, so both pairs exist side by side.
     */
    fun setoBrandId(oBrandId: Int) {
        this.oBrandId = oBrandId
    }

    fun setbPressed(bPressed: Boolean) {
        this.bPressed = bPressed
    }

    fun getoBrandId(): Int {
        return this.oBrandId
    }

    fun isbPressed(): Boolean {
        return this.bPressed
    }

    constructor(userPhone: String?, userPassword: String?, userId: Int, userCode: String?, oBrandId: Int, loginState: Int, userName: String?, userImg: String?) : this() {
        this.userPhone = userPhone
        this.userPassword = userPassword
        this.userId = userId
        this.userCode = userCode
        this.oBrandId = oBrandId
        this.loginState = loginState
        this.userName = userName
        this.userImg = userImg
        this.bPressed = false
        // Each instance built this way takes the next sequence number as its id
        this.id = seq++
    }


    companion object {
        /**
         * The no-argument constructor leaves id at 0 and does not advance seq.
         */
        var seq: Int = 0
    }


}
