/*
 * Holds the state and actions of a flash-sale checkout screen: the user picks balance, points or
 * the Alipay web flow, may apply a coupon, and confirms. Balance and points orders go through
 * paymentInfo, which places the order, stores the returned order and transfer ids and emits
 * showDial; the view then calls confirmUserPayPwdLock with a password, which on success calls
 * buyPayment with the returned message as the code. The Alipay route first fetches a code in
 * buCode, then places the order through paymentInfo and loads a payment page in the WebView given
 * to initData. The three isSelect flags and the shared paymentType field decide which amounts and
 * type codes each request sends.
 */
package library.keystore.store.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import library.keystore.BR;
import library.keystore.MyApplication;
import library.keystore.PayResult.PayResultActivity;
import library.keystore.R;
import library.keystore.bean.CommonModel;
import library.keystore.bean.CouponListModel;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.bean.PayResultModel;
import library.keystore.bean.TransOrderBean;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.utils.StringTool;
import library.keystore.utils.TimeTool;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PanicBuyingViewModel extends BaseViewModel {


    /**
     * Emitted with an empty string after a balance or points order is placed; the observing view
     * reacts to it and reads no payload.
     */
    public SingleLiveEvent<String> showDial = new SingleLiveEvent<String>();
    /**
     * Loading indicator: set true before most requests and false in their callbacks, on both
     * success and error.
     */
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    /**
     * Product being bought. Its prices, integrals, id and store id feed the order, coupon reset
     * and transfer requests, so it must be set before any of them runs.
     */
    public ObservableField<FindStoreProductBean> entity = new ObservableField<>();

    /**
     * Payment method flags. Each selection command sets one flag true and the other two false, so
     * at most one is set; balance starts selected.
     */
    public ObservableBoolean isSelectYu = new ObservableBoolean(true);
    public ObservableBoolean isSelectJi = new ObservableBoolean(false);
    public ObservableBoolean isSelectZfb = new ObservableBoolean(false);
    public ObservableBoolean isShow = new ObservableBoolean(false);

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> number = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> explain = new ObservableField<>("");

    public ObservableField<String> priceOrder = new ObservableField<>("");
    public ObservableField<String> priceDiscount = new ObservableField<>("");
    /**
     * Amount the user pays in money. Both balance and Alipay orders send it as actualPay, and the
     * result page shows it; cancelOnClick resets it to the product price.
     */
    public ObservableField<String> priceYu = new ObservableField<>("");
    public ObservableField<String> priceJf = new ObservableField<>("");

    /**
     * Available balance and points as numeric strings. paymentInfo parses them with
     * Double.parseDouble, so they must be parsable before a balance or points order is confirmed.
     */
    public ObservableField<String> usableYu = new ObservableField<>("");
    public ObservableField<String> usableJf = new ObservableField<>("");
    public ObservableField<String> priceTotal = new ObservableField<>("");

    /**
     * Ids returned by a successful non-Alipay order in paymentInfo; buyPayment and
     * integralOrPriceTransferLock send them back to the server.
     */
    public ObservableField<String> storeOrderId = new ObservableField<>("");
    public ObservableField<String> transferId = new ObservableField<>("");
    /**
     * Empty means no coupon applied; paymentInfo tests its length to choose the total price.
     */
    public ObservableField<String> discountId = new ObservableField<>("");

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Type code of the last order placed: 1 balance, 2 points, 3 Alipay. paymentInfo writes it,
     * its success callback reads it, and confirmUserPayPwdLock sends it as the type.
     */
    String paymentType = "1";

    /**
     * Both come from initData and are used only by the Alipay flow, which needs them to be set
     * before it loads the page or opens the result screen.
     */
    private WebView webView;
    private Activity activity;
    /**
     * Code returned by buCode, later appended to the Alipay payment URL.
     */
    String data = "";


    public BindingCommand confirmOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Alipay needs a code before the order can be placed, so it goes through buCode, which
            // calls paymentInfo itself on success; other methods place the order directly.
            if (isSelectZfb.get()) {
                ToastUtils.showShort("准备支付中...");
                buCode();
            } else {
                paymentInfo();
            }
        }
    });

    public BindingCommand couponOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Coupons are refused while points payment is selected; otherwise the list is fetched
            // and shown in the sheet controlled by isShow.
            if (isSelectJi.get()) {
                ToastUtils.showShort("优惠券不可用于积分支付");
            } else {
                getSelectDisCountIsNoDel();
            }
        }
    });

    public BindingCommand yuOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSelectYu.set(true);
            isSelectJi.set(false);
            isSelectZfb.set(false);
        }
    });
    public BindingCommand jiOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Points payment is allowed only when the product has a points price; otherwise the
            // selection stays unchanged.
            if (StringTool.INSTANCE.isNotNull(priceJf.get())) {
                isSelectYu.set(false);
                isSelectJi.set(true);
                isSelectZfb.set(false);
            } else {
                ToastUtils.showShort("此商品不支持积分支付");
            }
        }
    });
    public BindingCommand zfbOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSelectYu.set(false);
            isSelectJi.set(false);
            isSelectZfb.set(true);
        }
    });

    public BindingCommand closeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShow.set(false);
        }
    });

    /**
     * Removes any applied coupon: closes the sheet, clears the discount amount and id, and
     * restores the money price.
     */
    public BindingCommand cancelOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShow.set(false);
            priceDiscount.set("");
            discountId.set("");
            // Discount price wins when present, else the selling price, the same rule paymentInfo
            // uses for totalPay when no coupon is applied.
            priceYu.set(StringTool.INSTANCE.isNotNull(entity.get().getDiscountPrice()) ? entity.get().getDiscountPrice() : entity.get().getSellingPrice());
        }
    });


    /**
     * Coupon rows for the sheet, refilled by requestNetWork; each row is bound to the item_coupons
     * layout through the viewModel variable.
     */
    public ObservableList<PanicBuyingItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PanicBuyingItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_coupons);

    public PanicBuyingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run before an Alipay payment, since alipayBuyMachine and its WebViewClient use this
     * activity and WebView.
     */
    public void initData(Activity mActivity, WebView mWebView) {
        activity = mActivity;
        webView = mWebView;
    }


    /**
     * Places the order for the selected method. With no network it only shows a toast. For balance
     * or points it first checks that the available amount covers the price and stops with a toast
     * when it does not. It then posts the order and, on code 200, either opens the Alipay page
     * (type 3) or stores the returned ids and emits showDial so the password step can follow.
     */
    public void paymentInfo() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));

        } else {
            String actualPay = "";
            String totalPay = "";

            if (isSelectYu.get()) {
                // Example: usableYu "50.00" and priceYu "80.00" give 50.0 < 80.0, so the
                // "insufficient balance" toast shows and no request is sent.
                if (Double.parseDouble(usableYu.get()) < Double.parseDouble(priceYu.get()))  {
                    ToastUtils.showShort("余额不足");
                    return;
                }
                actualPay = priceYu.get();
                paymentType = "1";
                // totalPay is the undiscounted figure the order starts from. Example: selling 100
                // and discount 80; with no coupon it sends 80, and with a coupon it sends 100
                // while actualPay carries the couponed priceYu.
                totalPay = discountId.get().length() == 0 ? (StringTool.INSTANCE.isNotNull(entity.get().getDiscountPrice()) ? entity.get().getDiscountPrice() : entity.get().getSellingPrice()) : entity.get().getSellingPrice();
            }
            if (isSelectJi.get()) {
                if (Double.parseDouble(usableJf.get()) < Double.parseDouble(priceJf.get())) {
                    ToastUtils.showShort("积分不足");
                    return;
                }
                actualPay = priceJf.get();
                paymentType = "2";
                // Points total prefers the discount integral, then the selling integral, else an
                // empty string.
                totalPay = StringTool.INSTANCE.isNotNull(entity.get().getDiscountIntegral()) ? entity.get().getDiscountIntegral() : (StringTool.INSTANCE.isNotNull(entity.get().getSellingIntegral()) ? entity.get().getSellingIntegral() : "");
            }
            // Alipay does no balance check; it sends the money price like the balance branch but
            // with type 3.
            if (isSelectZfb.get()) {
                actualPay = priceYu.get();
                paymentType = "3";
                totalPay = discountId.get().length() == 0 ? (StringTool.INSTANCE.isNotNull(entity.get().getDiscountPrice()) ? entity.get().getDiscountPrice() : entity.get().getSellingPrice()) : entity.get().getSellingPrice();
            }

            showDialog.setValue(true);
            // Parameter names and values are matched by position, so the two arrays must keep the
            // same order and length.
            HttpRFClient.getInstance().paymentInfo(MyUtils.getOptions(new String[]{"actualPay", "createTime", "discountId", "orderCode", "paymentType", "productId", "totalPay", "userId"}, new String[]{
                    actualPay,
                    time.get(),
                    discountId.get(),
                    number.get(),
                    paymentType,
                    String.valueOf(entity.get().getId()),
                    totalPay,
                    UserLoginModel.Companion.getInstance().getId()
            }, "抢购确认支付下单"), new Observer<HttpResult.BaseResponse<TransOrderBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(HttpResult.BaseResponse<TransOrderBean> response) {
                    MLog.e("", "抢购确认支付下单-SUCCESS：  " + new Gson().toJson(response));
                    showDialog.setValue(false);
                    if (response.code != 200) {
                        ToastUtils.showShort(response.message);
                    } else {
                        // paymentType is the field set above, still holding this order's type when
                        // the response arrives unless another order was placed in between.
                        if (paymentType.equals("3")) {
                            MLog.e("paymentType:", ""+paymentType);
                            alipayBuyMachine();
                        } else {
                            // These ids are kept for the password and transfer steps that follow
                            // the showDial event.
                            storeOrderId.set(String.valueOf(response.data.getStoreOrderId()));
                            transferId.set(String.valueOf(response.data.getTransferId()));
                            showDial.setValue("");
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    MLog.e("", "抢购确认支付下单-ERROR：" + e.toString());
                    showDialog.setValue(false);
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }

    /**
     * Sends the payment password together with the current paymentType and brand id. On code 200
     * the response message is passed to buyPayment as its code, and the loading state stays on
     * until buyPayment's callback clears it. On any other code it shows the message and hides the
     * loading state.
     */
    public void confirmUserPayPwdLock(final String pwd) {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));

        } else {
            showDialog.setValue(true);
            HttpRFClient.getInstance().confirmUserPayPwdLock(MyUtils.getOptions(new String[]{"userId", "type", "payPwd", "obrandId"}, new String[]{
                    UserLoginModel.Companion.getInstance().getId(),
                    paymentType,
                    pwd,
                    String.valueOf(UserLoginModel.Companion.getInstance().getObrandId())
            }, "确认支付密码并发送校验码"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(HttpResult.BaseResponse<CommonModel> response) {
                    MLog.e("", "确认支付密码并发送校验码-SUCCESS：  " + new Gson().toJson(response));
                    if (response.code != 200) {
                        ToastUtils.showShort(response.message);
                        showDialog.setValue(false);
                    } else {
                        buyPayment(response.message, pwd);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MLog.e("", "确认支付密码并发送校验码-ERROR：" + e.toString());
                    showDialog.setValue(false);
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }

    /**
     * Completes a balance or points payment for storeOrderId using the code and password from
     * confirmUserPayPwdLock. Price and type come from the selected flag; if Alipay is selected
     * both stay empty. On code 200 it shows the success toast and closes the screen.
     */
    public void buyPayment(String code, String payPwd) {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));

        } else {
            String price = "";
            String payType = "";

            // Same flag-to-price mapping as paymentInfo: balance sends priceYu with type 1, points
            // sends priceJf with type 2.
            if (isSelectYu.get()) {
                price = priceYu.get();
                payType = "1";
            }
            if (isSelectJi.get()) {
                price = priceJf.get();
                payType = "2";
            }

            HttpRFClient.getInstance().buyPayment(MyUtils.getOptions(new String[]{"price", "userId", "paymentType", "code", "payPwd", "orderId"}, new String[]{
                    price,
                    UserLoginModel.Companion.getInstance().getId(),
                    payType,
                    code,
                    payPwd,
                    storeOrderId.get()
            }, "抢购支付(加密)"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(HttpResult.BaseResponse<CommonModel> response) {
                    MLog.e("", "抢购支付(加密)-SUCCESS：  " + new Gson().toJson(response));
                    showDialog.setValue(false);
                    if (response.code != 200) {
                        ToastUtils.showShort(response.message);
                    } else {
                        ToastUtils.showShort("买单成功");
                        finish();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MLog.e("", "抢购支付(加密)-ERROR：" + e.toString());
                    ToastUtils.showShort(e.getMessage());
                    showDialog.setValue(false);
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }


    /**
     * Alternative completion step that transfers balance or points to the store. It sends the
     * transferId and storeOrderId from paymentInfo, the product's store and product ids, and a
     * fixed bill type label. It shows the success toast and closes the screen on code 200.
     */
    public void integralOrPriceTransferLock(String code, String payPwd) {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));

        } else {
            String price = "";
            String payType = "";

            if (isSelectYu.get()) {
                price = priceYu.get();
                payType = "1";
            }
            if (isSelectJi.get()) {
                price = priceJf.get();
                payType = "2";
            }

            HttpRFClient.getInstance().integralOrPriceTransferLock(MyUtils.getOptions(new String[]{"price", "userId", "transferId", "type", "code", "payPwd", "storeId", "storeProductId", "billType", "storeOrderId"}, new String[]{
                    price,
                    UserLoginModel.Companion.getInstance().getId(),
                    transferId.get(),
                    payType,
                    code,
                    payPwd,
                    entity.get().getStoreId() + "",
                    entity.get().getId() + "",
                    "商家付款",
                    storeOrderId.get()
            }, "积分,余额转让"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(HttpResult.BaseResponse<CommonModel> response) {
                    MLog.e("", "积分,余额转让-SUCCESS：  " + new Gson().toJson(response));
                    showDialog.setValue(false);
                    if (response.code != 200) {
                        ToastUtils.showShort(response.message);
                    } else {
                        ToastUtils.showShort("买单成功");
                        finish();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MLog.e("", "积分,余额转让-ERROR：" + e.toString());
                    ToastUtils.showShort(e.getMessage());
                    showDialog.setValue(false);
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }

    /**
     * Loads the user's points into usableJf, reformatted through MyUtils.doubleToString after
     * parsing as a double.
     */
    public void getUserIntegral() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));

        } else {
            HttpRFClient.getInstance().getUserIntegral(MyUtils.getOptions(new String[]{"userId"}, new String[]{UserLoginModel.Companion.getInstance().getId()}, "获取用户积分"), new Observer<HttpResult.BaseResponse<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(HttpResult.BaseResponse<String> response) {
                    MLog.e("", "获取用户积分-SUCCESS：  " + new Gson().toJson(response));
                    // A null or non-numeric value leaves usableJf as it was, since the parse
                    // exception is swallowed.
                    try {
                        if(response.data != null){
                            usableJf.set(MyUtils.doubleToString(Double.parseDouble(response.data)));
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MLog.e("", "获取用户积分-ERROR：" + e.toString());
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }

    /**
     * Fetches the user's coupons with type "0". When the list is non-empty it opens the sheet and
     * fills observableList; an empty or null list shows the "no coupons" toast.
     */
    private void getSelectDisCountIsNoDel() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));

        } else {
            showDialog.setValue(true);
            HttpRFClient.getInstance().getSelectCoupon(MyUtils.getOptions(new String[]{"userId", "type"}, new String[]{
                            UserLoginModel.Companion.getInstance().getId(),
                            "0"
                    }, "已使用获取优惠券"),
                    new Observer<HttpResult.BaseResponse<List<CouponListModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult.BaseResponse<List<CouponListModel>> response) {
                            MLog.e("", "已使用获取优惠券-SUCCESS：  " + new Gson().toJson(response));
                            showDialog.setValue(false);
                            // Only code 200 is handled; any other code just hides the loading
                            // state with no message.
                            switch (response.code) {
                                case 200:
                                    if (response.data != null && response.data.size() != 0) {
                                        isShow.set(true);
                                        requestNetWork(response.data);
                                    } else {
                                        ToastUtils.showShort("无可用优惠券");
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            MLog.e("", "已使用获取优惠券-ERROR：" + e.toString());
                            ToastUtils.showShort(e.getMessage());
                            showDialog.setValue(false);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }


    /**
     * Rebuilds the coupon rows from scratch, one item view model per coupon, each holding this
     * view model as its parent.
     */
    public void requestNetWork(List<CouponListModel> data) {
        observableList.clear();
        for (CouponListModel entity : data) {
            PanicBuyingItemViewModel itemViewModel = new PanicBuyingItemViewModel(this, entity);
            observableList.add(itemViewModel);
        }
    }


    /**
     * Routes page navigation in the Alipay WebView through the SDK's PayTask, and opens the local
     * result screen once the cashier page has loaded.
     */
    private class alipayWebViewClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // 非http(s)链接不加载
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true;
            }
            // payInterceptorWithUrl lets the SDK take over URLs it recognises as payment pages.
            // Its callback may supply a return URL, which is loaded on the UI thread because
            // WebView calls must happen there.
            final PayTask task = new PayTask(activity);
            boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    final String url = result.getReturnUrl();
                    if (!TextUtils.isEmpty(url)) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl(url);
                            }
                        });
                    }
                }
            });
            // URLs the SDK does not take are loaded into the same WebView by hand; returning true
            // in every case keeps the WebView from also loading them by itself.
            if (!isIntercepted) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The check is a substring match, so any URL containing the cashier address, with any
            // query string, triggers the result screen.
            super.onPageFinished(view, url);

            // 进入支付宝收银台页面后跳转到支付结果页
            if (url.indexOf("https://mclient.alipay.com/cashier/mobilepay.htm") > -1) {
                // Result rows are label and value pairs shown by PayResultActivity. The paid
                // amount is priceYu, the receiver is the user's real name or empty, and the
                // payment time is the current time.
                Intent intent = new Intent(activity, PayResultActivity.class);
                intent.putExtra("payResultTitle", "支付结果");
                intent.putExtra("payResultBnt", "");
                intent.putExtra("payResultType", 0);
                ArrayList<PayResultModel> list = new ArrayList<PayResultModel>();
                list.add(new PayResultModel("订单编号", number.get()));
                list.add(new PayResultModel("实付金额", String.valueOf(priceYu.get())));
                list.add(new PayResultModel("支付方式", "支付宝"));
                list.add(new PayResultModel("收货人", StringTool.INSTANCE.isNotNull(UserLoginModel.Companion.getInstance().getRealName()) ? UserLoginModel.Companion.getInstance().getRealName() : ""));
                list.add(new PayResultModel("创建时间", time.get()));
                list.add(new PayResultModel("付款时间", TimeTool.INSTANCE.getTimeOfNow()));
                intent.putParcelableArrayListExtra("payResultList", list);
                activity.startActivity(intent);
                // Closes the checkout once the result screen is started, so going back does not
                // return to it.
                finish();
            }
        }
    }

    /**
     * Builds the payment page URL from priceYu, the user id, the code stored by buCode and the
     * order number, then configures the WebView and loads it. Requires initData to have supplied
     * the WebView.
     */
    private void alipayBuyMachine() {
        String url;
        url = "https://app.store.example/payment_union4/pay_four/storeProductPay?price=" + priceYu.get() +
                "&userId=" + UserLoginModel.Companion.getInstance().getId() +
                "&code=" + data +
                "&orderCode=" + number.get();
        MLog.e("url:", ""+url);
        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // JavaScript and script-opened windows are enabled because the web checkout needs them;
        // file access and password saving are turned off.
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        webView.setVerticalScrollbarOverlay(true);


        // The client must be set before loadUrl so that the first navigation already goes through
        // the SDK interceptor.
        webView.setWebViewClient(new alipayWebViewClient());
        webView.loadUrl(url);
    }

    /**
     * First step of the Alipay route: requests a code for the user. On code 200 with a non-empty
     * value it stores it in data and calls paymentInfo; a 200 with an empty value only hides the
     * loading state.
     */
    public void buCode() {
        HttpRFClient.getInstance().buyStoreCode(MyUtils.getOptions(new String[]{"userId"}, new String[]{
                UserLoginModel.Companion.getInstance().getId()
        }, "抢购验证码"), new Observer<HttpResult.BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<String> response) {
                MLog.e("", "抢购验证码-SUCCESS：  " + new Gson().toJson(response));
                showDialog.setValue(false);
                if (response.code != 200) {
                    ToastUtils.showShort(response.message);
                } else {
                    if(StringTool.INSTANCE.isNotNull(response.data)){
                        data = response.data;
                        // paymentInfo reads isSelectZfb again, so it places a type 3 order only if
                        // Alipay is still the selected method when this response arrives.
                        paymentInfo();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "抢购验证码-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
