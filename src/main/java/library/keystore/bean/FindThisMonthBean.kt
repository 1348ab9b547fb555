/*
 * Two counters, self and team, both 0 until assigned.
 */
package library.keystore.bean

class FindThisMonthBean {
    var self: Int = 0
    var team: Int = 0
}
