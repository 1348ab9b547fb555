/*
 * A nullable list of grade entries, each with appKey, value and remarks. All stay null until
 * assigned.
 */
package library.keystore.bean

class DefaultLevel {
    var grade: List<GradeBean>? = null

    class GradeBean {
        var appKey: String? = null
        var value: String? = null
        var remarks: String? = null
    }
}
