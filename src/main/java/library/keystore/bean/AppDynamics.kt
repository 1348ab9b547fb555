/*
 * Read-only record of one dynamic app entry; every property has a private setter, so code outside
 * the class can read the values but not assign them.
 */
package library.keystore.bean

class AppDynamics {
    var content: String? = null
        private set
    var appKey: String? = null
        private set
    var type: String? = null
        private set
    var url: String? = null
        private set
    var value: String? = null
        private set
    var styleNum: String? = null
        private set
    var name: String? = null
        private set
    var id = 0
        private set
    var remarks: String? = null
        private set
    var reserve: String? = null
        private set
    var obrandId = 0
        private set
}
