/*
 * Declares the tab bar, the pager and the view-model slot for the details fragment layout, plus
 * static methods to inflate or attach it. Each inflate or bind overload finishes in
 * ViewDataBinding with R.layout.fragment_dian_details. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The subclass passes both views to the
 * protected constructor and implements setViewModel. The exposed tablayout and viewpager fields
 * are for the caller to set up.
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
 * Base binding for R.layout.fragment_dian_details: the views that have ids and the viewModel variable;
 * FragmentDianDetailsBindingImpl binds them.
 */
public abstract class FragmentDianDetailsBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and final, so it always refers to the tab bar of this inflated
     * layout.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    /**
     * Like tablayout, fixed at construction from the view the subclass found by id.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * Stays null until the subclass's setViewModel stores a value; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected library.keystore.store.viewmodels.mystore.DianDetailsFragmentViewModel mViewModel;

    /**
     * Views arrive in layout order, tab bar first, then pager.
     */
    protected FragmentDianDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tablayout
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.mystore.DianDetailsFragmentViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.mystore.DianDetailsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDianDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDianDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDianDetailsBinding>inflateInternal(inflater, R.layout.fragment_dian_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDianDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDianDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDianDetailsBinding>inflateInternal(inflater, R.layout.fragment_dian_details, null, false, component);
    }

    /**
     * The view must be the root of a fragment_dian_details layout, because the result is cast to
     * this type.
     */
    public static FragmentDianDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDianDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDianDetailsBinding)bind(component, view, R.layout.fragment_dian_details);
    }
}
