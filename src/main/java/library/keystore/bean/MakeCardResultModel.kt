/*
 * Holds all card banks plus the team and personal channel counts.
 */
package library.keystore.bean

// 银行卡列表数据
class MakeCardResultModel {
    var allCardBank: ArrayList<MakeCardListModel>? = null
    var cardCountByTeam = 0  //团队通道
    var cardCountByPersonal = 0//个人通道
}
