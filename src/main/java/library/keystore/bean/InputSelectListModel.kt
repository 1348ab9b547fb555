/*
 * Mutable selectable list entry; numbers start at zero, text at null, isSelect false.
 */
package library.keystore.bean

class InputSelectListModel {
    var brandName:String?=null
    var id=0
    var linkAddress:String?=null
    var remarks:String?=null
    var reserve:String?=null
    var type:String?=null
    var isSelect=false
}
