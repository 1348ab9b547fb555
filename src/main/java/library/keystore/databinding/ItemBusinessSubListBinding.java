/*
 * Holds the SxyFragmentItemViewModel variable for R.layout.item_business_sub_list and offers
 * static ways to get a binding for that layout. No view in the layout is exposed here, so callers
 * reach the row only through its view model. inflate builds a new tree and bind wraps a tree that
 * already exists, while the concrete subclass does the view lookups and the rebinding.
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
 * Base binding for R.layout.item_business_sub_list: the views that have ids and the viewModel variable;
 * ItemBusinessSubListBindingImpl binds them.
 */
public abstract class ItemBusinessSubListBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setViewModel; it may be null, and getViewModel returns it as
     * stored.
     */
    @Bindable
    protected library.keystore.ui.fragment.sxy.SxyFragmentItemViewModel mViewModel;

    /**
     * There are no view parameters because no view is exposed by id; the subclass passes 4 for its
     * four observable slots.
     */
    protected ItemBusinessSubListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable library.keystore.ui.fragment.sxy.SxyFragmentItemViewModel viewModel);

    @Nullable
    public library.keystore.ui.fragment.sxy.SxyFragmentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app's default binding component; when attachToRoot is true the new row is also
     * added to root.
     */
    @NonNull
    public static ItemBusinessSubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.item_business_sub_list with the given component and
     * returns the binding created for it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static ItemBusinessSubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBusinessSubListBinding>inflateInternal(inflater, R.layout.item_business_sub_list, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and attachToRoot false, as the overload below does.
     */
    @NonNull
    public static ItemBusinessSubListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBusinessSubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBusinessSubListBinding>inflateInternal(inflater, R.layout.item_business_sub_list, null, false, component);
    }

    /**
     * Wraps a row that was already inflated; the layout id is passed so that the binding for this
     * layout is returned.
     */
    public static ItemBusinessSubListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBusinessSubListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBusinessSubListBinding)bind(component, view, R.layout.item_business_sub_list);
    }
}
