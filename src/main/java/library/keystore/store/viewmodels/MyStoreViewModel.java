/*
 * Shows the current user's stores and the user's bill totals. findStoresByUser fetches the stores
 * and hands a non-empty result to requestNetWork, which builds one MyStoreItemViewModel per store.
 * Tapping a row calls toStartAc, which picks the next screen from the store status. The progress
 * dialog for the store request runs through the showDialog event rather than the base dialog,
 * while getStoreBill fills the totals independently.
 */
package library.keystore.store.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import library.keystore.BR;
import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.bean.GetStoreBillBean;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.store.activitys.MyStoreDetailsActivity;
import library.keystore.store.activitys.MyStoreInReviewActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyStoreViewModel extends BaseViewModel {
     /**
      * Drives the dialog for findStoresByUser: it is set to true when the request starts and to
      * false on a reply or an error. The view observes it.
      */
     public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    /**
     * Bill totals, "0.00" until getStoreBill gets a 200 reply that carries data.
     */
    public ObservableField<String> all=new ObservableField<>("0.00");
    public ObservableField<String> month=new ObservableField<>("0.00");
    public ObservableField<String> day=new ObservableField<>("0.00");
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public MyStoreViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Store rows, each bound to item_mystore through BR.viewModel.
     */
    public ObservableList<MyStoreItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MyStoreItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_mystore);

    /**
     * Replaces all rows with one item per store, each holding this view model so its tap can reach
     * toStartAc. The list must not be null.
     */
    public void requestNetWork(List<FindStoresByUserBean> list) {
        observableList.clear();
        for (FindStoresByUserBean bean :
                list) {
            MyStoreItemViewModel itemViewModel = new MyStoreItemViewModel(this,bean);
            observableList.add(itemViewModel);
        }
    }
    //查询当前用户商家列表
    public void findStoresByUser() {
        //判断网络是否连接
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            // When offline nothing is requested, and the rows and totals stay as they are.
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog.setValue(true);
        HttpRFClient.getInstance()
                .findStoresByUser(MyUtils.getOptions(new String[]{"userId"}, new String[]{UserLoginModel.Companion.getInstance().getId()}, "查询当前用户商家列表  /我的商家"), new Observer<HttpResult.BaseResponse<List<FindStoresByUserBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<List<FindStoresByUserBean>> baseResponse) {
                        MLog.e("", "查询当前用户商家列表  /我的商家-SUCCESS：  " + new Gson().toJson(baseResponse));
                        showDialog.setValue(false);
                        if (baseResponse.code==200){
                            // A 200 reply with stores rebuilds the rows. An empty or null list
                            // only shows a toast and keeps any rows already listed, and a non-200
                            // reply shows the server message.
                            if (baseResponse.data!=null&&baseResponse.data.size()!=0){
                                requestNetWork(baseResponse.data);
                            }else {
                                ToastUtils.showShort("暂无商家");
                            }
                        } else {
                            ToastUtils.showShort(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "查询当前用户商家列表  /我的商家-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    //根据状态跳转
    public void toStartAc(int type, int position) {
        // Status 0 or 2 opens the in-review screen, 1 opens the detail screen, and any other value
        // does nothing. For example, a tap on the first row whose store has status 2 becomes
        // toStartAc(2, 0), which sends that row's store under "entity" to MyStoreInReviewActivity.
        // position must be a valid index into observableList.
        if (type==0||type==2){
            Bundle bundle=new Bundle();
            bundle.putParcelable("entity",observableList.get(position).entity.get());
            startActivity(MyStoreInReviewActivity.class,bundle);
        }
        if (type==1){
            Bundle bundle=new Bundle();
            bundle.putParcelable("entity",observableList.get(position).entity.get());
            startActivity(MyStoreDetailsActivity.class,bundle);
        }

    }
    /**
     * Same request as MyStoreDetailViewModel.getStoreBill: type "2" for the current user. On a 200
     * reply with no data, the totals stay as they are.
     */
    public void getStoreBill() {
        //判断网络是否连接
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        HttpRFClient.getInstance()
                .getStoreBill(MyUtils.getOptions(new String[]{"type", "userId"}, new String[]{"2", UserLoginModel.Companion.getInstance().getId()}, "查询商家商品列表  /我的商家"), new Observer<HttpResult.BaseResponse<GetStoreBillBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<GetStoreBillBean> getStoreBillBeanBaseResponse) {

                        MLog.e("", "查询商家商品列表  /我的商家-SUCCESS：  " + new Gson().toJson(getStoreBillBeanBaseResponse));
                        // This closes the base view model's dialog, not the one driven by the
                        // showDialog event.
                        dismissDialog();
                        if (getStoreBillBeanBaseResponse.code==200){
                            if (getStoreBillBeanBaseResponse.data!=null){
                                month.set(getStoreBillBeanBaseResponse.data.getMonthBill());
                                day.set(getStoreBillBeanBaseResponse.data.getTodayBill());
                                all.set(getStoreBillBeanBaseResponse.data.getAllBill());
                            }
                        }else {
                            ToastUtils.showShort(getStoreBillBeanBaseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "查询商家商品列表  /我的商家-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
