/*
 * Combines a MarqueeAndIncomeModel and a HomeMenuModel in one object. Either may be null.
 */
package library.keystore.bean

class HomeRootModel {
    var marqueeAndIncomeModel: MarqueeAndIncomeModel? = null
    var homeMenuModel: HomeMenuModel? = null
}
