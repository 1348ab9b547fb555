/*
 * Loads a store's orders. getStoreBill checks the network, asks HttpRFClient for the orders of
 * storeId and, on a 200 reply, posts a StoreOrdersListBean on RxBus and sets setCount with the
 * same list. storeId must be assigned before the call.
 */
package library.keystore.store.viewmodels.mystore;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.StoreOrdersBean;
import library.keystore.bean.StoreOrdersListBean;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 我的商家
 * <p>
 * 订单
 * <p>
 * DianOrderFragmentViewModel
 */
public class DianOrderFragmentViewModel extends BaseViewModel {
    /**
     * Sent as is; left at its starting value, the request carries no store id.
     */
    public String storeId = "";
    /**
     * Set on every 200 reply, including one with a null or empty list.
     */
    public SingleLiveEvent<List<StoreOrdersBean>> setCount = new SingleLiveEvent<>();

    public DianOrderFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 店铺订单列表
     */
    public void getStoreBill() {


        // 判断网络
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            // With no connection the request is skipped.
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }

        HttpRFClient.getInstance().storeOrders(MyUtils.getOptions(
                new String[]{"storeId"}, new String[]{storeId}, "店铺订单列表"
        ), new Observer<HttpResult.BaseResponse<List<StoreOrdersBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<List<StoreOrdersBean>> response) {
                MLog.e("", "店铺订单列表-SUCCESS：  " + new Gson().toJson(response));
                // Dismissed before the code check, so it closes on failure replies too.
                dismissDialog();
                if (response.code != 200) {
                    ToastUtils.showShort(response.message);
                    return;
                }
                // Posted without a null or empty check, so subscribers must handle an empty or
                // null list.
                RxBus.getDefault().post(new StoreOrdersListBean(response.data));
                setCount.setValue(response.data);

            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "店铺订单列表-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                // Closes the dialog on network or parsing failure as well.
                dismissDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
