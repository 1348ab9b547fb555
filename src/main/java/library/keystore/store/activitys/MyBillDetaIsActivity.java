/*
 * Shows the detail lines of one bill. initData reads the billId extra from the launching intent,
 * passes it to MyBillDetaIsViewModel and then asks the view model for the profit return detail,
 * which is shown in a list backed by a BaseMVVMAdapter.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.ActivityMyBillDetaIsBinding;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.MyBillDetaIsViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MyBillDetaIsActivity extends BaseActivity<ActivityMyBillDetaIsBinding, MyBillDetaIsViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_bill_deta_is;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init();
        initRel();
        if (getIntent()!=null) {
            viewModel.setBillId(getIntent().getStringExtra("billId"));
        }
        // The request runs after setBillId so that it uses this bill's id. Without a billId extra,
        // getStringExtra returns null for the missing key, and that null is what the view model
        // receives.
        viewModel.selectProfitReturnDetail();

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
