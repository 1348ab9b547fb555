/*
 * Changes the payment password using a verification code. sendCodeOnClickCommand fires msgCode and
 * asks the server for a code. The user then enters the code and a new password, and confirmOnClick
 * submits both through insertOrUpdateUserPayPwd, which closes the screen on success. showDialog is
 * raised before each request and lowered by its handlers.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.CommonModel;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 修改支付密码
 */
public class PayPwdChangeViewModel extends BaseViewModel {

    /**
     * This field and code are bound to the inputs. Both are checked for blank text before
     * submission.
     */
    public ObservableField<String> payPwd = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");

    /**
     * Fired without a value before every code request, whether or not the request is sent or
     * succeeds.
     */
    public SingleLiveEvent<String> msgCode = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();

    public PayPwdChangeViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand confirmOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            insertOrUpdateUserPayPwd();
        }
    });

    public BindingCommand sendCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The event fires first, so the view reacts even when updatePayYzmLock returns early
            // because the device is offline.
            msgCode.call();
            updatePayYzmLock();
        }
    });

    /**
     * 修改支付密码发送验证码
     */
    public void updatePayYzmLock() {

        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog.setValue(true);
        // Only the user id and obrandId are sent, and the reply body is never read.
        HttpRFClient.getInstance().updatePayYzmLock(MyUtils.getOptions(new String[]{"userId", "obrandId"},
                new String[]{UserLoginModel.Companion.getInstance().getId(), String.valueOf(UserLoginModel.Companion.getInstance().getObrandId())},
                "修改支付密码发送验证码"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> value) {
                MLog.e("", "修改支付密码发送验证码-SUCCESS：  " + new Gson().toJson(value));
                showDialog.setValue(false);
                // Success needs no action here; only failures show the server message.
                if (value.code != 200) {
                    ToastUtils.showShort(value.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "修改支付密码发送验证码-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 修改支付密码
     */
    public void insertOrUpdateUserPayPwd() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        // The blank checks trim, but the values sent below are not trimmed, so " 123 " goes out
        // with its spaces.
        if (payPwd.get().trim().length() == 0) {
            ToastUtils.showShort("请输入新支付密码");
            return;
        }
        if (code.get().trim().length() == 0) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        showDialog.setValue(true);
        // yzm carries the entered code. The setting screen calls this same endpoint with yzm
        // empty.
        HttpRFClient.getInstance().insertOrUpdateUserPayPwd(MyUtils.getOptions(new String[]{"userId", "yzm", "payPwd"},
                new String[]{UserLoginModel.Companion.getInstance().getId(), code.get(), payPwd.get()},
                "修改示例会员支付密码"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> value) {
                MLog.e("", "修改示例会员支付密码-SUCCESS：  " + new Gson().toJson(value));
                showDialog.setValue(false);
                // Success closes the screen. Otherwise the server message is shown and the inputs
                // stay for another try.
                if (value.code == 200) {
                    ToastUtils.showShort("支付密码修改成功");
                    finish();
                } else {
                    ToastUtils.showShort(value.message);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors show the exception message and hide the dialog, leaving the entered
                // values in place.
                MLog.e("", "修改示例会员支付密码-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
