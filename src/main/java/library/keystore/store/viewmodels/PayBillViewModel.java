/*
 * Takes a payment to a store, either from the user's balance or through Alipay in a WebView, and
 * reports progress and results through bindable fields, toasts and single-fire events.
 * confirmOnClick checks the bill and branches on the selected method. The balance branch only
 * fires showDial for the view; confirmUserPayPwdLock, once called with a password, chains into
 * integralOrPriceTransferLock. The Alipay branch runs buCode, stores the returned code in data,
 * and then alipayBuyMachine loads the payment page. initData must run before the Alipay branch,
 * because the page loading and the WebView client both use the activity and WebView it stores.
 */
package library.keystore.store.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import library.keystore.MyApplication;
import library.keystore.PayResult.PayResultActivity;
import library.keystore.R;
import library.keystore.bean.CommonModel;
import library.keystore.bean.PayResultModel;
import library.keystore.bean.StoreList;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.store.activitys.ExplainActivity;
import library.keystore.utils.StringTool;
import library.keystore.utils.TimeTool;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 支付订单
 */
public class PayBillViewModel extends BaseViewModel {

    /**
     * Both payment paths send this as the price: the Alipay URL and the balance transfer. The
     * result screen lists it as the amount paid.
     */
    public ObservableField<String> priceActual = new ObservableField<>("0.00");//实付金额
    /**
     * Both paths send this as userMoney. confirmOnClick rejects only an exactly empty string, so
     * text made only of spaces passes.
     */
    public ObservableField<String> enterMoney = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * The store being paid. Its id becomes storeId and its user id the transfer target. It is also
     * compared with the logged-in user to block paying one's own store.
     */
    public ObservableField<StoreList> entity = new ObservableField<>();
    /**
     * buCode and confirmUserPayPwdLock set this true when they start a request, and the response
     * or error handlers set it false. After a successful password check it stays true until the
     * transfer answers.
     */
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    /**
     * yuOnClick and zfbOnClick keep this flag and the next one mutually exclusive. Balance is
     * selected by default.
     */
    public ObservableBoolean isSelectYu = new ObservableBoolean(true);
    public ObservableBoolean isSelectZfb = new ObservableBoolean(false);
    private WebView webView;
    private Activity activity;
    /**
     * The code returned by buCode, inserted into the Alipay URL as code.
     */
    String data = "";
    /**
     * confirmOnClick fires this without a value when balance payment is selected; the observer
     * decides what follows.
     */
    public SingleLiveEvent<String> showDial = new SingleLiveEvent<>();
    /**
     * Order creation time, shown on the result screen.
     */
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> number = new ObservableField<>("");
    public ObservableField<String> usableYu = new ObservableField<>("");

    public PayBillViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Must be called before the Alipay branch runs, because alipayBuyMachine and the WebView
     * client use these two fields directly.
     */
    public void initData(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }


    /**
     * 支付宝购买
     */
    private void alipayBuyMachine() {
        // The query joins the price, user id, the code from buCode, store id, entered amount and
        // store owner id, in that order.
        String url = "https://app.payment.example/payment_union4/pay_r/merchantsPay?price=" + priceActual.get()
                + "&userId=" + UserLoginModel.Companion.getInstance().getId()
                + "&code=" + data
                + "&storeId=" + entity.get().getId() + "&userMoney=" + enterMoney.get() + "&transferId=" + entity.get().getUserId();
        MLog.e("url:", url);

        // The WebView is configured before each load: JavaScript is on, scripts may open windows,
        // and saved passwords and file access are off.
        WebSettings settings = webView.getSettings();
        //设置渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        webView.setVerticalScrollbarOverlay(true);
        // The custom client routes navigation through the Alipay SDK and watches for the cashier
        // page to finish.
        webView.setWebViewClient(new alipayWebViewClient());
        webView.loadUrl(url);
    }

    /**
     * Intercepts every navigation in the payment WebView. When the Alipay cashier page finishes
     * loading, it opens the result screen.
     */
    private class alipayWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // The "http" prefix also matches https. Both branches return true, so the WebView
            // never follows a link by itself, and any other scheme is simply dropped.
            if (url.startsWith("http") || url.startsWith("https")) {
                PayTask task = new PayTask(activity);
                // payInterceptorWithUrl reports whether the SDK took the URL over. Its callback
                // later supplies a return URL to display.
                boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        // 支付结果返回
                        final String url = result.getReturnUrl();
                        if (!TextUtils.isEmpty(url)) {
                            // The load is posted to the UI thread because a WebView must be driven
                            // from the thread that owns it.
                            activity.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }
                    }
                });
                // If the SDK does not intercept, the page is loaded directly, since returning true
                // below stops the WebView from loading it itself.
                if (!isIntercepted) {
                    view.loadUrl(url);
                }
                return true;
            } else {
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A substring match on the cashier page address marks payment as complete. Any URL
            // that contains it opens the result screen and closes this one.
            if (url.indexOf("https://mclient.alipay.com/cashier/mobilepay.htm") > -1) {
                //支付完成，跳转支付结果页
                Intent intent = new Intent(activity, PayResultActivity.class);
                // The result screen receives a title, an empty button label, type 0 and an ordered
                // list of label/value rows.
                intent.putExtra("payResultTitle", "支付结果");
                intent.putExtra("payResultBnt", "");
                intent.putExtra("payResultType", 0);
                ArrayList<PayResultModel> list = new ArrayList<>();
                list.add(new PayResultModel("实付金额", priceActual.get()));
                list.add(new PayResultModel("支付方式", "支付宝"));
                // The consignee row falls back to an empty string when the user has no real name.
                list.add(new PayResultModel("收货人", StringTool.INSTANCE.isNotNull(UserLoginModel.Companion.getInstance().getRealName()) ? UserLoginModel.Companion.getInstance().getRealName() : ""));
                list.add(new PayResultModel("创建时间", time.get()));
                // Payment time is taken when the page finishes loading, not from the server.
                list.add(new PayResultModel("付款时间", TimeTool.INSTANCE.getTimeOfNow()));
                intent.putParcelableArrayListExtra("payResultList", list);
                activity.startActivity(intent);
                // Closes this screen, so going back from the result screen does not return to the
                // bill.
                finish();
            }
        }
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand yuOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Selecting balance clears Alipay, so only one method stays chosen.
            isSelectYu.set(true);
            isSelectZfb.set(false);
        }
    });

    public BindingCommand zfbOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Selecting Alipay clears balance, the mirror of yuOnClick.
            isSelectYu.set(false);
            isSelectZfb.set(true);
        }
    });

    public BindingCommand confirmOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Paying one's own store is rejected by comparing the store's user id with the
            // logged-in id. The checks run in order and stop at the first failure.
            if (entity.get().getUserId().equals(UserLoginModel.Companion.getInstance().getId())) {
                ToastUtils.showShort("无法在自己店铺下单");
                return;
            }
            if (enterMoney.get().equals("")) {
                ToastUtils.showShort("请输入消费总额");
                return;
            }
            // The click commands keep the two flags exclusive, so at most one branch runs. The
            // balance branch only signals the view, while the Alipay branch starts its network
            // chain immediately.
            if (isSelectYu.get()) {
                showDial.call();
            }
            if (isSelectZfb.get()) {
                ToastUtils.showShort("准备支付中");
                buCode();
            }
        }
    });

    public BindingCommand explainOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // ExplainActivity receives the current store under the key "entity".
            bundle.putParcelable("entity", entity.get());
            startActivity(ExplainActivity.class, bundle);
        }
    });


    /**
     * 抢购验证码
     */
    public void buCode() {
        // First step of the Alipay path: fetch a code for the user, then build the payment page.
        showDialog.setValue(true);
        HttpRFClient.getInstance().buyStoreCode(MyUtils.getOptions(new String[]{"userId"}, new String[]{UserLoginModel.Companion.getInstance().getId()}, "抢购验证码"), new Observer<HttpResult.BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<String> value) {
                MLog.e("", "抢购验证码-SUCCESS：  " + new Gson().toJson(value));
                showDialog.setValue(false);
                if (value.code == 200) {
                    // A 200 reply with empty data ends silently: the dialog is hidden, but no page
                    // loads and no message is shown.
                    if (StringTool.INSTANCE.isNotNull(value.data)) {
                        data = value.data;
                        alipayBuyMachine();
                    }
                } else {
                    ToastUtils.showShort(value.message);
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


    /**
     * 确认支付密码并发送校验码
     */
    public void confirmUserPayPwdLock(final String pwd) {
        // First step of the balance path. When offline it only shows a toast and sends nothing.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog.setValue(true);
        // Sends the password with type "1" and the user's obrandId. The message of a 200 reply
        // becomes the code passed to the transfer.
        HttpRFClient.getInstance().confirmUserPayPwdLock(MyUtils.getOptions(new String[]{"userId", "type", "payPwd", "obrandId"},
                new String[]{UserLoginModel.Companion.getInstance().getId(), "1", pwd, String.valueOf(UserLoginModel.Companion.getInstance().getObrandId())},
                "确认支付密码并发送校验码"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> value) {
                MLog.e("", "确认支付密码并发送校验码-SUCCESS：  " + new Gson().toJson(value));
                if (value.code == 200) {
                    // The dialog is left showing here; the handlers of integralOrPriceTransferLock
                    // hide it.
                    integralOrPriceTransferLock(value.message, pwd);
                } else {
                    ToastUtils.showShort(value.message);
                    showDialog.setValue(false);
                }

            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "确认支付密码并发送校验码-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 积分,余额转让
     */
    public void integralOrPriceTransferLock(String code, String payPwd) {

        // When offline it returns with a toast and makes no request.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }

        // Each key pairs with the value at the same index. The store owner is the transfer target,
        // type is "1", the product and order ids are empty, and the bill type is a fixed label.
        HttpRFClient.getInstance().storeIntegralOrPriceLock(MyUtils.getOptions(new String[]{"price", "userId", "transferId", "type", "code", "payPwd", "storeId", "storeProductId", "billType", "storeOrderId", "userMoney"},
                new String[]{priceActual.get(), UserLoginModel.Companion.getInstance().getId(), entity.get().getUserId(), "1", code, payPwd, String.valueOf(entity.get().getId()), "", "商家付款", "", enterMoney.get()}, "积分,余额转让"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> value) {
                MLog.e("", "积分,余额转让-SUCCESS：  " + new Gson().toJson(value));
                showDialog.setValue(false);
                if (value.code == 200) {
                    ToastUtils.showShort("买单成功");
                    // Success closes the screen. A non-200 reply keeps it open and shows the
                    // server message.
                    finish();
                } else {
                    ToastUtils.showShort(value.message);
                }

            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "积分,余额转让-ERROR：" + e.toString());
                // Errors hide the dialog and are logged, but unlike the other handlers no toast is
                // shown.
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
