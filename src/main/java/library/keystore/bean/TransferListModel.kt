/*
 * Mutable holder for one user entry in a transfer list. Text fields start as null, and numeric
 * fields start at 0.
 */
package library.keystore.bean

class TransferListModel {
    var blackAccountName:String?=null
    var blackNum:String?=null
    var card:String?=null
    var clientid:String?=null
    var count:Int=0
    var id:Int=0
    /**
     * The only Boolean here, starting as false for every new instance.
     */
    var isSelect:Boolean=false
    var nickName:String?=null
    private var oBrandId:Int=0
    var parentId:Int=0
    var payPwd:String?=null
    var phone:String?=null
    var pwd:String?=null
    /**
     * rankingStatus, roleId and successRecommend are Ints here, while TeamActivateListModel keeps
     * the same names as nullable strings.
     */
    var rankingStatus:Int=0
    var realName:String?=null
    var registTime:String?=null
    var remarks:String?=null
    var reserve:String?=null
    var reserveThree:String?=null
    var reserveTwo:String?=null
    var roleId:Int=0
    var successRecommend:Int=0
    var topId:String?=null
    var userCode:String?=null
    var userPicture:String?=null
    var verificationCode:String?=null
}
