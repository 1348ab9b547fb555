package library.keystore.bean

class SelectProvidersBean {
    /**
     * id :
     * isSelect : true
     * phone :
     * realName :
     */

    var id: String? = null //用户的标识
    /**
     * Defaults to false, so a new entry starts unselected.
     */
    var isSelect: Boolean = false //是否选中
    var phone: String? = null //电话
    var realName: String? = null //名称
}
