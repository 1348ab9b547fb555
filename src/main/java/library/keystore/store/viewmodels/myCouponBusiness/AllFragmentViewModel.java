/*
 * Holds the rows of the all-orders tab. Whenever an OrderListBean is posted on RxBus, the
 * subscriber set up in registerRxBus passes its whole order list to requestNetWork without
 * filtering. requestNetWork discards the previous rows and builds one AllFragmentItemViewModel per
 * order. The layout binds observableList through itemBinding, and updates arrive only between
 * registerRxBus and removeRxBus.
 */
package library.keystore.store.viewmodels.myCouponBusiness;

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
import library.keystore.bean.OrderListBean;
import library.keystore.bean.StoreOrderListBean;
import library.keystore.rxnetwork.MLog;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Description：全部订单
 */
public class AllFragmentViewModel extends BaseViewModel {

    private Disposable mSubscription;
    public ObservableList<AllFragmentItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is bound to the item_coupon_all layout through its viewModel variable.
     */
    public ItemBinding<AllFragmentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_coupon_all);

    public AllFragmentViewModel(@NonNull Application application) {
        super(application);

    }


    /**
     * Makes no request despite its name: it clears the rows and rebuilds them in list order, each
     * row keeping this view model as its parent for starting activities. A null list throws after
     * the clear, leaving the tab empty.
     */
    public void requestNetWork(List<StoreOrderListBean>list){


        observableList.clear();
        for (StoreOrderListBean entity : list) {
            AllFragmentItemViewModel itemViewModel = new AllFragmentItemViewModel(this, entity);
            observableList.add(itemViewModel);
        }
    }


    /**
     * RXBUS的注册
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(OrderListBean.class)
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
                        MLog.e("","RXBUS接收1："+  new Gson().toJson(bean));
                        // Exceptions are swallowed here, e.g. from a bean whose order list is
                        // null, so the subscriber keeps receiving later events.
                        try {
                            requestNetWork(bean.getOrderList());
                        }catch (Exception e){
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }


    /**
     * RXBUS的移除
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the disposable stored by registerRxBus, so the two have to run in that order;
        // otherwise a null disposable is passed.
        RxSubscriptions.remove(mSubscription);
    }
}
