/*
 * Holds the accumulated amount and a prize pool list. Both may be null.
 */
package library.keystore.bean

import java.util.ArrayList

class HeroBean {
    /**
     * 我的累计消费金额
     */
    var myGolds: String? = null

    var prizePoolList: ArrayList<HeroListBean>? = null


}
