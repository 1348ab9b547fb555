/*
 * Shows one store's details and lets the owner open or close the store and take selected products
 * off the shelf. The store entity arrives as a Parcelable extra named entity. initData puts it
 * into MyStoreDetailViewModel, adds a DianDetailsFragment for that store's id and asks for the
 * store bill. The view model then posts to open, close or lower, and each event is answered here
 * with a confirm dialog or with the product values collected in the view model's map. initData
 * registers the activity with ActivityCollectorUtil, and onDestroy removes it.
 */
package library.keystore.store.activitys;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import java.util.Map;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.databinding.ActivityMyStoreDetailsBinding;
import library.keystore.rxnetwork.MDialoguiUtils;
import library.keystore.rxnetwork.MInterFaceUtils;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.fragments.mystore.DianDetailsFragment;
import library.keystore.store.utils.ActivityCollectorUtil;
import library.keystore.store.viewmodels.MyStoreDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyStoreDetailsActivity extends BaseActivity<ActivityMyStoreDetailsBinding, MyStoreDetailViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_store_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ActivityCollectorUtil.addActivity(this);
        // SRC_ATOP with white paints every visible pixel of the settings icon white and keeps its
        // transparent areas.
        binding.imgSetting.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.entity.set(extras.getParcelable("entity"));
            // Both the enter and examine fields show the entity's creation time.
            viewModel.enter.set(viewModel.entity.get().getCreateTime());
            viewModel.examine.set(viewModel.entity.get().getCreateTime());

        }
        // initFragment reads the entity's id, so it has to run after the entity is set above.
        initFragment();
        initRel();
        viewModel.getStoreBill();
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        DianDetailsFragment dianDetailsFragment = DianDetailsFragment.newInstance(viewModel.entity.get().getId());
        // The fragment goes into the fl_frame container. commit schedules the transaction instead
        // of running it immediately.
        transaction.add(R.id.fl_frame, dianDetailsFragment);
        transaction.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void initRel() {
        binding.recycle.setAdapter(new BaseMVVMAdapter());
        binding.recycle.setItemAnimator(null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.open.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showDialogOPen();
            }
        });
        viewModel.close.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showDialogClose();
            }
        });
        viewModel.lower.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showDialogLower();
            }
        });



    }

    private void showDialogOPen() {
        MDialoguiUtils.showIsExitDialo(this, "开通店铺", "", false, R.layout.dialog_ios_call, new MInterFaceUtils.CallBack() {
            @Override
            public void success(Object data) {
                // The toast treats a store status of 0 as already open. For any other status, the
                // lock request is sent with 0 as the new value.
                if (viewModel.entity.get().getStoreStatus() == 0) {
                    ToastUtils.showShort("店铺已经开通");
                } else {
                    viewModel.saveStoreSetInfoLock("0");
                }

            }

            @Override
            public void fail(Object data) {

            }
        });

    }

    private void showDialogClose() {
        MDialoguiUtils.showIsExitDialo(this, "关闭店铺", "说明：店铺关闭后三个月内不允许开启，请慎重关闭！", true, R.layout.dialog_ios_call, new MInterFaceUtils.CallBack() {
            @Override
            public void success(Object data) {
                // This mirrors opening: status 1 counts as already closed, and otherwise the lock
                // request is sent with 1.
                if (viewModel.entity.get().getStoreStatus() == 1) {
                    ToastUtils.showShort("店铺已经关闭");
                } else {
                    viewModel.saveStoreSetInfoLock("1");
                }

            }

            @Override
            public void fail(Object data) {

            }
        });

    }

    private void showDialogLower() {
       // While no product is selected, nothing is sent and the user sees a prompt instead.
       if (viewModel.map.size()==0){
           ToastUtils.showShort("请先选择产品");
           return;
       }
        String storeIds = "";
        // Each map value is appended with a trailing comma, in the map's iteration order. For
        // example, the values a and b produce the argument [a,b,].
        for (Map.Entry<Integer, String> next : viewModel.map.entrySet()) {
            storeIds += next.getValue() + ",";
        }
        viewModel.shelfProducts("[" + storeIds + "]");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the addActivity call made in initData.
        ActivityCollectorUtil.removeActivity(this);
    }
}
