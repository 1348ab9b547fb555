/*
 * Shows a store's products in four pager tabs (all, online, delisted, under review) and puts a
 * count into each tab label. initData copies the store id argument into the view model and builds
 * the pager. onStart asks the view model to fetch that store's products, and each list the view
 * model posts to setCount is tallied into the four labels. Without an argument the id stays 0 and
 * the fetch uses 0.
 */
package library.keystore.store.fragments.mystore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.databinding.FragmentDianDetailsBinding;
import library.keystore.store.viewmodels.mystore.DianDetailsFragmentViewModel;
import library.keystore.ui.fragment.sxy.MyPagerAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DianDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DianDetailsFragment extends BaseFragment<FragmentDianDetailsBinding, DianDetailsFragmentViewModel> {
    /**
     * Bundle key under which newInstance stores the store id and initData reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Store id passed to findStoreProduct; 0 until an argument is read.
     */
    private int mParam1 = 0;

    public DianDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the id through arguments keeps it in the fragment's saved state, so initData can
     * read it again after recreation.
     */
    public static DianDetailsFragment newInstance(int param1) {
        DianDetailsFragment fragment = new DianDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dian_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            // The id is also set on the view model's observable field, apart from the fetch in
            // onStart.
            viewModel.id.set(mParam1);
        }
        initViewPager();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every list the view model posts, including null, rewrites all four tab labels.
        viewModel.setCount.observe(this, new Observer<List<FindStoreProductBean>>() {
            @Override
            public void onChanged(@Nullable List<FindStoreProductBean> bean) {
                setCount(bean);
            }
        });
    }

    private void setCount(List<FindStoreProductBean> beans) {
        int all, sx, xj, sh;
        // A null or empty list gives zero for every count, so the labels still show 0 instead of
        // keeping old numbers.
        if (beans == null || beans.size() == 0) {
            all = 0;
            sx = 0;
            xj = 0;
            sh = 0;
        } else {
            all = beans.size();
            sx = 0;
            xj = 0;
            sh = 0;
            for (int i = 0; i < beans.size(); i++) {
                // Product status 0 with status 1 counts as online, status 0 with any other status
                // counts as under review, and any nonzero product status counts as delisted. For
                // example, pairs (0,1), (0,2), (1,1) give all 3, online 1, review 1, delisted 1.
                if (beans.get(i).getProductStatus() == 0) {
                    if (beans.get(i).getStatus() == 1) {
                        sx++;
                    } else {
                        sh++;
                    }
                } else {
                    xj++;
                }
            }
        }
        // Tab indices 0 to 3 follow the pager order set in initViewPager; setCount needs those
        // four tabs to exist already, or getTabAt returns null.
        binding.tablayout.getTabAt(0).setText("全部商品\n（" + all + "件）");
        binding.tablayout.getTabAt(1).setText("上线商品\n（" + sx + "件）");
        binding.tablayout.getTabAt(2).setText("下架商品\n（" + xj + "件）");
        binding.tablayout.getTabAt(3).setText("审核商品\n（" + sh + "件）");
    }

    private void initViewPager() {
        ArrayList<Fragment> listFragment = new ArrayList<>();
        // The order here fixes which tab index each label and count refers to.
        listFragment.add(new AllProductFragment());
        listFragment.add(new SxProductFragment());
        listFragment.add(new XjFragment());
        listFragment.add(new ShFragment());

        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        adapter.setFragments(listFragment);
        binding.viewpager.setAdapter(adapter);
        // A limit of 4 keeps every page alive instead of recreating pages on swipes.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.tablayout.addTab(binding.tablayout.newTab());
        binding.tablayout.addTab(binding.tablayout.newTab());
        binding.tablayout.addTab(binding.tablayout.newTab());
        binding.tablayout.addTab(binding.tablayout.newTab());
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the labels below must be
        // set after this call.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.tablayout.getTabAt(0).setText("全部商品");
        binding.tablayout.getTabAt(1).setText("上线商品");
        binding.tablayout.getTabAt(2).setText("下架商品");
        binding.tablayout.getTabAt(3).setText("审核商品");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fetch runs on every start, so the counts refresh each time the fragment becomes
        // visible again.
        viewModel.findStoreProduct(mParam1);
    }
}
