/*
 * Declares the dian order details binding type. It exposes title, the only view with an id, and
 * stores a DianOrderDetailsViewModel that the subclass assigns in setViewModel. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal with
 * R.layout.activity_dian_order_details, and bind wraps a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default.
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
 * Base binding for R.layout.activity_dian_order_details: the views that have ids and the viewModel variable;
 * ActivityDianOrderDetailsBindingImpl binds them.
 */
public abstract class ActivityDianOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    /**
     * getViewModel returns this field as stored; it is null until setViewModel runs and may be set
     * back to null.
     */
    @Bindable
    protected library.keystore.store.viewmodels.DianOrderDetailsViewModel mViewModel;

    protected ActivityDianOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.DianOrderDetailsViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.DianOrderDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDianOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDianOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDianOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_dian_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDianOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDianOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This uses no parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityDianOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_dian_order_details, null, false, component);
    }

    public static ActivityDianOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDianOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an inflated activity_dian_order_details layout.
        return (ActivityDianOrderDetailsBinding)bind(component, view, R.layout.activity_dian_order_details);
    }
}
