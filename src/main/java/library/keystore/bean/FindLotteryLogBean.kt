/*
 * Plain record of one lottery log entry: prize, winning user and contact fields.
 */
package library.keystore.bean

class FindLotteryLogBean {
    var prizeId: String? = null
    var userId: String? = null
    var prizeName: String? = null
    var realName: String? = null
    var nickName: String? = null
    var phone: String? = null
    var id: String? = null
}
