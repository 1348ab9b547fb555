/*
 * Gives typed access to the fragment_sxy layout: two views with ids and a bindable viewModel slot.
 * It also offers static entry points that either inflate the layout or attach to a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Every path therefore ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_sxy.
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
 * Base binding for R.layout.fragment_sxy: the views that have ids and the viewModel variable;
 * FragmentSxyBindingImpl binds them.
 */
public abstract class FragmentSxyBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView alipayweb;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    /**
     * Holds the model last passed to setViewModel; it is null until then, and getViewModel returns
     * it as is.
     */
    @Bindable
    protected library.keystore.ui.fragment.sxy.SxyFragmentViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observable listeners; the subclass passes
     * 7, one per local field id it registers. The views are passed in already looked up so they
     * can be final.
     */
    protected FragmentSxyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView alipayweb
        , androidx.recyclerview.widget.RecyclerView recycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayweb = alipayweb;
        this.recycle = recycle;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable library.keystore.ui.fragment.sxy.SxyFragmentViewModel viewModel);

    @Nullable
    public library.keystore.ui.fragment.sxy.SxyFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSxyBinding>inflateInternal(inflater, R.layout.fragment_sxy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSxyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and attachToRoot false, the inflated view is returned with no parent, so
     * the caller must add it to one.
     */
    @NonNull
    @Deprecated
    public static FragmentSxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSxyBinding>inflateInternal(inflater, R.layout.fragment_sxy, null, false, component);
    }

    public static FragmentSxyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to FragmentSxyBinding, so the view must have been inflated from
     * fragment_sxy for the cast to succeed.
     */
    @Deprecated
    public static FragmentSxyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSxyBinding)bind(component, view, R.layout.fragment_sxy);
    }
}
