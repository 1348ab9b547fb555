/*
 * Holds three IntegralMallBean lists, each null at first and assignable only inside this class.
 */
package library.keystore.bean

/**
 * 描述：积分商城最新兑换 接口返回字典
 */

class SelectCumulativeNewBean {

    var newList: List<IntegralMallBean>? = null
        private set
    var list: List<IntegralMallBean>? = null
        private set
    var hotList: List<IntegralMallBean>? = null
        private set
}
