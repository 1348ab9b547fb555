/*
 * Menu entry with a numeric id. All fields are public and mutable, strings default to null, and
 * the numbers default to zero.
 */
package library.keystore.bean

class MenuByObrandIdModel {

    var id: Int = 0

    var name: String? = null

    var content: String? = null

    var appKey: String? = null

    var value: String? = null

    var url: String? = null

    var remarks: String? = null

    var reserve: String? = null

    /**
     * JvmName fixes the Java accessor names as getoBrandId and setoBrandId instead of the default
     * getOBrandId and setOBrandId.
     */
    @get:JvmName("getoBrandId")
    @set:JvmName("setoBrandId")
    var oBrandId: Int = 0

}
