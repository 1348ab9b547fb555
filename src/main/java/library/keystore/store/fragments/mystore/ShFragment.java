/*
 * Lists the products awaiting review and deletes the ones the user has checked. The layout binds
 * to the view model through BR.viewModel, and initData gives the list its adapter.
 * initViewObservable reacts to each delect event by building an id list from the view model's
 * checked map. deleteProducts runs only when that map is non-empty; otherwise selectedIds shows a
 * toast, returns null and no request is made.
 */
package library.keystore.store.fragments.mystore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.Map;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.FragmentShBinding;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.mystore.ShFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 我的商家——审核商品（删除）
 * <p>
 * Its rows come through RxBus from the list that the parent fragment loads; the checked rows
 * (viewModel.map) are what the buttons act on.
 */
public class ShFragment extends BaseFragment<FragmentShBinding, ShFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sh;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycle.setAdapter(new BaseMVVMAdapter());
        // With no item animator, rows that change when checked or refreshed redraw in place
        // instead of running RecyclerView's default change animation.
        binding.recycle.setItemAnimator(null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.delect.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The event's own value is ignored; only the checked map at the moment the event
                // arrives decides what is sent.
                String ids = selectedIds();
                if (ids != null) {
                    viewModel.deleteProducts(ids);
                }
            }
        });
    }

    /**
     * The checked product ids in the form MyStoreDetailsActivity sends them, e.g. "[7,9,]"; null
     * (after a toast) when nothing is checked.
     */
    private String selectedIds() {
        if (viewModel.map.size() == 0) {
            ToastUtils.showShort("请先选择产品");
            return null;
        }
        String ids = "";
        // Only the map values go into the string, never the keys, and they come out in the map's
        // own iteration order.
        for (Map.Entry<Integer, String> next : viewModel.map.entrySet()) {
            ids += next.getValue() + ",";
        }
        return "[" + ids + "]";
    }
}
