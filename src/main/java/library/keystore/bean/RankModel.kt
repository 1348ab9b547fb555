/*
 * Pairs a money total with a nullable list of RankingList entries.
 */
package library.keystore.bean

import java.util.ArrayList

class RankModel {
    var money: String? = null
    var billdetails: ArrayList<RankingList>? = null

}
