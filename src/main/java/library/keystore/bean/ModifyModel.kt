/*
 * Bundles five required string values. Every property is non-null and is set only through the
 * constructor or later assignment.
 */
package library.keystore.bean

class ModifyModel (userId: String, id: String, price: String, posTypeId: String, reserve: String) {

    var userId: String

    var id: String

    var price: String

    var posTypeId: String

    var reserve: String

    /**
     * Assigns each constructor argument to its same-named property before the object is used.
     */
    init {
        this.userId = userId
        this.id = id
        this.price = price
        this.posTypeId = posTypeId
        this.reserve = reserve
    }

}
