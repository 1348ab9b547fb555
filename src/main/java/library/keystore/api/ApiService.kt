/*
 * Declares the Retrofit service for the app's backend. Each abstract method maps one HTTP
 * endpoint, almost always a form-encoded POST, to an RxJava Observable of the converted response
 * body. Retrofit builds the implementation at runtime, and requests are made only when an
 * Observable is subscribed, so the interface holds no state and no call needs another to run
 * first. Most responses come wrapped in BaseResponse, but activate, register, withDraw,
 * getCheckCodeImage and download return their own types. Several paths are shared by more than one
 * method, such as address_four/updateAddress, news_four/findNewInfo and
 * creditCard_four/getCardChannelBySearchNew, and each of those methods sends different fields or
 * reads a different result type.
 */
package library.keystore.api

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import library.keystore.bean.ActivateResultModel
import library.keystore.bean.ActiveNumsBean
import library.keystore.bean.AdModel
import library.keystore.bean.AgentDataModel
import library.keystore.bean.AllMachineBean
import library.keystore.bean.AllMachineListModel
import library.keystore.bean.AllyRoleModel
import library.keystore.bean.BusinessInfoDetailsModel
import library.keystore.bean.BusinessTransactionModel
import library.keystore.bean.BusinessesInfoListModel
import library.keystore.bean.BussNewsBean
import library.keystore.bean.CardStatisticsCountModel
import library.keystore.bean.CashBackDetailListModel
import library.keystore.bean.CommonModel
import library.keystore.bean.CommonProblemMod
import library.keystore.bean.CouponsModel
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.DefaultLevel
import library.keystore.bean.DirectTransactModel
import library.keystore.bean.DoNeedVerificationCodeModel
import library.keystore.bean.FriendsTelModel
import library.keystore.bean.HomeMenuModel
import library.keystore.bean.HotActiveModel
import library.keystore.bean.HotCard
import library.keystore.bean.HotNewsModel
import library.keystore.bean.IncomeTransactionModel
import library.keystore.bean.IndentDetailModel
import library.keystore.bean.InputInfoListModel
import library.keystore.bean.InputSelectListModel
import library.keystore.bean.IntegralMallBean
import library.keystore.bean.IntegralNewlModel
import library.keystore.bean.InviteFriendImgModel
import library.keystore.bean.LevelRoleModel
import library.keystore.bean.LoanListModel
import library.keystore.bean.LoginBgModel
import library.keystore.bean.MachineDetailsModel
import library.keystore.bean.MachineModel
import library.keystore.bean.MachineRateMod
import library.keystore.bean.MakeCardResultModel
import library.keystore.bean.MakeCardSelectBankListModel
import library.keystore.bean.MakeCardSelectModels
import library.keystore.bean.MarqueeAndIncomeModel
import library.keystore.bean.MsgHomeModel
import library.keystore.bean.MtAliapayBean
import library.keystore.bean.MyIndentListModel
import library.keystore.bean.OnlineServiceModel
import library.keystore.bean.PointExchangeMod
import library.keystore.bean.PosBrandIdModel
import library.keystore.bean.ProfitDetailsModel
import library.keystore.bean.ProfitsModel
import library.keystore.bean.RankModel
import library.keystore.bean.RegisterUer
import library.keystore.bean.Role
import library.keystore.bean.RoleModel
import library.keystore.bean.SQSMod
import library.keystore.bean.ShareProfitImgModel
import library.keystore.bean.ShoppingCartHomeModel
import library.keystore.bean.SingHomeModel
import library.keystore.bean.StateMakeCardModel
import library.keystore.bean.SystemNotificationModel
import library.keystore.bean.TeamActivateMod
import library.keystore.bean.TeamTransactionListModel
import library.keystore.bean.TerminalRateModels
import library.keystore.bean.TransactDetailModel
import library.keystore.bean.TransferListModel
import library.keystore.bean.TransferRecoModel
import library.keystore.bean.UpIdCardBean
import library.keystore.bean.UserLevelModel
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VerificationCodeUrlModel
import library.keystore.bean.VersionUpdateModel
import library.keystore.bean.VipInfoModel
import library.keystore.bean.WithDrawDataModel
import library.keystore.bean.WithDrawResult
import library.keystore.network.BaseResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    /**
     * Each map entry becomes one form field, with the key used as the field name and the value
     * URL-encoded in the request body. For a map of "a" to "1" and "b" to "2", the body is
     * a=1&b=2. Field order follows the map's iteration order. The value type allows null, but
     * Retrofit rejects a null value in a field map and throws IllegalArgumentException when the
     * request is built. So every value must be set before subscribing, and a key with no value
     * should be left out rather than mapped to null.
     */
    @POST("user_four/loginLock")
    @FormUrlEncoded
    fun getLogin(@FieldMap map: Map<String, String?>): Observable<BaseResponse<UserLoginModel>>

    /**
     * 获取验证码
     */
    @POST("user_four/sendPwdYzmLock")
    @FormUrlEncoded
    fun getVerCode(@Field("phone") phone: String, @Field("obrandId") obrandId: String): Observable<BaseResponse<CommonModel>>

    /**
     * 获取注册验证码
     */
    @POST("user_four/registerYzmLock")
    @FormUrlEncoded
    fun getVerCodeRegister(@Field("phone") phone: String, @Field("obrandId") obrandId: String): Observable<BaseResponse<CommonModel>>

    /**
     * 修改密码
     */
    @POST("user_four/updatePwdLock")
    @FormUrlEncoded
    fun modifyPwd(@FieldMap map: Map<String, String?>): Observable<BaseResponse<CommonModel>>

    /**
     * 获取验证码
     */
    @POST("user_four/sendyzmLock")
    @FormUrlEncoded
    fun getVerificationCode(@FieldMap map: Map<String, String?>): Observable<BaseResponse<CommonModel>>

    /**
     * 校验验证码
     */
    @POST("user_four/tgmyz")
    @FormUrlEncoded
    fun verificationCode(@FieldMap map: Map<String, String?>): Observable<BaseResponse<RegisterUer>>

    /**
     * 一键激活
     */
    @POST
    @FormUrlEncoded
    fun activate(@Url path: String, @FieldMap map: Map<String, String?>): Observable<ActivateResultModel>

    /**
     * 申请贷款
     */
    @POST
    @FormUrlEncoded
    fun loan(@Url path: String, @FieldMap map: Map<String, String>): Observable<BaseResponse<String>>

    /**
     * 注册
     */
    @POST
    @FormUrlEncoded
    fun register(@Url path: String, @FieldMap map: Map<String, String>): Observable<WithDrawResult>

    /**
     * <----粉丝开始--->！！！
     */

    /**
     * 获取粉丝列表
     */
    @FormUrlEncoded
    @POST("user_four/selectAllByUserIdLock")
    fun getAllyList(@FieldMap params: HashMap<String, String>):
            Observable<BaseResponse<FriendsTelModel>>

    /**
     * end 结束
     */

    /**
     * <----流水开始--->！！！
     */

    /**
     * 获取流水交易
     */
    @FormUrlEncoded
    @POST("transaction_four/selectRevenuePageTransaction")
    fun getTransaction(@Field("profitType") profitType: String, @Field("userId") userId: String): Observable<BaseResponse<IncomeTransactionModel>>

    /**
     * end 结束
     */

    /**
     * <----刷卡位开始--->！！！
     */

    /**
     * 获取商户资讯
     */

    @FormUrlEncoded
    @POST("Psam_four/selectPosInformation")
    fun getBusiness(@FieldMap params: HashMap<String, String>):
            Observable<BaseResponse<BusinessTransactionModel>>

    /**
     * Because the parameter is nullable, a null oBrandId makes Retrofit omit the field and post an
     * empty form body instead of failing. Field names are case-sensitive and sent exactly as
     * written. "oBrandId" here and "obrandId" in the verification-code methods are two different
     * form keys, so renaming either one changes what the server receives. The payload is declared
     * as an ArrayList of CommonProblemMod, so a response whose data is not an array fails
     * conversion and reaches the subscriber as an error.
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectQuestionAndAnswer")
    fun getCommonProblem(@Field("oBrandId") oBrandId: String?):
            Observable<BaseResponse<ArrayList<CommonProblemMod>>>

    /**
     * This posts to the same Psam_four/selectPosInformation path as getBusiness, but it sends only
     * the userId field and reads the payload as an ArrayList of BusinessesInfoListModel.
     * getBusiness sends a caller-built map and reads a single BusinessTransactionModel. The same
     * endpoint is therefore parsed into two unrelated shapes, chosen only by which method is
     * called. If the server returns an object where this method expects an array, conversion fails
     * and the Observable ends in onError.
     */
    @FormUrlEncoded
    @POST("Psam_four/selectPosInformation")
    fun getBusinessInfo(@Field("userId") userId: String):
            Observable<BaseResponse<ArrayList<BusinessesInfoListModel>>>

    /**
     * userId is a non-null String, so the field is always present in the body: "42" is posted as
     * userId=42. This differs from the nullable parameters elsewhere, where null drops the field.
     * The method name repeats the path's last segment, and the result is one BussNewsBean rather
     * than a list. It sits in the same transaction_four module as getTransaction and
     * getTeamTransaction. Those also post userId-style form data, but they read
     * IncomeTransactionModel and a list of TeamTransactionListModel respectively.
     */
    @FormUrlEncoded
    @POST("transaction_four/selectRevenuePageFriendAndPsam")
    fun selectRevenuePageFriendAndPsam(@Field("userId") userId: String):
            Observable<BaseResponse<BussNewsBean>>

    /**
     * t端激活详情
     */
    @FormUrlEncoded
    @POST("Psam_four/selectActivateDetails")
    fun getTeamActivate(@FieldMap params: HashMap<String, String>):
            Observable<BaseResponse<TeamActivateMod>>

    /**
     * t端交易量详情
     */
    @FormUrlEncoded
    @POST("transaction_four/selectTransIncomeDetails")
    fun getTeamTransaction(@FieldMap params: HashMap<String, String>):
            Observable<BaseResponse<ArrayList<TeamTransactionListModel>>>

    /**
     * 获取终端费率
     */
    @FormUrlEncoded
    @POST("Psam_four/selectSnRate")
    fun getTerminalRate(@Field("psamId") psamId: String):
            Observable<BaseResponse<TerminalRateModels>>

    /**
     * 修改费率
     */
    @FormUrlEncoded
    @POST("Psam_four/updateSnRate")
    fun modifyRate(@FieldMap params: HashMap<String, String?>):
            Observable<BaseResponse<CommonModel>>

    /**
     * 终端流水详情
     */
    @FormUrlEncoded
    @POST("Psam_four/selectTransferDetails")
    fun getTransferRecord(@Field("userId") userId: String):
            Observable<BaseResponse<ArrayList<TransferRecoModel>>>

    /**
     * 查询终端流水详情
     */
    @FormUrlEncoded
    @POST("Psam_four/selectSnTransferDetail")
    fun selectSnTransferDetail(@Field("transferId") transferId: String, @Field("jsonStr") id: String):
            Observable<BaseResponse<String>>

    /**
     * 终端交易详情
     */
    @FormUrlEncoded
    @POST("transaction_four/selectYearTransactionLock")
    fun getTransactionDetail(@Field("psamId") psamId: String, @Field("searchTime") searchTime: String):
            Observable<BaseResponse<TransactDetailModel>>

    /**
     * 获取划拨好友列表
     */
    @FormUrlEncoded
    @POST("user_four/selectByParentIdLock")
    fun getTransferFriends(@Field("userId") userId: String, @Field("realName") realName: String, @Field("phone") phone: String):
            Observable<BaseResponse<ArrayList<TransferListModel>>>

    /**
     * 获取全部机具
     */
    @FormUrlEncoded
    @POST("Psam_four/selectByMoney")
    fun getAllMachine(@Field("userId") userId: String, @Field("psamCode") psamCode: String, @Field("status") status: String):
            Observable<BaseResponse<ArrayList<AllMachineListModel>>>

    /**
     * 分页获取全部机具
     */
    @FormUrlEncoded
    @POST("userPos_five/selectByMoney")
    fun getAllMachineNew(@Field("userId") userId: String, @Field("psamCode") psamCode: String, @Field("status") status: String,
                         @Field("page") page: String, @Field("keyWord") keyWord: String):
            Observable<BaseResponse<AllMachineBean>>

    /**
     * 获取录入客户列表
     */
    @FormUrlEncoded
    @POST("customer_four/findAllCustomer")
    fun getInputData(@Field("oBrandId") oBrandId: String?):
            Observable<BaseResponse<ArrayList<InputSelectListModel>>>

    /**
     * 提交录入信息
     */
    @FormUrlEncoded
    @POST("customer_four/saveCustomerInfos")
    fun submitInputInfo(@Field("key") key: String?):
            Observable<BaseResponse<CommonModel>>

    /**
     * 获取录入信息
     */
    @FormUrlEncoded
    @POST("customer_four/findCustomerKey")
    fun getInputInfo(@Field("cusId") cusId: String?):
            Observable<BaseResponse<ArrayList<InputInfoListModel>>>

    /**
     * 终端划拨
     */
    @FormUrlEncoded
    @POST("Psam_four/updateMTransferLock")
    fun transfer(@Field("transferId") transferId: String, @Field("jsonStr") id: String, @Field("status") status: String):
            Observable<BaseResponse<CommonModel>>

    /**
     * end 结束
     */

    /**
     * <----余额支付开始--->！！！
     */

    /**
     * 获取默认地址
     */
    @FormUrlEncoded
    @POST("address_four/findDefault")
    fun getDefaultAddress(@Field("userId") userId: String):
            Observable<BaseResponse<DefaultAddressModel>>

    /**
     * This returns every address as a list of DefaultAddressModel, the same type getDefaultAddress
     * returns as a single item. The write calls in this group split across paths. addAddress posts
     * a free map to address_four/addAddress. editAddress and changeDefaultAddress both post to
     * address_four/updateAddress: the first sends whatever map the caller builds, and the second
     * sends exactly userId, id and defaultAddress. deleteAddress posts userId and id to its own
     * path. So any change to the update endpoint's fields affects two methods.
     */
    @FormUrlEncoded
    @POST("address_four/selectAddress")
    fun getAddressList(@Field("userId") userId: String):
            Observable<BaseResponse<ArrayList<DefaultAddressModel>>>

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("address_four/addAddress")
    fun addAddress(@FieldMap map: Map<String, String>):
            Observable<BaseResponse<CommonModel>>

    /**
     * 编辑地址
     */
    @FormUrlEncoded
    @POST("address_four/updateAddress")
    fun editAddress(@FieldMap map: Map<String, String>):
            Observable<BaseResponse<CommonModel>>

    /**
     * The parameter is declared as HashMap, not Map, so Kotlin callers must pass a HashMap or a
     * subclass; a plain mapOf result does not compile here. Values are non-null Strings, so
     * Retrofit's null-value check cannot fail for this call. The payload type is String, so
     * whatever the server puts in the data part must convert to a plain string. Any structure
     * inside it is left for the caller to read, because this interface does not parse it further.
     */
    @FormUrlEncoded
    @POST("creditCard_four/saveCardUserInfo")
    fun saveCardInfo(@FieldMap params: HashMap<String, String>):
            Observable<BaseResponse<String>>

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("posType_four/selectTypeDetails")
    fun getMachineDetails(@Field("typeId") typeId: String?): Observable<BaseResponse<MachineDetailsModel>>

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("shoppingCart_four/addGoods")
    fun addGoods(@Field("posTypeId") posTypeId: String, @Field("userId") userId: String, @Field("count") count: String):
            Observable<BaseResponse<CommonModel>>

    /**
     * 获取购物车数据
     */
    @FormUrlEncoded
    @POST("shoppingCart_four/selectAllGoods")
    fun getShoppingCart(@Field("userId") userId: String):
            Observable<BaseResponse<ShoppingCartHomeModel>>

    /**
     * 删除购物车
     */
    @FormUrlEncoded
    @POST("shoppingCart_four/deleteGoods")
    fun deleteMachine(@Field("userId") userId: String, @Field("jsonResult") jsonResult: String):
            Observable<BaseResponse<CommonModel>>

    /**
     * 修改默认地址
     */
    @FormUrlEncoded
    @POST("address_four/updateAddress")
    fun changeDefaultAddress(@Field("userId") userId: String, @Field("id") id: String, @Field("defaultAddress") defaultAddress: String):
            Observable<BaseResponse<CommonModel>>

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("address_four/deleteAddress")
    fun deleteAddress(@Field("userId") userId: String, @Field("id") id: String):
            Observable<BaseResponse<CommonModel>>

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("posReceive_four/addReceiveFreeLock")
    fun createOrder(@FieldMap params: HashMap<String, String?>): Observable<BaseResponse<CommonModel>>

    /**
     * 自由购创建订单
     */
    @FormUrlEncoded
    @POST("posReceive_four/addReceiveLock")
    fun getCreateIndent(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<CommonModel>>

    /**
     * 获取银行列表
     */
    @FormUrlEncoded
    @POST("user_four/readTheBank")
    fun getBank(@Field("oBrandId") oBrandId: String?): Observable<BaseResponse<ArrayList<String>>>

    /**
     * 获取会员信息
     */
    @FormUrlEncoded
    @POST("role_four/findById")
    fun getUserInfo2(@Field("roleId") roleId: String, @Field("userId") userId: String?):
            Observable<BaseResponse<VipInfoModel>>

    /**
     * 升级获取会员信息
     */
    @FormUrlEncoded
    @POST("role_four/selectByoBrandId")
    fun getVipLevelUpList(@Field("oBrandId") oBrandId: String, @Field("userId") userId: String):
            Observable<BaseResponse<ArrayList<Role>>>

    /**
     * 获取会员信息
     */
    @FormUrlEncoded
    @POST("user_four/findByIdLock")
    fun getUserInfo(@Field("userId") userId: String): Observable<BaseResponse<UserLoginModel>>

    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("user_four/updateUserPriceLock")
    fun payByBalance(@FieldMap params: HashMap<String, String?>): Observable<BaseResponse<CommonModel>>

    /**
     * 余额升级会员
     */
    @FormUrlEncoded
    @POST("user_four/updateUserPriceLock")
    fun vipLevelUpByBalance(@FieldMap params: HashMap<String, String?>): Observable<BaseResponse<CommonModel>>

    /**
     * 获取我的订单
     */
    @FormUrlEncoded
    @POST("posReceive_four/findPosReceveById")
    fun getOrder(@Field("userId") userId: String?): Observable<BaseResponse<ArrayList<MyIndentListModel>>>

    /**
     * 获取我的订单详情
     */
    @FormUrlEncoded
    @POST("posReceive_four/selectByPosReceve")
    fun getIndentDetails(@Field("id") indentId: String?): Observable<BaseResponse<IndentDetailModel>>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("OrderFrom_four/deleteOrder")
    fun cancelIndent(@Field("receiveId") receiveId: String?): Observable<BaseResponse<CommonModel>>

    /**
     * end 结束
     */

    /**
     * <----积分换卡开始--->！！！
     */

    @FormUrlEncoded
    @POST("user_four/updateNickNameLock")
    fun changeNickName(@Field("userId") userId: String, @Field("nickName") nickName: String?):
            Observable<BaseResponse<CommonModel>>

    /**
     * Despite its name, this posts to creditCard_four/getCardCount and reads one
     * MakeCardResultModel, not a list. It sends only userId. getCardStatistics is the month-scoped
     * counterpart: it posts userId and month to creditCard_four/getCardCountByMonth and reads a
     * CardStatisticsCountModel. getCardUserList posts userId and time to queryUserStatus and reads
     * a list. All three send their fields as non-null Strings, so each field is always present in
     * the body.
     */
    @FormUrlEncoded
    @POST("creditCard_four/getCardCount")
    fun getCardList(@Field("userId") userId: String):
            Observable<BaseResponse<MakeCardResultModel>>

    /**
     * 查询办卡用户状态
     */
    @FormUrlEncoded
    @POST("creditCard_four/queryUserStatus")
    fun getCardUserList(@Field("userId") userId: String, @Field("time") time: String):
            Observable<BaseResponse<ArrayList<StateMakeCardModel>>>

    /**
     * oBrandId is non-null here, so the field is always sent, unlike the nullable oBrandId
     * parameters elsewhere that drop the field when null. The result is one MakeCardSelectModels
     * object. The card searches below share the creditCard_four/getCardChannelBySearchNew path.
     * getCard posts whatever HashMap the caller assembles, while getAllCardList posts exactly
     * userId and oBrandId. Both read the payload as a list of MakeCardSelectBankListModel, so a
     * change to that endpoint's response affects both.
     */
    @FormUrlEncoded
    @POST("creditCard_four/getAllSearchTag")
    fun getCardSelectType(@Field("oBrandId") oBrandId: String):
            Observable<BaseResponse<MakeCardSelectModels>>

    /**
     * 获取机选卡
     */
    @FormUrlEncoded
    @POST("creditCard_four/getCardChannelBySearchNew")
    fun getCard(@FieldMap params: HashMap<String, String>):
            Observable<BaseResponse<ArrayList<MakeCardSelectBankListModel>>>

    /**
     * 获取全部卡
     */
    @FormUrlEncoded
    @POST("creditCard_four/getCardChannelBySearchNew")
    fun getAllCardList(@Field("userId") userId: String, @Field("oBrandId") oBrandId: String):
            Observable<BaseResponse<ArrayList<MakeCardSelectBankListModel>>>

    /**
     * 卡片统计
     */
    @FormUrlEncoded
    @POST("creditCard_four/getCardCountByMonth")
    fun getCardStatistics(@Field("userId") userId: String, @Field("month") month: String): Observable<BaseResponse<CardStatisticsCountModel>>

    /**
     * 获取热门办卡
     */
    @FormUrlEncoded
    @POST("creditCard_four/getHotCardList")
    fun getHotCard(@Field("oBrandId") oBrandId: String): Observable<BaseResponse<ArrayList<HotCard>>>

    /**
     * 获取贷款列表
     */
    @FormUrlEncoded
    @POST("loan_four/selectCreDitChannel")
    fun getLoadList(@Field("oBrandId") oBrandId: String): Observable<BaseResponse<ArrayList<LoanListModel>>>

    /**
     * 获取热门活动
     */
    @FormUrlEncoded
    @POST("merchants_four/findMerchants")
    fun getHotActive(@Field("oBrandId") oBrandId: String): Observable<BaseResponse<ArrayList<HotActiveModel>>>

    /**
     * 获取热门资讯
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectPopular")
    fun getHotNews(@Field("oBrandId") oBrandId: String): Observable<BaseResponse<HotNewsModel>>

    /**
     * 获取通讯录
     */
    @FormUrlEncoded
    @POST("merchants_four/findMerchants")
    fun getAllyCommunicate(@Field("userId") userId: String, @Field("card") card: String, @Field("roleId") roleId: String):
            Observable<BaseResponse<FriendsTelModel>>

    /**
     * 提现
     */
    @GET("pay/zfbtx.action")
    fun withDraw(@QueryMap params: HashMap<String, String>): Observable<WithDrawResult>

    /**
     * 获取地址配置
     */
    @POST("appDynamic_four/selectByURL")
    fun getUrl(): Observable<BaseResponse<VerificationCodeUrlModel>>

    /**
     * end 结束
     */

    /**
     * <----会员中心开始--->！！！
     */

    /**
     * 获取会员升级把等级
     */
    @FormUrlEncoded
    @POST("appDynamic_four/findUpgradeByObrandId")
    fun getLevel(@FieldMap params: HashMap<String, String>):
            Observable<BaseResponse<LevelRoleModel>>

    /**
     * 获取代理协议
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectByAgreement")
    fun getAgentData(@Field("oBrandId") oBrandId: String?):
            Observable<BaseResponse<AgentDataModel>>

    /**
     * 获取会员详情
     */
    @FormUrlEncoded
    @POST("ProfitPosTpye_four/selectListByoBrandId")
    fun getRole(@Field("userId") userId: String):
            Observable<BaseResponse<ArrayList<RoleModel>>>

    /**
     * 获取默认的等级
     */
    @FormUrlEncoded
    @POST("appDynamic_four/findUpgradeByObrandId")
    fun findUpgradeByObrandId(@Field("userId") userId: String?, @Field("profitType") profitType: String?):
            Observable<BaseResponse<DefaultLevel>>

    /**
     * end 结束
     */

    /**
     * <----服务类型开始--->！！！
     */

    /**
     * 获取跑马灯和消息数量
     */
    @FormUrlEncoded
    @POST("user_four/findUserInfoByIndex")
    fun getMarqueeAndIncome(@Field("userId") userId: String): Observable<BaseResponse<MarqueeAndIncomeModel>>

    /**
     * 获取用户团队等级
     */
    @FormUrlEncoded
    @POST("UserLevel_four/selectUserTeamLevel")
    fun getUserLevelData(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<UserLevelModel>>

    /**
     * 更新用户团队等级
     */
    @FormUrlEncoded
    @POST("UserLevel_four/updateUserTeamLevelLock")
    fun modifyLevel(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<CommonModel>>

    /**
     * 获取积分兑换
     */

    @FormUrlEncoded
    @POST("cumulative_four/selectCumulative")
    fun getIntegralList(@FieldMap map: Map<String, String>): Observable<BaseResponse<ArrayList<IntegralMallBean>>>

    /**
     * 获取扫码签到
     */
    @FormUrlEncoded
    @POST("pointsCenter_four/userSignin")
    fun signIn(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<CommonModel>>

    /**
     * 获取 我的积分
     */
    @FormUrlEncoded
    @POST("cumulative_four/selectUserCumulative")
    fun getAvailableIntegral(@Field("userId") userId: String): Observable<BaseResponse<String>>

    /**
     * 获取 跑马灯
     */
    @FormUrlEncoded
    @POST("news_four/findNew")
    fun getMsg(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<MsgHomeModel>>

    /**
     * 初始化积分获取状态
     */
    @FormUrlEncoded
    @POST("pointsCenter_four/invitingStatus")
    fun invitingStatus(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<CommonModel>>

    /**
     * 获取首页菜单
     */
    @FormUrlEncoded
    @POST("appDynamic_four/findMenuAndRootingByObrandId")
    fun getMenu(@Field("oBrandId") oBrandId: String): Observable<BaseResponse<HomeMenuModel>>

    /**
     *程序跟新
     */
    @FormUrlEncoded
    @POST("obrand_four/findOBrandCode")
    fun getVersionUpdate(@Field("oBrandId") oBrandId: String): Observable<BaseResponse<VersionUpdateModel>>

    /**
     * 获取系统通知
     */
    @FormUrlEncoded
    @POST("news_four/findNewInfo")
    fun getSystemNotification(@Field("oBrandId") oBrandId: String?): Observable<BaseResponse<SystemNotificationModel>>

    /**
     * 获取购买二维码
     */
    @FormUrlEncoded
    @POST("obrand_four/findBuyQRCode")
    fun findBuyQRCode(@Field("oBrandId") oBrandId: String): Observable<BaseResponse<String>>

    /**
     * 获取入账详情
     */
    @FormUrlEncoded
    @POST("billDetail_four/selectRevenuePageBillDetails")
    fun getProfitDetail(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<ArrayList<ProfitDetailsModel>?>>

    /**
     * The form body is built from the caller's HashMap and the payload is read as one RankModel.
     * Three methods use the billDetail_four module. getProfit posts only userId to
     * selectRevenuePageBill and reads a list of ProfitsModel. getProfitDetail posts a map to
     * selectRevenuePageBillDetails and declares its list payload as nullable. This method posts a
     * map to findProfit. Since the keys come from the caller, a misspelled key is still sent, just
     * under the wrong name.
     */
    @FormUrlEncoded
    @POST("billDetail_four/findProfit")
    fun getRankingList(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<RankModel>>

    /**
     * 获取全部消息
     */
    @FormUrlEncoded
    @POST("news_four/findNewInfo")
    fun getAd(@Field("oBrandId") oBrandId: String?): Observable<BaseResponse<ArrayList<AdModel>>>

    /**
     * 获取已添加费率
     */
    @FormUrlEncoded
    @POST("UserProfitRate_four/selectUserProfitRateList")
    fun getMachineRate(@Field("userId") userId: String?): Observable<BaseResponse<ArrayList<MachineRateMod>>>

    /**
     * 修改机具费率
     */
    @FormUrlEncoded
    @POST("UserProfitRate_four/updateUserProfitRateLock")
    fun modifyMachineRate(@Field("jsonStr") jsonString: String?): Observable<BaseResponse<CommonModel>>

    /**
     * 获取合作信息列表
     */
    @FormUrlEncoded
    @POST("posbrand_four/selectByobrandId")
    fun getPosBrandId(@Field("oBrandId") oBrandId: String?): Observable<BaseResponse<ArrayList<PosBrandIdModel>>>

    /**
     * 获取入账列表
     */
    @FormUrlEncoded
    @POST("billDetail_four/selectRevenuePageBill")
    fun getProfit(@Field("userId") userId: String): Observable<BaseResponse<ArrayList<ProfitsModel>>>

    /**
     * 查询是否需要验证码
     */
    @FormUrlEncoded
    @POST("posbrand_four/selectByposId")
    fun getNeedVerificationCode(@Field("psamId") psamId: String): Observable<BaseResponse<DoNeedVerificationCodeModel>>

    /**
     * 获取录入验证码图片
     */
    @FormUrlEncoded
    @POST("/payment_crawler/getCheckCodeImage.action")
    fun getCheckCodeImage(@Field("psam") psam: String, @Field("time") time: String):
            Observable<ActivateResultModel>

    /**
     * 保存补充信息
     */
    @FormUrlEncoded
    @POST("user_four/updateIDCardNewLock")
    fun getCommitRealNameCard(@FieldMap map: Map<String, String?>):
            Observable<BaseResponse<CommonModel>>

    /**
     * 获取在线客服
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectOnlineService")
    fun getServicePhone(@Field("oBrandId") oBrandId: String?): Observable<BaseResponse<OnlineServiceModel>>

    /**
     * 修改终端归属人
     */
    @FormUrlEncoded
    @POST("Psam_four/updateSnBelonger")
    fun modify(
            @Field("activeName") activeName: String,
            @Field("activePhone") activePhone: String,
            @Field("psamCode") psamCode: String
    ): Observable<BaseResponse<CommonModel>>

    /**
     * 获取R端激活信息
     */
    @FormUrlEncoded
    @POST("userPos_five/findUserPosBox")
    fun findUserPosBox(@Field("userId") userId: String):
            Observable<BaseResponse<ActiveNumsBean>>

    /**
     * 商城首页数据
     */
    @FormUrlEncoded
    @POST("posType_four/posTypeList")
    fun getMachineList(@Field("userId") userId: String):
            Observable<BaseResponse<MachineModel>>

    /**
     * Both userId and type are non-null and always posted. With userId "7" and type "1", the body
     * is userId=7&type=1. The payload is an ArrayList of CouponsModel from
     * userDisCount_four/selectCoupons. Nothing in the interface restricts the values of type, so
     * whatever string the caller passes is sent unchanged.
     */
    @FormUrlEncoded
    @POST("userDisCount_four/selectCoupons")
    fun getCoupon(@Field("userId") userId: String, @Field("type") type: String):
            Observable<BaseResponse<ArrayList<CouponsModel>>>

    /**
     * 默认余额提现方式
     */
    @FormUrlEncoded
    @POST("profit_four/getProfitByTx")
    fun getWithDraw(@Field("userId") userId: String?):
            Observable<BaseResponse<WithDrawDataModel>>

    /**
     * 获取提现码
     */
    @FormUrlEncoded
    @POST("pay_four/txCode")
    fun getWithDrawCode(@Field("userId") userId: String?):
            Observable<BaseResponse<String>>

    /***
     * 终端返现详情
     */
    @FormUrlEncoded
    @POST("Psam_four/selectTarReturnDetails")
    fun getCashBackDetail(@Field("userId") userId: String, @Field("psamId") psamId: String):
            Observable<BaseResponse<ArrayList<CashBackDetailListModel>>>

    /**
     * 获取分润升级信息
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectFenRunUpgrade")
    fun getProfitRole(@Field("oBrandId") oBrandId: String?):
            Observable<BaseResponse<CommonModel>>

    /**
     * 查询直接交易
     */
    @FormUrlEncoded
    @POST("transaction_four/selectTranByUserLock")
    fun getDirectTransaction(@FieldMap params: HashMap<String, String>):
            Observable<BaseResponse<ArrayList<DirectTransactModel>>>

    /**
     * 动态权限
     */
    @FormUrlEncoded
    @POST("role_four/findByRoleId")
    fun getAllyRole(@Field("oBrandId") oBrandId: String):
            Observable<BaseResponse<ArrayList<AllyRoleModel>>>

    /**
     * 业务交易
     */
    @FormUrlEncoded
    @POST("transaction_four/selectYearTransaction")
    fun getBusinessInfoDetail(@FieldMap map: Map<String, String?>):
            Observable<BaseResponse<BusinessInfoDetailsModel>>

    /**
     * The caller's HashMap is posted as form fields, and one SingHomeModel is read back. Several
     * calls share the pointsCenter_four module. signIn and invitingStatus post maps and read
     * CommonModel. pointExchange1 posts a nullable userId to buyCode and reads a string.
     * pointExchange2 posts a map to integralExchange. getPointExchange posts oBrandId to
     * findStoreIntegral and reads a list. Each call is an independent request: this interface
     * passes nothing from one response into the next, so any ordering between them is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("pointsCenter_four/findStoreHomePage")
    fun getSignData(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<SingHomeModel>>

    /**
     * This posts the caller's map to pointsCenter_four/integralExchange and returns the payload as
     * a plain String. pointExchange1, which is declared further down, posts only userId to
     * pointsCenter_four/buyCode and also returns a String. Neither method reads the other's
     * output, so any value that must travel from the first response into this map has to be put
     * there by the caller under a key the server expects. Retrofit sends the map keys exactly as
     * given.
     */
    @FormUrlEncoded
    @POST("pointsCenter_four/integralExchange")
    fun pointExchange2(@FieldMap params: HashMap<String, String>):
            Observable<BaseResponse<String>>

    /**
     * This posts a map to cumulative_four/selectCumulativeDetails_new and reads one
     * IntegralNewlModel. getIntegralList reads a list of IntegralMallBean from
     * cumulative_four/selectCumulative. getAvailableIntegral and refreshIntegral both hit
     * cumulative_four/selectUserCumulative and read a String. They differ only in that
     * refreshIntegral takes a nullable userId, which posts an empty body when null, while
     * getAvailableIntegral always sends the field. The cumulative_four write calls
     * payByIntegralOnly, payByIntegralOnlyZero and payByIntegralOnlyNew each use a separate path.
     */
    @FormUrlEncoded
    @POST("cumulative_four/selectCumulativeDetails_new")
    fun getIntegral(@FieldMap params: HashMap<String, String>):
            Observable<BaseResponse<IntegralNewlModel>>

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("pay_four/pay")
    fun pay(@FieldMap params: HashMap<String, String?>): Observable<BaseResponse<String>>

    /**
     * 免费余额支付
     */
    @FormUrlEncoded
    @POST("user_four/updateUserPriceFree")
    fun payByBalanceFree(@FieldMap params: HashMap<String, String?>): Observable<BaseResponse<CommonModel>>

    /**
     * 免费购支付宝支付
     */
    @FormUrlEncoded
    @POST("pay_four/payFree")
    fun payFree(@FieldMap params: HashMap<String, String?>): Observable<BaseResponse<String>>

    /**
     * 同步积分
     */
    @FormUrlEncoded
    @POST("cumulative_four/updateUserCumulativeLock")
    fun payByIntegralOnlyNew(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<CommonModel>>

    /**
     * 刷新用户积分
     */
    @FormUrlEncoded
    @POST("cumulative_four/selectUserCumulative")
    fun refreshIntegral(@Field("userId") userId: String?):
            Observable<BaseResponse<String>>

    /**
     * 积分兑换获取buykey
     */
    @FormUrlEncoded
    @POST("pointsCenter_four/buyCode")
    fun pointExchange1(@Field("userId") userId: String?):
            Observable<BaseResponse<String>>

    /**
     * 积分兑换购买
     */
    @FormUrlEncoded
    @POST("cumulative_four/purchaseUserPriceLock")
    fun payByIntegralOnlyZero(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<CommonModel>>

    /**
     * 积分兑换购买
     */
    @FormUrlEncoded
    @POST("cumulative_four/updateUserPriceLock")
    fun payByIntegralOnly(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<CommonModel>>

    /**
     * 获取邀请朋友分享图片
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectInvitingLogo")
    fun getInviteFriendsImg(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<InviteFriendImgModel>>

    /**
     * 获取分润分享图片
     */
    @FormUrlEncoded
    @POST("user_four/selectShareEarnings")
    fun getShareImg(@Field("userId") userId: String?): Observable<BaseResponse<ShareProfitImgModel>>

    /**
     * 获取二维码登陆页面背景图片
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectLoginLogo")
    fun getLoginLogo(@Field("oBrandId") oBrandId: String?): Observable<BaseResponse<LoginBgModel>>

    /**
     * 获取机具支付价格
     */
    @GET("Psam_four/getPsamPayPrice")
    fun getPsamPayPrice(@Query("userId") userId: String, @Query("psamCode") psamCode: String): Observable<BaseResponse<String>>

    /**
     * 绑定机具
     */
    @FormUrlEncoded
    @POST("userPos_lxapp/saveUserPosBySn")
    fun saveUserPosBySn(@FieldMap map: Map<String, String?>): Observable<BaseResponse<CommonModel>>

    /**
     * 上传头像
     */
    @Multipart
    @POST("pic_four/upload")
    fun getChangeHeadImg(@Query("userId") userId: String, @Part file: MultipartBody.Part):
            Observable<BaseResponse<String>>

    /**
     * 获取授权书
     */
    @FormUrlEncoded
    @POST("appDynamic_four/selectAttorney")
    fun getSQS(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<SQSMod>>

    /**
     * 查询未发货终端订单
     */
    @FormUrlEncoded
    @POST("posReceive_klb/selectNoSendTerminalOrders")
    fun selectNoSendTerminalOrders(@Field("userId") userId: String?):
            Observable<BaseResponse<Any?>>

    /**
     * 活动认筹
     */
    @FormUrlEncoded
    @POST("test_four/demoOne")
    fun mtAlipay(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<MtAliapayBean>>

    /**
     * 上传身份证
     */
    @FormUrlEncoded
    @POST("pic_four/uploadIdCard")
    fun uploadIdCard(@Field("base64Image") base64Image: String, @Field("type") type: String, @Field("oBrandId") oBrandId: String):
            Observable<BaseResponse<UpIdCardBean>>

    /**
     * 下载
     */
    @GET
    @Streaming
    fun download(@Url url: String): Observable<ResponseBody>

    /**
     *校验银行卡
     */
    @FormUrlEncoded
    @POST("user_four/verifyUserBankDetail")
    fun verifyUserBankDetail(@FieldMap map: Map<String, String>):
            Observable<BaseResponse<CommonModel>>

    /**
     * 得到积分兑换列表
     */
    @FormUrlEncoded
    @POST("pointsCenter_four/findStoreIntegral")
    fun getPointExchange(@Field("oBrandId") oBrandId: String?):
            Observable<BaseResponse<ArrayList<PointExchangeMod>>>
}
