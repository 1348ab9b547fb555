/*
 * Represents one row of the after-sales list and maps taps on it to screens according to the
 * order's status. The bean sits in entity. The right-hand button either opens a coupon or refund
 * screen carrying the bean, or calls getStoreInfoById. That method asks the server for the store
 * and, on success, opens the store detail screen through the parent
 * RefundServiceFragmentViewModel. RxBus CouponDialogBean events bracket the request to show and
 * hide a dialog.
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

public class RefundServiceFragmentItemViewModel extends ItemViewModel<RefundServiceFragmentViewModel> {
    /**
     * Assigned in the constructor and read unchecked by every command, so a null bean makes taps
     * throw.
     */
    public ObservableField<StoreOrderListBean> entity = new ObservableField<>();


    public RefundServiceFragmentItemViewModel(@NonNull RefundServiceFragmentViewModel viewModel, StoreOrderListBean bean) {
        super(viewModel);
        entity.set(bean);
    }
    /**
     * Only status 4 does anything on a row tap: it loads the store and opens its details.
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
            // Independent ifs on one status value, so at most one branch runs: 2 goes to the
            // coupon screen, 4 to refund details, and 1, 3 and 5 fetch the store. Rows built from
            // the parent's RxBus filter never carry 1 or 2, so for them only the 3, 4 and 5
            // branches can fire.
            if(  entity.get().getStatus() == 2){
                Bundle bundle = new Bundle();
                // The target activity reads the Parcelable back under the key "entity".
                bundle.putParcelable("entity", entity.get());
                viewModel.startActivity(BusinessCouponsActivity.class,bundle);
            }      if(  entity.get().getStatus() == 4){
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", entity.get());
                viewModel.startActivity(FefundDetailsActivity.class,bundle);
            }        if(  entity.get().getStatus() == 1){
                getStoreInfoById( String.valueOf(entity.get().getStoreId()));
            }  if(  entity.get().getStatus() == 5){
                getStoreInfoById( String.valueOf(entity.get().getStoreId()));
            }  if(  entity.get().getStatus() == 3){
                getStoreInfoById( String.valueOf(entity.get().getStoreId()));
            }
        }
    });

    /**
     * With no connection it toasts and returns before any dialog event, so nothing has to be
     * hidden.
     */
    public void  getStoreInfoById(String storeId){
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())){
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        //显示弹窗
        RxBus.getDefault().post(new CouponDialogBean(true));
        // Key and value arrays are matched by position, giving one storeId parameter, e.g. id 8
        // sent as "8".
        HttpRFClient.getInstance().getStoreInfoById(MyUtils.getOptions(new String[]{"storeId"}, new String[]{storeId}, "获取店铺详情"), new Observer<HttpResult.BaseResponse<StoreList>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<StoreList> response) {
                MLog.e("", "获取店铺详情-SUCCESS：  "+  new Gson().toJson(response));
                //隐藏弹窗
                RxBus.getDefault().post(new CouponDialogBean(false));

                // Code 200 with null data does nothing further once the dialog is hidden; a
                // non-200 code toasts the server message instead.
                if (response.code==200){
                    if (response.data!=null){
                        Bundle bundle = new Bundle();
                        // The store is handed over under the key "item".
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
                // The toast comes before the dialog is hidden.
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
