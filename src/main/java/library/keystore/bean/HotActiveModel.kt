/*
 * Holds one activity record whose properties are read-only from outside. Every setter is private
 * and nothing in the class assigns them, so callers see only the zero or null defaults unless
 * values are written without going through the setters.
 */
package library.keystore.bean

class HotActiveModel {
    var id: Int = 0
        private set
    var title: String? = null
        private set
    var merchantImg: String? = null
        private set
    var pageImg: String? = null
        private set
    var startTime: String? = null
        private set
    var endTime: String? = null
        private set
    var merchantType: Int = 0
        private set
    var address: String? = null
        private set
    var phone: String? = null
        private set
    var attending: String? = null//参与
        private set
    var metting: String? = null//见面
        private set
    var type: String? = null
        private set
    var obrandId: Int = 0
        private set
}
