/*
 * Backs a detail screen with display strings for team business, income and expense, a back command
 * that closes the screen, and a list of item view models rebuilt from TeamBean data on each
 * requestNetWork call.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.List;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.TeamBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 积分明细
 */
public class FenRunDetailsViewModel extends BaseViewModel {

    //团队营业额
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

    public ObservableList<FenRunDetailsItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each list item is exposed to the item_fenrun_details layout under the viewModel binding
     * variable, so the row layout reads its data through that item view model.
     */
    public ItemBinding<FenRunDetailsItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_fenrun_details);

    public FenRunDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The passed value is written into teamBusiness, the field shown as the team business figure,
     * not into a separate id field.
     */
    public void setBillId(String billId){
        teamBusiness.set(billId);
    }

    /**
     * 网络请求完成后返回UI层刷新
     */
    public void requestNetWork(List<TeamBean> data){
        // Clearing first makes each call replace the rows instead of appending to them; an empty
        // data list leaves the screen with no rows.
        observableList.clear();
        for (TeamBean entity : data) {
            FenRunDetailsItemViewModel item = new FenRunDetailsItemViewModel(this, entity);
            observableList.add(item);
        }
    }
}
