/*
 * One product row in the ShFragmentViewModel list, holding a FindStoreProductBean. Its check
 * command flips the bean's select flag, redraws the row, and keeps the parent's map of selected
 * ids in step, keyed by this row's position. Its row command opens AddProductActivity for the
 * product unless both of its status fields are 0.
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
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShFragmentItemViewModel extends ItemViewModel<ShFragmentViewModel> {
    //CHECK选中状态
    public ObservableField<FindStoreProductBean> entity = new ObservableField<>();
    public ShFragmentItemViewModel(@NonNull ShFragmentViewModel viewModel, FindStoreProductBean item) {
        super(viewModel);
        entity.set(item);
    }

    //CHECK选中点击
    public BindingCommand saveOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The select flag lives on the bean itself, and notifyChange is needed because
            // changing the bean does not make the field signal a change. Example: selecting row 3
            // with id 57 stores 3 -> "57", and unselecting it removes key 3.
            if (entity.get().isSelect()) {
                entity.get().setSelect(false);
                entity.notifyChange();
                viewModel.map.remove(viewModel.getItemPosition(ShFragmentItemViewModel.this));
            } else {
                entity.get().setSelect(true);
                entity.notifyChange();
                viewModel.map.put(viewModel.getItemPosition(ShFragmentItemViewModel.this),String.valueOf(entity.get().getId()));
            }
        }
    });

    //条目点击
    public BindingCommand enterOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Editing is blocked only when productStatus and status are both 0. A row with
            // productStatus 0 and status 2, which this list also shows, still opens the editor.
            if (entity.get().getProductStatus() == 0 && entity.get().getStatus() == 0) {
                ToastUtils.showShort("未审核商品不能修改");
            } else {
                //跳转
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity",entity.get());
                // The Bundle carries the product under "entity" and isChange set to true.
                bundle.putBoolean("isChange",true);
                viewModel.startActivity(AddProductActivity.class,bundle);
            }
        }
    });
}
