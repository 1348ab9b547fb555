/*
 * Declares the fragment_all layout's single RecyclerView and its AllFragmentViewModel slot. Static
 * inflate and bind helpers go through ViewDataBinding using R.layout.fragment_all. recycle is
 * fixed by the constructor, while mViewModel changes only through a subclass's setViewModel.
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
 * Base binding for R.layout.fragment_all: the views that have ids and the viewModel variable;
 * FragmentAllBindingImpl binds them.
 */
public abstract class FragmentAllBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    @Bindable
    protected library.keystore.store.viewmodels.myCouponBusiness.AllFragmentViewModel mViewModel;

    /**
     * _localFieldCount sizes the observable slots that the subclass registers.
     */
    protected FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
    }

    /**
     * Null is accepted and clears the model used for binding.
     */
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.myCouponBusiness.AllFragmentViewModel viewModel);

    /**
     * Returns the last model set, or null before any setViewModel call.
     */
    @Nullable
    public library.keystore.store.viewmodels.myCouponBusiness.AllFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_all instead of inflating a new one.
     */
    public static FragmentAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAllBinding)bind(component, view, R.layout.fragment_all);
    }
}
