/*
 * Drives a product list screen. It listens on RxBus for a full product list, keeps only products
 * whose productStatus is 0 and status is 1, and rebuilds one SxProductFragmentItemViewModel per
 * kept product. Rows record their selection into map, keyed by list position with the product id
 * as value. deleteProducts and shelfProducts send an ids string to the server behind a loading
 * dialog and, on a 200 reply, post the "RXBUS_UPPRODUCT_LIST" string on RxBus. The two buttons
 * only fire SingleLiveEvents.
 */
package library.keystore.store.viewmodels.mystore;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.keystore.BR;
import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.CommonModel;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.bean.FindStoreProductListBean;
import library.keystore.bean.FindStoresByUserBean;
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
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SxProductFragmentViewModel extends BaseViewModel {
    public ObservableField<FindStoresByUserBean> entity = new ObservableField<>();
    /**
     * Filled and emptied by the rows' saveOnClick, and cleared by requestNetWork whenever the list
     * is rebuilt, because its keys are positions in observableList and would point at other rows
     * after a rebuild.
     */
    public Map<Integer, String> map = new HashMap<>();
    /**
     * Scratch list reused for each bus event: it is cleared, refilled with the filtered products,
     * then handed to requestNetWork.
     */
    private List<FindStoreProductBean> billdetails = new ArrayList<>();
    private Disposable mSubscription;

    public SxProductFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Makes no network call. It replaces every row with a new item view model per given product,
     * in order, so three products yield rows at positions 0, 1 and 2. An empty list leaves no rows
     * and an empty map.
     */
    public void requestNetWork(List<FindStoreProductBean> productBeans) {
        observableList.clear();
        map.clear();
        for (FindStoreProductBean entity : productBeans) {
            SxProductFragmentItemViewModel itemViewModel = new SxProductFragmentItemViewModel(this, entity);
            observableList.add(itemViewModel);
        }
    }

    /**
     * Returns the row's index in observableList, or -1 if the row is not in it; rows use this
     * index as their key in map.
     */
    public int getItemPosition(SxProductFragmentItemViewModel itemViewModel) {
        return observableList.indexOf(itemViewModel);
    }

    public SingleLiveEvent<String> lower = new SingleLiveEvent<>();

    /**
     * Only fires lower with no payload; whatever observes lower reacts to it.
     */
    public BindingCommand xjOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            lower.call();
        }
    });

    public SingleLiveEvent<String> delect = new SingleLiveEvent<>();

    /**
     * Only fires delect with no payload; whatever observes delect reacts to it.
     */
    public BindingCommand delectOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            delect.call();
        }
    });

    public ObservableList<SxProductFragmentItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is bound to the layout item_frag_sx through its viewModel variable.
     */
    public ItemBinding<SxProductFragmentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_frag_sx);


    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every FindStoreProductListBean posted on the default bus reaches this consumer. The
        // subscription is kept in mSubscription so that removeRxBus can hand the same Disposable
        // back to RxSubscriptions.
        mSubscription = RxBus.getDefault().toObservable(FindStoreProductListBean.class).subscribe(new Consumer<FindStoreProductListBean>() {
            @Override
            public void accept(FindStoreProductListBean response) throws Exception {
                MLog.e("", "RXBUS接收11：" + new Gson().toJson(response));
                try {
                    billdetails.clear();
                    // Filter example: products with (productStatus, status) of (0,1), (0,0) and
                    // (1,1) leave only the first in billdetails.
                    for (int i = 0; i < response.getFindStoreProductBeans().size(); i++) {
                        if (response.getFindStoreProductBeans().get(i).getProductStatus() == 0 && response.getFindStoreProductBeans().get(i).getStatus() == 1) {
                            billdetails.add(response.getFindStoreProductBeans().get(i));
                        }
                    }
                    requestNetWork(billdetails);
                } catch (Exception e) {

                }

            }
        });
        RxSubscriptions.add(mSubscription);
    }

    //移除RxBus
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    public void deleteProducts(String ids) {
        // Without a connection it only shows the network toast and returns, so no dialog is opened
        // and no request is sent.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog();
        // The single parameter "ids" carries the ids string exactly as the caller passed it.
        HttpRFClient.getInstance().deleteProducts(MyUtils.getOptions(new String[]{"ids"}, new String[]{ids}, "批量删除商品"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> response) {
                MLog.e("", "批量删除商品-SUCCESS：  " + new Gson().toJson(response));
                // The dialog is dismissed before the code is checked, so it closes on every reply;
                // onError dismisses it as well.
                dismissDialog();
                // A 200 reply only posts the string "RXBUS_UPPRODUCT_LIST" on the bus and does not
                // touch the rows here; any other code shows the server's message.
                if (response.code == 200) {
                    RxBus.getDefault().post("RXBUS_UPPRODUCT_LIST");
                } else {
                    ToastUtils.showShort(response.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "批量删除商品-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void shelfProducts(String ids) {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog();
        // Same flow as deleteProducts, but the request also sends productStatus "1" with the ids,
        // a value this screen's productStatus == 0 filter rejects.
        HttpRFClient.getInstance().shelfProducts(MyUtils.getOptions(new String[]{"productStatus", "ids"}, new String[]{"1", ids}, "批量上下架商品"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> response) {
                MLog.e("", "批量上下架商品-SUCCESS：  " + new Gson().toJson(response));
                dismissDialog();
                if (response.code == 200) {
                    RxBus.getDefault().post("RXBUS_UPPRODUCT_LIST");
                } else {
                    ToastUtils.showShort(response.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "批量上下架商品-ERROR：" + e.toString());
                // Shows the throwable's message, then closes the dialog opened before the request.
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
