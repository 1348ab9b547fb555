/*
 * Carries a single result message that is null until set.
 */
package library.keystore.bean

class WithDrawResult {
    var msg: String? = null
}
