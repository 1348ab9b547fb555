/*
 * Groups device counts by activation state, kept as nullable strings, with the device records.
 */
package library.keystore.bean

class AllMachineBean {
    var posAllCount: String?=null//所有数量
    var notActiveCount: String?=null//未激活数量
    var waitActiveCount: String?=null//钝化数量
    var activeCount: String?=null//激活数量
    var list= arrayListOf<AllMachineListModel>()
}
