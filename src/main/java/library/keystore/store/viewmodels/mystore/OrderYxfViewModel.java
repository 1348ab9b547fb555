/*
 * Shows only the orders whose status is 1, taken from the StoreOrdersListBean events posted on the
 * shared RxBus. Each event is filtered into billdetails, then passed to requestNetWork, which
 * replaces observableList with one OrderYxfItemViewModel per order, drawn through itemBinding.
 * registerRxBus opens the subscription and removeRxBus takes it out, so the two should be called
 * in pairs.
 */
package library.keystore.store.viewmodels.mystore;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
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

public class OrderYxfViewModel extends BaseViewModel {
    //条目观察者集合
    public ObservableList<OrderYxfItemViewModel> observableList = new ObservableArrayList<>();
    //条目样式
    public ItemBinding<OrderYxfItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_order_yxf);
    //RxBus订阅引用
    private Disposable mSubscription;
    public OrderYxfViewModel(@NonNull Application application) {super(application); }
    /**
     * Scratch list for the status-1 orders. It is cleared at the start of each event, so matches
     * never pile up across events.
     */
    List<StoreOrdersBean> billdetails = new ArrayList<>();
    public void requestNetWork(List<StoreOrdersBean> entity) {
        // Clearing before adding keeps the row count equal to the number of matches in the latest
        // event.
        observableList.clear();
        for(StoreOrdersBean bean : entity){
            OrderYxfItemViewModel itemViewModel = new OrderYxfItemViewModel(OrderYxfViewModel.this,bean);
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
        mSubscription = RxBus.getDefault().toObservable(StoreOrdersListBean.class)
                .subscribe(new Consumer<StoreOrdersListBean>() {
                    @Override
                    public void accept(StoreOrdersListBean entity) throws Exception {
                        MLog.e("","RXBUS接收111："+new Gson().toJson(entity));
                        try {
                            billdetails.clear();
                            for (int i = 0; i < entity.getStoreOrdersBeanList().size(); i++) {
                                // Example: statuses [1, 2, 1, 5] keep the first and third orders,
                                // giving two rows.
                                if (entity.getStoreOrdersBeanList().get(i).getStatus() == 1) {
                                    billdetails.add(entity.getStoreOrdersBeanList().get(i));
                                }
                            }
                            // This is called even with an empty result, so the screen empties when
                            // no order has status 1.
                            requestNetWork(billdetails);
                        }catch (Exception e){

                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
