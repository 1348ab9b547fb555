/*
 * Holds one selectable entry. The constructor sets id, name and the selected flag, and the other
 * fields stay null until assigned.
 */
package library.keystore.bean

class MakeCardSelectListModel(id: String, name: String, isOnSelect: Boolean) {

    var id: String? = null

    var createTime: String? = null

    var name: String? = null

    var isOnSelect: Boolean = false

    var sort: String? = null

    var tagType: String? = null

    var tagTypeId: String? = null

    var updateTime: String? = null

    /**
     * The constructor arguments are non-null, so id and name start set even though their
     * properties are nullable.
     */
    init {
        this.id = id
        this.name = name
        this.isOnSelect = isOnSelect
    }
}
