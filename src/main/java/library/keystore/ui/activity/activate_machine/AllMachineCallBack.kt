/*
 * Contract through which a list of all machines passes an item to its handler for cash back,
 * terminal rate or activation.
 */
package library.keystore.ui.activity.activate_machine

import library.keystore.bean.AllMachineListModel

interface AllMachineCallBack {
    fun cashBack(item: AllMachineListModel)

    fun terminalRate(item: AllMachineListModel)

    fun activate(item: AllMachineListModel)

}
