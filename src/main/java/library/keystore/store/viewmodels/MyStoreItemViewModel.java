/*
 * One row of the store list: it wraps a single store and, on a tap, asks the parent
 * MyStoreViewModel to open the screen that matches that store's status.
 */
package library.keystore.store.viewmodels;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.FindStoresByUserBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyStoreItemViewModel extends ItemViewModel<MyStoreViewModel> {
    public ObservableField<FindStoresByUserBean> entity=new ObservableField<>();
    public MyStoreItemViewModel(@NonNull MyStoreViewModel viewModel, FindStoresByUserBean findStoresByUserBean) {
        super(viewModel);
        this.entity.set(findStoresByUserBean);
    }

    public BindingCommand toOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The row's index is looked up in the parent's list at tap time and passed to
            // toStartAc together with the store status.
            viewModel.toStartAc(entity.get().getStatus(),viewModel.observableList.indexOf(MyStoreItemViewModel.this));
        }
    });
}
