/*
 * Item view model for one bill row in the parent MyBillViewModel's list, wrapping a
 * FindBillByUserIdByGanErBean.BilldetailsBean. A tap asks the parent to open a screen for that
 * bill.
 */
package library.keystore.store.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.FindBillByUserIdByGanErBean;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyBillItemViewModel extends ItemViewModel<MyBillViewModel> {
    public ObservableField<FindBillByUserIdByGanErBean.BilldetailsBean> entity = new ObservableField<>();

    public BindingCommand itemOnClick = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // Navigation happens only when StringTool reports the bean's team as not null;
            // otherwise the tap does nothing. The bill id is passed as a string under the key
            // billId, which the started screen reads by that key.
            if (StringTool.INSTANCE.isNotNull(entity.get().getTeam())){
                Bundle goods_detail = new Bundle();
                goods_detail.putString("billId", String.valueOf(entity.get().getId()));
                viewModel.startToActivity(goods_detail);
            }
        }
    });
    public MyBillItemViewModel(@NonNull MyBillViewModel viewModel, FindBillByUserIdByGanErBean.BilldetailsBean listBean) {
        super(viewModel);
        this.entity.set(listBean);

    }
}
