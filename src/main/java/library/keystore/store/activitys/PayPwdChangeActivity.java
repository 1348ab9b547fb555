/*
 * Lets the user change the pay password while the view model does the work and reports back
 * through two LiveData events. Each msgCode emission starts a 60-second TimeCount that locks the
 * send-code button and shows the remaining seconds, then restores it. showDialog toggles a loading
 * prompt. The timer is created in initData, and the msgCode observer expects it to exist.
 * onDestroy cancels it so no later tick touches the binding.
 */
package library.keystore.store.activitys;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.ActivityPayPwdChangeBinding;
import library.keystore.store.viewmodels.PayPwdChangeViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.leefeng.promptlibrary.PromptDialog;

public class PayPwdChangeActivity extends BaseActivity<ActivityPayPwdChangeBinding, PayPwdChangeViewModel> {

    private PromptDialog promptDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_pwd_change;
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
        // 60000 ms total with a tick every 1000 ms; the button label counts down in whole seconds.
        timeCount = new TimeCount(60000, 1000);
    }

    private TimeCount timeCount;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //通过LiveData的回调来实现发送验证码的倒计时
        viewModel.msgCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String time) {
                // The code string itself is unused; any emission starts the countdown.
                timeCount.start();
            }
        });
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true shows the loading prompt and false dismisses it at once; the null checks
                // cover a prompt that was never created.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls once the activity is destroyed.
        if (timeCount!=null) {
            timeCount.cancel();
            timeCount = null;
        }
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {

            if (binding.sendCode!=null){
                // Making the button unclickable during the countdown blocks repeated code requests
                // until onFinish re-enables it.
                binding.sendCode.setClickable(false);
                // Integer division truncates, so 45300 ms left shows "45S".
                binding.sendCode.setText(millisUntilFinished / 1000 + "S");
                binding.sendCode.setBackgroundResource(R.drawable.btn_sendcode_bg_un);
            }
        }

        @Override
        public void onFinish() {

            if (binding.sendCode!=null){
                binding.sendCode.setText("获取验证码");
                binding.sendCode.setClickable(true);
                // Restores the clickable background that onTick swapped out.
                binding.sendCode.setBackgroundResource(R.drawable.btn_sendcode_bg);
            }
        }
    }
}
