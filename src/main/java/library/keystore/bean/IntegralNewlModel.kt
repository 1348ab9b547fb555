/*
 * Pairs a nullable total string with a detail list that starts empty.
 */
package library.keystore.bean

import java.util.ArrayList

class IntegralNewlModel {
    var sumPrice: String? = null
    var list: ArrayList<IntegralDetailModel> = ArrayList<IntegralDetailModel>()

}
