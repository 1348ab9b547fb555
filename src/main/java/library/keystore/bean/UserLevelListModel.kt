package library.keystore.bean

 /**
  * Numeric fields start at 0 and text fields at null until assigned.
  */
 class UserLevelListModel{

  var id:Int = 0//编号
  var name:String?=null// 用户级别
  var parentId:String?=null// 父级ID
  var oBrandId:Int = 0//O商家ID
  var remarks:String?=null//备注
  var sort:Int = 0//状态
  var del:Int = 0//删除标识
  var price:String?=null//保证金金额
  var roleId:String?=null//角色ID
  var posTypeId:String?=null
  var reserve:String?=null// 预备
  var reserveTwo:String?=null//用户页面显示字段
}
