/*
 * Explains the discounts of a store. It takes a StoreList entry from the intent and builds one
 * text line from its system and merchant discounts.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreList;
import library.keystore.databinding.ActivityExplainBinding;
import library.keystore.store.viewmodels.ExplainViewModel;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ExplainActivity extends BaseActivity<ActivityExplainBinding, ExplainViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_explain;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        //设置状态栏深色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.entity.set((StoreList) extras.getParcelable("entity"));
            // With a system discount, "9" and incentives "8" give "系统折扣：9    商家折扣：8". Without one,
            // only the merchant part, "商家折扣：8", is shown.
            if (StringTool.INSTANCE.isNotNull(viewModel.entity.get().getSystemDiscount())) {

                viewModel.explain.set("系统折扣：" + viewModel.entity.get().getSystemDiscount() + "    商家折扣：" + viewModel.entity.get().getIncentives());
            } else {
                viewModel.explain.set("商家折扣：" + viewModel.entity.get().getIncentives());

            }
        }

    }


}
