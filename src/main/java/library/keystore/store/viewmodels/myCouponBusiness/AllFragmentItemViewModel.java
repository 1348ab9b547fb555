/*
 * Represents one order row in the full order list and turns taps on it into navigation. The row
 * keeps its StoreOrderListBean in entity. The right-hand button routes by the order's status,
 * either straight to a coupon or refund screen with the bean attached, or to getStoreInfoById.
 * That method fetches the store from the server and opens the store detail screen through the
 * parent view model. While the request runs, CouponDialogBean events on RxBus ask a listener to
 * show and later hide a dialog.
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

public class AllFragmentItemViewModel extends ItemViewModel<AllFragmentViewModel> {
    /**
     * Set once in the constructor; every command reads it with get() and no null check, so a null
     * bean makes any tap throw.
     */
    public ObservableField<StoreOrderListBean> entity = new ObservableField<>();


    public AllFragmentItemViewModel(@NonNull AllFragmentViewModel viewModel, StoreOrderListBean bean) {
        super(viewModel);
        entity.set(bean);
    }


    /**
     * The row tap acts only for status 4, opening the store's details; any other status does
     * nothing, while the right button sends status 4 to the refund screen instead.
     */
    public BindingCommand toOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(  entity.get().getStatus() == 4){
                getStoreInfoById( String.valueOf(entity.get().getStoreId()));
            }
        }
    });
    //右侧按钮：按订单状态跳转
    public BindingCommand rigntOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // These are separate if statements rather than else-if, but the status of one bean can
            // match at most one branch. Status 2 opens the coupon screen, 4 the refund details,
            // and 1, 3 or 5 fetch the store; any other value, e.g. 0, leaves the tap without
            // effect.
            if(  entity.get().getStatus() == 2){
                Bundle bundle = new Bundle();
                // The bean travels as a Parcelable under the key "entity", which the target
                // activity has to read with the same key.
                bundle.putParcelable("entity", entity.get());
                viewModel.startActivity(BusinessCouponsActivity.class,bundle);
            }      if(  entity.get().getStatus() == 4){
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", entity.get());
                viewModel.startActivity(FefundDetailsActivity.class,bundle);
            }    if(  entity.get().getStatus() == 1){
                getStoreInfoById( String.valueOf(entity.get().getStoreId()));
            } if(  entity.get().getStatus() == 5){
                getStoreInfoById( String.valueOf(entity.get().getStoreId()));
            }  if(  entity.get().getStatus() == 3){
                getStoreInfoById( String.valueOf(entity.get().getStoreId()));
            }
        }
    });

    /**
     * Without a connection it only shows a toast and returns before the dialog is posted, so that
     * path needs no hide event.
     */
    public void  getStoreInfoById(String storeId){
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())){
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        //显示弹窗
        RxBus.getDefault().post(new CouponDialogBean(true));
        // The single request parameter is built from parallel key and value arrays, pairing
        // "storeId" with the id string, e.g. store 57 becomes "57".
        HttpRFClient.getInstance().getStoreInfoById(MyUtils.getOptions(new String[]{"storeId"}, new String[]{storeId}, "获取店铺详情"), new Observer<HttpResult.BaseResponse<StoreList>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<StoreList> response) {
                MLog.e("", "获取店铺详情-SUCCESS：  "+  new Gson().toJson(response));
                //隐藏弹窗
                RxBus.getDefault().post(new CouponDialogBean(false));

                // A 200 response with null data ends silently: the dialog is already hidden and
                // neither a screen nor a toast follows. Any other code shows the server's message.
                if (response.code==200){
                    if (response.data!=null){
                        Bundle bundle = new Bundle();
                        // The store goes under the key "item", not the "entity" key used for order
                        // beans.
                        bundle.putParcelable("item", response.data);
                        viewModel.startActivity(StoreDetailsActivity.class,bundle);
                    }
                }else {
                    ToastUtils.showShort(response.message);
                }
            }
            @Override
            public void onError(Throwable e) {
                MLog.e("", "获取店铺详情-ERROR："+e.toString());
                // The error is toasted before the dialog is hidden.
                ToastUtils.showShort(e.getMessage());
                //隐藏弹窗
                RxBus.getDefault().post(new CouponDialogBean(false));
            }
            @Override
            public void onComplete() {
            }
        });
    }
}
