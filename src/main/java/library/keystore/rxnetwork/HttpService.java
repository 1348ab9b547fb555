/*
 * Declares the app's server endpoints for Retrofit, which builds an implementation from these
 * annotations at runtime. Each method turns a caller-built Map<String, String> into one HTTP call
 * and returns an RxJava Observable. Most methods are POST with @FormUrlEncoded and @FieldMap, so
 * every map entry is sent as a form field in the request body. The GET methods use @QueryMap, so
 * their entries go into the query string instead. uploadImage alone is multipart: it sends one
 * prebuilt MultipartBody.Part and is the only method whose result is not wrapped in
 * HttpResult.BaseResponse. Nothing here holds state, and the field names each endpoint expects are
 * left to the callers that build the maps.
 */
package library.keystore.rxnetwork;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import library.keystore.bean.AllyDetailsBean;
import library.keystore.bean.AllyRoleModel;
import library.keystore.bean.BusinessSchoolModel;
import library.keystore.bean.CommonModel;
import library.keystore.bean.CouponListModel;
import library.keystore.bean.FenRunBean;
import library.keystore.bean.FindBillByUserIdByGanErBean;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.bean.GetStoreBillBean;
import library.keystore.bean.IntegralDetailModel;
import library.keystore.bean.MyBillboxBean;
import library.keystore.bean.PaiBean;
import library.keystore.bean.PaiHangListBean;
import library.keystore.bean.PaiJljBean;
import library.keystore.bean.PaiNewBeam;
import library.keystore.bean.PaiTypeBean;
import library.keystore.bean.PicUploadModel;
import library.keystore.bean.RowNumNewsBean;
import library.keystore.bean.SQSMod;
import library.keystore.bean.SelectProfitReturnDetailBean;
import library.keystore.bean.SelectUserCountsByUserIdBean;
import library.keystore.bean.StoreBillInfoBean;
import library.keystore.bean.StoreHomePageModel;
import library.keystore.bean.StoreList;
import library.keystore.bean.StoreOrderListBean;
import library.keystore.bean.StoreOrdersBean;
import library.keystore.bean.TransOrderBean;
import library.keystore.bean.UserIfoByIdBean;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface HttpService {

    /**
     * 营销位
     */
    @POST("appDynamic_four/selectByAdvertising")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<String>> selectByAdvertising(@FieldMap Map<String, String> map);

    /**
     * 商学院类型查询
     */
    @POST("appDynamic_four/selectCommercial")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<BusinessSchoolModel>> getBusinessSchool(@FieldMap Map<String, String> map);

    /**
     * 图片上传
     */
    @Multipart
    @POST("pic_four/uploadImage")
    Observable<PicUploadModel> uploadImage(@Part MultipartBody.Part files);

    /**
     * 消息列表
     */
    @POST("appDynamic_four/selectPopularIdNew")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<BusinessSchoolModel.PopularListBean>> selectPopularIdNew(@FieldMap Map<String, String> map);

    /**
     * 用户账户信息(原.账户导航页)
     */
    @POST("klb_user/selectTeamUserAndPsamCount")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<AllyDetailsBean>> selectTeamUserAndPsamCount(@FieldMap Map<String, String> map);

    /**
     * 商学院某类型的文章列表
     */
    @POST("appDynamic_four/selectPopularByType")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<List<BusinessSchoolModel.PopularListBean>>> getBusinessSchoolByType(@FieldMap Map<String, String> map);

    /**
     * 商学院规定接口
     */
    @POST("appDynamic_four/selectAttorney")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<SQSMod>> getBusinessSchoolImg(@FieldMap Map<String, String> map);

    /**
     * 商学院支付
     */
    @POST("pay_four/payCommercial")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<String>> payCommercial(@FieldMap Map<String, String> map);

    /**
     * 商学院余额支付查询用户
     */
    @POST("user_four/getUserByOnline")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> getUserByOnline(@FieldMap Map<String, String> map);

    /**
     * 商学院余额支付
     */
    @POST("appDynamic_four/userPricePayCommercialLock")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> userPricePayCommercialLock(@FieldMap Map<String, String> map);

    /**
     * 闭环：可用积分查询
     */
    @POST("cumulative_four/selectUserCumulative")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<String>> getUserIntegral(@FieldMap Map<String, String> map);

    /**
     * 获取闭环店铺二维码(首次绑定)
     */
    @POST("pay_four/buyCode")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<String>> buyCode(@FieldMap Map<String, String> map);

    /**
     * 编辑店铺获取二维码(商家二维码)
     */
    @POST("pay_r/storeCode")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<String>> buyStoreCode(@FieldMap Map<String, String> map);

    /**
     * 批量购买二维码
     */
    @POST("store_four/buyPayment")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> buyPayment(@FieldMap Map<String, String> map);

    /**
     * 闭环:一键绑定
     */
    @GET("store_four/getStoreBill")
    Observable<HttpResult.BaseResponse<GetStoreBillBean>> getStoreBill(@QueryMap Map<String, String> map);

    /**
     * 闭环:闭环店铺查询列表条数
     */
    @GET("store_four/storeOrderList")
    Observable<HttpResult.BaseResponse<List<StoreOrderListBean>>> storeOrderList(@QueryMap Map<String, String> map);

    /**
     * 闭环:闭环店铺账单列表
     */
    @GET("store_four/storeOrders")
    Observable<HttpResult.BaseResponse<List<StoreOrdersBean>>> storeOrders(@QueryMap Map<String, String> map);

    /**
     * 闭环:闭环店铺账单信息
     */
    @GET("store_four/storeBillInfo")
    Observable<HttpResult.BaseResponse<StoreBillInfoBean>> storeBillInfo(@QueryMap Map<String, String> map);

    /**
     * 凭条-代付款
     */
    @POST("store_four/paymentInfo")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<TransOrderBean>> paymentInfo(@FieldMap Map<String, String> map);

    /**
     * 核销
     */
    @POST("store_four/useCoupons")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> useCoupons(@FieldMap Map<String, String> map);

    /**
     * 闭环店铺抵扣款项
     */
    @POST("cumulative_four/integralOrPriceTransferLock")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> integralOrPriceTransferLock(@FieldMap Map<String, String> map);

    /**
     * 确认支付
     */
    @POST("cumulative_four/storeIntegralOrPriceLock")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> storeIntegralOrPriceLock(@FieldMap Map<String, String> map);

    /**
     * 商战消息--全国商圈查询
     */
    @POST("store_four/searchStores")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<ArrayList<StoreList>>> getSearchStores(@FieldMap Map<String, String> map);

    /**
     * 订单退货
     */
    @POST("store_four/refund")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> refund(@FieldMap Map<String, String> map);

    /**
     * 商圈主页(基础数据)
     */
    @POST("store_four/findStoreHomePage")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<StoreHomePageModel>> getStoreHomePage(@FieldMap Map<String, String> map);

    /**
     * 商圈主页初始化(商圈信息)
     */
    @GET("store_four/getStoreInfoById")
    Observable<HttpResult.BaseResponse<StoreList>> getStoreInfoById(@QueryMap Map<String, String> map);

    /**
     * 商圈主页查询商户
     */
    @GET("store_four/findStoresByUser")
    Observable<HttpResult.BaseResponse<List<FindStoresByUserBean>>> findStoresByUser(@QueryMap Map<String, String> map);

    /**
     * 商圈主页查询产品
     */
    @GET("store_four/findStoreProduct")
    Observable<HttpResult.BaseResponse<List<FindStoreProductBean>>> findStoreProduct(@QueryMap Map<String, String> map);

    /**
     * 商圈免密(粉润)
     */
    @POST("cumulative_four/selectCumulativeBySsf")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<FenRunBean>> selectCumulativeBySsf(@FieldMap Map<String, String> map);

    /**
     * 商圈滑动免密额度查询
     */
    @POST("cumulative_four/integralBuyPermissionLock")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<Object>> integralBuyPermissionLock(@FieldMap Map<String, String> map);

    /**
     * 购买二维码前--查询优惠卷
     */
    @POST("userDisCount_four/selectCoupons")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<List<CouponListModel>>> getSelectCoupon(@FieldMap Map<String, String> map);

    /**
     * 查询个人认证状态
     */
    @POST("user_four/findByIdLock")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<UserIfoByIdBean>> findByIdLock(@FieldMap Map<String, String> map);

    /**
     * 自定义密码保存/修改
     */
    @POST("user_four/insertOrUpdateUserPayPwd")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> insertOrUpdateUserPayPwd(@FieldMap Map<String, String> map);

    /**
     * 用户密码验证
     */
    @POST("user_four/confirmUserPayPwdLock")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> confirmUserPayPwdLock(@FieldMap Map<String, String> map);

    /**
     * 修改密码验证原手机
     */
    @POST("user_four/updatePayYzmLock")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> updatePayYzmLock(@FieldMap Map<String, String> map);

    /**
     * Uses the same form-map request shape as its neighbours. The data comes back typed as a plain
     * String inside BaseResponse, so the caller must parse any structure in it.
     * saveUserRedisByCore below returns a CommonModel instead.
     */
    @POST("user_four/findUserRedisByCore")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<String>> findUserRedisByCore(@FieldMap Map<String, String> map);

    /**
     * 生成fab忽略是否首登陆方法
     */
    @POST("user_four/saveUserRedisByCore")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> saveUserRedisByCore(@FieldMap Map<String, String> map);

    /**
     * 查询我的账户奖配设置
     */
    @POST("billDetail_four/selectProfitReturnDetail")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<List<SelectProfitReturnDetailBean>>> selectProfitReturnDetail(@FieldMap Map<String, String> map);

    /**
     * 获取牌位类型
     */
    @POST("billDetail_four/selectRankingType")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<ArrayList<PaiTypeBean>>> selectRankingType(@FieldMap Map<String, String> map);

    /**
     * 获取牌位类列表
     */
    @POST("billDetail_four/selectRankingListNews")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<ArrayList<RowNumNewsBean>>> selectRankingListNews(@FieldMap Map<String, String> map);

    /**
     * 获取牌位
     */
    @POST("billDetail_four/selectRankingList")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<PaiBean>> selectRankingList(@FieldMap Map<String, String> map);

    /**
     * 获取牌位中奖记录
     */
    @POST("billDetail_four/findUserAwardList")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<ArrayList<PaiHangListBean>>> selectListofRewards(@FieldMap Map<String, String> map);

    /**
     * 获取牌位奖励排行
     */
    @POST("billDetail_four/findUserAwardRankingList")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<ArrayList<PaiJljBean>>> findUserAwardRankingList(@FieldMap Map<String, String> map);

    /**
     * 获取商家牌位
     */
    @POST("billDetail_four/findShopAward")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<PaiNewBeam>> findShopAward(@FieldMap Map<String, String> map);

    /**
     * 获取盒子信息
     */
    @GET("billDetail_four/getBillTypeBox")
    Observable<HttpResult.BaseResponse<ArrayList<MyBillboxBean>>> getBillTypeBox(@QueryMap Map<String, String> map);

    /**
     * 获取我的账单
     */
    @POST("billDetail_four/findMyBill")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<FindBillByUserIdByGanErBean>> findBillByUserIdByGanEr(@FieldMap Map<String, String> map);

    /**
     * 积分明细
     */
    @POST("cumulative_four/selectCumulativeDetails")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<ArrayList<IntegralDetailModel>>> selectCumulativeDetails(@FieldMap Map<String, String> map);

    /**
     * 查询用户角色
     */
    @POST("role_four/findByRoleId")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<ArrayList<AllyRoleModel>>> getAllyRole(@FieldMap Map<String, String> map);

    /**
     * Posts the map as form fields and maps the reply into SelectUserCountsByUserIdBean.
     * selectUserPsamsByUserId below deserialises into the same bean type, so a change to that
     * bean's fields affects both calls.
     */
    @POST("user_four/selectUserCountsByUserId")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<SelectUserCountsByUserIdBean>> selectUserCountsByUserId(@FieldMap Map<String, String> map);

    /**
     * The path segment Psam_four starts with a capital letter, unlike the other prefixes. URL
     * paths are case-sensitive, so it has to stay exactly as written to keep addressing the same
     * endpoint.
     */
    @POST("Psam_four/selectUserPsamsByUserId")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<SelectUserCountsByUserIdBean>> selectUserPsamsByUserId(@FieldMap Map<String, String> map);

    /**
     * 保存闭环金额
     */
    @POST("store_four/saveStoreSetInfoLock")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> saveStoreSetInfoLock(@FieldMap Map<String, String> map);

    /**
     * 编辑商户
     */
    @POST("store_four/saveStoreSetInfoLock")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> saveMerchantsIn(@FieldMap Map<String, String> map);

    /**
     * 新增商品上架
     */
    @POST("store_four/upProducts")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> upProducts(@FieldMap Map<String, String> map);

    /**
     * 新增下架
     */
    @POST("store_four/shelfProducts")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> shelfProducts(@FieldMap Map<String, String> map);

    /**
     * 新增删除
     */
    @POST("store_four/deleteProducts")
    @FormUrlEncoded
    Observable<HttpResult.BaseResponse<CommonModel>> deleteProducts(@FieldMap Map<String, String> map);

    /**
     * 根据用户id获得轮播的总金额
     */
    @GET("rowNumGold/getGoldByUser")
    Observable<HttpResult.BaseResponse<String>> getGoldByUser(@QueryMap Map<String, String> map);

    /**
     * Like getGoldByUser, this GET sits under rowNumGold rather than a _four prefix and returns
     * its data as a String. The map entries become query parameters, and an empty map sends the
     * request with no query string.
     */
    @GET("rowNumGold/getGoldConfig")
    Observable<HttpResult.BaseResponse<String>> getGoldConfig(@QueryMap Map<String, String> map);
}
