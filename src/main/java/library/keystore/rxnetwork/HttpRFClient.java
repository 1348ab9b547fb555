/*
 * Builds one shared Retrofit client over OkHttp and exposes each server endpoint as a method that
 * starts the call and delivers the parsed reply to an RxJava Observer supplied by the caller. The
 * private constructor sets timeouts, a connection pool and three interceptors. It then builds
 * Retrofit with Gson parsing and the RxJava 2 call adapter, and creates the HttpService proxy that
 * every public method uses. Callers get the single instance through getInstance. Each public
 * method takes a map of request parameters (or a multipart part for uploads), asks HttpService for
 * an Observable, and passes it with the observer to toSubscribe, which runs the request on the IO
 * scheduler and reports on the Android main thread.
 */
package library.keystore.rxnetwork;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
import library.keystore.bean.UserLoginModel;
import library.keystore.utils.StringTool;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps no per-request state: httpService and retrofit are assigned once, in the constructor, and
 * only read afterwards, so one instance serves all concurrent calls.
 */
public class HttpRFClient {
    private HttpService httpService;
    /**
     * 1000 * 60 = 60 000 ms, i.e. 60 seconds, used for the connect, read and write timeouts alike.
     * Each limit applies to its own phase, so one slow request can take longer than 60 seconds in
     * total.
     */
    private static final int DEFAULT_TIMEOUT = 1000 * 60;
    private Retrofit retrofit;

    private HttpRFClient() {
        // The pool keeps up to 32 idle connections for reuse and closes each one after 5 minutes
        // unused. retryOnConnectionFailure lets OkHttp retry some connection-level failures itself
        // before any error reaches the observer.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Runs for every request before it is sent. The token is read from
                        // UserLoginModel at call time, so a token stored after login is used from
                        // the next request on without rebuilding the client.
                        Request request = chain.request();
                        // addHeader appends rather than replaces, so a header the request already
                        // carries stays alongside these. When StringTool reports the token as not
                        // set, the token header is still sent, with an empty value.
                        Request.Builder requestBuilder = request.newBuilder()
                                //添加一些请求头信息
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Accept", "application/json")
                                .addHeader("charset", "UTF-8")
                                .addHeader("token", StringTool.INSTANCE.isNotNull(UserLoginModel.Companion.getInstance().getToken())
                                        ? UserLoginModel.Companion.getInstance().getToken() : "");
                        // Requests are immutable in OkHttp, so the headers live only on this copy,
                        // which is the one passed down the chain.
                        Request build = requestBuilder.build();
                        // Application interceptors run in the order added, so LogInterceptor and
                        // then EncryptParamInterceptor receive this request with the headers above
                        // already present.
                        return chain.proceed(build);
                    }
                })
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new EncryptParamInterceptor())
                .retryOnConnectionFailure(true);

        // Retrofit rejects a base URL that does not end in '/', and any relative endpoint path
        // resolves against it. Gson turns response bodies into the declared types, and the RxJava
        // 2 adapter is what lets HttpService methods return Observables. This must be assigned
        // before create runs, because create reads the retrofit field.
        retrofit = new Retrofit.Builder()
                .client(builder.build())//OkHttpClient与Retrofit关联
                .addConverterFactory(GsonConverterFactory.create())//json数据解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RxJava
                .baseUrl("https://app.example/payment_union4/")
                .build();
        // Created last because it needs the retrofit field built just above; every public method
        // below goes through this proxy.
        httpService = create(HttpService.class);
    }


    /**
     * Turns an annotated interface into a working implementation. A null class fails at once with
     * a RuntimeException; any other class is checked by Retrofit itself, which rejects anything
     * that is not an interface.
     */
    private <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }


    /**
     * The holder class below loads on the first call, so the OkHttp and Retrofit setup happens
     * then, not when HttpRFClient itself is loaded.
     */
    public static HttpRFClient getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * The JVM initializes this class once, even if several threads call getInstance at the same
     * moment. If the constructor throws, that initialization fails and later calls get
     * NoClassDefFoundError instead of a client.
     */
    private static class SingletonHolder {
        private static final HttpRFClient INSTANCE = new HttpRFClient();
    }

    /**
     * Subscribing starts the HTTP call. subscribeOn moves the call to the IO pool, and observeOn
     * delivers onNext, onError and onComplete on the Android main thread, so the observer may
     * touch views. unsubscribeOn keeps disposal, which cancels the call, off the main thread. No
     * Disposable is returned here: the observer receives it in onSubscribe, and that is the only
     * handle for cancelling. The return value is always null, and every caller here discards it.
     */
    private static <T> T toSubscribe(Observable<T> o, Observer<T> s) {
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
        return null;
    }

    /**
     * 商圈首页
     *
     * @param map 请求入参
     */
    public void getStoreHomePage(Observer<HttpResult.BaseResponse<StoreHomePageModel>> obser, Map<String, String> map) {
        // Same pattern as every method here: the map goes to HttpService as given, and the request
        // is already under way when this returns. Unlike most methods, the observer comes first in
        // the argument list, as it does in getSearchStores.
        toSubscribe(httpService.getStoreHomePage(map), obser);
    }

    /**
     * 头像上传
     *
     * @param part
     */
    public void uploadImage(MultipartBody.Part part, Observer<PicUploadModel> obser) {
        // The observer gets PicUploadModel directly rather than wrapped in
        // HttpResult.BaseResponse, so Gson maps the whole reply body onto that type.
        toSubscribe(httpService.uploadImage(part), obser);
    }

    /**
     * 商户入网
     *
     * @param map 请求入参
     */
    public void saveMerchantsIn(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.saveMerchantsIn(map), obser);
    }

    /**
     * 商圈搜索
     *
     * @param map 请求入参
     */
    public void getSearchStores(Observer<HttpResult.BaseResponse<ArrayList<StoreList>>> obser, Map<String, String> map) {
        // Parses data as a list of StoreList, while getStoreInfoById parses a single StoreList
        // from the same kind of envelope.
        toSubscribe(httpService.getSearchStores(map), obser);
    }

    /**
     * 商品详情页
     *
     * @param map 请求入参
     */
    public void findStoreProduct(Map<String, String> map, Observer<HttpResult.BaseResponse<List<FindStoreProductBean>>> obser) {
        toSubscribe(httpService.findStoreProduct(map), obser);
    }

    /**
     * 兑换
     *
     * @param map 请求入参
     */
    public void integralOrPriceTransferLock(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.integralOrPriceTransferLock(map), obser);
    }

    /**
     * 支付验证
     *
     * @param map 请求入参
     */
    public void storeIntegralOrPriceLock(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.storeIntegralOrPriceLock(map), obser);
    }

    /**
     * 心解锁
     *
     * @param map 请求入参
     */
    public void getUserIntegral(Map<String, String> map, Observer<HttpResult.BaseResponse<String>> obser) {
        // data is parsed as a plain String. If the server put a JSON object in that field, Gson
        // would fail and the observer would get onError instead of onNext.
        toSubscribe(httpService.getUserIntegral(map), obser);
    }

    /**
     * 获取二维码
     *
     * @param map 请求入参
     */
    public void paymentInfo(Map<String, String> map, Observer<HttpResult.BaseResponse<TransOrderBean>> obser) {
        toSubscribe(httpService.paymentInfo(map), obser);
    }

    /**
     * 支付验证锁
     *
     * @param map 请求入参
     */
    public void confirmUserPayPwdLock(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.confirmUserPayPwdLock(map), obser);
    }

    /**
     * 代金券支付
     *
     * @param map 请求入参
     */
    public void buyPayment(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.buyPayment(map), obser);
    }

    /**
     * 优惠券查询
     *
     * @param map 请求入参
     */
    public void getSelectCoupon(Map<String, String> map, Observer<HttpResult.BaseResponse<List<CouponListModel>>> obser) {
        toSubscribe(httpService.getSelectCoupon(map), obser);
    }

    /**
     * 购买优惠券获取券码
     *
     * @param map 请求入参
     */
    public void buyStoreCode(Map<String, String> map, Observer<HttpResult.BaseResponse<String>> obser) {
        toSubscribe(httpService.buyStoreCode(map), obser);
    }

    /**
     * 订单列表
     *
     * @param map 请求入参
     */
    public void findBillByUserIdByGanEr(Map<String, String> map, Observer<HttpResult.BaseResponse<FindBillByUserIdByGanErBean>> obser) {
        toSubscribe(httpService.findBillByUserIdByGanEr(map), obser);
    }

    /**
     * 账单分类列表
     *
     * @param map 请求入参
     */
    public void getBillTypeBox(Map<String, String> map, Observer<HttpResult.BaseResponse<ArrayList<MyBillboxBean>>> obser) {
        toSubscribe(httpService.getBillTypeBox(map), obser);
    }

    /**
     * 明细
     *
     * @param map 请求入参
     */
    public void selectCumulativeDetails(Map<String, String> map, Observer<HttpResult.BaseResponse<ArrayList<IntegralDetailModel>>> obser) {
        toSubscribe(httpService.selectCumulativeDetails(map), obser);
    }

    /**
     * 奖励
     *
     * @param map 请求入参
     */
    public void selectCumulativeBySsf(Map<String, String> map, Observer<HttpResult.BaseResponse<FenRunBean>> obser) {
        toSubscribe(httpService.selectCumulativeBySsf(map), obser);
    }

    /**
     * 奖励详情
     *
     * @param map 请求入参
     */
    public void selectProfitReturnDetail(Map<String, String> map, Observer<HttpResult.BaseResponse<List<SelectProfitReturnDetailBean>>> obser) {
        toSubscribe(httpService.selectProfitReturnDetail(map), obser);
    }

    /**
     * 获取商圈学院相关参数
     *
     * @param map 请求入参
     */
    public void getBusinessSchool(Map<String, String> map, Observer<HttpResult.BaseResponse<BusinessSchoolModel>> obser) {
        toSubscribe(httpService.getBusinessSchool(map), obser);
    }

    /**
     * 热门学院分类
     *
     * @param map 请求入参
     */
    public void getBusinessSchoolByType(Map<String, String> map, Observer<HttpResult.BaseResponse<List<BusinessSchoolModel.PopularListBean>>> obser) {
        // data is the list type nested in BusinessSchoolModel. selectPopularIdNew reuses
        // PopularListBean for a single object rather than a list.
        toSubscribe(httpService.getBusinessSchoolByType(map), obser);
    }

    /**
     * 获取商圈学院相关参数
     *
     * @param map 请求入参
     */
    public void getBusinessSchoolImg(Map<String, String> map, Observer<HttpResult.BaseResponse<SQSMod>> obser) {
        toSubscribe(httpService.getBusinessSchoolImg(map), obser);
    }

    /**
     * 会员到期商家
     *
     * @param map 请求入参
     */
    public void userPricePayCommercialLock(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.userPricePayCommercialLock(map), obser);
    }

    /**
     * 成为发单员-优待券权限开通
     *
     * @param map 请求入参
     */
    public void integralBuyPermissionLock(Map<String, String> map, Observer<HttpResult.BaseResponse<Object>> obser) {
        // data is typed Object, so Gson leaves it as generic JSON structures (maps, lists, numbers
        // as Double), and the observer must inspect or cast it.
        toSubscribe(httpService.integralBuyPermissionLock(map), obser);
    }

    /**
     * 使用代金券支付获取邀请码
     *
     * @param map 请求入参
     */
    public void buyCode(Map<String, String> map, Observer<HttpResult.BaseResponse<String>> obser) {
        toSubscribe(httpService.buyCode(map), obser);
    }

    /**
     * 个人资料完善信息大爱心锁
     *
     * @param map 请求入参
     */
    public void findByIdLock(Map<String, String> map, Observer<HttpResult.BaseResponse<UserIfoByIdBean>> obser) {
        toSubscribe(httpService.findByIdLock(map), obser);
    }

    /**
     * 主扫付款码交易
     *
     * @param map 请求入参
     */
    public void storeOrderList(Map<String, String> map, Observer<HttpResult.BaseResponse<List<StoreOrderListBean>>> obser) {
        toSubscribe(httpService.storeOrderList(map), obser);
    }

    /**
     * 优惠券
     * 商家查询
     *
     * @param map 请求入参
     */
    public void getStoreInfoById(Map<String, String> map, Observer<HttpResult.BaseResponse<StoreList>> obser) {
        // Returns one StoreList; findStoresByUser below returns a list of a different bean for a
        // similar purpose.
        toSubscribe(httpService.getStoreInfoById(map), obser);
    }

    /**
     * 优惠券
     * 商家查询
     *
     * @param map 请求入参
     */
    public void findStoresByUser(Map<String, String> map, Observer<HttpResult.BaseResponse<List<FindStoresByUserBean>>> obser) {
        toSubscribe(httpService.findStoresByUser(map), obser);
    }


    /**
     * 优惠券
     * 日月周账单
     *
     * @param map 请求入参
     */
    public void getStoreBill(Map<String, String> map, Observer<HttpResult.BaseResponse<GetStoreBillBean>> obser) {
        toSubscribe(httpService.getStoreBill(map), obser);
    }

    /**
     * 优惠券
     * storeOrders
     *
     * @param map 请求入参
     */
    public void storeOrders(Map<String, String> map, Observer<HttpResult.BaseResponse<List<StoreOrdersBean>>> obser) {
        toSubscribe(httpService.storeOrders(map), obser);
    }

    /**
     * 优惠券
     * 核销
     *
     * @param map 请求入参
     */
    public void useCoupons(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.useCoupons(map), obser);
    }

    /**
     * 优惠券
     * 退款
     *
     * @param map 请求入参
     */
    public void refund(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.refund(map), obser);
    }

    /**
     * 优惠券
     * 账单详情
     *
     * @param map 请求入参
     */
    public void storeBillInfo(Map<String, String> map, Observer<HttpResult.BaseResponse<StoreBillInfoBean>> obser) {
        toSubscribe(httpService.storeBillInfo(map), obser);
    }

    /**
     * 设置支付密码
     *
     * @param map 请求入参
     */
    public void insertOrUpdateUserPayPwd(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.insertOrUpdateUserPayPwd(map), obser);
    }

    /**
     * 校验验证码大爱心锁
     *
     * @param map 请求入参
     */
    public void updatePayYzmLock(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.updatePayYzmLock(map), obser);
    }

    /**
     * 设置优惠券佣金比例
     *
     * @param map 请求入参
     */
    public void saveStoreSetInfoLock(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.saveStoreSetInfoLock(map), obser);
    }
    /**
     * 优惠券上架
     *
     * @param map 请求入参
     */
    public void shelfProducts(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.shelfProducts(map), obser);
    }
    /**
     * 优惠券删除
     *
     * @param map 请求入参
     */
    public void deleteProducts(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.deleteProducts(map), obser);
    }
    /**
     * 优惠券更新
     *
     * @param map 请求入参
     */
    public void upProducts(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.upProducts(map), obser);
    }
    /**
     * 通知进入线上
     *
     * @param map 请求入参
     */
    public void getUserByOnline(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser) {
        toSubscribe(httpService.getUserByOnline(map), obser);
    }
    /**
     * 获取团队个体超管盟主
     *
     * @param map 请求入参
     */
    public void selectUserPsamsByUserId(Map<String, String> map, Observer<HttpResult.BaseResponse<SelectUserCountsByUserIdBean>> obser) {
        toSubscribe(httpService.selectUserPsamsByUserId(map), obser);
    }
    /**
     * 获取团队个体超管盟主
     * 团队提交情况
     * @param map 请求入参
     */
    public void selectUserCountsByUserId(Map<String, String> map, Observer<HttpResult.BaseResponse<SelectUserCountsByUserIdBean>> obser) {
        // Parses into the same SelectUserCountsByUserIdBean as selectUserPsamsByUserId, so only
        // the endpoint behind HttpService differs.
        toSubscribe(httpService.selectUserCountsByUserId(map), obser);
    }

    /**
     * 获取引流广举
     * @param map 请求入参
     */
    public void selectByAdvertising(Map<String, String> map, Observer<HttpResult.BaseResponse<String>> obser) {
        toSubscribe(httpService.selectByAdvertising(map), obser);
    }
    /**
     * 获取角色列表
     * @param map 请求入参
     */
    public void getAllyRole(Map<String, String> map, Observer<HttpResult.BaseResponse<ArrayList<AllyRoleModel>>> obser) {
        toSubscribe(httpService.getAllyRole(map), obser);
    }
    /**
     * 获取个人团队详情
     * @param map 请求入参
     */
    public void selectTeamUserAndPsamCount(Map<String, String> map, Observer<HttpResult.BaseResponse<AllyDetailsBean>> obser) {
        toSubscribe(httpService.selectTeamUserAndPsamCount(map), obser);
    }

    /**
     * 校验盟主
     * @param map 请求入参
     */
    public void selectPopularIdNew(Map<String, String> map, Observer<HttpResult.BaseResponse<BusinessSchoolModel.PopularListBean>> obser) {
        toSubscribe(httpService.selectPopularIdNew(map), obser);
    }


    /**
     * 排行榜接口
     * @param map 请求入参
     */
    public void selectRankingList(Map<String, String> map, Observer<HttpResult.BaseResponse<PaiBean>> obser) {
        // With the RxJava 2 adapter and a body type of BaseResponse, a non-2xx HTTP status reaches
        // onError as an exception rather than onNext. A 2xx reply with a failure code inside
        // arrives through onNext, so the observer must check code itself.
        toSubscribe(httpService.selectRankingList(map), obser);
    }
    /**
     * 用户奖纪录奖
     * @param map 请求入参
     */
    public void findUserAwardRankingList(Map<String, String> map, Observer<HttpResult.BaseResponse<ArrayList<PaiJljBean>>> obser) {
        toSubscribe(httpService.findUserAwardRankingList(map), obser);
    }
    /**
     * 奖励列表
     * @param map 请求入参
     */
    public void selectListofRewards(Map<String, String> map, Observer<HttpResult.BaseResponse<ArrayList<PaiHangListBean>>> obser) {
        toSubscribe(httpService.selectListofRewards(map), obser);
    }
    /**
     * 查排行类型
     * @param map 请求入参
     */
    public void selectRankingType(Map<String, String> map, Observer<HttpResult.BaseResponse<ArrayList<PaiTypeBean>>> obser) {
        toSubscribe(httpService.selectRankingType(map), obser);

    }

    /**
     * 排行榜头条查询数据
     * @param map 请求入参
     */
    public void selectRankingListNews(Map<String, String> map, Observer<HttpResult.BaseResponse<ArrayList<RowNumNewsBean>>> obser){
        toSubscribe(httpService.selectRankingListNews(map), obser);

    }

    /**
     * 查询店主当月排行榜
     * @param map 请求入参
     */
    public void findShopAward(Map<String, String> map, Observer<HttpResult.BaseResponse<PaiNewBeam>> obser){
        toSubscribe(httpService.findShopAward(map), obser);

    }

    /**
     * 展码资格费
     * @param map 请求入参
     */
    public void payCommercial(Map<String, String> map, Observer<HttpResult.BaseResponse<String>> obser){
        toSubscribe(httpService.payCommercial(map), obser);

    }

    /**
     * 积分或支支账单
     * @param map 请求入参
     */
    public void getGoldByUser(Map<String, String> map, Observer<HttpResult.BaseResponse<String>> obser){
        // data arrives as a String, as in the neighbouring gold methods; the caller parses it
        // further if it holds structured content.
        toSubscribe(httpService.getGoldByUser(map), obser);

    }
    /**
     *
     * @param map 请求入参
     */
    public void getGoldConfig(Map<String, String> map, Observer<HttpResult.BaseResponse<String>> obser){
        toSubscribe(httpService.getGoldConfig(map), obser);

    }

    /**
     *
     * @param map 请求入参
     */
    public void findUserRedisByCore(Map<String, String> map, Observer<HttpResult.BaseResponse<String>> obser){
        toSubscribe(httpService.findUserRedisByCore(map), obser);

    }

    /**
     *
     * @param map 请求入参
     */
    public void saveUserRedisByCore(Map<String, String> map, Observer<HttpResult.BaseResponse<CommonModel>> obser){
        // Write counterpart of findUserRedisByCore: that method reads data as a String, while this
        // one parses the reply into CommonModel.
        toSubscribe(httpService.saveUserRedisByCore(map), obser);

    }
}
