/*
 * Backs a store detail screen: it holds the selected store, its bill totals, a product count and
 * the product rows, and turns clicks into screen changes or view events. Navigation commands put
 * the store into a Bundle under "entity" for the next screen. The open, close and lower commands
 * only fire events, and the observing view reacts to them. Each network method first checks
 * connectivity and shows a toast when offline. It then sends options built by MyUtils.getOptions
 * through HttpRFClient and acts on a reply code of 200. Product rows are not filled by
 * findStoreProduct itself: it posts the fetched list on RxBus, and requestNetWork builds the rows
 * from whatever list it is handed.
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
import library.keystore.bean.GetStoreBillBean;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.store.activitys.AddProductActivity;
import library.keystore.store.activitys.DianOrderActivity;
import library.keystore.store.activitys.StoreInfoActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyStoreDetailViewModel extends BaseViewModel {
    /**
     * Bill totals shown on the screen. They start as "0.00", and only getStoreBill replaces them,
     * with the strings the server sends.
     */
    public ObservableField<String> all=new ObservableField<>("0.00");
    public ObservableField<String> month=new ObservableField<>("0.00");
    public ObservableField<String> day=new ObservableField<>("0.00");
    public ObservableField<String> enter=new ObservableField<>("");
    public ObservableField<String> examine=new ObservableField<>("");
    /**
     * Product count label. findStoreProduct writes it as the list size plus the 件 suffix, so 3
     * products give "3件", and an empty or missing list gives "0件".
     */
    public ObservableField<String> count=new ObservableField<>("");
    /**
     * The store this screen shows. The view must set it before saveStoreSetInfoLock or
     * shelfProducts run, because both dereference entity.get() directly. The navigation commands
     * put whatever it holds, even null, into their bundles.
     */
    public ObservableField<FindStoresByUserBean> entity=new ObservableField<>();
    /**
     * Cleared whenever requestNetWork rebuilds the product rows.
     */
    public Map<Integer,String> map=new HashMap<>();

    /**
     * These three events carry no value; their commands just fire them, and no request is made
     * from here.
     */
    public SingleLiveEvent<String> open = new SingleLiveEvent<>();
    public SingleLiveEvent<String> close = new SingleLiveEvent<>();
    public SingleLiveEvent<String> lower=new SingleLiveEvent<>();
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //设置
    public BindingCommand SettingOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The target screen reads the store back from the "entity" key, the same key every
            // navigation command in this class uses.
            Bundle bundle= new Bundle();
            bundle.putParcelable("entity",entity.get());
            startActivity(StoreInfoActivity.class,bundle);
        }
    });
    //店订单
    public BindingCommand dianOrderOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle= new Bundle();
            bundle.putParcelable("entity",entity.get());
            startActivity(DianOrderActivity.class,bundle);
        }
    });
    //开启
    public BindingCommand openOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            open.call();
        }
    });
    //停歇
    public BindingCommand closeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            close.call();
        }
    });
    public BindingCommand addOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same "entity" key as the other screens, plus isChange set to false.
            Bundle bundle=new Bundle();
            bundle.putParcelable("entity",entity.get());
            bundle.putBoolean("isChange",false);
            startActivity(AddProductActivity.class,bundle);
        }
    });
    public BindingCommand lowerOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            lower.call();
        }
    });
    public MyStoreDetailViewModel(@NonNull Application application) {
        super(application);
    }
    public ObservableList<MyStoreDetailItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MyStoreDetailItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_mystore_details);

    /**
     * Replaces all product rows with one item view model per bean, each holding this view model as
     * parent so row commands can call back here. An empty list leaves no rows, and a null list
     * throws in the loop.
     */
    public void requestNetWork(List<FindStoreProductBean> list) {
        observableList.clear();
        map.clear();
        for (FindStoreProductBean bean :
                list) {
            MyStoreDetailItemViewModel itemViewModel = new MyStoreDetailItemViewModel(this,bean);
            observableList.add(itemViewModel);
        }
    }
    //获取position
    public int getItemPosition(MyStoreDetailItemViewModel item) {
        // Looks the row up with the list's equals-based indexOf. It returns -1 when the row is no
        // longer present, for example after requestNetWork replaced every row.
        return observableList.indexOf(item);
    }
    //查询商家商品列表
    public void findStoreProduct(int storeId) {
        //判断网络是否连接
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            // When offline the request is skipped after the toast, so count and rows keep their
            // current values.
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        // The dialog opened here is closed in onNext or onError. The request sends productStatus
        // as an empty string together with the store id.
        showDialog();
        HttpRFClient.getInstance()
                .findStoreProduct(MyUtils.getOptions(new String[]{"productStatus", "storeId"}, new String[]{"",String.valueOf(storeId)}, "查询商家商品列表  /我的商家"), new Observer<HttpResult.BaseResponse<List<FindStoreProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<List<FindStoreProductBean>> baseResponse) {
                        MLog.e("", "查询商家商品列表  /我的商家-SUCCESS：  " + new Gson().toJson(baseResponse));
                        dismissDialog();
                        // A 200 reply with products does not touch the rows directly. It posts
                        // them on RxBus as a FindStoreProductListBean for any subscriber. An empty
                        // or null list posts nothing, so rows already shown stay. Any other code
                        // only shows the server message and leaves count unchanged.
                        if (baseResponse.code==200){
                            if (baseResponse.data!=null&&baseResponse.data.size()!=0){
                                count.set(baseResponse.data.size()+"件");
                                RxBus.getDefault().post(new FindStoreProductListBean(baseResponse.data));
                            }else {
                                count.set(0+"件");
                            }
                        } else {
                            ToastUtils.showShort(baseResponse.message);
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
    //修改商家入住状态
    public void saveStoreSetInfoLock(String status) {
        //判断网络是否连接
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog();
        // Sends the given status as storeStatus, together with the store's id and obrandId from
        // entity and the logged-in user's id. The status string is passed through unchanged.
        HttpRFClient.getInstance()
                .saveStoreSetInfoLock(MyUtils.getOptions(new String[]{"storeStatus", "id","obrandId","userId"}, new String[]{status,entity.get().getId()+"",entity.get().getObrandId()+"", UserLoginModel.Companion.getInstance().getId()}, "修改商家入住状态"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<CommonModel> commonModelBaseResponse) {

                        MLog.e("", "修改商家入住状态-SUCCESS：  " + new Gson().toJson(commonModelBaseResponse));
                        dismissDialog();
                        // A successful change closes this screen instead of refreshing it.
                        if (commonModelBaseResponse.code==200){
                                finish();
                            }else {
                                ToastUtils.showShort(commonModelBaseResponse.message);
                            }
                        }
                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "修改商家入住状态-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    //批量上下架商品
    public void shelfProducts(String ids) {
        //判断网络是否连接
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog();
        Map<String,String> map=new HashMap<>();
        // productStatus is always "1" in this request, and ids is sent in whatever format the
        // caller built.
        HttpRFClient.getInstance()
                .shelfProducts(MyUtils.getOptions(new String[]{"productStatus", "ids"}, new String[]{"1",ids}, "批量上下架商品"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<CommonModel> commonModelBaseResponse) {

                        MLog.e("", "批量上下架商品-SUCCESS：  " + new Gson().toJson(commonModelBaseResponse));
                        dismissDialog();
                        if (commonModelBaseResponse.code==200){
                            // On success the product list is fetched again for the same store.
                            // This opens a second progress dialog and, through the RxBus post,
                            // refreshes the rows and the count.
                            findStoreProduct(entity.get().getId());
                        }else {
                            ToastUtils.showShort(commonModelBaseResponse.message);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "批量上下架商品-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Loads the current user's bill totals with type "2". Unlike the other requests in this class,
     * it opens no progress dialog of its own.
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
                        dismissDialog();
                        if (getStoreBillBeanBaseResponse.code==200){
                            // On a 200 reply the three totals are replaced by the server's strings
                            // for month, today and all time.
                            month.set(getStoreBillBeanBaseResponse.data.getMonthBill());
                            day.set(getStoreBillBeanBaseResponse.data.getTodayBill());
                            all.set(getStoreBillBeanBaseResponse.data.getAllBill());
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
