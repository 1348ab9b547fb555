/*
 * Holds the merchant's product list for the all-products tab. Products arrive only over RxBus as a
 * FindStoreProductListBean, which DianDetailsFragmentViewModel posts after it loads the products.
 * Each event replaces observableList through requestNetWork, and itemBinding draws every row with
 * item_fra_all. registerRxBus and removeRxBus must be paired.
 */
package library.keystore.store.viewmodels.mystore;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.bean.FindStoreProductListBean;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.rxnetwork.MLog;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的商家
 * <p>
 * 全部商品
 * <p>
 * AllProductFragmentViewModel
 */
public class AllProductFragmentViewModel extends BaseViewModel {
    /**
     * Nothing in this class writes it; views may bind to it.
     */
    public ObservableField<FindStoresByUserBean> entity = new ObservableField<>();

    //ObservableList 列表用于刷新列表
    public ObservableList<AllProductFragmentItemViewModel> observableList = new ObservableArrayList<>();

    //给RecyclerView添加ObservableList
    public ItemBinding<AllProductFragmentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_fra_all);

    /**
     * Emptied on every list rebuild; nothing in this class adds entries.
     */
    public Map<Integer, String> map = new HashMap<>();

    private Disposable mSubscription;

    public AllProductFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    //用传入的商品列表刷新列表
    public void requestNetWork(List<FindStoreProductBean> entity) {
        observableList.clear();
        map.clear();
        for (FindStoreProductBean timeline : entity) {
            AllProductFragmentItemViewModel model = new AllProductFragmentItemViewModel(this, timeline);
            observableList.add(model);
        }
    }

    /**
     * Returns -1 when the item is not in the current list, for example after a rebuild replaced
     * it.
     */
    public int getItemPosition(AllProductFragmentItemViewModel item) {
        return observableList.indexOf(item);
    }


    /**
     * 注册 RxBus 接受信息
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //接收消息，FindStoreProductListBean
        mSubscription = RxBus.getDefault().toObservable(FindStoreProductListBean.class)
                .subscribe(new Consumer<FindStoreProductListBean>() {
                    @Override
                    public void accept(FindStoreProductListBean o) throws Exception {
                        MLog.e("", "RXBUS接收11：" + new Gson().toJson(o));
                        try {
                            // If getFindStoreProductBeans() returns null, the list is cleared and
                            // then the loop throws; the catch ignores it, so the tab ends up
                            // empty.
                            requestNetWork(o.getFindStoreProductBeans());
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
        // Removes the subscription so events posted later are no longer handled.
        RxSubscriptions.remove(mSubscription);
    }

}
