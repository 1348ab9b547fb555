/*
 * Declares the abstract binding for R.layout.activity_fefund_details and the static ways to obtain
 * one. inflate creates the layout's views, while bind wraps views already inflated from it. Each
 * overload without a component uses DataBindingUtil.getDefaultComponent(). All view updates live
 * in the subclass.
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
 * Base binding for R.layout.activity_fefund_details: the views that have ids and the viewModel variable;
 * ActivityFefundDetailsBindingImpl binds them.
 */
public abstract class ActivityFefundDetailsBinding extends ViewDataBinding {
    /**
     * Null until setViewModel assigns it; getViewModel hands it back as held.
     */
    @Bindable
    protected library.keystore.store.viewmodels.FefundDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks;
     * ActivityFefundDetailsBindingImpl passes 4.
     */
    protected ActivityFefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.FefundDetailsViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.FefundDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFefundDetailsBinding>inflateInternal(inflater, R.layout.activity_fefund_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root to
        // a view tree itself.
        return ViewDataBinding.<ActivityFefundDetailsBinding>inflateInternal(inflater, R.layout.activity_fefund_details, null, false, component);
    }

    public static ActivityFefundDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_fefund_details, the layout named in the
        // bind call.
        return (ActivityFefundDetailsBinding)bind(component, view, R.layout.activity_fefund_details);
    }
}
