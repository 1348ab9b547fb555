package library.keystore.bean

/**
 * Holds two AppDynamic lists, null until assigned inside the class.
 */
class SelectCumulativeShopMenuBean{
    var routing:List<AppDynamic>?=null
    private set
    var menu:List<AppDynamic>?=null
    private set
}
