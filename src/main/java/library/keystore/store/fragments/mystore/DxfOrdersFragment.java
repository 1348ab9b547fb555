/*
 * Names the layout and the binding variable that the mvvmhabit base binds to OrderDxfViewModel.
 * Once super.initData has run, initData attaches a new BaseMVVMAdapter to the recycler.
 */
package library.keystore.store.fragments.mystore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.FragmentDxfOrdersBinding;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.mystore.OrderDxfViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 门店订单——待消费
 * <p>
 * Its rows come through RxBus from the list that the parent fragment loads.
 */
public class DxfOrdersFragment extends BaseFragment<FragmentDxfOrdersBinding, OrderDxfViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dxf_orders;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycle.setAdapter(new BaseMVVMAdapter());
        // Setting the item animator to null stops the default animation when rows are updated.
        binding.recycle.setItemAnimator(null);
    }
}
