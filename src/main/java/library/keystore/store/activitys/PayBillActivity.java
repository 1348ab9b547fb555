/*
 * Shows a bill-payment screen for the store passed in the launching Intent, recomputes the payable
 * amount as the user types, and asks for a pay password before passing it to the view model.
 * initData runs initIntent first, so the store entity and the discount string zk are set before
 * the text watcher reads them. It then attaches the watcher and hands the web view binding to
 * viewModel.initData. The view model's showDial event opens the password dialog, and the entered
 * value goes back to viewModel.confirmUserPayPwdLock.
 */
package library.keystore.store.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreList;
import library.keystore.bean.UserLoginModel;
import library.keystore.databinding.ActivityPayBillBinding;
import library.keystore.rxnetwork.MDateUtils;
import library.keystore.rxnetwork.MDialoguiUtils;
import library.keystore.rxnetwork.MInterFaceUtils;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.store.viewmodels.PayBillViewModel;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PayBillActivity extends BaseActivity<ActivityPayBillBinding, PayBillViewModel>   {

    /**
     * Discount multiplier as text, shared between initIntent and the text watcher; if the Intent
     * had no extras it stays empty, parsing it fails, and typed amounts never update the price.
     */
    String zk = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_bill;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //数据绑定
        initIntent();
        initEditText();
        viewModel.initData(this,binding.alipayweb);
    }



    private void initIntent() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            viewModel.entity.set((StoreList) bundle.getParcelable("entity"));
            // Order number combines the current time value with the logged-in user's id.
            viewModel.number.set(MDateUtils.getCurTimeLong()+UserLoginModel.Companion.getInstance().getId());
            viewModel.time.set(MDateUtils.getCurDate("yyyy-MM-dd HH:mm:ss"));
            // The usable balance shown on screen comes from the user's remarks field.
            viewModel.usableYu.set(UserLoginModel.Companion.getInstance().getRemarks());
            // The system discount wins; the store's incentives value is used only when isNotNull
            // rejects the system discount.
            if(StringTool.INSTANCE.isNotNull(viewModel.entity.get().getSystemDiscount())){
                zk = viewModel.entity.get().getSystemDiscount();
            }else{
                zk = viewModel.entity.get().getIncentives();
            }

            viewModel.title.set(viewModel.entity.get().getStoreName());
            MLog.e("","ming:"+viewModel.entity.get().getStoreName());

        }
    }
    private void initEditText() {
        binding.enterUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field resets the payable amount to "0.00" rather than leaving the last
                // computed value.
                if (!charSequence.toString().equals("")) {
                    String BUMoney = binding.enterUser.getText().toString();
                    double dbmo = 0;

                    double discount;
                    try {
                        dbmo = Double.parseDouble(BUMoney);
                        discount = Double.parseDouble(zk)/1.0;  //消费折扣
                    } catch (Exception ex) {
                        // If either the typed amount or zk cannot be parsed (for example a lone
                        // "." or an empty zk), the method returns and priceActual keeps its
                        // previous value.
                        return;
                    }

                    // Example: typing 100 with zk "0.8" gives 80.0, which MyUtils.doubleToString
                    // formats for priceActual.
                    dbmo = dbmo * discount;
                    BUMoney = MyUtils.doubleToString(dbmo);
                    viewModel.priceActual.set(BUMoney);
                } else {
                    //填空归0
                    viewModel.priceActual.set("0.00");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //弹出Dialog
        viewModel.showDial.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showEdit();
            }
        });

    }

    private void showEdit() {
        MDialoguiUtils.showPayPWDDialo(this, R.layout.dialog_edittext, new MInterFaceUtils.CallBack() {
            @Override
            public void success(Object o) {
                MLog.e("","Object:"+o);
                // String.valueOf turns a null callback value into the text "null" instead of
                // throwing.
                String key = String.valueOf(o);
                viewModel.confirmUserPayPwdLock(key);
            }
            @Override
            public void fail(Object o) {

            }
        });
    }


}
