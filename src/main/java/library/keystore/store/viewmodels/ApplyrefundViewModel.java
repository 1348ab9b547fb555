/*
 * Drives a refund request screen. Five radio-style flags pick a reason, and refundOnClick turns
 * the selected flag into reason text before refund posts the order id, reason, store user id and
 * current user id. The flags stay exclusive because each option command clears all five through
 * setFalse before setting its own. On a 200 response it closes up to three other screens through
 * their static references, then itself.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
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
import library.keystore.store.activitys.BusinessCouponsActivity;
import library.keystore.store.activitys.CouponBusinessOrderActivity;
import library.keystore.store.activitys.CouponsOrderDetailsActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ApplyrefundViewModel extends BaseViewModel {
    public ObservableField<String> titlee = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> redPrice = new ObservableField<>("");
    public ObservableField<String> rease = new ObservableField<>("");
    public ObservableField<String> orderId = new ObservableField<>("");
    public ObservableField<String> storeUserId = new ObservableField<>("");


    /**
     * Flipped by detailsOnClick on each tap, starting true.
     */
    public ObservableBoolean isRefund = new ObservableBoolean(true);

    /**
     * Only one of the five flags is true at a time, and one starts selected, so a reason is set
     * even if the user never taps an option.
     */
    public ObservableBoolean one = new ObservableBoolean(true);
    public ObservableBoolean two = new ObservableBoolean(false);
    public ObservableBoolean three = new ObservableBoolean(false);
    public ObservableBoolean four = new ObservableBoolean(false);
    public ObservableBoolean five = new ObservableBoolean(false);

    public ApplyrefundViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 点击事件
     */

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }//返回
    });
    public BindingCommand detailsOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isRefund.get()) isRefund.set(false);
            else isRefund.set(true);
        }//退款详情
    });

    public BindingCommand refundOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in order, so if several flags were true the last would win; setFalse
            // keeps it to one. The chosen text is what refund sends as refundReason.
            if (one.get()) rease.set("买多/买错/不想要了");
            if (two.get()) rease.set("约不到合适时间");
            if (three.get()) rease.set("商家让退掉，其他方式支付更优惠");
            if (four.get()) rease.set("商家未营业/已停业");
            if (five.get()) rease.set("其他");
            refund();
        }
    });
    public BindingCommand oneOnClick = new BindingCommand(new BindingAction() {//单选
        @Override
        public void call() {
            setFalse();
            one.set(true);
        }
    });
    public BindingCommand twoOnClick = new BindingCommand(new BindingAction() {//单选
        @Override
        public void call() {
            setFalse();
            two.set(true);
        }
    });
    public BindingCommand threeOnClick = new BindingCommand(new BindingAction() {//单选
        @Override
        public void call() {
            setFalse();
            three.set(true);
        }
    });
    public BindingCommand fourOnClick = new BindingCommand(new BindingAction() {//单选
        @Override
        public void call() {
            setFalse();
            four.set(true);
        }
    });
    public BindingCommand fiveOnClick = new BindingCommand(new BindingAction() {//单选
        @Override
        public void call() {
            setFalse();
            five.set(true);
        }
    });

    /**
     * Clears every option before the caller sets its own, which keeps the choice single.
     */
    private void setFalse() {
        one.set(false);
        two.set(false);
        three.set(false);
        four.set(false);
        five.set(false);
    }

    /**
     * 申请退款接口
     */
    public void refund() {
        // Only the network is checked; orderId and storeUserId are sent as they stand, even if
        // still empty.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog();
        HttpRFClient.getInstance().refund(MyUtils.getOptions(
                new String[]{"orderId", "refundReason", "storeUserId", "userId"},
                new String[]{orderId.get(), rease.get(), storeUserId.get(), UserLoginModel.Companion.getInstance().getId()},
                "申请退款"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> commonModelBaseResponse) {
                MLog.e("", "申请退款-SUCCESS：" + "  " + new Gson().toJson(commonModelBaseResponse));
                dismissDialog();
                // A non-200 code shows the server message and keeps this screen open.
                if (commonModelBaseResponse.code != 200) {
                    ToastUtils.showShort(commonModelBaseResponse.message);
                } else {
                    ToastUtils.showLong("退款申请提交成功");
                    // Each static activity reference is null-checked, so screens that are not open
                    // are skipped; this screen closes last.
                    if (CouponsOrderDetailsActivity.couponsOrderDetailsActivity != null)
                        CouponsOrderDetailsActivity.couponsOrderDetailsActivity.finish();
                    if (BusinessCouponsActivity.businessCouponsActivity != null)
                        BusinessCouponsActivity.businessCouponsActivity.finish();
                    if (CouponBusinessOrderActivity.couponBusinessOrderActivity != null)
                        CouponBusinessOrderActivity.couponBusinessOrderActivity.finish();
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged, shown as the exception message, and only dismiss the dialog.
                MLog.e("", "申请退款-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
