/*
 * Backs one row of a product list. It holds the row's product in an observable field and toggles
 * the product's selected flag on tap, mirroring that choice into the parent
 * SxProductFragmentViewModel's position-to-id map. Another tap opens AddProductActivity for the
 * product. The parent builds each row through the constructor and supplies the row's position
 * through getItemPosition.
 */
package library.keystore.store.viewmodels.mystore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.FindStoreProductBean;
import library.keystore.store.activitys.AddProductActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SxProductFragmentItemViewModel extends ItemViewModel<SxProductFragmentViewModel> {
    public ObservableField<FindStoreProductBean> entity = new ObservableField<>();

    public BindingCommand saveOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The bean is changed in place rather than through set, so notifyChange is what
            // refreshes views bound to entity. The map key is the row's current list position:
            // selecting rows 0 and 2 with ids 15 and 40 gives {0:"15", 2:"40"}, and tapping row 2
            // again removes key 2.
            if (entity.get().isSelect()) {
                entity.get().setSelect(false);
                entity.notifyChange();
                viewModel.map.remove(viewModel.getItemPosition(SxProductFragmentItemViewModel.this));
            } else {
                entity.get().setSelect(true);
                entity.notifyChange();
                viewModel.map.put(viewModel.getItemPosition(SxProductFragmentItemViewModel.this), String.valueOf(entity.get().getId()));
            }
        }
    });

    public BindingCommand enterOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The editor gets the product as a Parcelable under "entity" and the flag "isChange"
            // set to true.
            bundle.putParcelable("entity", entity.get());
            bundle.putBoolean("isChange", true);
            viewModel.startActivity(AddProductActivity.class, bundle);
        }
    });

    //构造函数
    public SxProductFragmentItemViewModel(@NonNull SxProductFragmentViewModel viewModel, FindStoreProductBean entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
