/*
 * Holds an optional name, an int type starting at 0, and an isSelected flag starting false.
 */
package library.keystore.bean

class selectPurchaseChannelsBean(var name: String? = null) {
    var type: Int = 0
    var isSelected: Boolean = false
}
