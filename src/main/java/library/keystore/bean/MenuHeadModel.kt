/*
 * Menu header entry with public mutable fields. Strings default to null, and the id fields default
 * to zero.
 */
package library.keystore.bean

class MenuHeadModel {

    var id: Int = 0

    var name: String? = null

    var content: String? = null

    var appKey : String? = null

    var value: String? = null

    var url: String? = null

    var remarks: String? = null

    var reserve: String? = null

    var styleNum: String? = null

    /**
     * On the JVM the accessors are named getoBrandId and setoBrandId.
     */
    @get:JvmName("getoBrandId")
    @set:JvmName("setoBrandId")
    var oBrandId: Int = 0

}
