/*
 * Pairs an active count with an optional list of shopping-cart entries.
 */
package library.keystore.bean

class MachineModel {
    var activeCount=0//数量
    var lists : ArrayList<ShoppingCartListModel>?=null
}
