/*
 * Wraps a list of IntegralMallBean that only this class can reassign.
 */
package library.keystore.bean

class ShoppingIntegralMallBean {
    var lists: List<IntegralMallBean>? = null
        private set
}
