/*
 * Holds one prize pool entry. picture and realName come from the constructor, and every other
 * field starts at zero or null until it is set.
 */
package library.keystore.bean

/**
 * There is no no-argument constructor, so every creator must pass picture and realName, even if
 * only as null.
 */
class HeroListBean(picture: String?, realName: String?) {

    /**
     * id
     */
    var id: Int = 0
    /**
     * 状态 0未发放  1已发放
     */
    var status: Int = 0
    /**
     * oid
     */
    var oid: Int = 0
    /**
     * 用户id
     */
    var userId: Int = 0
    /**
     * 参与的时间
     */
    var joinTime: String? = null
    /**
     * 规定新老用户时间点
     */
    var ext: String? = null

    /**
     * 爆发到账
     */
    var transPrice: String? = null
    /**
     * 图像
     */
    var picture: String? = picture
    /**
     * 活跃总数
     */
    var activeCount: String? = null
    /**
     * 名字
     */
    var realName: String? = realName
}
