/*
 * Loads a store order's billing details and maps them onto bindable display fields. storeBillInfo
 * builds its request from entity, which must be set beforehand. On a 200 response it fills the
 * image, name, order code, a fixed count, the price with its unit, the buyer's name, the phone and
 * a fixed style label. Both the result path and the error path hide the base dialog.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import library.keystore.bean.StoreBillInfoBean;
import library.keystore.bean.StoreOrdersBean;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DianOrderDetailsViewModel extends BaseViewModel {

    public ObservableField<String> url = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> number = new ObservableField<>("");
    public ObservableField<String> count = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> familyName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> style = new ObservableField<>("");
    /**
     * The order whose user id and order id key the request. It must be set before storeBillInfo
     * runs, because the request reads both ids from it.
     */
    public ObservableField<StoreOrdersBean> entity = new ObservableField<>();

    public DianOrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public void storeBillInfo() {
        // Sends the order's user id as lowerId and its order id as orderId, both turned into
        // strings. For example, user 7 and order 42 are sent as "7" and "42".
        HttpRFClient.getInstance().storeBillInfo(MyUtils.getOptions(new String[]{"lowerId", "orderId"}, new String[]{String.valueOf(entity.get().getUserId()), String.valueOf(entity.get().getOrderId())}, "商家收款,付款订单详情"), new Observer<HttpResult.BaseResponse<StoreBillInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<StoreBillInfoBean> value) {
                MLog.e("", "商家收款,付款订单详情-SUCCESS：  " + new Gson().toJson(value));
                dismissDialog();
                if (value.code == 200) {
                    url.set(value.data.getProductPic());
                    name.set(value.data.getProductName());
                    number.set(value.data.getOrderCode());
                    count.set("1");

                    // Payment types 1 and 3 get the first unit suffix and all others get the
                    // second. For example, a paid amount of 10 with type 2 ends with the second
                    // suffix.
                    if (value.data.getPaymentType() == 1 || value.data.getPaymentType() == 3)
                        price.set(value.data.getActualPay() + "元");
                    else
                        price.set(value.data.getActualPay() + "积分");

                    familyName.set(value.data.getUserName());
                    phone.set(value.data.getUserPhone());
                    // Count and style are fixed values and are not read from the response.
                    style.set("到店消费");
                } else
                    ToastUtils.showShort(value.message);
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "商家收款,付款订单详情-ERROR：" + e.toString());
                dismissDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
