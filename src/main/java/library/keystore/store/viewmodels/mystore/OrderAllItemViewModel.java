/*
 * Binds one order row in the store's order list; a tap always opens DianOrderDetailsActivity with
 * that order under the key "entity", with no status check.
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

/**
 * 我的商家
 * <p>
 * 订单——全部订单——Item
 * <p>
 * OrderAllItemViewModel
 */
public class OrderAllItemViewModel extends ItemViewModel<OrderAllViewModel> {
    /**
     * Holds the order set by the constructor and read on each tap.
     */
    public ObservableField<StoreOrdersBean> entity = new ObservableField<>();


    public BindingCommand enterOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            //entity为一条的数据实体类
            bundle.putParcelable("entity", entity.get());

            // Uses the parent view model's startActivity so the row needs no context of its own.
            viewModel.startActivity(DianOrderDetailsActivity.class, bundle);
        }
    });

    public OrderAllItemViewModel(@NonNull OrderAllViewModel viewModel, StoreOrdersBean entity) {
        super(viewModel);

        // Stores the order for binding and for the tap handler.
        this.entity.set(entity);
    }
}
