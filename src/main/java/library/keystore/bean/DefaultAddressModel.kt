/*
 * Holds one delivery address record in mutable fields; ints default to zero and strings to null
 * until assigned.
 */
package library.keystore.bean

class DefaultAddressModel {

    var id: Int = 0
    var userId: Int = 0
    var address: String? = null
    var phone: String? = null
    var name: String? = null
    var sex: String? = null
    var defaultAddress: Int = 0
    var isremove: Int = 0
    var remarks: String? = null
    var reserve: String? = null
    var reserveOne: String? = null
    var msg: String? = null
}
