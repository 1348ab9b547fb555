/*
 * Shows the details of a refunded coupon order. It takes a StoreOrderListBean from the intent and
 * fills the view model with the amount paid, a balance-credit message and the refund time.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreOrderListBean;
import library.keystore.databinding.ActivityFefundDetailsBinding;
import library.keystore.store.viewmodels.FefundDetailsViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FefundDetailsActivity extends BaseActivity<ActivityFefundDetailsBinding, FefundDetailsViewModel> {

    private StoreOrderListBean entity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fefund_details;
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
            entity = extras.getParcelable("entity");
            // The same amount fills both texts; for example, 12.5 gives "￥：12.5" and
            // "已将12.5元入账至您的余额账户".
            viewModel.price.set("￥：" + entity.getActualPay());
            viewModel.prices.set("已将" + entity.getActualPay() + "元入账至您的余额账户");
            // Both the application time and the completion time come from getRefundTime, so the
            // two fields always show the same value.
            viewModel.apply.set(String.valueOf(entity.getRefundTime()));
            viewModel.complete.set(String.valueOf(entity.getRefundTime()));
        }
    }

}
