/*
 * Shows a store's orders awaiting payment in a RecyclerView bound to OrderYxfViewModel through
 * BR.viewModel. It defines no actions. initData installs a BaseMVVMAdapter and disables item
 * animation so changed rows redraw in place. All rows come from the view model through the layout
 * binding.
 */
package library.keystore.store.fragments.mystore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.FragmentYxfOrdersBinding;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.mystore.OrderYxfViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 门店订单——待付款
 * <p>
 * Its rows come through RxBus from the list that the parent fragment loads.
 */
public class YxfOrdersFragment extends BaseFragment<FragmentYxfOrdersBinding, OrderYxfViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yxf_orders;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycle.setAdapter(new BaseMVVMAdapter());
        binding.recycle.setItemAnimator(null);
    }
}
