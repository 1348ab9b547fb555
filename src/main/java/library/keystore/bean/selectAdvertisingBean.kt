/*
 * Holds one url string that stays null until it is assigned.
 */
package library.keystore.bean

class selectAdvertisingBean {
    var url: String? = null
}
