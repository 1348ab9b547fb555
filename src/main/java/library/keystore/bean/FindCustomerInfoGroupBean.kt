/*
 * Groups CustomerInfo details with a customer's name, creation time, status and store number.
 */
package library.keystore.bean

import java.util.ArrayList

class FindCustomerInfoGroupBean {
    var details: ArrayList<CustomerInfo> = ArrayList()
    var creatTime: String? = null
    var cusName: String? = null
    var status: String? = null
    var storeNum: String? = null
}
