/*
 * Shows a month-filtered, paged list and keeps it in step with pull-to-refresh, load-more and a
 * month picker. The view model owns the page counter `num`, both observable lists and the search
 * month. Each reload goes through `selectCumulativeBySsf`. A full reload sets `num` to 1 and
 * clears both lists before querying, while load-more queries without resetting. The view model
 * signals back through three LiveData: `uiTime` opens the picker, `showDialog` toggles the loading
 * prompt, and `ref` ends the refresh and load-more indicators.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.ActivityFenRunBinding;
import library.keystore.rxnetwork.MDateUtils;
import library.keystore.rxnetwork.MLog;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.FenRunViewModel;
import library.keystore.ui.activity.select_time.SelectTimeActivity;
import library.keystore.utils.datepicker.CustomDatePickerFiNoUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.leefeng.promptlibrary.PromptDialog;

public class FenRunActivity extends BaseActivity<ActivityFenRunBinding, FenRunViewModel> {
    /**
     * Created in initData; the showDialog observer checks it for null before showing or dismissing
     * the loading prompt.
     */
    private PromptDialog promptDialog;
    /**
     * Created in initData but only touched again in onDestroy, where its picker is released before
     * the reference is dropped.
     */
    private CustomDatePickerFiNoUtil customDatePickerUtil;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fen_run;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init();
        promptDialog = new PromptDialog(this);
        customDatePickerUtil = new CustomDatePickerFiNoUtil(this);
        // The search month must be set before the first query below, using the current date in
        // year-month form.
        viewModel.setSearchTime(MDateUtils.getCurDate("yyyy-MM"));
        // The list and the refresh listeners are wired before the first query so its results have
        // an adapter to land in.
        initRel();
        initRef();
        viewModel.selectCumulativeBySsf();
    }

    private void initRef() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MLog.e("", "shux");
                // Resetting the page to 1 and clearing both lists makes refresh reload from the
                // first page instead of appending duplicates.
                viewModel.num = 1;
                viewModel.observableList.clear();
                viewModel.observableListScreen.clear();
                viewModel.selectCumulativeBySsf();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                MLog.e("", "jiaz");
                // No reset here, so the query works from whatever page number the view model
                // currently holds.
                viewModel.selectCumulativeBySsf();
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
        // With no item animator, clearing and refilling the lists does not play change animations.
        binding.recycle.setItemAnimator(null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any value posted to uiTime opens the month picker; the string itself is ignored.
        viewModel.uiTime.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showStart();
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

        // The same signal ends either gesture, so both indicators are finished whichever one
        // started the load.
        viewModel.ref.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                MLog.e("rr", "rr");
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void showStart() {
        Intent intent=new Intent(this,SelectTimeActivity.class);
        // Request code 600 is what onActivityResult matches to recognise the picker's reply.
        startActivityForResult(intent,600);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600) {
            // Only result code 22 is acted on; any other result, including a cancelled picker,
            // leaves the current month and list as they are.
            if (resultCode == 22) {
                String stTime = data.getStringExtra("time");
                // The picked month replaces the filter, then the same reset-and-reload as
                // pull-to-refresh follows.
                viewModel.setSearchTime(stTime);
                viewModel.num = 1;
                viewModel.observableList.clear();
                viewModel.observableListScreen.clear();
                viewModel.selectCumulativeBySsf();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The picker is torn down before the helper reference is cleared and the activity is
        // destroyed.
        if (customDatePickerUtil.mDatePicker != null) {
            customDatePickerUtil.mDatePicker.onDestroy();
        }
        customDatePickerUtil = null;
        super.onDestroy();
    }
}
