/*
 * Shows a screen for confirming a consumption. It reads the dot-separated string "pa" from the
 * launching intent and shows a toast when that string's fourth part differs from the logged-in
 * user's id. It then stores the string in the view model and asks the view model to load the bill
 * info. A loading dialog follows the view model's showDialog value.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.UserLoginModel;
import library.keystore.databinding.ActivityConfirmConsumeBinding;
import library.keystore.store.viewmodels.ConfirmConsumeViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.leefeng.promptlibrary.PromptDialog;

public class ConfirmConsumeActivity extends BaseActivity<ActivityConfirmConsumeBinding, ConfirmConsumeViewModel> {

    private PromptDialog promptDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_consume;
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

        promptDialog = new PromptDialog(this);

        if (getIntent().getExtras() != null) {
            //第四段为商家id，与当前用户不一致时提示
            String pa = getIntent().getExtras().getString("pa");
            // A null "pa" becomes an empty array, so the length check below shows the warning
            // instead of failing. split takes a regex, which is why the dot is escaped; for
            // example, "a.b.c.42" gives four parts with parts[3] = "42".
            String[] parts = pa == null ? new String[0] : pa.split("\\.");
            // The length test runs first, so parts[3] is read only when it exists. The toast only
            // warns: pa is still stored and the bill is still loaded.
            if (parts.length < 4 || !parts[3].equals(UserLoginModel.Companion.getInstance().getId())) {
                ToastUtils.showShort("产品与商家不符");
            }
            viewModel.pa.set(pa);
        }
        // This runs even without extras, so the view model is queried with whatever pa it already
        // holds.
        viewModel.storeBillInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true shows the loading text and false closes the dialog at once, with no
                // animation.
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
    }
}
