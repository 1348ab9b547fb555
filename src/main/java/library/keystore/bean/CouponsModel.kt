/*
 * Holds one coupon record as mutable fields; implementing Serializable lets Java serialization
 * carry an instance whole, with numbers defaulting to zero.
 */
package library.keystore.bean

import java.io.Serializable

class CouponsModel : Serializable {

    var id: Int = 0
    var userId: Int = 0
    var type: Int = 0
    var discount: String? = null
    var satisfy_num: String? = null
    var status: Int = 0
    var time: String? = null
    var discountId: Int = 0
    var reserve: String? = null
    var del: String? = null
    var remarks: String? = null

}
