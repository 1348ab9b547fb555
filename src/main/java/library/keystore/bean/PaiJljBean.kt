/*
 * Three nullable strings. totalPrice is text, not a number.
 */
package library.keystore.bean

class PaiJljBean {
    var userPicture: String? = null
    var realName: String? = null
    var totalPrice: String? = null
}
