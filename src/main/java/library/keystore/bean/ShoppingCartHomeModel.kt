package library.keystore.bean

import java.util.ArrayList

/**
 * Holds a count and a nullable list of cart items, and the count starts at 0.
 */
class ShoppingCartHomeModel {
    /**activeCount : 0
     * lists : []
     */

    var activeCount: Int = 0
    var lists: ArrayList<ShoppingCartListModel>? = null

}
