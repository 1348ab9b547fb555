package library.keystore.bean

/**
 * Every setter is private, so nothing outside this class can assign these. Fields keep their
 * defaults (null or 0) unless set from within or reflectively.
 */
class Routing {
    /**
     * appKey : 应用程序密钥
     * content : 内容
     * id : 标识
     * name : 主题
     * obrandId : 商户
     * remarks : 备注
     * reserve : 标识
     * styleNum : 样式代号
     * type : 类别
     * url : 链接
     * value : 运营内容链接
     */
    var appKey: String? = null
        private set
    var content: String? = null
        private set
    var id: Int = 0
        private set
    var name: String? = null
        private set
    var obrandId: Int = 0
        private set
    var remarks: String? = null
        private set
    var reserve: String? = null
        private set
    var styleNum: String? = null
        private set
    var type: String? = null
        private set
    var url: String? = null
        private set
    var value: String? = null
        private set
}
