/*
 * Shows a store's orders in four pager tabs (all, awaiting payment, awaiting consumption,
 * completed), each labelled with a count. initData copies the store id argument onto the view
 * model, builds the pager, then starts a timer that calls getStoreBill once after 500 ms. The view
 * model posts the order list to setCount through its observable, and setCount tallies the orders
 * by status into the tab labels. The id must be on the view model before the timer fires, which
 * the order of steps in initData ensures.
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
import library.keystore.bean.StoreOrdersBean;
import library.keystore.databinding.FragmentDianOrderBinding;
import library.keystore.store.utils.RxTimer;
import library.keystore.store.viewmodels.mystore.DianOrderFragmentViewModel;
import library.keystore.ui.fragment.sxy.MyPagerAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 门店订单
 * <p>
 * Use the {@link DianOrderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DianOrderFragment extends BaseFragment<FragmentDianOrderBinding, DianOrderFragmentViewModel> {
    /**
     * Bundle key used by newInstance to store the store id and by initData to read it.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Store id as a string; null until an argument is read.
     */
    private String mParam1;

    public DianOrderFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes into arguments so it survives fragment recreation and is read again in initData.
     */
    public static DianOrderFragment newInstance(String param1) {
        DianOrderFragment fragment = new DianOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dian_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            // Without arguments the view model's storeId is left unchanged.
            viewModel.storeId = mParam1;
        }
        initViewPager();

        // The bill request is delayed 500 ms; by then storeId is set and the tabs that setCount
        // labels exist.
        new RxTimer().timer(500, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                viewModel.getStoreBill();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each posted list, null included, rewrites all four tab labels.
        viewModel.setCount.observe(this, new Observer<List<StoreOrdersBean>>() {
            @Override
            public void onChanged(@Nullable List<StoreOrdersBean> bean) {
                setCount(bean);
            }
        });
    }

    private void setCount(List<StoreOrdersBean> bean) {
        int all, daishiyong, daizhifu, yiwancheng;
        // A null or empty list sets every count to 0, so stale numbers are replaced.
        if (bean == null || bean.size() == 0) {
            all = 0;
            daishiyong = 0;
            daizhifu = 0;
            yiwancheng = 0;
        } else {
            all = bean.size();
            daishiyong = 0;
            daizhifu = 0;
            yiwancheng = 0;
            for (int i = 0; i < bean.size(); i++) {
                // Status 2 counts as awaiting consumption, status 1 as awaiting payment, and every
                // other status as completed. For example, statuses 1, 2, 2, 3 give all 4, payment
                // 1, consumption 2, completed 1.
                if (bean.get(i).getStatus() == 2) {
                    daishiyong++;
                } else if (bean.get(i).getStatus() == 1) {
                    daizhifu++;
                } else {
                    yiwancheng++;
                }
            }
        }
        // Labels are written by tab index 0 to 3, so they depend on the four pages added in
        // initViewPager; a missing tab would make getTabAt return null.
        binding.tablayout.getTabAt(0).setText("全部" + "(" + all + ")");
        binding.tablayout.getTabAt(1).setText("待付款" + "(" + daizhifu + ")");
        binding.tablayout.getTabAt(2).setText("待消费" + "(" + daishiyong + ")");
        binding.tablayout.getTabAt(3).setText("已完成" + "(" + yiwancheng + ")");
    }

    private void initViewPager() {
        ArrayList<Fragment> listFragment = new ArrayList<>();
        listFragment.add(new AllOrdersFragment());
        listFragment.add(new YxfOrdersFragment());
        listFragment.add(new DxfOrdersFragment());
        listFragment.add(new YsxOrdersFragment());
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        adapter.setFragments(listFragment);
        binding.viewpager.setAdapter(adapter);
        // A limit of 4 keeps all pages in memory, so swiping does not recreate them.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.tablayout.addTab(binding.tablayout.newTab());
        binding.tablayout.addTab(binding.tablayout.newTab());
        binding.tablayout.addTab(binding.tablayout.newTab());
        binding.tablayout.addTab(binding.tablayout.newTab());
        // setupWithViewPager recreates the tabs from the pager adapter, so the text is set only
        // after this call.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.tablayout.getTabAt(0).setText("全部");
        binding.tablayout.getTabAt(1).setText("待付款");
        binding.tablayout.getTabAt(2).setText("待消费");
        binding.tablayout.getTabAt(3).setText("已完成");
    }
}
