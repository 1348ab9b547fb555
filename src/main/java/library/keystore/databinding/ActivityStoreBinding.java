/*
 * Declares the views and bindable variables of the store screen layout, plus the static factories
 * that create a binding for it. inflate builds the binding from R.layout.activity_store, and bind
 * wraps a view already inflated from it; the overloads without a component pass DataBindingUtil's
 * default component. The constructor only stores the view references it is given. A subclass
 * implements setViewModel and setAdapter and fills mViewModel and mAdapter, which the getters
 * return.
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

public abstract class ActivityStoreBinding extends ViewDataBinding {
    @NonNull
    public final com.ms.banner.Banner banner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewMenu;
    @NonNull
    public final android.widget.RelativeLayout relSjrz;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Stays null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected library.keystore.store.viewmodels.StoreViewModel mViewModel;
    /**
     * Stays null until the subclass's setAdapter stores one.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass may
     * watch; the view parameters are kept as passed.
     */
    protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ms.banner.Banner banner
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewMenu
        , android.widget.RelativeLayout relSjrz
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.recyclerViewMenu = recyclerViewMenu;
        this.relSjrz = relSjrz;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.StoreViewModel viewModel);
    @Nullable
    public library.keystore.store.viewmodels.StoreViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads pass the component straight through; the plain overloads reach
        // them with the default component.
        return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
    }
    /**
     * For a view already inflated from activity_store; the result is cast to this type.
     */
    public static ActivityStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
    }
}
