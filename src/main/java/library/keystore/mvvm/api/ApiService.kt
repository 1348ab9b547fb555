/*
 * Declares the app's HTTP endpoints as Kotlin suspend functions that Retrofit turns into requests,
 * with every response body converted into ApiResult wrapping the bean type named in the signature.
 * Most calls are form-encoded POSTs whose body comes from single @Field arguments or a whole
 * @FieldMap. The transfer and lottery lookups are GETs that put their arguments in the query
 * string. The interface holds no state and imposes no call order. Each function suspends until its
 * response is parsed, so it must be called from a coroutine, and network or conversion failures
 * reach the caller as exceptions.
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

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * 获取默认收货地址
     */
    @FormUrlEncoded
    @POST("address_four/findDefault")
    suspend fun getDefaultAddress(@Field("userId") userId: String): ApiResult<DefaultAddressModel>

    /**
     * 优惠券
     */
    @FormUrlEncoded
    @POST("userDisCount_four/selectCoupons")
    suspend fun getCoupon(@Field("userId") userId: String,@Field("type") type: String): ApiResult<ArrayList<CouponsModel>>

    /**
     * 快捷购买机具
     */
    @FormUrlEncoded
    @POST("posReceive_four/addReceiveLock")
    suspend fun getCreateIndent(@FieldMap params: HashMap<String, String>): ApiResult<CommonModel>



    /* 升级版本*/
    @FormUrlEncoded
    @POST("obrand_four/findOBrandCode")
    suspend fun getVersionUpdate(@Field("oBrandId") oBrandId: String): ApiResult<VersionUpdateModel>

    /**
     * 转增好友获取
     */
    @FormUrlEncoded
    @POST("user_four/selectByParentIdLock")
    suspend fun getTransferFriends(@Field("userId") userId: String
        , @Field("realName") realName: String, @Field("phone") phone: String): ApiResult<ArrayList<TransferListModel>>


    /**
     * 业务
     */
    @FormUrlEncoded
    @POST("Psam_four/selectPosInformationKlb")
    suspend fun getBusiness(@FieldMap params: HashMap<String, String>): ApiResult<BusinessTransactionModel>


    /**
     * 机具绑定
     */
    @FormUrlEncoded
    @POST("Psam_four/machineBinding")
    suspend fun machineBinding(@Field("userId") userId: String, @Field("psamId")  psamId: String): ApiResult<CommonModel>


    /**
     * 客户分组枚举
     */
    @FormUrlEncoded
    @POST("customer_four/findAllCustomer")
    suspend fun getInputData(@Field("oBrandId") oBrandId: String): ApiResult<ArrayList<InputSelectListModel>>
    /**
     *   排行榜
     */
    @FormUrlEncoded
    @POST("billDetail_four/selectRankingListFeiyu")
    suspend fun selectRankingListFeiyu(@FieldMap params: HashMap<String, String>): ApiResult<HeroBean>

    /**
     * 积分商城列表
     */
    @FormUrlEncoded
    @POST("cumulative_four/selectCumulative")
    suspend fun getIntegralMallGoods(@Field("userId") userId: String,@Field("oBrandId") oBrandId: Int): ApiResult<List<IntegralMallBean>>

    /**
     * 购买积分商品
     */
    @FormUrlEncoded
    @POST("cumulative_four/pay")
    suspend fun pay(@FieldMap params: HashMap<String, String>): ApiResult<String>

    /**
     * 购买积分剩余积分
     */
    @FormUrlEncoded
    @POST("cumulative_four/updateUserPriceLock")
    suspend fun payByIntegralOnly(@FieldMap params: HashMap<String, String>): ApiResult<CommonModel>

    /**
     * 购买积分剩余积分
     */
    @FormUrlEncoded
    @POST("cumulative_four/updateUserCumulativeLock")
    suspend fun payByIntegralOnlyNew(@FieldMap params: HashMap<String, String>): ApiResult<CommonModel>

    /**
     * 购买积分剩余积分
     */
    @FormUrlEncoded
    @POST("cumulative_four/purchaseUserPriceLock")
    suspend fun payByIntegralOnlyZero(@FieldMap params: HashMap<String, String>): ApiResult<CommonModel>

    /**
     * 代理收益
     */
    @FormUrlEncoded
    @POST("user_kaola/selectAllByTimeLock")
    suspend fun selectUserAllLock(@Field("userId") userId: String, @Field("realName") realName: String, @Field("times") times: String
        , @Field("count") count: Int, @Field("type") type: String): ApiResult<AllyBean>



    //用户二维码
    @FormUrlEncoded
    @POST("user_four/exchangeCode")
    suspend fun exchangeCode(@Field("userId") userId: String): ApiResult<String>

    //用户转增二维码
    @FormUrlEncoded
    @POST("user_four/cumulativEechangeCode")
    suspend fun cumulativEechangeCode(@Field("userId") userId: String, @Field("type") type: String): ApiResult<String>

    //金币兑换
    @FormUrlEncoded
    @POST("user_four/goldCoinExchangeLock")
    suspend fun goldCoinExchangeLock(@FieldMap params: HashMap<String, String>): ApiResult<CommonModel>

    /**
     * 查询一个月的 快到期 已到期 未激活
     */
    @FormUrlEncoded
    @POST("other/findThisMonthData")
    suspend fun findThisMonthData(@Field("uid") userId: String, @Field("oid") oid: String): ApiResult<FindThisMonthBean>


    /**
     * 团队 快到期 已到期 未激活
     */
    @FormUrlEncoded
    @POST("other/findFastTeam")
    suspend fun findFastTeam(@Field("uid") userId: String, @Field("oid") realName: String, @Field("time") times: String): ApiResult<ExtendTeamBean>

    /**
     * 快到期 已到期 未激活
     */
    @FormUrlEncoded
    @POST("other/findFastSelf")
    suspend fun findFastSelf(@Field("uid") userId: String, @Field("oid") realName: String, @Field("time") times: String
                             , @Field("type") type: String,@Field("methedType") methedType:String ,@Field("page") page:String): ApiResult<PersonBean>


    /**
     *  获取二维码信息
     */
    @FormUrlEncoded
    @POST("other/findTwoCode")
    suspend fun findTwoCode(@Field("uid") userId: String, @Field("oid") realName: String): ApiResult<ReCodeBean>


    /**
     * 获取终端信息
     */
    @FormUrlEncoded
    @POST("klb_psam/selectSnCount_klb")
    suspend fun selectSnCount_klb(@FieldMap params: HashMap<String, String>): ApiResult<SelectSnCountklbBean>

    /**
     * 获取活跃商户及交易信息
     */
    @FormUrlEncoded
    @POST("store_r/selectActiveMerchantAndTrans")
    suspend fun selectActiveMerchantAndTrans(@Field("userId") userId: String): ApiResult<StoreSonModel>

    /**
     * 获取用户交易信息
     */
    @FormUrlEncoded
    @POST("klb_transaction/selectAllTran")
    suspend fun selectAllTran(@Field("userId") userId: String): ApiResult<selectAllTranBean>

    /**
     * 获取sn 激活数，未激活数，在库数量
     */
    @FormUrlEncoded
    @POST("Psam_four/selectUserAllActiveSn")
    suspend fun selectUserAllActiveSn(@Field("userId") userId: String): ApiResult<String>

    /**
     * 根据级别获取可以增发的机具型号
     */
    @FormUrlEncoded
    @POST("klb_user/selectProviders")
    suspend fun selectProviders(@Field("userId") oBrandId: String?): ApiResult<ArrayList<SelectProvidersBean>>


    /**
     *查询可以激活定时机具
     */
    @FormUrlEncoded
    @POST("klb_psam/selectUserNoActivePsams")
    suspend fun selectUserNoActivePsams(@FieldMap params: HashMap<String, String>): ApiResult<ArrayList<SelectUserNoActivePsamsBean>>

    /**
     *下发终端
     */
    @FormUrlEncoded
    @POST("klb_psam/sendTerminal")
    suspend fun sendTerminal(@FieldMap params: HashMap<String, String>): ApiResult<CommonModel>


    /**
     *用户快捷购买订单
     */
    @FormUrlEncoded
    @POST("posReceive_klb/findTerminalOrders")
    suspend fun findTerminalOrders(@Field("userId") userId: String?): ApiResult<ArrayList<MyIndentListModel>>

    /**
     *查看快捷购买订单详情
     */
    @FormUrlEncoded
    @POST("posReceive_klb/selectTerminalOrdersById")
    suspend fun selectTerminalOrdersById(@Field("id") id: String?): ApiResult<SelectTerminalOrdersByIdBean>


    /**
     * 获取待发货订单
     */
    @FormUrlEncoded
    @POST("posReceive_klb/selectNoSendTerminalOrders")
    suspend fun selectNoSendTerminalOrders(@Field("userId") userId: String?): ApiResult<Any>

    /**
     * 转账列表
     * type 0-交易币，1-交易积分，2-金币，3-激活币
     */
    @GET("transfer/getPosTypeByUser")
    suspend fun getPosTypeByUser(@Query("userId") userId: String): ApiResult<ArrayList<GetPosTypeBeawn>>


    /**
     * 转账可转余额  type 0-交易币，1-交易积分，2-金币，3-激活币
     */
    @GET("transfer/getUserPosByPosTypeId")
    suspend fun getUserPosByPosTypeId(@QueryMap params: HashMap<String, String>): ApiResult<GetUserPosByPosTypeIdBean>


    /**
     * 转账
     */
    @FormUrlEncoded
    @POST("transfer/userPosTransfer")
    suspend fun userPosTransfer(@FieldMap params:Map<String, @JvmSuppressWildcards Any>): ApiResult<CommonModel>

    /**
     * 获取转账奖励类型
     */
    @GET("transfer/getTransferRewardByPosTypeId")
    suspend fun getTransferRewardByPosTypeId(@Query("oBrandId")oBrandId: String,@Query("posTypeId")posTypeId: String
                                    ,@Query("userId")userId: String): ApiResult<ArrayList<GetPosTypeBeawn>>

    /**
     * 获取抽奖消耗积分
     */
    @FormUrlEncoded
    @POST("integralLottery/integralLottery")
    suspend fun integralLottery(@FieldMap params:HashMap<String, String>): ApiResult<CommonModel>

    /**
     * 获取奖品
     */
    @GET("integralLottery/findPrizeList")
    suspend fun findPrizeList(@QueryMap params:HashMap<String, String>): ApiResult<ArrayList<PriceBean>>


    /**
     * 获取参与人
     */
    @GET("integralLottery/findUserParticipantPrize")
    suspend fun findUserParticipantPrize(@QueryMap params:HashMap<String, String>): ApiResult<ArrayList<PriceMsgBean>>

    /**
     * 获取抽奖详情
     */
    @FormUrlEncoded
    @POST("integralLottery/getLottery")
    suspend fun getLottery(@FieldMap params:HashMap<String, String>): ApiResult<CommonModel>

    /**
     * 获取抽奖记录
     */
    @GET("integralLottery/findLotteryLog")
    suspend fun findLotteryLog(@QueryMap params:HashMap<String, String>): ApiResult<ArrayList<FindLotteryLogBean>>


    /**
     * 积分商城菜单
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectCumulativeShopMenu")
    suspend fun selectCumulativeShopMenu(@Field("oBrandId") oBrandId: String): ApiResult<SelectCumulativeShopMenuBean>


    /**
     * 最新积分商城
     */
    @FormUrlEncoded
    @POST("cumulative_four/selectCumulativeFresh")
    suspend fun selectCumulativeNew(@FieldMap params:HashMap<String, String>): ApiResult<SelectCumulativeNewBean>

    /**
     * 更多应用
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectPopular")
    suspend fun selectPopular(@Field("oBrandId") userId: String): ApiResult<MoreServiceBean>

    /**
     * 购物车商品
     */
    @FormUrlEncoded
    @POST("shoppingCart_klb/selectAllGoods_klb")
    suspend fun selectAllGoods(@Field("list") list: String, @Field("userId") userId: String): ApiResult<ShoppingIntegralMallBean>

    /**
     * 选中用户
     */
    @FormUrlEncoded
    @POST("klb_user/selectSpecifiedUser")
    suspend fun selectSpecifiedUser(@Field("phone") phone: String?, @Field("realName") realName: String?,
                                    @Field("userId") userId: String?): ApiResult<ArrayList<SelectProvidersBean>>

    /**
     * 购买渠道
     */
    @FormUrlEncoded
    @POST("appDynamic_klb/selectPurchaseChannels")
    suspend fun selectPurchaseChannels(@Field("oBrandId") oBrandId: String?): ApiResult<ArrayList<selectPurchaseChannelsBean>>
    /**
     * 设备使用
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectEquipmentUse")
    suspend fun selectEquipmentUse(@Field("oBrandId") userId: String): ApiResult<ArrayList<Data>>

    /**
     * 兑换黄金单价
     */
    @FormUrlEncoded
    @POST("obrand_four/exchangeGoldPrice")
    suspend fun exchangeGoldPrice(@Field("oBrandId") userId: String): ApiResult<String>

    /**
     * 品牌 黄金兑换配置
     */
    @GET("rowNumGold/getGoldExchangeConfig")
    suspend fun getGoldExchangeConfig(@Query("oBrandId") oBrandId: String): ApiResult<GoldExchangeConfigBean>


    /**
     * 品牌 黄金兑换
     */
    @FormUrlEncoded
    @POST("rowNumGold/goldExchange")
    suspend fun goldExchange(@Field("oBrandId")oBrandId: String, @Field("userId")userId: String, @Field("exchangeType")exchangeType: String,@Field("gold")gold: String): ApiResult<CommonModel>

    /**
     * 查询银行信息
     */
    @FormUrlEncoded
    @POST("customer_four/findBankCode")
    suspend fun findBankCode(@Field("name") name: String, @Field("type") type: String): ApiResult<ArrayList<FindBankCodeBean>>

    /**
     * 查询客户分组
     */
    @FormUrlEncoded
    @POST("customer_four/findCustomerInfoGroup")
    suspend fun findCustomerInfoGroup(@FieldMap params:HashMap<String, String>): ApiResult<ArrayList<FindCustomerInfoGroupBean>>


    /**
     * 获取当前账号信息
     */
    @FormUrlEncoded
    @POST("user_four/findByIdLock")
    suspend fun getUserInfo(@Field("userId") userId: String): ApiResult<UserInfoBean>

    /**
     * 转赠积分提货券
     */
    @FormUrlEncoded
    @POST("cumulative_four/cumulativePriceTransfer")
    suspend fun cumulativePriceTransfer(@Field("userId") userId: String, @Field("phone") phone: String
                                        ,@Field("price") price: String, @Field("code") code: String): ApiResult<CommonModel>

    /**
     * 积分提货券兑买金币
     */
    @FormUrlEncoded
    @POST("cumulative_four/cumulativePriceExchangeMoney")
    suspend fun cumulativePriceExchangeMoney(@Field("userId") userId: String, @Field("price") price: String
                                        ,@Field("code") code: String): ApiResult<CommonModel>
}
