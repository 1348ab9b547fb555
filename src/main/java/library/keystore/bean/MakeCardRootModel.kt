/*
 * Wraps the card result model together with an optional list of HotCard entries.
 */
package library.keystore.bean

class MakeCardRootModel {
    //银行卡模型
    var makeCardResultModel: MakeCardResultModel? = null
    var hotCardList: ArrayList<HotCard>?= null
}
