package library.keystore.bean

/**
 * This has the same fields as SQSMod but is not Parcelable. Its ints default to 0 rather than
 * null.
 */
class ShareProfitImgList {
    /**
     * appKey :
     * content :
     * dynamicList :
     * icon :
     * id :
     * map :
     * name :
     * obrandId :
     * other :
     * payType :
     * remarks :
     * reserve :
     * styleNum :
     * type :
     * url :
     * value :
     */

    var appKey: String? = null//一个字典键对应一个数据中的键 字符长度和字串避免做可变更处理
    var content: String? = null //用于文本注释、标题，用自定义高度的host，或者其它宿主重写的高度
    var dynamicList: String? = null //集合过多，请参照参数更改和文档接口动态控制
    var icon: String? = null //图标链接可链接资源目录或其它网址
    /**
     * Because id defaults to 0, a 0 here can't be told apart from an unset id.
     */
    var id: Int = 0 //唯一id
    var map: String? = null //用于广告按钮显示 ，或者自定义高度的host
    var name: String? = null //用于文本注释、标题，用自定义高度的host
    var obrandId: Int = 0 //和key值字典相同
    var other: String? = null //运营样式描述二，只需要改变key值
    var payType: Int = 0 //运营样式描述一
    var remarks: String? = null //开放空间
    var reserve: String? = null //开放空间
    var styleNum: String? = null //0-运营，1-顶部，2-差异
    var type: String? = null //和value一起匹配进行不同类型UI转换
    var url: String? = null //用于在web界面中拼接分享或者运营二级界面中的其它host转换
    var value: String? = null //默认开放，用于各种参数，如需要其它的例如json字符串参考value最大长度。
}
