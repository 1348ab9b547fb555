/*
 * Carries one order's details: a status code, prices kept as strings, a delivery address and a
 * list of tracking entries.
 */
package library.keystore.bean

class IndentDetailModel {
    var discountBydis: String? = null
    var num: String? = null
    var status: Int = 0
    var picUrl: String? = null
    var beforePrice: String? = null
    var payType: String? = null
    var msg: String? = null
    var list: List<IndentDetailsListModel>? = null
    var dingDan: String? = null
    var remarksOne: String? = null
    var orderPrice: String? = null
    var wuLiuName: String? = null
    var orderTime: String? = null
    var address: IndentDetailsAddressModel? = null
    var wuLiuCode: String? = null
    /**
     * Name, count and picture fields come as a base set plus copies numbered Two through Five.
     * Slots with no data stay null.
     */
    var numFiveName: String? = null
    var numFourName: String? = null
    var numThreeName: String? = null
    var numTwoName: String? = null
    var numName: String? = null

    var picUrlFive: String? = null
    var picUrlFour: String? = null
    var picUrlThree: String? = null
    var picUrlTwo: String? = null

    var numFive: String? = null
    var numFour: String? = null
    var numThree: String? = null
    var numTwo: String? = null
}
