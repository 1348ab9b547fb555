/*
 * Declares the typed view fields and the view-model slot for the store-entry layout. Static
 * inflate and bind entry points route through ViewDataBinding with R.layout.activity_store_enter.
 * The view fields are fixed once by the constructor, while mViewModel changes only through a
 * subclass's setViewModel.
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
 * Base binding for R.layout.activity_store_enter: the views that have ids and the viewModel variable;
 * ActivityStoreEnterBindingImpl binds them.
 */
public abstract class ActivityStoreEnterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivNoneData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected library.keystore.store.viewmodels.StoreEnterViewModel mViewModel;

    /**
     * A subclass must pass the views in exactly this parameter order. _localFieldCount sizes the
     * slots used for observable registrations.
     */
    protected ActivityStoreEnterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editSearch
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.ImageView ivNoneData
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.ivBack = ivBack;
        this.ivNoneData = ivNoneData;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is allowed and clears the model for the next binding pass.
     */
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.StoreEnterViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, which is null before any call.
     */
    @Nullable
    public library.keystore.store.viewmodels.StoreEnterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was installed with
     * setDefaultComponent.
     */
    @NonNull
    public static ActivityStoreEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreEnterBinding>inflateInternal(inflater, R.layout.activity_store_enter, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the new root is left detached.
     */
    @NonNull
    public static ActivityStoreEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreEnterBinding>inflateInternal(inflater, R.layout.activity_store_enter, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_store_enter instead of inflating a new one,
     * using the default component.
     */
    public static ActivityStoreEnterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoreEnterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStoreEnterBinding)bind(component, view, R.layout.activity_store_enter);
    }
}
