/*
 * Shows one coupon order passed in as the Parcelable "entity". It copies the store name, product
 * name, use time, password and price into view model fields, and draws a QR code as wide as the
 * screen from the order's ids and the current user's id. A UserIconUtil created at start shows a
 * popup for the order's phone number whenever the view model emits choosePhoto. That reference is
 * released in onDestroy.
 */
package library.keystore.store.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.encode.CodeCreator;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreOrderListBean;
import library.keystore.bean.UserLoginModel;
import library.keystore.databinding.ActivityCouponsOrderDetailsBinding;
import library.keystore.store.utils.UserIconUtil;
import library.keystore.store.viewmodels.CouponsOrderDetailsViewModel;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CouponsOrderDetailsActivity extends BaseActivity<ActivityCouponsOrderDetailsBinding, CouponsOrderDetailsViewModel> {
    private StoreOrderListBean entity;
    public static CouponsOrderDetailsActivity couponsOrderDetailsActivity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coupons_order_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        couponsOrderDetailsActivity = this;
        //设置状态栏深色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init();

        // The util is created before the extras are read, so it already exists when choosePhoto
        // first fires.
        initLookRecod();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            entity = extras.getParcelable("entity");
            viewModel.en.set(entity);
            viewModel.titlee.set(entity.getStoreName());
            viewModel.titleBottom.set(entity.getProductName());
            viewModel.useTime.set(String.valueOf(entity.getUseTime()));
            // The flag "is" controls whether the password is shown, and it is set true only when
            // the password text passes StringTool.isNotNull.
            if (StringTool.INSTANCE.isNotNull(String.valueOf(entity.getUsePassword()))) {
                viewModel.is.set(true);
                viewModel.pass.set(String.valueOf(entity.getUsePassword()));
            } else {
                viewModel.is.set(false);
            }
            viewModel.price.set("￥ " + entity.getActualPay());
            // Kept for the popup; without extras it stays the empty string.
            phone = entity.getPhone();

            //二维码内容：订单id.消费密码.店铺id.商家用户id.当前用户id
            createZxing(entity.getOrderId() + "." + entity.getUsePassword() + "." + entity.getStoreId() + "." + entity.getStoreUserId() + "." + UserLoginModel.Companion.getInstance().getId());
        }
    }

    private UserIconUtil userIconUtil;

    private void initLookRecod() {
        userIconUtil = new UserIconUtil(this);
    }

    private void createZxing(String code) {
        // The code is square, with each side as wide as the display in pixels.
        int widthAndHeight = getResources().getDisplayMetrics().widthPixels;
        // A null logo produces a plain QR code with no image in the middle.
        Bitmap logo = null;

        Bitmap bitmap = CodeCreator.createQRCode(code, widthAndHeight, widthAndHeight, logo);
        ImageView imageView = findViewById(R.id.img_zxings);
        imageView.setImageBitmap(bitmap);
    }

    private String phone = "";

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.choosePhoto.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                userIconUtil.showPop(phone);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The util is dropped before super.onDestroy so this activity no longer refers to it.
        userIconUtil = null;
        super.onDestroy();
    }
}
