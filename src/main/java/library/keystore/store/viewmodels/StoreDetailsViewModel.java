/*
 * Backs the store details screen: it holds the selected store, its turnover figures and a
 * two-panel flag, loads the store's products into a bound list, and launches payment or map
 * navigation. findStoreProduct fetches products from the server, keeps those with status 1, and
 * hands them to requestNetWork, which rebuilds observableList with one StoreDetailsItemViewModel
 * per product, rendered by itemBinding with item_coupon_list. Loading state and the navigation
 * request reach the screen through single-shot events. The guide button needs both entity and
 * context set by the screen beforehand.
 */
package library.keystore.store.viewmodels;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import library.keystore.BR;
import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.bean.StoreList;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.store.activitys.PayBillActivity;
import library.keystore.store.utils.GaodeNaiUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StoreDetailsViewModel extends BaseViewModel {
    public StoreDetailsViewModel(@NonNull Application application) {
        super(application);
    }
    //导航
    public SingleLiveEvent<String> navication = new SingleLiveEvent<>();
    //显示加载
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    //是否显示代金券
    public ObservableBoolean isShow = new ObservableBoolean(true);
    public ObservableField<StoreList> entity = new ObservableField<>();
    //交易额
    public ObservableField<String> monthBill = new ObservableField<>("");
    public ObservableField<String> todayBill = new ObservableField<>("");
    public ObservableField<String> allBill = new ObservableField<>("");
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand navigationOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
          // Only raises an empty event; the screen's observer decides what happens. guideOnClick,
          // by contrast, opens the map itself.
          navication.call();
        }
    });
    public BindingCommand leftnOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShow.set(true);
        }
    });
    public BindingCommand rightnOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShow.set(false);
        }
    });
    public BindingCommand paynOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The whole store record is passed to PayBillActivity as the Parcelable extra
            // "entity".
            bundle.putParcelable("entity",entity.get());
            startActivity(PayBillActivity.class,bundle);
        }
    });
    public BindingCommand guideOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Copies just the latitude and longitude of the current store into a one-element list,
            // so guide can be called with index 0.
            List<StoreList> list = new ArrayList<>();
            StoreList bean = new StoreList();
            bean.setLatitude(entity.get().getLatitude());
            bean.setLongitude(entity.get().getLongitude());
            list.add(bean);
            guide(list,0);
        }
    });
    //活动
    public ObservableList<StoreDetailsItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row gets its StoreDetailsItemViewModel through the binding variable BR.viewModel.
     */
    public ItemBinding<StoreDetailsItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_coupon_list);
    /**数据加载*/
    public void requestNetWork(List<FindStoreProductBean> entity){
        // Replaces rather than appends: calling twice with the same products leaves one row each,
        // and an empty argument leaves the list empty.
        observableList.clear();
        for (FindStoreProductBean bean : entity) {
            StoreDetailsItemViewModel couponListItemViewModel = new StoreDetailsItemViewModel(StoreDetailsViewModel.this,bean);
            observableList.add(couponListItemViewModel);
        }
    }
    /**查询商家商品*/
    public void findStoreProduct(int storeId) {
        // The offline check returns before the dialog event is sent, so there is no loading state
        // to undo.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog.setValue(true);
        HttpRFClient.getInstance().findStoreProduct(MyUtils.getOptions(new String[]{"productStatus", "storeId"}, new String[]{"0", String.valueOf(storeId)}, "查询商家商品列表  /我的商家"), new io.reactivex.Observer<HttpResult.BaseResponse<List<FindStoreProductBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<List<FindStoreProductBean>> entity) {
                MLog.e("", "查询商家商品列表  /我的商家-SUCCESS：  " + new Gson().toJson(entity));
                showDialog.setValue(false);
                // Only code 200 is treated as success; other codes show the server's message. A
                // null or empty data list leaves observableList as it was.
                if (entity.code == 200) {
                    if (entity.data == null || entity.data.size()==0) {

                    } else {
                        List<FindStoreProductBean> list = new ArrayList<>();
                        // Keeps products whose status is 1, in server order; for statuses 1, 0, 1
                        // two rows are shown.
                        for (FindStoreProductBean bean : entity.data) {
                            if (bean.getStatus()==1){
                                list.add(bean);
                            }
                        }
                        requestNetWork(list);
                    }
                } else {
                    ToastUtils.showShort(entity.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "查询商家商品列表  /我的商家-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /*******************************************高德导航********************************************************/
    public Context context;

    private void guide(List<StoreList> data, int guidePosition) {
        // This LatLng is only written to the log; the map call below reads the coordinates again
        // itself.
        LatLng latLng = new LatLng(Double.valueOf(data.get(guidePosition).getLatitude()),
                Double.valueOf(data.get(guidePosition).getLongitude()));
        MLog.e("", "asdfa" + new Gson().toJson(latLng));
        if (GaodeNaiUtils.isInstallPackage()) {
            // The map is opened with longitude first and latitude second. When the map app is not
            // installed, only a toast is shown.
            GaodeNaiUtils.openGaoDeMap(context, Double.valueOf(data.get(guidePosition).getLongitude()),
                    Double.valueOf(data.get(guidePosition).getLatitude()),
                    "",
                    "");
        } else {
            ToastUtils.showShort(context.getResources().getString(R.string.toast_installgao));
        }
    }
}
