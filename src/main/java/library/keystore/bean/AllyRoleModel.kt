/*
 * Holds one role's settings: a selection flag and name from the constructor, plus id, price, four
 * integer rights values, times and reserve fields, all mutable.
 */
package library.keystore.bean

class AllyRoleModel(var isSelect:Boolean,var roleName:String?){

    var id:Int=0 //	角色ID
    var price:String?=null //	角色保底消费金额
    var recommendJurisdiction:Int=0 //	角色推荐权益
    var activeJurisdiction:Int=0 //	角色激活权益
    var profitJurisdiction:Int=0 //	角色收益权益
    var proposeJurisdiction:Int=0 //	角色提议权益
    var createTime:String?=null //	创建时间
    var modifyTime:String?=null //	修改时间
    var remarks:String?=null //	备注
    var reserve:String?=null //	预留字段
    var reserveOne:String?=null //	预留字段1
    var reserveTwo:String?=null //	预留字段2
    var reserveThree:String?=null //	预留字段3
    var reserveFour:String?=null //	预留字段4
    var reserveFive:String?=null //	预留字段5
    /**
     * oBrandId is private, so it is reached only through this setter and getoBrandId; the getter
     * returns null until a value is set.
     */
    fun setoBrandId(oBrandId: String) {
        this.oBrandId = oBrandId
    }

    fun getoBrandId(): String? {
        return oBrandId
    }

    private var oBrandId: String? = null //	品牌ID

}
