/*
 * Drives a course-list screen that also sells access through a payment overlay. requestNetWork
 * stores a name and loads the list into observableList, and item clicks open WebViewActivity.
 * Purchasing runs in a fixed order: the choose commands pick one of three payment modes (balance,
 * Alipay, points), confirmOnClick asks the server for a code, then confirmPay sends that code to
 * the request for the chosen mode. Alipay goes either through an app payment via PaymentHelper or
 * through a web page in the WebView, where the Alipay SDK intercepts links. setWebView must run
 * before either Alipay path, since both use the stored activity.
 */
package library.keystore.ui.fragment.sxy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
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

import java.util.List;

import library.keystore.BR;
import library.keystore.MyApplication;
import library.keystore.PayResult.PaymentHelper;
import library.keystore.R;
import library.keystore.bean.BusinessSchoolModel;
import library.keystore.bean.CommonModel;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.store.activitys.WebViewActivity;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SxyFragmentViewModel extends BaseViewModel {
    /**
     * Visibility of the payment overlay; hideOnClick and every successful payment path set it back
     * to false.
     */
    public ObservableBoolean isShowBg=new ObservableBoolean(false);
    /**
     * Together with choiceZfb and choiceJf this forms a radio group: each choose command clears
     * all three via setV and then sets its own, so at most one is true, starting with Alipay.
     */
    public ObservableBoolean choiceBalance=new ObservableBoolean(false);//余额
    public ObservableBoolean choiceZfb=new ObservableBoolean(true);//支付宝
    public ObservableBoolean choiceJf=new ObservableBoolean(false);//积分
    /**
     * Held as text: chooseA and chooseB compare it literally with "0.00" and chooseA parses it as
     * a double, so it must contain numeric text; it is also sent as the price for balance and
     * Alipay payments.
     */
    public ObservableField<String> money =new ObservableField<>("0.00");
    public ObservableField<String> jf =new ObservableField<>("0");
    /**
     * Sent as commercialId in the balance, points and Alipay payment requests.
     */
    public ObservableField<String> id =new ObservableField<>("");
    /**
     * balance and integral are parsed with Double.parseDouble in chooseA and chooseC, so they must
     * hold numeric text before those commands run; the empty default would throw
     * NumberFormatException.
     */
    public ObservableField<String> balance =new ObservableField<>("");
    public ObservableField<String> integral =new ObservableField<>("");
    /**
     * Sent as the name field of the list request; kept so the list can be reloaded after a payment
     * without the caller passing it again.
     */
    private String subName;
    private WebView webView;
    private Activity activity;

    /**
     * Must be called before an Alipay payment: the web path loads pages into this WebView, and the
     * app path hands this activity to PaymentHelper.
     */
    public void setWebView(WebView webView,Activity activity) {
        this.webView = webView;
        this.activity=activity;
    }

    public SingleLiveEvent<String> save =new SingleLiveEvent();

    /**
     * Item view models shown by the list; itemBinding binds each one to item_business_sub_list
     * through the BR.viewModel variable.
     */
    public ObservableList<SxyFragmentItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SxyFragmentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_business_sub_list);
    public SxyFragmentViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Clears first so a reload after payment replaces the rows instead of appending duplicates;
     * each item gets this view model as its parent.
     */
    public void setData(List<BusinessSchoolModel.PopularListBean> list){
        observableList.clear();
        for (BusinessSchoolModel.PopularListBean itemlist : list) {
            SxyFragmentItemViewModel itemViewModel = new SxyFragmentItemViewModel(this, itemlist);
            observableList.add(itemViewModel);
        }
    }

    public void requestNetWork(String subName) {
        this.subName=subName;
        getBusinessSchoolByType();
    }

    /**
     * Clears every payment flag; callers set exactly one afterwards.
     */
    public void setV(){
        choiceBalance.set(false);
        choiceZfb.set(false);
        choiceJf.set(false);
    }
    public BindingCommand hideOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowBg.set(false);
        }
    });
    /**
     * Only fetches the code here; which payment runs is decided later in confirmPay, from the
     * flags as they are when the code arrives.
     */
    public BindingCommand confirmOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("准备支付中...");
            buCode();
        }
    });
    /**
     * Balance choice: ignored when money is exactly "0.00" (a value such as "0" would pass this
     * test); with balance "10" and money "12.5", 10 < 12.5 shows the shortage toast and keeps the
     * previous choice.
     */
    public BindingCommand chooseA=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(money.get().equals("0.00")){
                return;
            }
            if(Double.parseDouble(balance.get())<Double.parseDouble(money.get())){
                ToastUtils.showShort("余额不足");
                return;
            }
            setV();
            choiceBalance.set(true);
        }
    });
    /**
     * Alipay choice has no funds check, only the zero-price guard.
     */
    public BindingCommand chooseB=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(money.get().equals("0.00")){
                return;
            }
            setV();
            choiceZfb.set(true);
        }
    });
    /**
     * Points choice: ignored when jf is exactly "0"; with integral "300" and jf "500" the shortage
     * toast appears and the selection is unchanged.
     */
    public BindingCommand chooseC=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(jf.get().equals("0")){
                return;
            }
            if(Double.parseDouble(integral.get())<Double.parseDouble(jf.get())){
                ToastUtils.showShort("积分不足");
                return;
            }
            setV();
            choiceJf.set(true);
        }
    });
    public BindingCommand backOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });




    //拉取网络获取商学分类列表
    public void getBusinessSchoolByType(){
        // Without a connection only a toast is shown and no request is made, so the current list
        // stays.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        // getOptions pairs the key and value arrays by position, so both must keep the same order
        // and length; the last argument is a label.
        HttpRFClient.getInstance().getBusinessSchoolByType(
                //获取表单
                MyUtils.getOptions(
                        new String[]{"name", "userId", "oBrandId"},
                        new String[]{subName, UserLoginModel.Companion.getInstance().getId(), String.valueOf(UserLoginModel.Companion.getInstance().getObrandId())},"商学院子菜单列表")
                ,new Observer<HttpResult.BaseResponse<List<BusinessSchoolModel.PopularListBean>>>(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<List<BusinessSchoolModel.PopularListBean>> response) {
                        MLog.e("", "商学院子菜单列表-SUCCESS：" + "  \n"
                                + "----start---------\n"
                                + new Gson().toJson(response)+"\n"
                                + "----end---------"
                        );
                        // A null or empty result skips setData, so the rows already shown remain
                        // rather than being cleared.
                        if(response.data!=null&&response.data.size()>0){
                            setData(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        MLog.e("", "商学院子菜单列表-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * appKey "0" opens WebViewActivity with type 2, using value as the URL and remarks as the
     * title; any other appKey, "1" included, uses type 1 with url and the item's type as the
     * title. For example appKey "1" and appKey "5" produce identical bundles.
     */
    public void courseItemOnClick(BusinessSchoolModel.PopularListBean model){
        String type = model.getAppKey();
        Bundle bundle = new Bundle();
        if(type.equals("0")){
            bundle.putInt("type", 2);
            bundle.putString("url", model.getValue());
            bundle.putString("title", model.getRemarks());
            bundle.putString("id", String.valueOf(model.getId()));
            startActivity(WebViewActivity.class, bundle);
        }else if(type.equals("1")){
            bundle.putInt("type", 1);
            bundle.putString("url", model.getUrl());
            bundle.putString("title", model.getType());
            bundle.putString("id", String.valueOf(model.getId()));
            startActivity(WebViewActivity.class, bundle);
        }else{
            bundle.putInt("type", 1);
            bundle.putString("url", model.getUrl());
            bundle.putString("title", model.getType());
            bundle.putString("id", String.valueOf(model.getId()));
            startActivity(WebViewActivity.class, bundle);
        }
    }


    /**
     * Fetches the purchase code for the current user; only a 200 response whose data passes
     * StringTool.isNotNull continues to confirmPay.
     */
    public void buCode() {
        HttpRFClient.getInstance().buyCode(
                //获取表单
                MyUtils.getOptions(
                        new String[]{"userId"},
                        new String[]{UserLoginModel.Companion.getInstance().getId()}, "购买商学院权限验证码")
                , new Observer<HttpResult.BaseResponse<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<String> response) {
                        MLog.e("", "购买商学院权限验证码-SUCCESS：" + "  "
                                + new Gson().toJson(response)
                        );
                            dismissDialog();
                        // A non-200 reply shows the server message and stops the purchase before
                        // any payment starts.
                        if (response.code != 200) {
                            ToastUtils.showShort(response.message);
                            return;
                        }
                       if(StringTool.INSTANCE.isNotNull(response.data)){
                           confirmPay(response.data);
                       }
                    }

                    @Override
                    public void onError(Throwable e) {

                        MLog.e("", "购买商学院权限验证码-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the flags in order balance, Alipay, points and runs only the first one set; if none
     * is set the code is dropped and nothing is paid.
     */
    private void confirmPay(String code){
        if(choiceBalance.get()){//余额
            userPricePayCommercialLock(code);
        }else if(choiceZfb.get()){//支付宝
            alipayBuyMachine(code);
        }else if(choiceJf.get()){//积分
            integralBuyPermissionLock(code);
        }
    }

    //1.余额支付商学院
    public void userPricePayCommercialLock(String code) {
        // Pays money from the account balance. On success it hides the overlay, reloads the list
        // with the stored subName and calls MyUtils.findByIdLock.
        HttpRFClient.getInstance().userPricePayCommercialLock(
                //获取表单
                MyUtils.getOptions(
                        new String[]{"userId","price","code","commercialId"},
                        new String[]{UserLoginModel.Companion.getInstance().getId(),money.get(),code,id.get()}, "示例合伙人商学院余额支付")
                , new Observer<HttpResult.BaseResponse<CommonModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<CommonModel> response) {
                        MLog.e("", "示例合伙人商学院余额支付-SUCCESS：" + "  "
                                + new Gson().toJson(response)
                        );
                        dismissDialog();
                        if (response.code != 200) {
                            ToastUtils.showShort(response.message);
                            return;
                        }
                        ToastUtils.showShort("支付成功");
                        isShowBg.set(false);
                        getBusinessSchoolByType();
                        MyUtils.findByIdLock();
                    }

                    @Override
                    public void onError(Throwable e) {

                        MLog.e("", "示例合伙人商学院余额支付-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //2.合作人积分购买商学院权限
    public void integralBuyPermissionLock(String code) {
        // Pays with points, sending jf as the price; success hides the overlay and reloads the
        // list but, unlike the balance path, does not call findByIdLock.
        HttpRFClient.getInstance().integralBuyPermissionLock(
                //获取表单
                MyUtils.getOptions(
                        new String[]{"userId","price","code","commercialId"},
                        new String[]{UserLoginModel.Companion.getInstance().getId(),jf.get(),code,id.get()}, "示例合伙人积分购买商学院权限")
                , new Observer<HttpResult.BaseResponse<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<Object> response) {
                        MLog.e("", "示例合伙人积分购买商学院权限-SUCCESS：" + "  "
                                + new Gson().toJson(response)
                        );
                        dismissDialog();
                        if (response.code != 200) {
                            ToastUtils.showShort(response.message);
                            return;
                        }
                        ToastUtils.showShort("支付成功");
                        isShowBg.set(false);
                        getBusinessSchoolByType();
                    }

                    @Override
                    public void onError(Throwable e) {

                        MLog.e("", "示例合伙人积分购买商学院权限-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //3.支付宝支付
    private void alipayBuyMachine(String code){
        // The stored pay type chooses the route: any value other than "WEB" takes the app payment,
        // and only "WEB" loads the web page.
        if (!MShareFileUtils.getPayType().equals("WEB")) {
            payAPP(code);
        }else {
            // The query carries the same fields as payAPP, in the same order, with payType fixed
            // at 6; the values are concatenated as they are.
            String urlStr="https://app.paygate.example/payment_union4/pay_four/payCommercial?price=" + money.get() + "&"
                    + "userId=" + UserLoginModel.Companion.getInstance().getId() + "&"
                    + "oBrandId=" + UserLoginModel.Companion.getInstance().getObrandId() + "&"
                    + "commercialId=" + id.get() + "&"
                    + "code=" + code + "&"
                    + "payType=6";
            MLog.e("url:",urlStr);
            // The settings are applied again on every web payment, just before the page loads.
            WebSettings webSettings = webView.getSettings();
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
            webSettings.setJavaScriptEnabled(true);//支持js
            webSettings.setSavePassword(false);//不保存密码
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置是否允许JS弹窗
            webSettings.setAllowFileAccess(false);//禁止访问文件
            webView.setVerticalScrollbarOverlay(true);
            webView.setWebViewClient(new alipayWebViewClient());
            webView.loadUrl(urlStr);
        }
    }
    /**
     * Routes WebView navigation through the Alipay SDK and treats reaching the cashier page as the
     * end of a payment.
     */
    private  class alipayWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Non-http schemes are consumed by returning true, so the WebView never tries to load
            // them.
            if (!str.startsWith("http") && !str.startsWith("https")) {
                return true;
            }
            //交给支付宝SDK拦截H5支付链接，未拦截时继续加载
            PayTask payTask = new PayTask(activity);
            // payInterceptorWithUrl returns true when the SDK takes over the link; its callback
            // reports a return URL that is loaded back into the WebView.
            if (!payTask.payInterceptorWithUrl(str, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel h5PayResultModel) {
                    final String url = h5PayResultModel.getReturnUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // The WebView is touched only from the UI thread, so the return URL is
                        // posted there instead of being loaded directly from the callback.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(url);
                            }
                        });
                    }
                }
            })) {
                // A link the SDK does not take is loaded into the same WebView; returning true in
                // both cases stops the WebView from loading the link a second time on its own.
                webView.loadUrl(str);
            }
            return true;
        }
        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // The check runs for every page that finishes loading; a URL containing the Alipay
            // cashier address counts as a finished payment.
            int indexOf = str.indexOf("https://mclient.alipay.com/cashier/mobilepay.htm");

            if (indexOf > -1) {
                MLog.e("","zfjg");
                // Same end state as the other successful payments: hide the overlay and reload the
                // list.
                isShowBg.set(false);
                getBusinessSchoolByType();
            }
        }
    }

    public void post() {
        // Posts a plain string event on the shared RxBus; subscribers must match this exact text.
        RxBus.getDefault().post("RXBUS_UPUSER");
    }
    //支付宝支付APP
    //4、合伙人支付宝购买商学院权限
    private void payAPP(String code) {
        // App payment: the server returns an order string for the same fields as the web route,
        // with obrandId converted to text by concatenation and payType fixed at 6.
        HttpRFClient.getInstance().payCommercial(
                //获取表单
                MyUtils.getOptions(
                        new String[]{"price", "userId","oBrandId", "commercialId","code", "payType"},
                        new String[]{money.get(),UserLoginModel.Companion.getInstance().getId(), UserLoginModel.Companion.getInstance().getObrandId()+"", id.get(),code,"6"
                        }, "示例合伙人zfb购买商学院")
                , new Observer<HttpResult.BaseResponse<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<String> response) {
                        MLog.e("", "示例合伙人zfb购买商学院-SUCCESS：" + "  "
                                + new Gson().toJson(response)
                        );
                        dismissDialog();
                        if (response.code != 200) {
                            ToastUtils.showShort(response.message);
                            return;
                        }
                        if(StringTool.INSTANCE.isNotNull(response.data)){
                            // The order string goes to PaymentHelper together with the stored
                            // activity and the constant 3; nothing happens when the data is empty.
                            PaymentHelper.getInstance(activity, response.data, 3).start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        MLog.e("", "示例合伙人zfb购买商学院-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
