/*
 * Shows the details of one store order. It takes a StoreOrdersBean from the intent, puts the
 * product name in the title bar and asks the view model to load the bill info for that order.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreOrdersBean;
import library.keystore.databinding.ActivityDianOrderDetailsBinding;
import library.keystore.store.viewmodels.DianOrderDetailsViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class DianOrderDetailsActivity extends BaseActivity<ActivityDianOrderDetailsBinding, DianOrderDetailsViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dian_order_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //状态栏的设置
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init();

        if (getIntent().getExtras() != null) {
            // The entity is stored first because the title and storeBillInfo both read it from the
            // view model.
            viewModel.entity.set((StoreOrdersBean) getIntent().getExtras().getParcelable("entity"));
            binding.title.setText(viewModel.entity.get().getProductName());
            // The bill is requested only when extras exist, so without them the screen stays
            // empty.
            viewModel.storeBillInfo();
        }
    }
}
