/*
 * Refund request screen for a store order. initData copies the StoreOrderListBean passed as the
 * "entity" extra into the view model's display and id fields.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreOrderListBean;
import library.keystore.databinding.ActivityApplyrefundBinding;
import library.keystore.store.viewmodels.ApplyrefundViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 商户-申请退款
 */
public class ApplyrefundActivity extends BaseActivity<ActivityApplyrefundBinding, ApplyrefundViewModel> {

    private StoreOrderListBean entity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_applyrefund;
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
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the extras bundle lacks "entity", entity is null and the next line fails.
            entity = extras.getParcelable("entity");
            viewModel.titlee.set(entity.getStoreName() + "-" + entity.getProductName());
            // Amounts are shown as given after the prefix; for example, an actualPay of 12.5
            // becomes "￥：12.5".
            viewModel.price.set("￥：" + entity.getActualPay());
            viewModel.redPrice.set("￥：" + entity.getDiscount());
            viewModel.orderId.set(String.valueOf(entity.getOrderId()));
            viewModel.storeUserId.set(String.valueOf(entity.getStoreUserId()));
        }
    }
}
