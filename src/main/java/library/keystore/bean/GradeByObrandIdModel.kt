/*
 * Holds one grade record tied to an oBrandId. Its text fields default to null.
 */
package library.keystore.bean

class GradeByObrandIdModel {
    var id: Int = 0
    var name: String? = null
    var appKey: String? = null
    var value: String? = null
    var url: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var content: String? = null
    /**
     * Fixes the Java accessor names to getoBrandId and setoBrandId.
     */
    @get:JvmName("getoBrandId")
    @set:JvmName("setoBrandId")
    var oBrandId: Int = 0
}
