/*
 * Groups an order as plain strings: price, points and postage totals, user and sale fields, one
 * delivery address, and a mutable list of machine line items.
 */
package library.keystore.bean

import java.util.ArrayList

data class Info(
    var totalPrice: String,
    var totalIntegral: String,
    var allPostage: String,
    var totalNum: String,
    var postageId: String,
    var userId: String,
    var saleType: String,
    var address: Address,
    var machine: ArrayList<Machine>
) {
     data class Address(var name: String, var phone: String, var address: String)

     /**
      * Callers may leave out buyType, which then becomes "1".
      */
     data class Machine(
        var machineId: String,
        var machineName: String,
        var price: String,
        var integral: String,
        var num: String,
        var postage: String,
        var payType: String ,
        var buyType: String = "1",
        var image: String = ""
    )
}
