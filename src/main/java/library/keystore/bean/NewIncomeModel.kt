/*
 * Income summary with public mutable fields. The counts default to zero, and the strings and news
 * list default to null.
 */
package library.keystore.bean

class NewIncomeModel {

    var yesterBillSum: String? = null
    var activeNum: Int = 0
    var friendNum: Int = 0
    var profitAmount: String? = null
    var rankIng: String? = null
    var newsList: List<String>? = null

}
