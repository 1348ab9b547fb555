/*
 * Shows the user's bill list for a chosen date, starting from today's date in yyyy-MM-dd form,
 * with more pages added by pulling up at the end of the list. initData sets up the views and asks
 * MyBillViewModel for the bill type options and the first page. The view model answers through
 * LiveData: uiTime opens SelectTimeActivity, showDialog shows or hides a loading prompt, and dis
 * ends the load-more spinner. A date picked in SelectTimeActivity comes back through
 * onActivityResult, which resets the filter and fetches again.
 */
package library.keystore.store.activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.ActivityMyBillBinding;
import library.keystore.rxnetwork.MDateUtils;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.MyBillViewModel;
import library.keystore.ui.activity.select_time.SelectTimeActivity;
import library.keystore.utils.datepicker.CustomDatePickerFiNoUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.leefeng.promptlibrary.PromptDialog;

public class MyBillActivity extends BaseActivity<ActivityMyBillBinding, MyBillViewModel> {
    /**
     * Created in initData and released in onDestroy, where its date picker is destroyed if one
     * exists.
     */
    private CustomDatePickerFiNoUtil customDatePickerUtil;
    private PromptDialog promptDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_bill;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();


        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init();
        promptDialog = new PromptDialog(this);
        customDatePickerUtil = new CustomDatePickerFiNoUtil(MyBillActivity.this);
        // The search date has to be set before the first fetch below, so that the first page is
        // for today.
        viewModel.setSearchTime(MDateUtils.getCurDate("yyyy-MM-dd"));
        initRel();
        viewModel.getBillTypeBox();
        viewModel.findBillByUserIdByGanEr();
        // Only load-more is enabled and pull-down refresh is off, so new pages come only from
        // scrolling past the end.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more repeats the same view-model request, and the spinner keeps
                // running until the view model posts to dis.
                viewModel.findBillByUserIdByGanEr();
            }
        });

    }

    private void initRel() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        binding.recycle.setAdapter(new BaseMVVMAdapter());
        // A null item animator makes list updates redraw in place without change animations.
        binding.recycle.setItemAnimator(null);

        binding.recycleGrid.setAdapter(new BaseMVVMAdapter());
        binding.recycleGrid.setItemAnimator(null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiTime.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Any value posted to uiTime opens the date selector, and the string itself is not
                // read.
                showStart();
            }
        });
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bl) {
                // True shows the loading prompt and false hides it at once. The null checks cover
                // the case where the dialog has not been created yet.
                if (bl) {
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

        viewModel.dis.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.finishLoadMore();
            }
        });

    }

    private void showStart() {
        Intent intent = new Intent(MyBillActivity.this, SelectTimeActivity.class);
        startActivityForResult(intent, 600);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 600 with result code 22 is handled. The chosen date comes in the
        // time extra, the name filter is reset to 全部, and init0 runs before the bills are
        // requested again for that date.
        if (requestCode == 600 && resultCode == 22) {
            String stringExtra = data.getStringExtra("time");
            viewModel.setSearchTime(stringExtra);
            viewModel.name.set("全部");
            viewModel.init0();
            viewModel.findBillByUserIdByGanEr();

        }

    }

    @Override
    protected void onDestroy() {
        if (customDatePickerUtil.mDatePicker != null) {
            customDatePickerUtil.mDatePicker.onDestroy();
        }
        customDatePickerUtil = null;
        super.onDestroy();
    }

}
