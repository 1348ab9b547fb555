/*
 * Exposes income and marquee figures with public getters and private setters, so code outside the
 * class can read them but not assign them. Counts default to zero, and strings and lists default
 * to null.
 */
package library.keystore.bean

class MarqueeAndIncomeModel {

    var yesterBillSum: String? = null
        private set
    var activeNum = 0
        private set
    var friendNum = 0
        private set
    var newsList: List<String>? = null
        private set

    /**
     * Stays null until filled, so callers must check it before iterating.
     */
    var detailsBySixMonth: List<DetailsBySixMonth>? = null
        private set
    var rankIng: String? = null
        private set
    var balance: String? = null
        private set
    var profitAmount: String? = null
        private set
    var transactionPrice: String? = null
        private set
    var platformPrice: String? = null
        private set

}
