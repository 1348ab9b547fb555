/*
 * One terminal's transaction entry: count and typess are freely settable, but every other property
 * has a private setter, so outside code can only read them.
 */
package library.keystore.bean

class BusinessTransactionListModel {
    var count:Int = 0
    var id: Long = 0
        private set
    var type: String? = null
        private set
    var psamCode: String? = null
        private set
    var posTypeId: String? = null
        private set
    var userId: String? = null
        private set
    var activeName: String? = null
        private set
    var activeTime: String? = null
        private set
    var outTime: String? = null
        private set
    var activeMoney: String? = null
        private set
    var profitType: String? = null
        private set
    var status = 0
        private set

    var remarks: String? = null
        private set
    var date: String? = null
        private set
    var reserve: String? = null
        private set
    /**
     * Per its comment, 0 means below target, 1 target met with the reward awaiting activation, 2
     * target met with the reward activated.
     */
    var activeStatus // 0交易未达标  1交易达标待激活奖励   2交易达标已激活奖励
            = 0
        private set
    var typess=1
}
