/*
 * Hosts the refund list among the coupon business pages. BaseFragment inflates fragment_refund and
 * binds the view model to the viewModel variable, and initData then configures the RecyclerView.
 */
package library.keystore.store.fragments.myCouponBusiness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.FragmentRefundBinding;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.myCouponBusiness.RefundServiceFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class RefundServiceFragment extends BaseFragment<FragmentRefundBinding, RefundServiceFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_refund;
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
        // The override returns true, so vertical scrolling is always allowed.
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // This code gives the adapter no items; its rows come from the view model through data
        // binding.
        binding.recycle.setAdapter(new BaseMVVMAdapter());
        // Removing the item animator makes updated rows redraw without change animations.
        binding.recycle.setItemAnimator(null);
    }
}
