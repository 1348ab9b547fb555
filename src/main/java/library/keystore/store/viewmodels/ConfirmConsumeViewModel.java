/*
 * Turns a dot-separated coupon code into two network calls: storeBillInfo loads the order's
 * details into bindable fields, and the confirm command marks the coupon as consumed. Both read
 * the code from pa through codeParts, which shows a toast and stops when the code has too few
 * parts. Each call first checks connectivity. It then raises showDialog before the request and
 * lowers it when a result or an error arrives. A successful consume closes the screen.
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
import library.keystore.bean.StoreBillInfoBean;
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

public class ConfirmConsumeViewModel extends BaseViewModel {

    /**
     * The raw coupon code text. It must not be null, because codeParts splits it directly.
     */
    public ObservableField<String> pa = new ObservableField<>("");

    public ObservableField<String> url = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> number = new ObservableField<>("");
    public ObservableField<String> count = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> familyName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> style = new ObservableField<>("");

    /**
     * Emits true as a request starts and false once it answers or fails, so the view can show or
     * hide its loading dialog.
     */
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    public ConfirmConsumeViewModel(@NonNull Application application) {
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
            // For a code a.b.c.d.e the request gets orderId a, passWord b, storeId c and userId e.
            // storeUserId always takes the logged-in user's id.
            String[] split = codeParts();
            if (split == null) return;
            useCoupons(split[0], split[1], split[2], split[4]);
        }
    });

    /**
     * The dot-separated parts of pa, or null once the user is told that the code is invalid. The dot
     * is escaped because split takes a regex, and a bare "." would match every character. Fewer
     * than five parts, or an empty last part (split drops trailing empties), is invalid.
     */
    private String[] codeParts() {
        String[] split = pa.get().split("\\.");
        if (split.length < 5) {
            ToastUtils.showShort("券码无效");
            return null;
        }
        return split;
    }

    /**
     * Sends the consume request. The key array and value array line up by index, so a key added to
     * one needs its value at the same place in the other. With no network it shows a toast and
     * returns, and neither a request nor the dialog starts.
     */
    public void useCoupons(String id, String passWord, String merchantNo, String toId) {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }

        showDialog.setValue(true);
        HttpRFClient.getInstance().useCoupons(MyUtils.getOptions(new String[]{"orderId", "passWord", "storeId", "storeUserId", "userId"}, new String[]{id, passWord, merchantNo, UserLoginModel.Companion.getInstance().getId(), toId}, "确定消费"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> value) {
                MLog.e("", "确定消费-SUCCESS：  " + new Gson().toJson(value));
                showDialog.setValue(false);
                // Only code 200 counts as success. Any other code shows the server's message and
                // leaves the screen open.
                if (value.code == 200) {
                    ToastUtils.showShort("券码已消费成功");
                    finish();
                } else
                    ToastUtils.showShort(value.message);
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "确定消费-ERROR：" + e.toString());
                // On an error this only logs and hides the dialog, and no toast is shown.
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Loads the order behind the code: part 4 goes as lowerId and part 0 as orderId, so a.b.c.d.e
     * asks for order a with lowerId e. The network check runs before the code check, so an offline
     * user sees the network toast even for a bad code.
     */
    public void storeBillInfo() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }

        String[] split = codeParts();
        if (split == null) return;

        showDialog.setValue(true);
        HttpRFClient.getInstance().storeBillInfo(MyUtils.getOptions(new String[]{"lowerId", "orderId"}, new String[]{split[4], split[0]}, "商家收款,付款订单详情"), new Observer<HttpResult.BaseResponse<StoreBillInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<StoreBillInfoBean> value) {
                MLog.e("", "商家收款,付款订单详情-SUCCESS：  " + new Gson().toJson(value));
                showDialog.setValue(false);
                if (value.code == 200) {
                    url.set(value.data.getProductPic());
                    name.set(value.data.getProductName());
                    number.set(value.data.getOrderCode());
                    // The count is always shown as 1, whatever the order holds.
                    count.set("1");

                    // Payment types 1 and 3 get the first unit suffix and every other type gets
                    // the second. For example, an amount of 25 with type 3 shows as 25 followed by
                    // the first suffix.
                    if (value.data.getPaymentType() == 1 || value.data.getPaymentType() == 3)
                        price.set(value.data.getActualPay() + "元");
                    else
                        price.set(value.data.getActualPay() + "积分");

                    familyName.set(value.data.getUserName());
                    phone.set(value.data.getUserPhone());
                    style.set("到店消费");
                } else
                    ToastUtils.showShort(value.message);
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "商家收款,付款订单详情-ERROR：" + e.toString());
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
