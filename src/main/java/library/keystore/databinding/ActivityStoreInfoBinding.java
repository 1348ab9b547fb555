/*
 * Holds the store-info layout's six id views and its StoreInfoViewModel slot. It provides inflate
 * and bind helpers that resolve through ViewDataBinding using R.layout.activity_store_info. The
 * concrete binding supplies the views to the constructor and implements setViewModel. Callers
 * reach the views through the public final fields, which never change after construction.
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
 * Base binding for R.layout.activity_store_info: the views that have ids and the viewModel variable;
 * ActivityStoreInfoBindingImpl binds them.
 */
public abstract class ActivityStoreInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llBuyMachine;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final com.suke.widget.SwitchButton switchButton;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSave;
    @Bindable
    protected library.keystore.store.viewmodels.StoreInfoViewModel mViewModel;

    /**
     * Views must arrive in this parameter order; _localFieldCount goes to ViewDataBinding as the
     * number of observable slots.
     */
    protected ActivityStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.LinearLayout llBuyMachine
        , android.widget.RelativeLayout rlTitle
        , com.suke.widget.SwitchButton switchButton
        , android.widget.TextView tvName
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llBuyMachine = llBuyMachine;
        this.rlTitle = rlTitle;
        this.switchButton = switchButton;
        this.tvName = tvName;
        this.tvSave = tvSave;
    }

    /**
     * Accepts null, which clears the model used for binding.
     */
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.StoreInfoViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null if none has been set.
     */
    @Nullable
    public library.keystore.store.viewmodels.StoreInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreInfoBinding>inflateInternal(inflater, R.layout.activity_store_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the root is returned detached.
     */
    @NonNull
    public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreInfoBinding>inflateInternal(inflater, R.layout.activity_store_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_store_info, using the default component.
     */
    public static ActivityStoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type for the caller.
        return (ActivityStoreInfoBinding)bind(component, view, R.layout.activity_store_info);
    }
}
