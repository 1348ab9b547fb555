/*
 * img, name and phone are nullable strings with no defaults.
 */
package library.keystore.bean

class ReCodeBean {
    var img: String? = null
    var name: String? = null
    var phone: String? = null
}
