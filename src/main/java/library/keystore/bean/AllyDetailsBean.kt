package library.keystore.bean

/**
 * userLevel starts at 1, the ordinary merchant level in its comment.
 */
class AllyDetailsBean {
    //普通商户 1 一级代理 2  二级代理 3
    var userLevel: Int = 1
    var userLevelName: String?=null

    //代理商个数，
    var userCount: Int = 0

    //直属商户的个数
    var psamCount: Int = 0

    //激活机具的数量
    var activeCount: Int = 0

}
