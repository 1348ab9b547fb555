package library.keystore.bean

class RootingByObrandIdModel {
    /**
     * appKey : 应用程序密钥
     * content : 内容
     * id : 标识
     * name : 主题
     * oBrandId : 商户
     * remarks : 备注
     * reserve : 预留
     * url : 链接
     * value : 运营内容链接
     */

    var appKey: String? = null
    var content: String? = null
    var id: Int = 0
    var name: String? = null
    private var oBrandId: Int = 0
    var remarks: String? = null
    var reserve: String? = null
    var url: String? = null
    var value: String? = null

    /**
     * oBrandId is private behind hand-written setoBrandId/getoBrandId, not the getOBrandId a
     * public Kotlin property would produce.
     */
    fun setoBrandId(oBrandId: Int) {
        this.oBrandId = oBrandId
    }

    fun getoBrandId(): Int {
        return oBrandId
    }
}
