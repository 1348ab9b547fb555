/*
 * Hosts the awaiting-use list among the coupon business pages. BaseFragment inflates
 * fragment_wait_use and binds the view model to the viewModel variable, and initData then
 * configures the RecyclerView.
 */
package library.keystore.store.fragments.myCouponBusiness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.FragmentWaitUseBinding;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.myCouponBusiness.WaitUseFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WaitUseFragment extends BaseFragment<FragmentWaitUseBinding, WaitUseFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_wait_use;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initRel();
    }
    private void initRel(){
        // canScrollVertically is fixed to true, so vertical scrolling is always allowed.
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // The adapter is created without items; data binding supplies its rows.
        binding.recycle.setAdapter(new BaseMVVMAdapter());
        // Clearing the item animator lets changed rows redraw without animation.
        binding.recycle.setItemAnimator(null);
    }
}
