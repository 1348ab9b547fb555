/*
 * Holds one POS type entry with its price text and a selection flag that starts false.
 */
package library.keystore.bean

class GetPosTypeBeawn {
    var id: String? = null
    var posTypeId: Int = 0
    var posTypeName: String? = null
    var remarks: String? = null
    var price: String? = null
    var isSelect: Boolean = false
}
