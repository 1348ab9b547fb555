/*
 * Wraps a nullable list of IntegralMallBean items that stays null until assigned.
 */
package library.keystore.bean

import java.util.ArrayList

class IntegralMachineModel {
    var cumulativeList: ArrayList<IntegralMallBean>? = null
}
