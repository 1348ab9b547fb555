/*
 * Binds one pending-use order row and routes its taps by the order's status. rigntOnClick opens
 * BusinessCouponsActivity for status 2, FefundDetailsActivity for status 4, and looks up the store
 * for statuses 1, 3 and 5. toOnClick looks up the store only for status 4. getStoreInfoById checks
 * the network, posts CouponDialogBean(true), asks HttpRFClient for the store and, if the reply is
 * good, opens StoreDetailsActivity. It posts CouponDialogBean(false) from both onNext and onError.
 */
package library.keystore.store.viewmodels.myCouponBusiness;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.CouponDialogBean;
import library.keystore.bean.StoreList;
import library.keystore.bean.StoreOrderListBean;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.store.activitys.BusinessCouponsActivity;
import library.keystore.store.activitys.FefundDetailsActivity;
import library.keystore.store.activitys.StoreDetailsActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 全部订单——待使用——Item
 * <p>
 * WaitUseFragmentItemViewModel
 */
public class WaitUseFragmentItemViewModel extends ItemViewModel<WaitUseFragmentViewModel> {
    /**
     * Holds the order set by the constructor; the click handlers assume it is non-null.
     */
    public ObservableField<StoreOrderListBean> entity = new ObservableField<>();

    public BindingCommand toOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity.get().getStatus() == 4){
                getStoreInfoById(String.valueOf(entity.get().getStoreId()));
            }
        }
    });

    /**
     * A status outside 1 to 5 matches no branch, so the tap does nothing.
     */
    public BindingCommand rigntOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //去使用
            if (entity.get().getStatus() == 2) {
                // The order goes in under the key "entity" as a Parcelable.
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", entity.get());
                viewModel.startActivity(BusinessCouponsActivity.class, bundle);
            }
            //查看订单
            if (entity.get().getStatus() == 4) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", entity.get());
                viewModel.startActivity(FefundDetailsActivity.class, bundle);
            }

            //查看店铺
            if (entity.get().getStatus() == 1 ||
                    entity.get().getStatus() == 3 ||
                    entity.get().getStatus() == 5
            ) {
                // Store id is turned into text because the request options take only strings.
                getStoreInfoById(String.valueOf(entity.get().getStoreId()));
            }


        }
    });

    /**
     * Parent view model gives access to startActivity; the order is stored for binding.
     */
    public WaitUseFragmentItemViewModel(@NonNull WaitUseFragmentViewModel viewModel, StoreOrderListBean wait) {
        super(viewModel);

        entity.set(wait);
    }


    /**
     * 获取店铺详情
     */
    public void getStoreInfoById(String id) {
        // 判断网络
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            // With no connection it shows a toast and returns before any flag is posted or request
            // is made.
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        // Posted before the request; every path that reaches onNext or onError posts the matching
        // false.
        RxBus.getDefault().post(new CouponDialogBean(true));

        // Sends a single option, storeId, with the given id; the third argument is a label passed
        // to getOptions.
        HttpRFClient.getInstance().getStoreInfoById(MyUtils.getOptions(
                new String[]{"storeId"}, new String[]{id}, "获取店铺详情"
        ), new Observer<HttpResult.BaseResponse<StoreList>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<StoreList> response) {
                MLog.e("", "获取店铺详情-SUCCESS：  " + new Gson().toJson(response));
                // Cleared first, so even a non-200 reply resets the flag.
                RxBus.getDefault().post(new CouponDialogBean(false));

                // Non-200 codes show the server message and open nothing.
                if (response.code != 200) {
                    ToastUtils.showShort(response.message);
                    return;
                }

                // A 200 reply with null data opens nothing and gives no message.
                if (response.data != null) {
                    Bundle bundle = new Bundle();
                    // The store goes in under the key "item", which StoreDetailsActivity is
                    // expected to read.
                    bundle.putParcelable("item", response.data);
                    viewModel.startActivity(StoreDetailsActivity.class, bundle);
                }

            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "获取店铺详情-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                // Same reset as in onNext, so a failed request does not leave the flag set.
                RxBus.getDefault().post(new CouponDialogBean(false));
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
