/*
 * Shows the pay-password setting screen, bound to its view model, and shows or hides a loading
 * prompt as the view model's showDialog LiveData emits true or false.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.ActivityPayPwdSettingBinding;
import library.keystore.store.viewmodels.PayPwdSettingViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.leefeng.promptlibrary.PromptDialog;

public class PayPwdSettingActivity extends BaseActivity<ActivityPayPwdSettingBinding, PayPwdSettingViewModel> {

    private PromptDialog promptDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_pwd_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //初始化沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.3f)
                .init();
        //加载
        promptDialog = new PromptDialog(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // true shows the "加载中..." prompt and false dismisses it at once; the prompt is created in
        // initData, and the null checks skip the call if it is missing.
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    if (promptDialog!=null) {
                        promptDialog.showLoading("加载中...");
                    }
                }else{
                    if (promptDialog!=null) {
                        promptDialog.dismissImmediately();
                    }
                }
            }
        });

    }

}
