/*
 * Shows the review state of a store application, which arrives as a Parcelable extra named entity.
 * initData copies the creation time, the pass time and the fields that depend on the status into
 * MyStoreInReviewViewModel for the layout to display. The activity is registered with
 * ActivityCollectorUtil in initData and removed again in onDestroy.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.databinding.ActivityMyStoreInReviewBinding;
import library.keystore.rxnetwork.MLog;
import library.keystore.store.utils.ActivityCollectorUtil;
import library.keystore.store.viewmodels.MyStoreInReviewViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MyStoreInReviewActivity extends BaseActivity<ActivityMyStoreInReviewBinding, MyStoreInReviewViewModel> {
    private FindStoresByUserBean entity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_store_in_review;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init();
        ActivityCollectorUtil.addActivity(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            entity = extras.getParcelable("entity");
            // Logs the received entity serialized as JSON with Gson.
            MLog.e("", new Gson().toJson(entity) + "");
            viewModel.entity.set(entity);
            viewModel.enter.set(entity.getCreateTime());
            // Appending an empty string turns the pass time into text whatever its type. A null
            // value becomes the text null.
            viewModel.examine.set(entity.getPassTime() + "");
            MLog.e("", entity.getStatus() + "");
            // Status 0 sets isShow to true. Status 2 sets it to false and fills in the refusal
            // reason. Any other status leaves isShow unchanged.
            if (entity.getStatus() == 0) {
                viewModel.isShow.set(true);
            }
            if (entity.getStatus() == 2) {
                viewModel.isShow.set(false);
                viewModel.reason.set(entity.getRefuseInfo() + "");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}
