/*
 * Four Int counters, each 0 until assigned, never null.
 */
package library.keystore.bean

class SelectUserCountsByUserIdBean {
    var personUser: Int = 0
    var teamUser: Int = 0
    var monthCount: Int = 0
    var allCount: Int = 0
}
