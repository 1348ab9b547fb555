/*
 * Wraps one SelectProfitReturnDetailBean row for the MyBillDetaIsViewModel list, holding it in an
 * observable field for the item_mybill_details row layout.
 */
package library.keystore.store.viewmodels;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.SelectProfitReturnDetailBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class MyBillDetaIsItemViewModel extends ItemViewModel<MyBillDetaIsViewModel> {
    public ObservableField<SelectProfitReturnDetailBean> entity = new ObservableField<>();
    public MyBillDetaIsItemViewModel(@NonNull MyBillDetaIsViewModel viewModel, SelectProfitReturnDetailBean entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
