/*
 * Shows a store record passed under the "entity" extra and lets a switch change its status.
 * initData copies the record's creation and pass times into view-model fields, sets the switch
 * from storeStatus, and only then attaches the listener, so the initial setChecked call never
 * reaches it. Each later toggle calls saveStoreSetInfoLock with "0" when checked and "1" when
 * unchecked. The activity registers with ActivityCollectorUtil in initData and removes itself in
 * onDestroy.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.suke.widget.SwitchButton;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.databinding.ActivityStoreInfoBinding;
import library.keystore.store.utils.ActivityCollectorUtil;
import library.keystore.store.viewmodels.StoreInfoViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.leefeng.promptlibrary.PromptDialog;

public class StoreInfoActivity extends BaseActivity<ActivityStoreInfoBinding, StoreInfoViewModel> {
    /**
     * Mirrors the last toggle: 0 for checked, 1 for unchecked.
     */
    private int isDefault = 0;
    private PromptDialog promptDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_store_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with removeActivity in onDestroy.
        ActivityCollectorUtil.addActivity(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init();

        promptDialog = new PromptDialog(this);

        Bundle extras = getIntent().getExtras();
        // Without extras, no fields are filled and the switch gets no listener.
        if (extras != null) {
            viewModel.entity.set((FindStoresByUserBean) extras.getParcelable("entity"));
            viewModel.enter.set(viewModel.entity.get().getCreateTime());
            // The pass time is turned into text with String.valueOf, while the creation time is
            // stored as returned.
            viewModel.examine.set(String.valueOf(viewModel.entity.get().getPassTime()));
            // storeStatus 0 shows the switch checked; any other value shows it unchecked.
            if (viewModel.entity.get().getStoreStatus() == 0) {
                binding.switchButton.setChecked(true);
            } else {
                binding.switchButton.setChecked(false);
            }

            binding.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if(isChecked){
                        isDefault = 0;

                        viewModel.saveStoreSetInfoLock("0");
                    }else{
                        isDefault = 1;
                        viewModel.saveStoreSetInfoLock("1");
                    }
                }
            });

        }
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dialog) {
                // true shows the loading dialog and false dismisses it at once; the null checks
                // guard against an event before initData creates the dialog.
                if (dialog) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}
