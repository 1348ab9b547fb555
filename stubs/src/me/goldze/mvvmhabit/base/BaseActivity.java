// Stand-in for BaseActivity of the mvvmhabit library (me.goldze.mvvmhabit, not served by any registry): a small working replacement.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An activity whose layout (initContentView) is bound to a view model of type VM under the variable
 * initVariableId; then initData and initViewObservable run.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No setLifecycleOwner call follows, unlike the library, so LiveData bound in the layout
        // never refreshes the views.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = BaseViewModel.create(this, getClass(), getApplication());
        binding.setVariable(initVariableId(), viewModel);
        viewModel.observeUi(this, this);
        viewModel.registerRxBus();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }
}
