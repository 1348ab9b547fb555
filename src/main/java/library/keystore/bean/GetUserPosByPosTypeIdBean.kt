/*
 * Pairs a count with an AllMachineListModel list that starts empty rather than null.
 */
package library.keystore.bean

import java.util.ArrayList

class GetUserPosByPosTypeIdBean {
    var count: Int = 0
    var list: ArrayList<AllMachineListModel> = ArrayList()
}
