/*
 * Declares the binding for the activity_confirm_consume layout. It holds the viewModel reference
 * and offers static inflate and bind factories, while the subclass supplies setViewModel and the
 * view updates. Every factory ends in inflateInternal or bind with
 * R.layout.activity_confirm_consume, so the layout id is fixed here. The non-deprecated overloads
 * pass DataBindingUtil's default component to the deprecated ones.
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
 * Base binding for R.layout.activity_confirm_consume: the views that have ids and the viewModel variable;
 * ActivityConfirmConsumeBindingImpl binds them.
 */
public abstract class ActivityConfirmConsumeBinding extends ViewDataBinding {
    @Bindable
    protected library.keystore.store.viewmodels.ConfirmConsumeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers;
     * ActivityConfirmConsumeBindingImpl passes 8.
     */
    protected ActivityConfirmConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.ConfirmConsumeViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.ConfirmConsumeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityConfirmConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConfirmConsumeBinding>inflateInternal(inflater, R.layout.activity_confirm_consume, root, attachToRoot, component);
    }

    /**
     * Delegates with the default component to the overload below, which inflates with no parent
     * and attachToRoot false.
     */
    @NonNull
    public static ActivityConfirmConsumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityConfirmConsumeBinding>inflateInternal(inflater, R.layout.activity_confirm_consume, null, false, component);
    }

    /**
     * The view must already have been inflated from activity_confirm_consume.
     */
    public static ActivityConfirmConsumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmConsumeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConfirmConsumeBinding)bind(component, view, R.layout.activity_confirm_consume);
    }
}
