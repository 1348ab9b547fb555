/*
 * Groups the profit figures, kept as strings, with a list of image entries. Every field starts as
 * null.
 */
package library.keystore.bean

import java.util.ArrayList

class ShareProfitImgModel {
    /**
     * allProfit :
     * imageList : [{"appKey":"","content":"","dynamicList":"","icon":"","id":,"map":"","name":"","obrandId":,"other":"","payType":,"remarks":"","reserve":"","styleNum":"","type":"","url":"","value":""}]
     * ranking :
     * sequence :
     * teamPrice :
     */

    var allProfit: String? = null
    var ranking: String? = null
    var sequence: String? = null
    var teamPrice: String? = null
    /**
     * Each ShareProfitImgList entry carries the fields listed in the sample above.
     */
    var imageList: ArrayList<ShareProfitImgList>? = null


}
