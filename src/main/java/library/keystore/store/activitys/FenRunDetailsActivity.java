/*
 * Opens a detail list from two extras: `sumulativePrice`, passed to the view model as the bill id,
 * and `team`, a JSON array parsed into TeamBean objects. The parsed list is handed to
 * `requestNetWork`. The recycler and its adapter are installed first, so the results have
 * somewhere to display.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import library.keystore.R;
import library.keystore.bean.TeamBean;
import library.keystore.databinding.ActivityFenRunDetailsBinding;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.FenRunDetailsViewModel;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.base.BaseActivity;

public class FenRunDetailsActivity extends BaseActivity<ActivityFenRunDetailsBinding, FenRunDetailsViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fen_run_details;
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
        initRel();
        if(getIntent()!=null) {
            viewModel.setBillId(getIntent().getStringExtra("sumulativePrice"));
            // The TypeToken keeps the generic element type at runtime, so Gson builds TeamBean
            // objects rather than maps; if the team extra is absent, Gson returns null, and null
            // is what reaches requestNetWork.
            List<TeamBean> teamBeas = new Gson().fromJson(
                    getIntent().getStringExtra("team"),  new TypeToken<ArrayList<TeamBean>>() {
                    }.getType());
            viewModel.requestNetWork(teamBeas);
        }
    }

    private void initRel() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        binding.recycle.setAdapter(new BaseMVVMAdapter());
    }
}
