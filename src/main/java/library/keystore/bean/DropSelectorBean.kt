/*
 * One drop-down option with non-null id, name and count strings, compared by value as a data
 * class.
 */
package library.keystore.bean

data class DropSelectorBean(
    var id: String,
    var name: String,
    var num: String
)
