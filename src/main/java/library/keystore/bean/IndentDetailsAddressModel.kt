/*
 * Holds one delivery address. isremove and defaultAddress are Int flags that start at zero.
 */
package library.keystore.bean

class IndentDetailsAddressModel {
    var id: Int = 0
    var sex: String? = null
    var userId: Int = 0
    var isremove: Int = 0
    var reserve: String? = null
    var address: String? = null
    var defaultAddress: Int = 0
    var remarks: String? = null
    var name: String? = null
    var phone: String? = null
    var reserveOne: String? = null
}
