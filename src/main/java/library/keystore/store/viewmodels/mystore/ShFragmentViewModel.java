/*
 * Backs a product list screen showing store products whose productStatus is 0 and status is 0 or
 * 2, with multi-select and batch delete. Each FindStoreProductListBean posted on the shared RxBus
 * is filtered into billdetails and handed to requestNetWork, which rebuilds the rows and empties
 * the selection map. Rows write their selected product ids into map. delectOnClick only fires the
 * delect event for the observing view. deleteProducts sends a given ids string to the server and,
 * when it succeeds, posts "RXBUS_UPPRODUCT_LIST" on the bus instead of changing the list itself.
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

public class ShFragmentViewModel extends BaseViewModel {
    public ObservableField<FindStoresByUserBean> entity = new ObservableField<>();
    /**
     * Selected rows, keyed by row index in observableList at the time of selection, with the
     * product id as a string for the value. Rows fill and empty it through their check command.
     */
    public Map<Integer,String> map = new HashMap<>();
    //条目观察者集合
    public ObservableList<ShFragmentItemViewModel> observableList = new ObservableArrayList<>();
    //条目样式
    public ItemBinding<ShFragmentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_frag_sh);
    //RxBus订阅引用
    private Disposable mSubscription;
    public ShFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Scratch list for the filtered products. It is cleared at the start of each event.
     */
    private List<FindStoreProductBean> billdetails = new ArrayList<>();
    public void requestNetWork(List<FindStoreProductBean> entity) {
        observableList.clear();
        // The map is cleared along with the rows because its keys are row indexes; after a
        // rebuild, an old index could point at a different product.
        map.clear();
        for(FindStoreProductBean bean : entity){
            ShFragmentItemViewModel itemViewModel = new ShFragmentItemViewModel(ShFragmentViewModel.this,bean);
            observableList.add(itemViewModel);
        }
    }
    //刷新条目索引
    public int getItemPosition(ShFragmentItemViewModel item) {
        return observableList.indexOf(item);
    }
    //封装一个界面发生改变的观察者
    public SingleLiveEvent<String> delect = new SingleLiveEvent<>();
    //删除*
    public BindingCommand delectOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            delect.call();
        }
    });
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(FindStoreProductListBean.class)
                .subscribe(new Consumer<FindStoreProductListBean>() {
                    @Override
                    public void accept(FindStoreProductListBean entity) throws Exception {
                        MLog.e("","RXBUS接收11："+new Gson().toJson(entity));
                        try {
                            billdetails.clear();
                            for (int i = 0; i < entity.getFindStoreProductBeans().size(); i++) {
                                // Example: productStatus 0 with status 2 is kept. productStatus 1
                                // with status 0 is dropped, and so is productStatus 0 with status
                                // 1.
                                if (entity.getFindStoreProductBeans().get(i).getProductStatus() == 0 && (entity.getFindStoreProductBeans().get(i).getStatus() == 0 || entity.getFindStoreProductBeans().get(i).getStatus() == 2)) {
                                    billdetails.add(entity.getFindStoreProductBeans().get(i));
                                }
                            }
                            // This runs even when nothing matched, which empties both the rows and
                            // the selection.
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

    /**
     *    * 删除商品
     */
    public void deleteProducts(String ids){
        // Connectivity is checked before the loading dialog opens, so an offline call only shows a
        // toast and sends nothing.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())){
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        // The dialog opened here is closed in both onNext and onError.
        showDialog();
        // The ids string is sent unchanged under the single option key "ids".
        HttpRFClient.getInstance().deleteProducts(MyUtils.getOptions(new String[]{"ids"},new String[]{ids},"批量删除商品"),new Observer<HttpResult.BaseResponse<CommonModel>>(){
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> entity) {
                MLog.e("","批量删除商品-SUCCESS：  " + new Gson().toJson(entity));
                dismissDialog();
                // Any code other than 200 shows the server's message and skips the refresh post,
                // so the list and the selection stay as they were.
                if (entity.code != 200) {
                    ToastUtils.showShort(entity.message);
                    return;
                }
                // This bus post is the only success signal; nothing here removes rows or clears
                // map directly.
                RxBus.getDefault().post("RXBUS_UPPRODUCT_LIST");
            }
            @Override
            public void onError(Throwable e) {
                MLog.e("","批量删除商品-ERROR："+e.toString());
                // Network or parsing failures show the exception message as a toast.
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
