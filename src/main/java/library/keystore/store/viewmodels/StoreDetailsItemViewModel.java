/*
 * Wraps one product for a row in the store details list. StoreDetailsViewModel builds one of these
 * per product, and the row's two commands open either the buy screen or the product detail screen,
 * passing the product as the Parcelable extra "entity".
 */
package library.keystore.store.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.FindStoreProductBean;
import library.keystore.store.activitys.PanicBuyingActivity;
import library.keystore.store.activitys.ProductDetailsActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StoreDetailsItemViewModel extends ItemViewModel<StoreDetailsViewModel> {
    public ObservableField<FindStoreProductBean> entity = new ObservableField<>();
    public StoreDetailsItemViewModel(@NonNull StoreDetailsViewModel viewModel, FindStoreProductBean bean) {
        super(viewModel);
        // The bean is stored once at construction, and the row layout binds to it through entity.
        entity.set(bean);
    }
    public BindingCommand panicOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //捡漏
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity",entity.get());
            // Navigation is delegated to the parent view model given to the constructor, since
            // that is the object whose startActivity the screen observes; both targets read the
            // same "entity" key.
            viewModel.startActivity(PanicBuyingActivity.class,bundle);
        }
    });
    public BindingCommand detailsOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity",entity.get());
            viewModel.startActivity(ProductDetailsActivity.class,bundle);
        }
    });
}
