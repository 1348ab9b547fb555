/*
 * Builds an order confirmation for buying one product, which arrives as a Parcelable extra named
 * entity, and sends the payment password to PanicBuyingViewModel. initData gives the view model
 * this activity and the layout's alipayweb view. It then fills the order number, time, title and
 * prices from the entity and the logged-in user, and asks for the user's integral. When the view
 * model posts to showDial, a password dialog opens and its input goes to confirmUserPayPwdLock,
 * while showDialog shows or hides the loading prompt.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.UserLoginModel;
import library.keystore.databinding.ActivityPanicBuyingBinding;
import library.keystore.rxnetwork.MDateUtils;
import library.keystore.rxnetwork.MDialoguiUtils;
import library.keystore.rxnetwork.MInterFaceUtils;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.PanicBuyingViewModel;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.leefeng.promptlibrary.PromptDialog;

public class PanicBuyingActivity extends BaseActivity<ActivityPanicBuyingBinding, PanicBuyingViewModel> {
    private PromptDialog promptDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_panic_buying;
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
        viewModel.initData(this, binding.alipayweb);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.entity.set(extras.getParcelable("entity"));
            viewModel.title.set(viewModel.entity.get().getProductName());
            // The order number combines the current time value with the logged-in user's id.
            viewModel.number.set(MDateUtils.getCurTimeLong() + UserLoginModel.Companion.getInstance().getId());
            viewModel.time.set(MDateUtils.getCurDate("yyyy-MM-dd HH:mm:ss"));
            viewModel.explain.set(viewModel.entity.get().getProductName());

            // The discount price is used when present, and only the discount integral is appended
            // to it. Otherwise the selling price is used with the selling integral. For a discount
            // price of 9.9 and a discount integral of 100, the text is ￥ 9.9  积分：100. With no
            // discount integral it is just ￥ 9.9.
            if (StringTool.INSTANCE.isNotNull(viewModel.entity.get().getDiscountPrice())) {
                viewModel.priceOrder.set(
                        "￥ " + viewModel.entity.get().getDiscountPrice() + (StringTool.INSTANCE.isNotNull(viewModel.entity.get().getDiscountIntegral()) ? "  积分：" + viewModel.entity.get().getDiscountIntegral() : ""));

            } else {
                viewModel.priceOrder.set("￥ " + viewModel.entity.get().getSellingPrice() + (StringTool.INSTANCE.isNotNull(viewModel.entity.get().getSellingIntegral()) ? "  积分：" + viewModel.entity.get().getSellingIntegral() : ""));

            }
            // priceYu makes the same choice of price as the text above.
            viewModel.priceYu.set(StringTool.INSTANCE.isNotNull(viewModel.entity.get().getDiscountPrice()) ? viewModel.entity.get().getDiscountPrice() : viewModel.entity.get().getSellingPrice());
            // priceJf falls back further than the text above: discount integral, then selling
            // integral, then an empty string. So a discounted product without a discount integral
            // still gets the selling integral here.
            viewModel.priceJf.set(StringTool.INSTANCE.isNotNull(viewModel.entity.get().getDiscountIntegral()) ? viewModel.entity.get().getDiscountIntegral() : StringTool.INSTANCE.isNotNull(viewModel.entity.get().getSellingIntegral()) ? viewModel.entity.get().getSellingIntegral() : "");
            // The usable balance is read from the logged-in user's remarks field.
            viewModel.usableYu.set(UserLoginModel.Companion.getInstance().getRemarks());
        }

        initRel();
        viewModel.getUserIntegral();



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

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showDial.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showEdit(s);
            }
        });
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bl) {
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


    }

    private void showEdit(String msg) {
        // The dialog's result is turned into a string before it is sent. Nothing happens on the
        // fail callback.
        MDialoguiUtils.showPayPWDDialo(this, R.layout.dialog_edittext, new MInterFaceUtils.CallBack() {
            @Override
            public void success(Object data) {
                viewModel.confirmUserPayPwdLock(data + "");
            }

            @Override
            public void fail(Object data) {

            }
        });

    }


}
