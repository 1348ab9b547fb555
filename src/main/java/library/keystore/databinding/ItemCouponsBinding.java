/*
 * Declares the typed binding for the item_coupons layout, which carries one
 * PanicBuyingItemViewModel variable whose setter a subclass must supply. All inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.item_coupons. The bind overloads wrap a view
 * already inflated from that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). getViewModel returns whatever the last setViewModel
 * stored, or null before any call.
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
 * Base binding for R.layout.item_coupons: the views that have ids and the viewModel variable;
 * ItemCouponsBindingImpl binds them.
 */
public abstract class ItemCouponsBinding extends ViewDataBinding {
    @Bindable
    protected library.keystore.store.viewmodels.PanicBuyingItemViewModel mViewModel;

    protected ItemCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule a rebind; null is accepted, and the views then
     * show values computed from a missing view model.
     */
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.PanicBuyingItemViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.PanicBuyingItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component so behaviour
        // matches DataBindingUtil-created bindings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, null, false, component);
    }

    public static ItemCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_coupons, since the layout id passed
        // here decides which binding class is produced.
        return (ItemCouponsBinding)bind(component, view, R.layout.item_coupons);
    }
}
