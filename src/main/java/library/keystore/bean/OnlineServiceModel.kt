/*
 * Online service entry whose fields are all public and mutable. Int fields default to zero and
 * String fields to null.
 */
package library.keystore.bean

class OnlineServiceModel {

    var id: Int = 0
    var name: String? = null
    var content: String? = null
    var type: String? = null
    var appKey: String? = null
    var value: String? = null
    var url: String? = null
    var remarks: String? = null
    var reserve: String? = null
    var styleNum: String? = null
    var payType: Int = 0
    var other: String? = null
    var map: String? = null
    var icon: String? = null
    /**
     * dynamicList is typed as a single nullable String, not as a list.
     */
    var dynamicList: String? = null
    var obrandId: Int = 0

}
