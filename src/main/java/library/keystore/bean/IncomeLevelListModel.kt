/*
 * Six nullable strings with no logic. Each stays null until assigned.
 */
package library.keystore.bean

class IncomeLevelListModel {
    var name: String? = null
    var type: String? = null
    var appKey: String? = null
    var value: String? = null
    var remarks: String? = null
    var reserve: String? = null
}
