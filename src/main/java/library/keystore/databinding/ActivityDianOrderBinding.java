/*
 * Declares the dian order binding type through which callers create and reach the layout. Its
 * static factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_dian_order. Overloads without a component fill in DataBindingUtil's default,
 * and the returned object is the subclass that implements setViewModel.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import library.keystore.R;

/**
 * Base binding for R.layout.activity_dian_order: the views that have ids and the viewModel variable;
 * ActivityDianOrderBindingImpl binds them.
 */
public abstract class ActivityDianOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flFrame;
    @Bindable
    protected library.keystore.store.viewmodels.DianOrderViewModel mViewModel;

    protected ActivityDianOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFrame = flFrame;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.DianOrderViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.DianOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDianOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDianOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDianOrderBinding>inflateInternal(inflater, R.layout.activity_dian_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDianOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDianOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This uses no parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityDianOrderBinding>inflateInternal(inflater, R.layout.activity_dian_order, null, false, component);
    }

    public static ActivityDianOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDianOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of an inflated
        // activity_dian_order layout.
        return (ActivityDianOrderBinding)bind(component, view, R.layout.activity_dian_order);
    }
}
