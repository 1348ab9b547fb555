/*
 * Binds one product row in the merchant's product list. enterOnClick opens AddProductActivity in
 * edit mode with the product. It refuses when both productStatus and status are 0, showing a toast
 * instead.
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

/**
 * 我的商家
 * <p>
 * 全部商品——Item
 * <p>
 * AllProductFragmentItemViewModel
 */
public class AllProductFragmentItemViewModel extends ItemViewModel<AllProductFragmentViewModel> {
    public ObservableField<FindStoreProductBean> entity = new ObservableField<>();

    /**
     * Bound to a tap but does nothing.
     */
    public BindingCommand saveOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand enterOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 未审核商品不能修改
            if (entity.get().getProductStatus() == 0 && entity.get().getStatus() == 0) {
                // Only the pair productStatus 0 and status 0 is blocked; either field being
                // non-zero lets the edit go ahead.
                ToastUtils.showShort("未审核商品不能修改");
                return;
            }
            Bundle bundle = new Bundle();
            //entity为一条的数据实体类
            bundle.putParcelable("entity", entity.get());
            // Flag read by AddProductActivity to edit the passed product instead of adding a new
            // one.
            bundle.putBoolean("isChange", true);

            viewModel.startActivity(AddProductActivity.class, bundle);
        }
    });

    public AllProductFragmentItemViewModel(@NonNull AllProductFragmentViewModel viewModel, FindStoreProductBean entity) {
        super(viewModel);

        this.entity.set(entity);
    }


}
