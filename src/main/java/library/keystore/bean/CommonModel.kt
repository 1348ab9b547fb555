/*
 * Plain holder for a message and a URL, both nullable and mutable.
 */
package library.keystore.bean

class CommonModel {
    var msg: String? = null
    var url: String? = null
}
