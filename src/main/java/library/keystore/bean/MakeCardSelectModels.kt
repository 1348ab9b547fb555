package library.keystore.bean

/**
 * Every list starts null, so each must be null-checked before iterating.
 */
class MakeCardSelectModels {

    var allCardBank: List<MakeCardListModel>? = null

    var allCardTag: List<MakeCardSelectListModel>? = null

    var allCardTagInfo: List<MakeCardSelectListModel>? = null

    var allCardTopic: List<MakeCardSelectThemeModel>? = null


}
