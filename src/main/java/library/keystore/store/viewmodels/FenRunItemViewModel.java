/*
 * Wraps one IntegralDetailModel row of the FenRunViewModel list and, on click, hands that row's
 * team and cumulative price to the parent, which opens the detail screen.
 */
package library.keystore.store.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.IntegralDetailModel;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FenRunItemViewModel extends ItemViewModel<FenRunViewModel> {
    public ObservableField<IntegralDetailModel> entity = new ObservableField<>();
    public BindingCommand itemOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows whose team value fails StringTool.INSTANCE.isNotNull do nothing on click;
            // otherwise both values go into the Bundle under the keys team and sumulativePrice,
            // and the parent's startToActivity launches FenRunDetailsActivity with it.
            if(StringTool.INSTANCE.isNotNull(entity.get().getTeam())){
                Bundle bundle = new Bundle();
                bundle.putString("team", String.valueOf(entity.get().getTeam()));
                bundle.putString("sumulativePrice", MyUtils.stringToString(entity.get().getSumulativePrice()));
                viewModel.startToActivity(bundle);
            }
        }
    });

    public FenRunItemViewModel(@NonNull FenRunViewModel viewModel, IntegralDetailModel entity) {
        super(viewModel);
        // The click command reads the row through this field, so it must be set here before any
        // click can happen.
        this.entity.set(entity);
    }
}
