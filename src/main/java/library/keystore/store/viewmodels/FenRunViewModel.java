/*
 * Drives a paged points-detail list. selectCumulativeBySsf and selectCumulativeDetails check
 * connectivity, raise showDialog and query the server for the logged-in user. On a 200 response
 * they pass rows to requestNetWork, which appends them to two observable lists and advances the
 * page counter num. The paged query sends num as its page value, fires ref when it finishes or
 * fails, and stops with a toast once a later page comes back empty. Item clicks come back through
 * startToActivity to open FenRunDetailsActivity.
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

import java.util.ArrayList;
import java.util.List;

import library.keystore.BR;
import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.FenRunBean;
import library.keystore.bean.IntegralDetailModel;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.store.activitys.FenRunDetailsActivity;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 积分
 */
public class FenRunViewModel extends BaseViewModel {
    public ObservableField<String> allPrice = new ObservableField<>("");
    public ObservableField<String> kyPrice = new ObservableField<>("0.00");
    public ObservableField<String> zPrice = new ObservableField<>("0.00");
    //开始时间
    public ObservableField<String> searchTime = new ObservableField<>("");

    /**
     * Page number sent by selectCumulativeBySsf; it starts at 1 and only requestNetWork raises it,
     * so a page is counted after its rows are added, whichever query added them.
     */
    public int num = 1;

    /**
     * Carries the current searchTime to the view when the date is tapped; setSearchTime is the
     * setter for the field this reads.
     */
    public SingleLiveEvent<String> uiTime = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();

    /**
     * Fired with no value by selectCumulativeBySsf after a 200 response and after an error, but
     * not after a non-200 code.
     */
    public SingleLiveEvent<Integer> ref = new SingleLiveEvent<>();

    public ObservableList<FenRunItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Receives the same item objects as observableList, in the same order, from the same
     * requestNetWork loop.
     */
    public ObservableList<FenRunItemViewModel> observableListScreen = new ObservableArrayList<>();

    public ItemBinding<FenRunItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_fenrun);

    //返回点击事件
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //开始日期点击事件
    public BindingCommand timeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiTime.setValue(searchTime.get());
        }
    });

    public FenRunViewModel(@NonNull Application application) {
        super(application);

        // kyPrice takes the user's reserveThree value formatted by MyUtils.stringToString when
        // StringTool reports it not null, and otherwise falls back to "0.00".
        if(StringTool.INSTANCE.isNotNull(UserLoginModel.Companion.getInstance().getReserveThree())){
            kyPrice.set(MyUtils.stringToString(UserLoginModel.Companion.getInstance().getReserveThree()));
        }else{
            kyPrice.set("0.00");
        }
    }


    public void setSearchTime(String time){
        searchTime.set(time);
    }

    /**
     * 网络请求完成后返回UI层刷新
     */
    public void requestNetWork(List<IntegralDetailModel> data){
        // num is raised even when data is empty, and nothing is cleared, so every call appends.
        // Example: a first page of 10 rows moves num from 1 to 2 and grows both lists by 10.
        num++;
        MLog.e("", "fff");
        for (IntegralDetailModel entity : data) {
            FenRunItemViewModel item = new FenRunItemViewModel(this, entity);
            observableList.add(item);
            observableListScreen.add(item);
        }
    }

    /**
     * 查询积分明细
     */
    public void selectCumulativeDetails(){
        if(!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())){
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        // The loading dialog is turned off again in both onNext and onError, so every finished
        // request hides it.
        showDialog.setValue(true);
        // This query sends type 1, an empty searchTime and the user id, and passes the response
        // list straight to requestNetWork.
        HttpRFClient.getInstance().selectCumulativeDetails(MyUtils.getOptions(new String[]{"searchTime","type","userId"}, new String[]{"", "1", UserLoginModel.Companion.getInstance().getId()}, "查询积分明细"),
                new Observer<HttpResult.BaseResponse<ArrayList<IntegralDetailModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<ArrayList<IntegralDetailModel>> response) {
                        MLog.e("", "查询积分明细-SUCCESS：  "+ new Gson().toJson(response));
                        showDialog.setValue(false);
                        // Any code other than 200 shows the server message and adds no rows.
                        if(response.code != 200){
                            ToastUtils.showShort(response.message);
                            return;
                        }
                        requestNetWork(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "查询积分明细-ERROR："+e.toString());
                        ToastUtils.showShort(e.getMessage());
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 分润查询积分明细
     */
    public void selectCumulativeBySsf(){
        if(!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())){
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog.setValue(true);
        // The page is the current num as a string, so after one successful page the next call asks
        // for page 2.
        HttpRFClient.getInstance().selectCumulativeBySsf(MyUtils.getOptions(new String[]{"searchTime","num","userId"}, new String[]{"", num+"", UserLoginModel.Companion.getInstance().getId()}, "查询积分明细"),
                new Observer<HttpResult.BaseResponse<FenRunBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<FenRunBean> response) {
                        MLog.e("", "查询积分明细-SUCCESS：  "+ new Gson().toJson(response));
                        showDialog.setValue(false);
                        if(response.code != 200){
                            ToastUtils.showShort(response.message);
                            return;
                        }
                        // ref fires before the data checks, so it is raised even when the body is
                        // null or the page is empty.
                        ref.call();
                        if(response.data == null) {
                            return;
                        }
                        // Rows are accepted when the page has items, or always on the first page,
                        // where a missing list becomes an empty one so num still advances and
                        // zPrice still shows the sum. Example: with num 2 and an empty list,
                        // nothing is added, num stays 2 and the toast says there is no more data.
                        if ((response.data.getList() != null && response.data.getList().size() != 0) || num <= 1) {
                            zPrice.set(MyUtils.stringToString(response.data.getSum()));
                            requestNetWork(response.data.getList() != null ? response.data.getList() : new ArrayList<IntegralDetailModel>());
                            return;
                        }
                        MLog.e("ttt", "ttt");
                        ToastUtils.showShort("没有更多数据了");
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "查询积分明细-ERROR："+e.toString());
                        ToastUtils.showShort(e.getMessage());
                        showDialog.setValue(false);
                        // ref is raised on failure as well as on success, so listeners see the
                        // request end either way.
                        ref.call();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 跳转
     */
    public void startToActivity(Bundle bundle){
        // Called from FenRunItemViewModel clicks; the bundle carries the team and sumulativePrice
        // strings to the opened screen.
        startActivity(FenRunDetailsActivity.class, bundle);
    }

}
