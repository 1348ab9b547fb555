/*
 * Represents one row of the awaiting-payment list and maps taps to screens by order status. The
 * row keeps its StoreOrderListBean in entity. The right-hand button opens a coupon or refund
 * screen with that bean, or calls getStoreInfoById, which loads the store from the server and
 * opens its detail screen via the parent WaitPayFragmentViewModel. CouponDialogBean events posted
 * on RxBus before the request and in its callbacks show and hide a dialog.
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

public class WaitPayFragmentItemViewModel extends ItemViewModel<WaitPayFragmentViewModel> {
    /**
     * Filled once by the constructor; commands call get() without a null check, so a null bean
     * makes taps throw.
     */
    public ObservableField<StoreOrderListBean> entity = new ObservableField<>();


    public WaitPayFragmentItemViewModel(@NonNull WaitPayFragmentViewModel viewModel, StoreOrderListBean bean) {
        super(viewModel);
        entity.set(bean);
    }
    /**
     * A row tap reacts only to status 4, loading the store and opening its details; other statuses
     * are ignored.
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
            // Separate ifs, but one status matches at most one: 2 opens the coupon screen, 4 the
            // refund details, and 1, 3 or 5 look up the store. A status outside 1 to 5, e.g. 6,
            // makes the button do nothing.
            if(  entity.get().getStatus() == 2){
                Bundle bundle = new Bundle();
                // Passed as a Parcelable under "entity", the key the target activity reads.
                bundle.putParcelable("entity", entity.get());
                viewModel.startActivity(BusinessCouponsActivity.class,bundle);
            }    if(  entity.get().getStatus() == 4){
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", entity.get());
                viewModel.startActivity(FefundDetailsActivity.class,bundle);
            }   if(  entity.get().getStatus() == 1){
                getStoreInfoById( String.valueOf(entity.get().getStoreId()));
            }  if(  entity.get().getStatus() == 5){
                getStoreInfoById( String.valueOf(entity.get().getStoreId()));
            }   if(  entity.get().getStatus() == 3){
                getStoreInfoById( String.valueOf(entity.get().getStoreId()));
            }
        }
    });

    /**
     * Offline, it toasts and returns before the dialog is shown, so no hide event is owed.
     */
    public void  getStoreInfoById(String storeId){
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())){
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        //显示弹窗
        RxBus.getDefault().post(new CouponDialogBean(true));
        // The parameter arrays pair by index, producing one storeId entry, e.g. 31 sent as "31".
        HttpRFClient.getInstance().getStoreInfoById(MyUtils.getOptions(new String[]{"storeId"}, new String[]{storeId}, "获取店铺详情"), new Observer<HttpResult.BaseResponse<StoreList>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<StoreList> response) {
                MLog.e("", "获取店铺详情-SUCCESS：  "+  new Gson().toJson(response));
                //隐藏弹窗
                RxBus.getDefault().post(new CouponDialogBean(false));

                // On 200 with null data nothing more happens after the dialog is hidden; a
                // different code shows the server's message.
                if (response.code==200){
                    if (response.data!=null){
                        Bundle bundle = new Bundle();
                        // The store detail screen receives the store under the key "item".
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
                // The error is toasted first, then the dialog is hidden.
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
