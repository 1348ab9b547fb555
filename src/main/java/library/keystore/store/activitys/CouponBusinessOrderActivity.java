/*
 * Lists coupon orders on four pages (all, awaiting payment, awaiting use, completed) in a
 * ViewPager kept in step with a TabLayout. The view model drives the screen through three values:
 * show moves the pager to a page, setTab delivers the order list from which every tab title gets
 * its count, and showDialog toggles a loading dialog. Page swipes go back to the view model
 * through setImage. The orders are reloaded in every onStart, so the counts refresh whenever the
 * screen comes back into view. A static field keeps the most recently created instance for other
 * code.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreOrderListBean;
import library.keystore.databinding.ActivityCouponBusinessOrderBinding;
import library.keystore.rxnetwork.MLog;
import library.keystore.store.fragments.myCouponBusiness.AllFragment;
import library.keystore.store.fragments.myCouponBusiness.RefundServiceFragment;
import library.keystore.store.fragments.myCouponBusiness.WaitPayFragment;
import library.keystore.store.fragments.myCouponBusiness.WaitUseFragment;
import library.keystore.store.viewmodels.CouponBusinessOrderViewModel;
import library.keystore.ui.fragment.sxy.MyPagerAdapter;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.leefeng.promptlibrary.PromptDialog;

public class CouponBusinessOrderActivity extends BaseActivity<ActivityCouponBusinessOrderBinding, CouponBusinessOrderViewModel> {

    /**
     * This is assigned in initData to the latest instance and is never cleared here.
     */
    public static CouponBusinessOrderActivity couponBusinessOrderActivity;
    private PromptDialog promptDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_business_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    //记录当前viewPage位置
    private int mCurrentPosition = 0;

    @Override
    public void initData() {
        super.initData();
        couponBusinessOrderActivity = this;
        //设置状态栏深色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init();

        promptDialog = new PromptDialog(this);
        // The pager gets its adapter before the page listener is attached.
        initViewPager();
        initClick();

    }

    /**
     * viewPage的操作
     */
    private void initViewPager() {
        //创建fragment的数据源
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order of this list fixes the page indexes 0 to 3 that the tab titles, show and
        // setImage all rely on.
        fragments.add(new AllFragment());
        fragments.add(new WaitPayFragment());
        fragments.add(new WaitUseFragment());
        fragments.add(new RefundServiceFragment());

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        binding.viewpager.setAdapter(pagerAdapter);
        // A limit of 4 keeps every other page alive (three would suffice), so switching tabs never
        // recreates a fragment.
        binding.viewpager.setOffscreenPageLimit(4);
        //tab和viewPage进行同步联动
        binding.tablayout.addTab(binding.tablayout.newTab());
        binding.tablayout.addTab(binding.tablayout.newTab());
        binding.tablayout.addTab(binding.tablayout.newTab());
        binding.tablayout.addTab(binding.tablayout.newTab());

        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set after it,
        // by index, in the same order as the fragment list.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.tablayout.getTabAt(0).setText("全部");
        binding.tablayout.getTabAt(1).setText("待付款");
        binding.tablayout.getTabAt(2).setText("待消费");
        binding.tablayout.getTabAt(3).setText("已完成");
    }

    /**
     * 界面点击事件
     */
    private void initClick() {
        //ViewPager滑动的监听事件
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                MLog.e("", "当前位置：" + mCurrentPosition);
                // Passes the selected page index (0 to 3) to the view model.
                viewModel.setImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.show.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The emitted Integer is unboxed into a page index.
                selectViewPager(integer);
            }
        });

        viewModel.setTab.observe(this, new Observer<List<StoreOrderListBean>>() {
            @Override
            public void onChanged(@Nullable List<StoreOrderListBean> resultBeanList) {
                // Status 1 counts as awaiting payment and 2 as awaiting use. Every other status
                // counts as completed, so the three counts always add up to the list size. For
                // example, statuses [1, 2, 3, 1] give 2, 1 and 1, and the first tab shows 4.
                int waitPayCount = 0;
                int waitUseCount = 0;
                int completedCount = 0;
                for (int i = 0; i < resultBeanList.size(); i++) {
                    if (resultBeanList.get(i).getStatus() == 1) {
                        waitPayCount++;
                    } else if (resultBeanList.get(i).getStatus() == 2) {
                        waitUseCount++;
                    } else {
                        completedCount++;
                    }
                }
                // Each title has two lines, the label and then the count in full-width
                // parentheses.
                binding.tablayout.getTabAt(0).setText("全部\n（" + resultBeanList.size() + "）");
                binding.tablayout.getTabAt(1).setText("待付款\n（" + waitPayCount + "）");
                binding.tablayout.getTabAt(2).setText("待消费\n（" + waitUseCount + "）");
                binding.tablayout.getTabAt(3).setText("已完成\n（" + completedCount + "）");
            }
        });

        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (promptDialog != null) {
                        promptDialog.showLoading("加载中...");
                    }
                } else {
                    if (promptDialog != null) {
                        promptDialog.dismissImmediately();
                    }
                }
            }
        });

    }

    /**
     * 切换viewPage滑动
     *
     * @param position 当前位置
     */
    private void selectViewPager(int position) {
        // setCurrentItem animates the scroll, and onPageSelected then reports the new page to the
        // view model.
        binding.viewpager.setCurrentItem(position);//切换当前viewPage（切换时伴随着滚动）
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here rather than in initData refreshes the tab counts every time the screen
        // becomes visible again.
        viewModel.storeOrderList();
    }
}
