/*
 * Holds one selectable theme entry. The constructor sets id, name and the selected flag, and the
 * other fields default to null.
 */
package library.keystore.bean

class MakeCardSelectThemeModel(id: String, name: String, isOnSelect: Boolean) {

    var id: String? = null

    var name: String? = null

    var isOnSelect: Boolean = false

    var createPerson: String? = null

    var createTime: String? = null

    var sort: String? = null

    var updatePerson: String? = null

    var updateTime: String? = null

    /**
     * Copies the non-null constructor arguments into the nullable properties.
     */
    init {
        this.id = id
        this.name = name
        this.isOnSelect = isOnSelect
    }

}
