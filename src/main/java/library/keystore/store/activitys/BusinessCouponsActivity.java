/*
 * Coupon verification screen for a store order. initData fills the view model from the "entity"
 * extra, shows the use password when there is one, and draws a QR code whose text joins the order,
 * store and user ids.
 */
package library.keystore.store.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.encode.CodeCreator;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreOrderListBean;
import library.keystore.bean.UserLoginModel;
import library.keystore.databinding.ActivityBusinessCouponsBinding;
import library.keystore.store.viewmodels.BusinessCouponsViewModel;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 商户-核销卷
 */
public class BusinessCouponsActivity extends BaseActivity<ActivityBusinessCouponsBinding, BusinessCouponsViewModel> {

    private StoreOrderListBean entity;

    /**
     * Static handle to the live instance, set in initData so other code can reach this screen.
     */
    public static BusinessCouponsActivity businessCouponsActivity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_business_coupons;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        businessCouponsActivity = this;
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            entity = extras.getParcelable("entity");
            viewModel.en.set(entity);
            viewModel.titlee.set(entity.getStoreName() + "-" + entity.getProductName());
            viewModel.useTime.set(String.valueOf(entity.getCreateTime()));
            // Decides from the string form of usePassword whether the password row is shown.
            if (StringTool.INSTANCE.isNotNull(String.valueOf(entity.getUsePassword()))) {
                viewModel.is.set(true);
                viewModel.pass.set(String.valueOf(entity.getUsePassword()));
            } else {
                viewModel.is.set(false);
            }
            // Payload is five values joined by dots. Example: order 15, password 8812, store 3,
            // store user 7 and logged-in user 42 give "15.8812.3.7.42".
            createZxing(entity.getOrderId() + "." + entity.getUsePassword() + "." + entity.getStoreId() + "." + entity.getStoreUserId() + "." + UserLoginModel.Companion.getInstance().getId());
        }
    }

    private void createZxing(String content) {
        //画二维码
        //通过获取本机屏幕的宽度适配二维码
        DisplayMetrics dm = getResources().getDisplayMetrics();
        //宽
        int heightPixels = dm.widthPixels;
        // Square bitmap whose side equals the screen width in pixels, despite the variable's name.
        int width = heightPixels;
        int height = heightPixels;
        //生成不带Logo的二维码
        Bitmap mBitmap = CodeCreator.createQRCode(content, width, height, null);
        //设置在ImageView中
        ImageView qrView = findViewById(R.id.img_zxing);
        qrView.setImageBitmap(mBitmap);
    }
}
