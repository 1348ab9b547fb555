/*
 * Groups a machine name with an optional list of its rate entries.
 */
package library.keystore.bean

class MachineRateMod {
    var posName :String? =null
    var list : ArrayList<MachineRateListModel>?=null
}
