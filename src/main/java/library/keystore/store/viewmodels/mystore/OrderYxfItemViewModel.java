/*
 * One row in the OrderYxfViewModel list, holding a single StoreOrdersBean in an observable field
 * for the row layout to bind. Tapping the row puts that order into a Bundle under the key "entity"
 * and asks the parent view model to open DianOrderDetailsActivity with it.
 */
package library.keystore.store.viewmodels.mystore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.StoreOrdersBean;
import library.keystore.store.activitys.DianOrderDetailsActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderYxfItemViewModel extends ItemViewModel<OrderYxfViewModel> {
    public ObservableField<StoreOrdersBean> entity = new ObservableField<>();
    public OrderYxfItemViewModel(@NonNull OrderYxfViewModel viewModel, StoreOrdersBean item) {
        super(viewModel);
        entity.set(item);
    }

    //条目点击
    public BindingCommand enterOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity",entity.get());
            // Navigation goes through the parent view model, because the row itself has no screen
            // to start from.
            viewModel.startActivity(DianOrderDetailsActivity.class,bundle);
        }
    });
}
