/*
 * Holds the list of every store order for a data-bound list screen. Once registerRxBus runs, each
 * StoreOrdersListBean posted on the shared RxBus reaches requestNetWork. That method rebuilds
 * observableList with one OrderAllItemViewModel per order, and each row is drawn through
 * itemBinding. removeRxBus takes the subscription back out, so it must pair with each
 * registerRxBus call over the view's lifetime.
 */
package library.keystore.store.viewmodels.mystore;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreOrdersBean;
import library.keystore.bean.StoreOrdersListBean;
import library.keystore.rxnetwork.MLog;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderAllViewModel extends BaseViewModel {
    //条目观察者集合
    public ObservableList<OrderAllItemViewModel> observableList = new ObservableArrayList<>();
    //条目样式
    public ItemBinding<OrderAllItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_order_all);
    //RxBus订阅引用
    private Disposable mSubscription;
    public OrderAllViewModel(@NonNull Application application) {super(application); }

    /**
     * The list is replaced, not merged: because it is cleared first, an event carrying three
     * orders always leaves exactly three rows, whatever was shown before.
     */
    public void requestNetWork(List<StoreOrdersBean> entity) {
        observableList.clear();
        for(StoreOrdersBean bean : entity){
            OrderAllItemViewModel itemViewModel = new OrderAllItemViewModel(OrderAllViewModel.this,bean);
            observableList.add(itemViewModel);
        }
    }
    //刷新条目索引
    public int getItemPosition(AllProductFragmentItemViewModel item) {
        return observableList.indexOf(item);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // No status filter is applied here, unlike the other order lists, so every order in the
        // event becomes a row.
        mSubscription = RxBus.getDefault().toObservable(StoreOrdersListBean.class)
                .subscribe(new Consumer<StoreOrdersListBean>() {
                    @Override
                    public void accept(StoreOrdersListBean entity) throws Exception {
                        MLog.e("","RXBUS接收111："+new Gson().toJson(entity));
                        // Exceptions thrown while rebuilding are caught and dropped inside the
                        // consumer, so they never reach RxJava's error path and the subscription
                        // keeps receiving later events.
                        try {
                            requestNetWork(entity.getStoreOrdersBeanList());
                        }catch (Exception e){

                        }
                    }
                });
        // The subscription is tracked in the shared registry so that removeRxBus can take it out
        // again.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
