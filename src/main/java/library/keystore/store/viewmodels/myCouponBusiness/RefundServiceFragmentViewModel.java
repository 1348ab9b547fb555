/*
 * Holds the after-sales tab's rows. Each OrderListBean posted on RxBus is filtered into
 * billdetails, keeping only orders whose status is neither 1 nor 2. requestNetWork then turns the
 * survivors into RefundServiceFragmentItemViewModel rows that the layout binds through
 * itemBinding. Events are received only between registerRxBus and removeRxBus.
 */
package library.keystore.store.viewmodels.myCouponBusiness;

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
import library.keystore.bean.OrderListBean;
import library.keystore.bean.StoreOrderListBean;
import library.keystore.rxnetwork.MLog;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Description：售后列表
 */
public class RefundServiceFragmentViewModel extends BaseViewModel {

    private Disposable mSubscription;
    public ObservableList<RefundServiceFragmentItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds to the item_coupon_refund layout through its viewModel variable.
     */
    public ItemBinding<RefundServiceFragmentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_coupon_refund);

    /**
     * Scratch buffer reused for every event; rows hold their own bean references, so clearing it
     * later leaves rows already built intact.
     */
    private List<StoreOrderListBean> billdetails = new ArrayList<>();

    public RefundServiceFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaces all rows with one per bean in list order; no network call is made.
     */
    public void requestNetWork(List<StoreOrderListBean>list){
        observableList.clear();
        for (StoreOrderListBean entity : list) {
            RefundServiceFragmentItemViewModel itemViewModel = new RefundServiceFragmentItemViewModel(this, entity);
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
                        MLog.e("","RXBUS接收4："+  new Gson().toJson(bean));
                        // If the order list is null, size() throws before requestNetWork runs, so
                        // the previous rows stay on screen; the exception is swallowed below.
                        try {
                            // Cleared first so orders from an earlier event are not carried into
                            // this one.
                            billdetails.clear();
                            //只保留状态不是1和2的订单
                            for (int i = 0; i < bean.getOrderList().size(); i++) {
                                // Worked case: statuses 1, 3, 2, 4, 5 keep 3, 4, 5, so three rows
                                // appear in their original order.
                                if(bean.getOrderList().get(i).getStatus()!=1&&bean.getOrderList().get(i).getStatus()!=2){
                                    billdetails.add(bean.getOrderList().get(i));
                                }
                            }
                            requestNetWork(billdetails);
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
        // Only removes what registerRxBus stored, so it has to be called after it.
        RxSubscriptions.remove(mSubscription);
    }
}
