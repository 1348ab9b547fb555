/*
 * Groups four nullable lists of selection options. Each list stays null until assigned, so callers
 * must null-check before iterating.
 */
package library.keystore.bean

class MakeCardSelectModels {

    var allCardBank: ArrayList<MakeCardListModel>? = null

    var allCardTag: List<MakeCardSelectListModel>? = null

    var allCardTagInfo: ArrayList<MakeCardSelectListModel>? = null

    var allCardTopic: ArrayList<MakeCardSelectThemeModel>? = null


}
