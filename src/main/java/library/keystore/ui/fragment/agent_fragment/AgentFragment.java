/*
 * Drives a collapsing business-school header with a tab pager, one tab per menu entry returned by
 * AgentFragmentViewModel. initData creates the loading dialog, wires the app-bar offset listener
 * and starts both view-model requests. initViewObservable then reacts to the view model's events:
 * the loaded model builds the pager and tabs, showDialog shows or hides the loading dialog, and
 * hide collapses the header. As the app bar scrolls, the offset listener fades the header image
 * and shrinks and lifts the ll block in proportion to how far the bar has collapsed.
 */
package library.keystore.ui.fragment.agent_fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.BusinessSchoolModel;
import library.keystore.databinding.FragmentAgentBinding;
import library.keystore.rxnetwork.DisplayUtils;
import library.keystore.rxnetwork.MLog;
import library.keystore.ui.fragment.sxy.AgentFragmentViewModel;
import library.keystore.ui.fragment.sxy.MyPagerAdapter;
import library.keystore.ui.fragment.sxy.SxyFragment;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.leefeng.promptlibrary.PromptDialog;

public class AgentFragment extends BaseFragment<FragmentAgentBinding, AgentFragmentViewModel> {

    private PromptDialog promptDialog;
    private float totalHeight, toolBarHeight, offSetHeight;
    private float llHeightOffScale, llHeight;
    private float llOffDistance, llOffDistanceScale;
    private FrameLayout.LayoutParams params;
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;


    public AgentFragment() {
        // Required empty public constructor
    }

    public static AgentFragment newInstance(String param1) {
        AgentFragment fragment = new AgentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_agent;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Created before the requests start, because the showDialog observer uses it as soon as
        // getBusinessSchool posts true.
        promptDialog = new PromptDialog(getActivity());
        initBar();
        viewModel.getBusinessSchool();
        viewModel.getBusinessSchoolImg();
        binding.image.setBackgroundResource(R.mipmap.sxy_main);
    }

    /**
     * Runs on the looper of the calling thread, which is the main thread when called from the hide
     * observer; the 30 ms delay lets the hide event finish before the bar collapses with
     * animation.
     */
    private void setTop() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.appBar.setExpanded(false, true);
                scrollToTop();
            }
        }, 30);
    }

    /**
     * 调用这个方法LinearLayout会滚动到顶部，它可以获取到我们在xml设置的behavior
     */
    public void scrollToTop() {
        // Only works when the app bar's layout params carry an AppBarLayout.Behavior; with any
        // other behavior the method does nothing.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            MLog.e("", binding.tablayout.getY() + "");
            // A negative offset pushes the bar up, so this pins it 127 dp above its expanded
            // position, converted to pixels for the current density.
            appBarLayoutBehavior.setTopAndBottomOffset(-DisplayUtils.dp2px(getActivity(), 127));
        }
    }

    private void initBar() {
        //获取 appBarLayout中组件的高度
        totalHeight = getResources().getDimension(R.dimen.app_bar_height);
        //获取 toolBar的高度
        toolBarHeight = getResources().getDimension(R.dimen.tool_bar_height);
        //计算出appBarLayout可滚动的距离
        offSetHeight = totalHeight - toolBarHeight;


        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The ll block is measured only on the first callback that finds llHeight still
                // zero, since it has no measured size before layout; the scale factors are cached
                // in the fields from then on.
                if (llHeight == 0) {
                    //获取linearLayout的高度
                    llHeight = binding.ll.getMeasuredHeight();
                    //获取linearLayout的LayoutParams
                    params = (FrameLayout.LayoutParams) binding.ll.getLayoutParams();
                    //计算linearlayout高度可被缩放的比例尺
                    llHeightOffScale = 1 - toolBarHeight / llHeight;
                    //计算linearlayout可偏移的距离
                    llOffDistance = params.topMargin;
                    //计算linearlayout边距偏移的比例尺
                    llOffDistanceScale = llOffDistance / offSetHeight;
                }

                // verticalOffset runs from 0 down to -offSetHeight, so negating it gives the
                // scrolled distance as a positive number.
                float offSet = -verticalOffset;
                //计算appBarLayout滚动的比例尺
                float layoutOffScale = offSet / offSetHeight;
                //意图透明度是以滑动越多，透明度越高，直到整个scrollView透明化（完全不可见）
                binding.image.setAlpha(1 - layoutOffScale);
                //获取linearLayout变化后的高度
                float llHeightOff = llHeightOffScale * layoutOffScale;
                // The local llHeight shadows the field, hence the qualified name; e.g. halfway (72
                // of 144 px) gives 112 * (1 - 0.5 * 0.5) = 84 px.
                int llHeight = (int) (AgentFragment.this.llHeight * (1 - llHeightOff));
                params.height = llHeight;
                // The top margin falls linearly to zero at full collapse; a margin of 88 becomes
                // 44 halfway.
                float distance = llOffDistance - (offSet * llOffDistanceScale);
                params.setMargins(0, (int) distance, 0, 0);
                // The changed params take effect only after a layout pass, requested here on the
                // parent fl.
                binding.fl.requestLayout();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.model.observe(this, new Observer<BusinessSchoolModel>() {
            @Override
            public void onChanged(BusinessSchoolModel businessSchoolModel) {
                // The view model publishes a model only when its menu is non-empty, so the pager
                // always gets at least one page here.
                initViewPager(businessSchoolModel.getCommercialMenu());
            }
        });

        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (promptDialog != null)
                        promptDialog.showLoading("加载中...");
                } else {
                    if (promptDialog != null)
                        promptDialog.dismissImmediately();
                }
            }
        });
        // The payload is ignored; the event comes from an RxBus message in the view model and only
        // triggers the header collapse.
        viewModel.hide.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setTop();
            }
        });
    }

    /**
     * 加载viewpage
     *
     * @param commercialMenu
     */
    private void initViewPager(List<BusinessSchoolModel.CommercialMenuBean> commercialMenu) {
        // Each page is an SxyFragment built from the menu entry's value, in menu order, so tab i
        // matches menu entry i.
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < commercialMenu.size(); i++) {
            list.add(SxyFragment.newInstance(commercialMenu.get(i).getValue()));
        }

        // 设置适配器
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        myPagerAdapter.setFragments(list);
        binding.viewpager.setAdapter(myPagerAdapter);

        // 设置预加载数量
        binding.viewpager.setOffscreenPageLimit(commercialMenu.size());

        // 添加fragment数量的tab
        for (int i = 0; i < commercialMenu.size(); i++) {
            binding.tablayout.addTab(binding.tablayout.newTab());
        }
        // 这一步是viewpage与tab关联的核心方法
        binding.tablayout.setupWithViewPager(binding.viewpager);

        // 动态设置tab的名字
        for (int i = 0; i < commercialMenu.size(); i++) {
            // Titles are applied after setupWithViewPager, so they land on the tabs that the link
            // leaves in place.
            binding.tablayout.getTabAt(i).setText(commercialMenu.get(i).getValue());
        }

    }
}
