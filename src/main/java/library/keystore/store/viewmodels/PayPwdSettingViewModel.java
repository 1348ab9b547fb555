/*
 * Sets a first payment password. confirmOnClick checks the single field and sends it, with an
 * empty verification code, to the same endpoint the change screen uses, and closes the screen on
 * success. showDialog is raised before the request and lowered by its handlers.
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
 * 设置支付密码
 */
public class PayPwdSettingViewModel extends BaseViewModel {

    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    /**
     * Password input, checked only for blank text before it is sent.
     */
    public ObservableField<String> payPwd = new ObservableField<>("");

    public PayPwdSettingViewModel(@NonNull Application application) {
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

    /**
     * Checks connectivity first, then a non-blank password, before any request. Each failed check
     * shows a toast and sends nothing.
     */
    public void insertOrUpdateUserPayPwd() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        if (payPwd.get().trim().length() == 0) {
            ToastUtils.showShort("请输入支付密码");
            return;
        }
        showDialog.setValue(true);
        // yzm is sent as an empty string, unlike the change screen, which sends the entered code
        // to this endpoint. The password goes out untrimmed.
        HttpRFClient.getInstance().insertOrUpdateUserPayPwd(MyUtils.getOptions(new String[]{"userId", "yzm", "payPwd"},
                new String[]{UserLoginModel.Companion.getInstance().getId(), "", payPwd.get()},
                "设置示例会员支付密码"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> value) {
                MLog.e("", "设置示例会员支付密码-SUCCESS：  " + new Gson().toJson(value));
                showDialog.setValue(false);
                // A 200 reply closes the screen. Any other code keeps it open and shows the server
                // message.
                if (value.code == 200) {
                    ToastUtils.showShort("支付密码设置成功");
                    finish();
                } else {
                    ToastUtils.showShort(value.message);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors show the exception message and hide the dialog, so the user can retry.
                MLog.e("", "设置示例会员支付密码-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
