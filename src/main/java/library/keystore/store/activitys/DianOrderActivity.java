/*
 * Shows the orders of one store. It copies the FindStoresByUserBean from the intent into the view
 * model, then adds a DianOrderFragment built from that store's id into the fl_frame container.
 */
package library.keystore.store.activitys;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.databinding.ActivityDianOrderBinding;
import library.keystore.store.fragments.mystore.DianOrderFragment;
import library.keystore.store.viewmodels.DianOrderViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class DianOrderActivity extends BaseActivity<ActivityDianOrderBinding, DianOrderViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dian_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //获取父界面传递的值
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // This must run before initFragment, which reads the store id back from this field.
            viewModel.entity.set((FindStoresByUserBean) extras.getParcelable("entity"));
        }
        initFragment();
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The store id reaches the fragment as a string.
        Fragment cf = DianOrderFragment.newInstance(String.valueOf(viewModel.entity.get().getId()));
        ft.add(R.id.fl_frame, cf);
        // commit schedules the add instead of running it at once, and every call to initData adds
        // one more fragment.
        ft.commit();
    }
}
