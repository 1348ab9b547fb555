/*
 * Drives the bill screen: it shows income totals, a paged list of bill entries and a grid of bill
 * types used as a filter. findBillByUserIdByGanEr posts the time, user id, type and page number,
 * fills the totals from the first page only, and appends each non-empty page to observableList.
 * getBillTypeBox fills observableListBox, which allOnClick turns into the grid. Grid choices
 * collect in map, which requestNetWorkStart reads to set type and reload from page one. map must
 * be read before setFalseClear empties it, which is why confirmOnClick calls requestNetWorkStart
 * first.
 */
package library.keystore.store.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.keystore.BR;
import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.FindBillByUserIdByGanErBean;
import library.keystore.bean.MyBillGirdBean;
import library.keystore.bean.MyBillboxBean;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.store.activitys.MyBillDetaIsActivity;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyBillViewModel extends BaseViewModel {
    public ObservableField<String> allPrice = new ObservableField<>("");
    public ObservableField<String> monthPrice = new ObservableField<>("");
    public ObservableField<String> monthPriceText = new ObservableField<>("当月收益：");
    public ObservableField<String> dayPrice = new ObservableField<>("");
    public ObservableField<String> searchTime = new ObservableField<>("");
    public ObservableField<String> type = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("全部");
    /**
     * Page number sent with the next query; it starts at 1 and is raised only after a page comes
     * back non-empty.
     */
    public int num = 1;
    public SingleLiveEvent<String> uiTime = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> dis = new SingleLiveEvent<>();
    /**
     * Bill types from getBillTypeBox; each call appends to this list without clearing it.
     */
    public List<MyBillboxBean> observableListBox = new ArrayList<>();
    public ObservableList<MyBillItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MyBillItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_mybill);

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand timeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiTime.setValue(searchTime.get());
        }
    });
    public ObservableBoolean isShow = new ObservableBoolean(false);
    /**
     * Grid choices keyed by Integer; only the values are read, by requestNetWorkStart.
     */
    public Map<Integer, String> map = new HashMap<>();
    private ArrayList<MyBillGirdBean> billdetails = new ArrayList<>();
    private ArrayList<MyBillGirdBean> billdetailsPrimary = new ArrayList<>();
    private int ii = 0;
    public BindingCommand cancelOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setFalseClear();
        }
    });
    public BindingCommand confirmOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The order matters: requestNetWorkStart reads map, and setFalseClear then empties it.
            requestNetWorkStart();
            setFalseClear();
        }
    });
    public BindingCommand allOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A second tap closes the grid and drops any pending choices instead of rebuilding it.
            if (isShow.get()) {
                setFalseClear();
            } else {
                isShow.set(true);
                billdetails.clear();
                billdetailsPrimary.clear();
                for (int i = 0; i < observableListBox.size(); i++) {
                    // Each type starts unselected, so the grid never shows earlier choices when it
                    // reopens.
                    billdetails.add(new MyBillGirdBean(observableListBox.get(i).getName(), false, observableListBox.get(i).getType()));
                }
                // The grid is built from the list MyUtils.removeDuplicteUsers returns, not from
                // billdetails itself.
                ArrayList<MyBillGirdBean> arrayList = MyUtils.removeDuplicteUsers(billdetails);
                billdetailsPrimary.addAll(arrayList);
                requestNetWorkGrid(billdetailsPrimary);
            }
        }
    });
    public ObservableList<MyBillGridItemViewModel> observableListGrid = new ObservableArrayList<>();
    public ItemBinding<MyBillGridItemViewModel> itemBindingGrid = ItemBinding.of(BR.viewModel, R.layout.item_mybill_grid);

    public MyBillViewModel(@NonNull Application application) {
        super(application);
        name.set("全部");
    }

    /**
     * Builds the income label from the length of the time string: 4 characters is read as a year,
     * 7 as year and month, and anything else as year, month and day.
     */
    public void setSearchTime(String time) {
        searchTime.set(time);
        MLog.e("rr:", searchTime.get());
        switch (searchTime.get().length()) {
            case 4:
                monthPriceText.set(searchTime.get() + "年收益：");
                break;
            case 7:
                // Chars 0–3 give the year and chars from 5 give the month, so the separator at
                // index 4 is skipped.
                monthPriceText.set(searchTime.get().substring(0, 4) + "年" + searchTime.get().substring(5) + "月收益：");
                break;
            default:
                // Chars 5–6 give the month and chars from 8 give the day, skipping the separators
                // at indexes 4 and 7.
                monthPriceText.set(searchTime.get().substring(0, 4) + "年" + searchTime.get().substring(5, 7) + "月" + searchTime.get().substring(8) + "日收益：");
                break;
        }
    }

    /**
     * Resets paging and the type filter and empties the list, but leaves the name label as it was.
     */
    public void init0() {
        num = 1;
        type.set("");
        observableList.clear();
    }

    /**
     * @param lists 本地数据添加
     */
    public void requestNetWork(List<FindBillByUserIdByGanErBean.BilldetailsBean> lists) {
        MLog.e("", "fff");
        for (FindBillByUserIdByGanErBean.BilldetailsBean model : lists) {
            MyBillItemViewModel itemViewModel = new MyBillItemViewModel(this, model);
            observableList.add(itemViewModel);
        }
    }

    /**
     * 查询账单明细
     */
    public void findBillByUserIdByGanEr() {
        // Without a connection it shows a toast and returns before showing the dialog or touching
        // the grid.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        // Closes the type grid and clears pending choices before each query.
        setFalseClear();
        showDialog.setValue(true);
        HttpRFClient.getInstance().findBillByUserIdByGanEr(MyUtils.getOptions(new String[]{
                        "time", "userId", "type", "num"
                }, new String[]{
                        searchTime.get(),
                        UserLoginModel.Companion.getInstance().getId(),
                        type.get(), num + ""
                }, "查询账单明细"),
                new Observer<HttpResult.BaseResponse<FindBillByUserIdByGanErBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<FindBillByUserIdByGanErBean> baseResponse) {
                        MLog.e("", "查询账单明细-SUCCESS：  " + (new Gson()).toJson(baseResponse));
                        showDialog.setValue(false);
                        // Both onNext and onError set showDialog and dis back to false, so failed
                        // queries do not leave them set.
                        dis.setValue(false);
                        if (baseResponse.code != 200) {
                            ToastUtils.showShort(baseResponse.message);
                            return;
                        }
                        // Totals come only with the first page; later pages only add rows.
                        if (num == 1) {
                            if (StringTool.INSTANCE.isNotNull(baseResponse.data.getPrintSum())) {
                                // printSum is formatted through MyUtils.stringToString, while the
                                // other two sums are parsed with Double.parseDouble and formatted
                                // through doubleToString; a value that fails the
                                // StringTool.isNotNull check shows as "￥0.00".
                                monthPrice.set("￥" + MyUtils.stringToString(baseResponse.data.getPrintSum()));
                            } else {
                                monthPrice.set("￥0.00");
                            }
                            if (StringTool.INSTANCE.isNotNull(baseResponse.data.getSumDayPrice())) {
                                dayPrice.set("￥" + MyUtils.doubleToString(Double.parseDouble(baseResponse.data.getSumDayPrice())));
                            } else {
                                dayPrice.set("￥0.00");
                            }
                            if (StringTool.INSTANCE.isNotNull(baseResponse.data.getSumAllPrice())) {
                                allPrice.set("￥" + MyUtils.doubleToString(Double.parseDouble(baseResponse.data.getSumAllPrice())));
                            } else {
                                allPrice.set("￥0.00");
                            }
                        }
                        if (baseResponse.data.getList() != null && baseResponse.data.getList().size() > 0) {
                            // num is raised before the rows are added, so the next call asks for
                            // the following page.
                            num++;
                            requestNetWork(baseResponse.data.getList());
                        } else {
                            // An empty first page stays silent; an empty later page means the end
                            // was reached.
                            if (num > 1) {
                                ToastUtils.showShort("暂无更多数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "查询账单明细-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                        showDialog.setValue(false);
                        dis.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 我的账单搜索类型
     */
    public void getBillTypeBox() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        HttpRFClient.getInstance().getBillTypeBox(MyUtils.getOptions(new String[]{
                        "userId"
                }, new String[]{
                        UserLoginModel.Companion.getInstance().getId()
                }, "查询我的账单搜索类型"),
                new Observer<HttpResult.BaseResponse<ArrayList<MyBillboxBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<ArrayList<MyBillboxBean>> baseResponse) {
                        MLog.e("", "查询我的账单搜索类型-SUCCESS：  " + (new Gson()).toJson(baseResponse));
                        if (baseResponse.code != 200) {
                            ToastUtils.showShort(baseResponse.message);
                            return;
                        }
                        // A null or empty type list leaves observableListBox unchanged.
                        if (baseResponse.data != null && baseResponse.data.size() > 0) {
                            observableListBox.addAll(baseResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.e("", "查询我的账单搜索类型-ERROR：" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void startToActivity(Bundle bundle) {
        startActivity(MyBillDetaIsActivity.class, bundle);
    }

    /**
     * Empty choices close the grid; otherwise the chosen value becomes both the label and the type
     * filter, and paging restarts at 1 with a cleared list.
     */
    public void requestNetWorkStart() {
        // the last selected value in the map decides the filter
        String name = "";
        // Keeps whichever value the HashMap iteration visits last, not the value that was put in
        // first.
        for (String no : map.values()) {
            name = no;
        }
        if (name.equals("")) {
            setFalseClear();
        } else {
            this.name.set(name);
            type.set(name);
            num = 1;
            observableList.clear();
            findBillByUserIdByGanEr();
        }
    }

    private void setFalseClear() {
        isShow.set(false);
        map.clear();
    }

    public void requestNetWorkGrid(ArrayList<MyBillGirdBean> lists) {
        // Replaces the grid contents, so repeated calls never stack items.
        observableListGrid.clear();
        for (MyBillGirdBean model : lists) {
            MyBillGridItemViewModel itemViewModel = new MyBillGridItemViewModel(this, model);
            observableListGrid.add(itemViewModel);
        }
    }
}
