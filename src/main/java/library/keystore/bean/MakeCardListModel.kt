/*
 * Holds a bank card list entry. id, name and the selection flag come from the constructor, and the
 * remaining descriptive fields start null until set.
 */
package library.keystore.bean

class MakeCardListModel(id:String,name:String,isOnSelect :Boolean) {
    var id :String?=id
    var name :String?=name
    var isOnSelect :Boolean=isOnSelect
    var code :String? =null
    var createTime :String?=null
    var description :String?=null
    var iconPath :String?=null
    var imagePath :String?=null
    var searchUrl :String?=null
    var sort :String?=null
    var updateTime :String?=null
}
