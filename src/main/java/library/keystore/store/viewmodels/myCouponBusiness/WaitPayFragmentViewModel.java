/*
 * Keeps the list of unpaid orders behind the pending-payment tab, fed only by the event bus. Once
 * registerRxBus has run, each OrderListBean posted on RxBus is filtered down to orders with status
 * 1, collected in billdetails and passed to requestNetWork. requestNetWork rebuilds
 * observableList, and itemBinding draws each entry with item_coupon_waitpay. removeRxBus must be
 * called to drop the bus subscription.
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
 * 全部订单——待支付
 * <p>
 * WaitPayFragment
 */
public class WaitPayFragmentViewModel extends BaseViewModel {

    //ObservableList列表
    public ObservableList<WaitPayFragmentItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Scratch list reused for every bus event; it is cleared first, so orders never pile up across
     * events.
     */
    private List<StoreOrderListBean> billdetails = new ArrayList<>();

    /**
     * Kept so removeRxBus can take out the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    //给RecyclerView添加ObservableList
    public ItemBinding<WaitPayFragmentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_coupon_waitpay);


    public WaitPayFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clears observableList, then wraps each order in its own item view model, so the list shown
     * matches the argument exactly; an empty list leaves the tab empty.
     */
    public void requestNetWork(List<StoreOrderListBean> waitpays) {
        observableList.clear();
        for (StoreOrderListBean wait : waitpays) {
            WaitPayFragmentItemViewModel model = new WaitPayFragmentItemViewModel(this, wait);
            observableList.add(model);
        }
    }

    /**
     * 注册 RxBus 接受信息
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //接收消息，OrderListBean，筛选状态为1的订单
        mSubscription = RxBus.getDefault().toObservable(OrderListBean.class)
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean o) throws Exception {
                        MLog.e("", "RXBUS接收2：" + new Gson().toJson(o));
                        try {
                            // If getOrderList() returns null, the call below throws, the catch
                            // swallows it and the shown list stays as it was, though billdetails
                            // is already emptied.
                            billdetails.clear();
                            for (int i = 0; i < o.getOrderList().size(); i++) {
                                if (o.getOrderList().get(i).getStatus() == 1) {
                                    billdetails.add(o.getOrderList().get(i));
                                }
                            }
                            // Example: orders with statuses 1, 2, 1 leave two entries in the tab.
                            requestNetWork(billdetails);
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
        // Takes the subscription out of RxSubscriptions so events posted later no longer reach
        // this view model.
        RxSubscriptions.remove(mSubscription);
    }
}
