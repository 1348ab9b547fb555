/*
 * Shows a store's completed orders in a RecyclerView bound to OrderYsxViewModel through
 * BR.viewModel. It has no actions of its own. initData installs a BaseMVVMAdapter and turns off
 * item animation so rows update in place. Everything the list shows comes from the view model
 * through the layout binding.
 */
package library.keystore.store.fragments.mystore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.FragmentYsxOrdersBinding;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.mystore.OrderYsxViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 门店订单——已完成
 * <p>
 * Its rows come through RxBus from the list that the parent fragment loads.
 */
public class YsxOrdersFragment extends BaseFragment<FragmentYsxOrdersBinding, OrderYsxViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ysx_orders;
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
