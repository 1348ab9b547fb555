/*
 * Loads a store's products and shares them with the other tabs. findStoreProduct checks the
 * network, asks HttpRFClient for the products of a store id and, on a 200 reply with a non-empty
 * list, posts a FindStoreProductListBean on RxBus and sets setCount. registerRxBus listens for
 * every bus post and reloads when one reads "RXBUS_UPPRODUCT_LIST", using the id field, so that
 * field must hold the store id before such a post arrives.
 */
package library.keystore.store.viewmodels.mystore;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.bean.FindStoreProductListBean;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 我的商家
 * <p>
 * 店铺详情
 * <p>
 * DianDetailsFragmentViewModel
 */
public class DianDetailsFragmentViewModel extends BaseViewModel {
    /**
     * Kept so removeRxBus removes the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    /**
     * Fires once per successful load that returns products; an empty list does not fire it.
     */
    public SingleLiveEvent<List<FindStoreProductBean>> setCount = new SingleLiveEvent<>();

    /**
     * Store id used for reloads from the bus; it starts at 0 until the caller sets it.
     */
    public ObservableField<Integer> id = new ObservableField<>(0);

    public DianDetailsFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Bound to a tap but does nothing.
     */
    public BindingCommand saveOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    /**
     * 查询商家商品列表  /我的商家
     */
    public void findStoreProduct(int id) {
        // 判断网络
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            // With no connection the request is skipped and no dialog is dismissed.
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }

        // Sends two options, productStatus and storeId, with the id turned into text.
        HttpRFClient.getInstance().findStoreProduct(MyUtils.getOptions(
                new String[]{"productStatus", "storeId"}, new String[]{"", String.valueOf(id)}, "查询商家商品列表  /我的商家"
        ), new Observer<HttpResult.BaseResponse<List<FindStoreProductBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<List<FindStoreProductBean>> response) {
                MLog.e("", "查询商家商品列表  /我的商家-SUCCESS：  " + new Gson().toJson(response));

                // Runs before the code check, so the dialog closes whatever the reply says.
                dismissDialog();

                if (response.code != 200) {
                    ToastUtils.showShort(response.message);
                    return;
                }

                // Null or empty data posts nothing, so the all-products tab keeps its earlier
                // rows.
                if (response.data != null && response.data.size() != 0) {
                    // Picked up by AllProductFragmentViewModel, which rebuilds its list from it.
                    RxBus.getDefault().post(new FindStoreProductListBean(response.data));
                    setCount.setValue(response.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "查询商家商品列表  /我的商家-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());

                dismissDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 注册 RxBus 接受信息
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //接收消息，Object
        mSubscription = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MLog.e("", "RxBus接收：" + o);
                        try {
                            // String.valueOf turns a null post into "null", so the comparison
                            // cannot throw on null.
                            if (String.valueOf(o).equals("RXBUS_UPPRODUCT_LIST")) {
                                // Reloads with the current id field; if it was never set, the
                                // request goes out for store 0.
                                findStoreProduct(id.get());
                            }
                        } catch (Exception e) {

                        }


                    }
                });

        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 取消注册 RxBus 接受信息
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Stops reloads triggered by later bus posts.
        RxSubscriptions.remove(mSubscription);
    }
}
