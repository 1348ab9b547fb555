/*
 * Declares the abstract binding for R.layout.activity_explain, plus static ways to obtain one.
 * inflate creates the layout's views, and bind wraps views that are already inflated. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setViewModel and performs all view updates.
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
 * Base binding for R.layout.activity_explain: the views that have ids and the viewModel variable;
 * ActivityExplainBindingImpl binds them.
 */
public abstract class ActivityExplainBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel assigns it, and getViewModel returns it as held.
     */
    @Bindable
    protected library.keystore.store.viewmodels.ExplainViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass can listen to;
     * ActivityExplainBindingImpl passes 1.
     */
    protected ActivityExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.ExplainViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.ExplainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, null, false, component);
    }

    public static ActivityExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExplainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_explain, since bind is asked for
        // that layout's binding.
        return (ActivityExplainBinding)bind(component, view, R.layout.activity_explain);
    }
}
