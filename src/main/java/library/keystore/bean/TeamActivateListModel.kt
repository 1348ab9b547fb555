/*
 * Mutable holder for one user's record, used as the element type of TeamActivateMod.userList.
 * Every property is writable with no checks. Text fields start as null, and id, parentId and the
 * counters start at 0.
 */
package library.keystore.bean

class TeamActivateListModel {
    var id:Int=0
    var parentId:Int=0
    var userCode:String?=null
    var pwd:String?=null
    var payPwd:String?=null
    var roleId:String?=null
    var phone:String?=null
    var rankingStatus:String?=null
    var card:String?=null
    var realName:String?=null
    var email:String?=null
    var registTime:String?=null
    var blackAccountName:String?=null
    var blackNum:String?=null
    var nickName:String?=null
    var topId:String?=null
    var remarks:String?=null
    var count:String?=null
    var successRecommend:String?=null
    var clientid:String?=null
    var reserve:String?=null
    var reserveTwo:String?=null
    var version:String?=null
    var reserveThree:String?=null
    var userPicture:String?=null
    /**
     * The counters activeCount, nameCount, standardCount and allCount are non-null Ints defaulting
     * to 0, so callers need no null check. By contrast, count and successRecommend above are
     * nullable strings.
     */
    var activeCount:Int=0
    var nameCount:Int=0
    var standardCount:Int=0
    var type:String?=null
    var code:String?=null
    var roleName:String?=null
    var obrandId:String?=null
    var verificationCode:String?=null
    var allCount:Int=0
}
