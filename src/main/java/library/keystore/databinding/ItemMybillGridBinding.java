/*
 * Declares the typed binding for the item_mybill_grid layout with one MyBillGridItemViewModel
 * variable, whose setter is abstract. inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_mybill_grid. bind overloads reach bind with the same id. Variants without a
 * component use DataBindingUtil.getDefaultComponent(). getViewModel simply returns the last value
 * stored, or null if none has been set.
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
 * Base binding for R.layout.item_mybill_grid: the views that have ids and the viewModel variable;
 * ItemMybillGridBindingImpl binds them.
 */
public abstract class ItemMybillGridBinding extends ViewDataBinding {
    @Bindable
    protected library.keystore.store.viewmodels.MyBillGridItemViewModel mViewModel;

    protected ItemMybillGridBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value and schedules a rebind; views update on the next pass, not
     * during this call.
     */
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.MyBillGridItemViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.MyBillGridItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMybillGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, avoiding the deprecated overload's explicit
        // component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMybillGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMybillGridBinding>inflateInternal(inflater, R.layout.item_mybill_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMybillGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMybillGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller has to attach the returned root view.
        return ViewDataBinding.<ItemMybillGridBinding>inflateInternal(inflater, R.layout.item_mybill_grid, null, false, component);
    }

    public static ItemMybillGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMybillGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_mybill_grid, since this layout id
        // selects the binding class.
        return (ItemMybillGridBinding)bind(component, view, R.layout.item_mybill_grid);
    }
}
