/*
 * Declares the typed binding for the item_fenrun layout around one FenRunItemViewModel variable,
 * whose setter is left abstract. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.item_fenrun. Every bind overload funnels into bind
 * with the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). getViewModel hands back the stored value, which is null
 * until a view model is set.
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
 * Base binding for R.layout.item_fenrun: the views that have ids and the viewModel variable;
 * ItemFenrunBindingImpl binds them.
 */
public abstract class ItemFenrunBinding extends ViewDataBinding {
    @Bindable
    protected library.keystore.store.viewmodels.FenRunItemViewModel mViewModel;

    protected ItemFenrunBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation records the value, marks it dirty and requests a rebind rather than
     * updating views directly.
     */
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.FenRunItemViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.FenRunItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFenrunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not handle the deprecated component
        // parameter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFenrunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFenrunBinding>inflateInternal(inflater, R.layout.item_fenrun, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFenrunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFenrunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned detached and the caller is responsible for
        // adding it to a container.
        return ViewDataBinding.<ItemFenrunBinding>inflateInternal(inflater, R.layout.item_fenrun, null, false, component);
    }

    public static ItemFenrunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFenrunBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_fenrun, because the layout id decides which
        // binding class is created.
        return (ItemFenrunBinding)bind(component, view, R.layout.item_fenrun);
    }
}
