/*
 * Loads the business-school home data and its header image URL, and exposes the results to
 * AgentFragment through single-delivery events. getBusinessSchool drives the loading dialog
 * through showDialog and, on success with a non-empty menu, publishes the model that builds the
 * pager. getBusinessSchoolImg stores the image URL in an observable field. While the RxBus
 * subscription is registered, a "RXBUS_UPUSER" message fires the hide event that collapses the
 * header.
 */
package library.keystore.ui.fragment.sxy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.BusinessSchoolModel;
import library.keystore.bean.SQSMod;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AgentFragmentViewModel extends BaseViewModel {
    public AgentFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * SingleLiveEvent values are delivered once per set, so the pager is built once per successful
     * response.
     */
    public SingleLiveEvent<BusinessSchoolModel> model = new SingleLiveEvent<>();//商学院首页
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();//加载框
    public SingleLiveEvent<String> hide = new SingleLiveEvent<>();//隐藏
    /**
     * Starts empty and changes only when the image response carries a URL.
     */
    public ObservableField<String> url = new ObservableField<>("");
    /**
     * Kept so removeRxBus can unregister the same subscription registerRxBus created.
     */
    private Disposable mSubscription;//消息订阅者

    /**
     * 获取商学院首页
     */
    public void getBusinessSchool() {
        // With no network the method shows a toast and returns before the dialog is shown, so
        // there is nothing to dismiss.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog.setValue(true);
        // Both requests send the oBrandId; this one also sends the user id.
        HttpRFClient.getInstance().getBusinessSchool(
                MyUtils.getOptions(new String[]{"userId", "oBrandId"
                        }, new String[]{UserLoginModel.Companion.getInstance().getId(), UserLoginModel.Companion.getInstance().getObrandId() + ""
                        }, "商学院信息"),
                new Observer<HttpResult.BaseResponse<BusinessSchoolModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<BusinessSchoolModel> businessSchoolModelBaseResponse) {
                        MLog.e("", "商学院信息-SUCCESS：  " + new Gson().toJson(businessSchoolModelBaseResponse));
                        //隐藏加载框
                        showDialog.setValue(false);

                        // A response with no data or an empty menu still hides the dialog but
                        // publishes nothing, so the pager stays empty.
                        if (businessSchoolModelBaseResponse.data != null && businessSchoolModelBaseResponse.data.getCommercialMenu() != null
                                && businessSchoolModelBaseResponse.data.getCommercialMenu().size() != 0) {
                            model.setValue(businessSchoolModelBaseResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "商学院信息-ERROR：" + e.toString());
                        // The error message goes to the user as a toast as well as to the log.
                        ToastUtils.showShort(e.getMessage());
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取商学院图片
     */
    public void getBusinessSchoolImg() {
        // This request checks no network and never shows the dialog, yet both callbacks hide it,
        // so whichever of the two responses arrives first closes the loading dialog.
        HttpRFClient.getInstance().getBusinessSchoolImg(
                MyUtils.getOptions(new String[]{"name", "oBrandId"
                        }, new String[]{"commercialImage", UserLoginModel.Companion.getInstance().getObrandId() + ""
                        }, "商学院信息"),
                new Observer<HttpResult.BaseResponse<SQSMod>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<SQSMod> businessSchoolModelBaseResponse) {
                        MLog.e("", "商学院信息-SUCCESS：  " + new Gson().toJson(businessSchoolModelBaseResponse));
                        //隐藏加载框
                        showDialog.setValue(false);
                        // Applies the URL only when StringTool.INSTANCE.isNotNull accepts it;
                        // otherwise the previous value stays.
                        if (businessSchoolModelBaseResponse.data != null
                                && StringTool.INSTANCE.isNotNull(businessSchoolModelBaseResponse.data.getUrl()))
                            url.set(businessSchoolModelBaseResponse.data.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "商学院信息-ERROR：" + e.toString());
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every RxBus event type; only string form matters below.
        mSubscription = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        MLog.e("", "RxBus接收：" + obj);
                        try {
                            // String.valueOf turns any event into text, so only an event whose
                            // text is exactly "RXBUS_UPUSER" fires hide.
                            String type = String.valueOf(obj);
                            if (type.equals("RXBUS_UPUSER")) {
                                // call() fires the event with no payload; the observer in
                                // AgentFragment reads none.
                                hide.call();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
        //将订阅关系添加到RxSubscriptions,防止内存泄露
        RxSubscriptions.add(mSubscription);
    }

    //移除RxBus
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //请将订阅的Subscription对象移除订阅,防止内存泄露
        RxSubscriptions.remove(mSubscription);
    }
}
