/*
 * Loads and totals the entries of one profit-sharing bill. setBillId stores the bill number, and
 * selectProfitReturnDetail must run after it since billId is its only request parameter. A 200
 * response with rows is split between the logged-in user's own rows and everyone else's, giving
 * the turnover, income and expense strings. The same rows then replace the list through
 * requestNetWork, and the back command closes the screen.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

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
import library.keystore.bean.SelectProfitReturnDetailBean;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 分润账单明细
 */
public class MyBillDetaIsViewModel extends BaseViewModel {
    //账单编号
    public ObservableField<String> billId = new ObservableField<>("");
    //营业额
    public ObservableField<String> teamBusiness = new ObservableField<>("0.00");
    //入账
    public ObservableField<String> income = new ObservableField<>("0.00");
    //支出
    public ObservableField<String> expend = new ObservableField<>("0.00");
    //返回点击事件
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableList<MyBillDetaIsItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MyBillDetaIsItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_mybill_details);

    public MyBillDetaIsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setBillId(String orderNo){
        billId.set(orderNo);
    }

    /**
     * 网络请求完成后返回UI层刷新
     */
    public void requestNetWork(List<SelectProfitReturnDetailBean> data){
        // Clearing makes each load replace the previous rows instead of adding to them.
        observableList.clear();
        for (SelectProfitReturnDetailBean entity : data) {
            MyBillDetaIsItemViewModel item = new MyBillDetaIsItemViewModel(this, entity);
            observableList.add(item);
        }
    }

    /**
     * 分润查询详情
     */
    public void selectProfitReturnDetail(){
        if(!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())){
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        // No loading dialog is shown for this request; failures only show a toast with the error
        // message.
        HttpRFClient.getInstance().selectProfitReturnDetail(MyUtils.getOptions(new String[]{"billId"}, new String[]{billId.get()}, "分润收入"),
                new Observer<HttpResult.BaseResponse<List<SelectProfitReturnDetailBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<List<SelectProfitReturnDetailBean>> response) {
                        MLog.e("", "分润收入-SUCCESS：  "+ new Gson().toJson(response));
                        if(response.code != 200){
                            ToastUtils.showShort(response.message);
                            return;
                        }
                        // A null or empty list leaves the totals at their "0.00" defaults and the
                        // list untouched.
                        if(response.data != null && response.data.size() != 0){
                            double sales = 0;
                            double income = 0;
                            double expend = 0;
                            for (int i=0;i<response.data.size();i++) {
                                // The row's userId is turned into a string so equals can match it
                                // against the logged-in id string; matching rows count as the
                                // user's own, all others as team rows.
                                if(String.valueOf(response.data.get(i).getUserId()).equals(UserLoginModel.Companion.getInstance().getId())){
                                    //自己账单账务
                                    sales += Double.parseDouble(response.data.get(i).getTransactionPrice());
                                    income += response.data.get(i).getPrice();
                                }else{
                                    //团队账单账务
                                    expend += response.data.get(i).getPrice();
                                }
                            }
                            // Example: an own row with transactionPrice "100" and price 2.5 plus a
                            // team row with price 1.0 give sales 100, income 2.5 and expend 1.0;
                            // each is formatted by MyUtils.doubleToString and expend gets a
                            // leading minus sign.
                            teamBusiness.set(MyUtils.doubleToString(sales));
                            // The outer class is named because the local income and expend doubles
                            // shadow the fields of the same names.
                            MyBillDetaIsViewModel.this.income.set(MyUtils.doubleToString(income));
                            MyBillDetaIsViewModel.this.expend.set("-"+MyUtils.doubleToString(expend));
                            // The list is filled only after the totals, and it holds own and team
                            // rows together.
                            requestNetWork(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "分润收入-ERROR："+e.toString());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
