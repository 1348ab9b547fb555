/*
 * Lists the user's stores together with store bill figures from MyStoreViewModel. initData
 * prepares the status bar, the loading dialog and the list. The two requests run in onStart, so
 * the data is fetched again each time the screen comes back to the foreground after another screen
 * on top of it closes. The view model's showDialog event shows or hides the loading prompt.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.ActivityMyStoreBinding;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.viewmodels.MyStoreViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.leefeng.promptlibrary.PromptDialog;

public class MyStoreActivity extends BaseActivity<ActivityMyStoreBinding, MyStoreViewModel> {

    private PromptDialog promptDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_store;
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
        initRel();

    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.getStoreBill();
        viewModel.findStoresByUser();
    }

    private void initRel() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        binding.recycle.setAdapter(new BaseMVVMAdapter());
        // Without an item animator, refreshed rows replace the old ones without change animations.
        binding.recycle.setItemAnimator(null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bl) {
                // True shows the loading prompt and false dismisses it at once. Both branches skip
                // the call if the dialog has not been created.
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


}
