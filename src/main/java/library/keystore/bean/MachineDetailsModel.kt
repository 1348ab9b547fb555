package library.keystore.bean

/**
 * Plain holder; all three fields are text and stay null until assigned.
 */
class MachineDetailsModel {
    var type :String? =null//类型 1-某商品默认费率 2-某商品自定义费率 3-某商品区间费率
    var remarks :String? =null //备注
    var reserve :String?=null//预留字段，默认返回数组
}
