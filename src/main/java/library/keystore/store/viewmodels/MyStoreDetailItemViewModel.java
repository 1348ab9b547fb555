/*
 * Grid item for a store product: a tap toggles its selected flag, only when status is 1, and
 * records or removes the product id in the parent view model's map, keyed by the item's position.
 */
package library.keystore.store.viewmodels;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.FindStoreProductBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyStoreDetailItemViewModel extends ItemViewModel<MyStoreDetailViewModel> {
    public ObservableField<FindStoreProductBean> entity = new ObservableField<>();
    public BindingCommand saveOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity.get().getStatus() == 1) {
                if (entity.get().isSelect()) {
                    entity.get().setSelect(false);
                    // The bean is changed in place, so notifyChange is needed for the binding to
                    // redraw.
                    entity.notifyChange();
                    // The entry is removed under the same position key it was added with.
                    viewModel.map.remove(Integer.valueOf(viewModel.getItemPosition(MyStoreDetailItemViewModel.this)));
                } else {
                    entity.get().setSelect(true);
                    entity.notifyChange();
                    viewModel.map.put(viewModel.getItemPosition(MyStoreDetailItemViewModel.this), String.valueOf(entity.get().getId()));
                }
            }
        }
    });

    public MyStoreDetailItemViewModel(@NonNull MyStoreDetailViewModel viewModel, FindStoreProductBean entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
