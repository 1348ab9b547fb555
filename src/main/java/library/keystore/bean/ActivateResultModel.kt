/*
 * Holds one nullable message string for an activation result.
 */
package library.keystore.bean

class ActivateResultModel {
    var msg: String? = null
}
