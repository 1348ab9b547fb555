/*
 * Holds one configurable content entry, every field a nullable mutable string, covering text,
 * links, icon, payment type and style number.
 */
package library.keystore.bean

class DynamicModel {
    var id: String? = null
    var name: String? = null
    var content: String? = null
    var type: String? = null
    var appKey: String? = null
    var value: String? = null
    var url: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var styleNum: String? = null

    var payType: String? = null

    var other: String? = null
    var map: String? = null
    var icon: String? = null
    var dynamicList: String? = null
    var obrandId: String? = null
}
