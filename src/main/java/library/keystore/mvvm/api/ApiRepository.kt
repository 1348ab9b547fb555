/*
 * Wraps the remote endpoints of RetrofitClient.apiService in suspend methods of one stateless
 * class. Each method passes its arguments unchanged to the service method of the same name. It
 * then runs the response through apiData() and returns that result, adding no caching, retry or
 * state of its own. Because every method is suspend, it can only be called from a coroutine or
 * from another suspend function. Any exception thrown by the service call or by apiData() reaches
 * the caller as it is, since nothing here catches it.
 */
package library.keystore.mvvm.api

import java.util.ArrayList
import java.util.HashMap

import library.keystore.bean.AllyBean
import library.keystore.bean.BusinessTransactionModel
import library.keystore.bean.CommonModel
import library.keystore.bean.CouponsModel
import library.keystore.bean.Data
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.ExtendTeamBean
import library.keystore.bean.FindBankCodeBean
import library.keystore.bean.FindCustomerInfoGroupBean
import library.keystore.bean.FindLotteryLogBean
import library.keystore.bean.FindThisMonthBean
import library.keystore.bean.GetPosTypeBeawn
import library.keystore.bean.GetUserPosByPosTypeIdBean
import library.keystore.bean.GoldExchangeConfigBean
import library.keystore.bean.HeroBean
import library.keystore.bean.InputSelectListModel
import library.keystore.bean.IntegralMallBean
import library.keystore.bean.MoreServiceBean
import library.keystore.bean.MyIndentListModel
import library.keystore.bean.PersonBean
import library.keystore.bean.PriceBean
import library.keystore.bean.PriceMsgBean
import library.keystore.bean.ReCodeBean
import library.keystore.bean.SelectCumulativeNewBean
import library.keystore.bean.SelectCumulativeShopMenuBean
import library.keystore.bean.SelectProvidersBean
import library.keystore.bean.SelectSnCountklbBean
import library.keystore.bean.SelectTerminalOrdersByIdBean
import library.keystore.bean.SelectUserNoActivePsamsBean
import library.keystore.bean.ShoppingIntegralMallBean
import library.keystore.bean.StoreSonModel
import library.keystore.bean.TransferListModel
import library.keystore.bean.UserInfoBean
import library.keystore.bean.VersionUpdateModel
import library.keystore.bean.selectAllTranBean
import library.keystore.bean.selectPurchaseChannelsBean

/**
 * 与服务器请求,仓库类
 */
class ApiRepository {
    /**
     * Most results are declared nullable, so callers must handle a null from apiData(). An empty
     * list and null are separate outcomes that the caller has to tell apart.
     */
    suspend fun findTerminalOrders(userId: String): ArrayList<MyIndentListModel>? = RetrofitClient.apiService.findTerminalOrders(userId).apiData()

    /**
     * The result is typed as Any?, so callers get no compile-time shape for the body and must cast
     * or inspect it before use.
     */
    suspend fun selectNoSendTerminalOrders(userId: String): Any? = RetrofitClient.apiService.selectNoSendTerminalOrders(userId).apiData()

    suspend fun selectTerminalOrdersById(id: String): SelectTerminalOrdersByIdBean? = RetrofitClient.apiService.selectTerminalOrdersById(id).apiData()

    /**
     * The params map is forwarded as the caller built it. No keys, defaults or checks are added
     * here, so the caller is responsible for supplying every field the service method expects.
     */
    suspend fun sendTerminal(params: HashMap<String, String>): CommonModel? = RetrofitClient.apiService.sendTerminal(params).apiData()

    suspend fun selectSnCount_klb(params: HashMap<String, String>): SelectSnCountklbBean? = RetrofitClient.apiService.selectSnCount_klb(params).apiData()

    /**
     * Any filtering happens only through the keys in params. The returned list is not narrowed or
     * sorted locally.
     */
    suspend fun selectUserNoActivePsams(params: HashMap<String, String>): ArrayList<SelectUserNoActivePsamsBean>? = RetrofitClient.apiService.selectUserNoActivePsams(params).apiData()

    suspend fun getDefaultAddress(userId: String): DefaultAddressModel? = RetrofitClient.apiService.getDefaultAddress(userId).apiData()

    /**
     * oBrandId is a String here and in most methods, but getIntegralMallGoods takes it as an Int.
     * Callers holding one type must convert it for the other, for example 3 becomes "3".
     */
    suspend fun getVersionUpdate(oBrandId:String): VersionUpdateModel? = RetrofitClient.apiService.getVersionUpdate(oBrandId).apiData()

    suspend fun getUserInfo(userId: String): UserInfoBean? = RetrofitClient.apiService.getUserInfo(userId).apiData()

    /**
     * The CommonModel? result is returned without being examined, so the caller must read success
     * or failure from its contents.
     */
    suspend fun getCreateIndent(params: HashMap<String, String>): CommonModel? = RetrofitClient.apiService.getCreateIndent(params).apiData()

    /**
     * payByIntegralOnly, payByIntegralOnlyZero and payByIntegralOnlyNew share the same signature
     * and return type but reach three separate service methods. Choosing among them is entirely
     * the caller's decision.
     */
    suspend fun payByIntegralOnly(params: HashMap<String, String>): CommonModel? = RetrofitClient.apiService.payByIntegralOnly(params).apiData()
    suspend fun payByIntegralOnlyZero(params: HashMap<String, String>): CommonModel? = RetrofitClient.apiService.payByIntegralOnlyZero(params).apiData()
    suspend fun payByIntegralOnlyNew(params: HashMap<String, String>): CommonModel? = RetrofitClient.apiService.payByIntegralOnlyNew(params).apiData()


    suspend fun selectPurchaseChannels(oBrandId: String): ArrayList<selectPurchaseChannelsBean>? = RetrofitClient.apiService.selectPurchaseChannels(oBrandId).apiData()

    suspend fun selectProviders(userId: String): ArrayList<SelectProvidersBean>? = RetrofitClient.apiService.selectProviders(userId).apiData()

    /**
     * The three strings are forwarded by position, so their order (phone, realName, userId) must
     * match the parameter order of the service method.
     */
    suspend fun selectSpecifiedUser(phone: String, realName: String, userId: String): ArrayList<SelectProvidersBean>? = RetrofitClient.apiService.selectSpecifiedUser(phone, realName, userId).apiData()

    /**
     * psamId and searchTime are forwarded unchanged, so any time format must already be applied by
     * the caller.
     */
    suspend fun selectAllGoods(psamId: String, searchTime: String): ShoppingIntegralMallBean? = RetrofitClient.apiService.selectAllGoods(psamId, searchTime).apiData()

    suspend fun selectCumulativeNew(params: HashMap<String, String>): SelectCumulativeNewBean? = RetrofitClient.apiService.selectCumulativeNew(params).apiData()

    suspend fun selectRankingListFeiyu(params: HashMap<String, String>): HeroBean? = RetrofitClient.apiService.selectRankingListFeiyu(params).apiData()

    suspend fun selectCumulativeShopMenu(oBrandId: String): SelectCumulativeShopMenuBean? = RetrofitClient.apiService.selectCumulativeShopMenu(oBrandId).apiData()
    /**
     * oBrandId is an Int here, and the result is a read-only List rather than the ArrayList that
     * most list-returning methods in this class declare.
     */
    suspend fun getIntegralMallGoods(userId: String,oBrandId:Int): List<IntegralMallBean>? = RetrofitClient.apiService.getIntegralMallGoods(userId,oBrandId).apiData()

    suspend fun machineBinding(userId: String, psamId: String): CommonModel? = RetrofitClient.apiService.machineBinding(userId, psamId).apiData()
    suspend fun getCoupon(userId: String, type: String): ArrayList<CouponsModel>? = RetrofitClient.apiService.getCoupon(userId, type).apiData()
    /**
     * count is the only Int among these arguments; the other four strings are passed in the order
     * shown.
     */
    suspend fun selectUserAllLock(userId: String, realName: String, times: String, count: Int, type: String): AllyBean? = RetrofitClient.apiService.selectUserAllLock(userId, realName, times, count, type).apiData()
    /**
     * All six arguments are strings, including page, so a numeric page has to be turned into text
     * first, for example 2 becomes "2".
     */
    suspend fun findFastSelf(userId: String, oId: String, times: String, type: String, methedType: String, page: String): PersonBean? = RetrofitClient.apiService.findFastSelf(userId, oId, times, type, methedType, page).apiData()
    suspend fun findFastTeam(userId: String, oId: String, times: String): ExtendTeamBean? = RetrofitClient.apiService.findFastTeam(userId, oId, times).apiData()
    suspend fun findTwoCode(userId: String, oId: String): ReCodeBean? = RetrofitClient.apiService.findTwoCode(userId, oId).apiData()
    suspend fun findThisMonthData(userId: String, oId: String): FindThisMonthBean? = RetrofitClient.apiService.findThisMonthData(userId, oId).apiData()
    suspend fun selectActiveMerchantAndTrans(userId: String): StoreSonModel? = RetrofitClient.apiService.selectActiveMerchantAndTrans(userId).apiData()
    suspend fun getBusiness(params: HashMap<String, String>): BusinessTransactionModel? = RetrofitClient.apiService.getBusiness(params).apiData()
    suspend fun selectAllTran(userId: String): selectAllTranBean? = RetrofitClient.apiService.selectAllTran(userId).apiData()
    /**
     * This method and the three that follow return a raw String? rather than a bean, leaving any
     * parsing of the text to the caller.
     */
    suspend fun selectUserAllActiveSn(userId: String): String? = RetrofitClient.apiService.selectUserAllActiveSn(userId).apiData()
    suspend fun exchangeGoldPrice(oBrandId: String): String? = RetrofitClient.apiService.exchangeGoldPrice(oBrandId).apiData()
    suspend fun exchangeCode(userId: String): String? = RetrofitClient.apiService.exchangeCode(userId).apiData()
    /**
     * The params map is forwarded as given, and the CommonModel? result is passed back
     * uninspected.
     */
    suspend fun goldCoinExchangeLock(params: HashMap<String, String>): CommonModel? = RetrofitClient.apiService.goldCoinExchangeLock(params).apiData()
    suspend fun selectEquipmentUse(oBrandId: String): ArrayList<Data>? = RetrofitClient.apiService.selectEquipmentUse(oBrandId).apiData()
    suspend fun selectPopular(oBrandId: String): MoreServiceBean? = RetrofitClient.apiService.selectPopular(oBrandId).apiData()

    /**
     * Unlike its neighbours, this method declares a non-null String return. Callers may therefore
     * use the value directly without a null check.
     */
    suspend fun cumulativEechangeCode(userId: String, type: String): String = RetrofitClient.apiService.cumulativEechangeCode(userId, type).apiData()
    suspend fun cumulativePriceTransfer(userId: String, phone: String, price: String, code: String): CommonModel? = RetrofitClient.apiService.cumulativePriceTransfer(userId, phone, price, code).apiData()
    suspend fun cumulativePriceExchangeMoney(userId: String, price: String, code: String): CommonModel? = RetrofitClient.apiService.cumulativePriceExchangeMoney(userId, price, code).apiData()
    suspend fun getTransferFriends(userId: String, realName: String, phone: String): ArrayList<TransferListModel>? = RetrofitClient.apiService.getTransferFriends(userId, realName, phone).apiData()
    suspend fun findBankCode(name: String, type: String): ArrayList<FindBankCodeBean>? = RetrofitClient.apiService.findBankCode(name, type).apiData()
    suspend fun getPosTypeByUser(userId: String): ArrayList<GetPosTypeBeawn>? = RetrofitClient.apiService.getPosTypeByUser(userId).apiData()
    /**
     * Returns the same GetPosTypeBeawn list type as getPosTypeByUser, so both results can feed the
     * same list handling. The three strings go in the order oBrandId, posTypeId, userId.
     */
    suspend fun getTransferRewardByPosTypeId(oBrandId: String, posTypeId: String,userId: String): ArrayList<GetPosTypeBeawn>? = RetrofitClient.apiService.getTransferRewardByPosTypeId(oBrandId, posTypeId,userId).apiData()


    suspend fun getUserPosByPosTypeId(params: HashMap<String, String>): GetUserPosByPosTypeIdBean? = RetrofitClient.apiService.getUserPosByPosTypeId(params).apiData()
    /**
     * Takes Map<String, Any> instead of HashMap<String, String>, so non-string values can be sent
     * without first converting them to text.
     */
    suspend fun userPosTransfer(params: Map<String, Any>): CommonModel? = RetrofitClient.apiService.userPosTransfer(params).apiData()
    suspend fun findPrizeList(params: HashMap<String, String>): ArrayList<PriceBean>? = RetrofitClient.apiService.findPrizeList(params).apiData()
    suspend fun findLotteryLog(params: HashMap<String, String>): ArrayList<FindLotteryLogBean>? = RetrofitClient.apiService.findLotteryLog(params).apiData()
    suspend fun findUserParticipantPrize(params: HashMap<String, String>): ArrayList<PriceMsgBean>? = RetrofitClient.apiService.findUserParticipantPrize(params).apiData()
    suspend fun integralLottery(params: HashMap<String, String>): CommonModel? = RetrofitClient.apiService.integralLottery(params).apiData()
    suspend fun getLottery(params: HashMap<String, String>): CommonModel? = RetrofitClient.apiService.getLottery(params).apiData()
    suspend fun getGoldExchangeConfig(oBrandId: String): GoldExchangeConfigBean? = RetrofitClient.apiService.getGoldExchangeConfig(oBrandId).apiData()
    suspend fun goldExchange(oBrandId: String,userId: String,exchangeType:String, gold: String): CommonModel? = RetrofitClient.apiService.goldExchange(oBrandId,userId,exchangeType, gold).apiData()
    /**
     * pay returns String?, while the other request-map calls around it return CommonModel? or
     * lists. Its result is therefore passed back as text for the caller to interpret.
     */
    suspend fun pay(params: HashMap<String, String>): String? = RetrofitClient.apiService.pay(params).apiData()


    /**
     * Takes only oBrandId and returns the selectable entries as an ArrayList, or null.
     */
    suspend fun getInputData(oBrandId: String): ArrayList<InputSelectListModel>? = RetrofitClient.apiService.getInputData(oBrandId).apiData()

    /**
     * Like every method above, this call is made once with no retry, so repeating a failed lookup
     * means calling it again from the caller's coroutine.
     */
    suspend fun findCustomerInfoGroup(params: HashMap<String, String>): ArrayList<FindCustomerInfoGroupBean>? = RetrofitClient.apiService.findCustomerInfoGroup(params).apiData()
}
