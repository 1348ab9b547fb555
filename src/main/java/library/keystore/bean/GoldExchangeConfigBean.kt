/*
 * Holds point and money exchange ratios as nullable strings, not numbers.
 */
package library.keystore.bean

class GoldExchangeConfigBean {
    var pointExchangeRatio: String? = null
    var moneyExchangeRatio: String? = null
}
