/*
 * Typed handle for the activity_merchants_in layout. It holds public references to a TextView
 * named button, an EditText, the topTitle LinearLayout and the start and end time TextViews. It
 * also has a protected MerchantsInViewModel slot and static factories that inflate the layout or
 * attach to an existing root. Every inflate and bind overload ends in a ViewDataBinding call keyed
 * by R.layout.activity_merchants_in, which returns the concrete binding. The view model is handed
 * over through the abstract setViewModel.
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
 * Base binding for R.layout.activity_merchants_in: the views that have ids and the viewModel variable;
 * ActivityMerchantsInBindingImpl binds them.
 */
public abstract class ActivityMerchantsInBinding extends ViewDataBinding {
    /**
     * This is a TextView, not a Button, so code that casts it to android.widget.Button will fail.
     */
    @NonNull
    public final android.widget.TextView button;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.LinearLayout topTitle;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvStartTime;
    /**
     * Written by the concrete setViewModel and returned by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    protected library.keystore.store.viewmodels.MerchantsInViewModel mViewModel;

    /**
     * The five views arrive already cast by the concrete class and are stored as final, so they
     * stay the same for the life of the binding.
     */
    protected ActivityMerchantsInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView button
        , android.widget.EditText editText
        , android.widget.LinearLayout topTitle
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.topTitle = topTitle;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.MerchantsInViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.MerchantsInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMerchantsInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMerchantsInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMerchantsInBinding>inflateInternal(inflater, R.layout.activity_merchants_in, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMerchantsInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMerchantsInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root itself, and no parent layout
        // params are applied.
        return ViewDataBinding.<ActivityMerchantsInBinding>inflateInternal(inflater, R.layout.activity_merchants_in, null, false, component);
    }

    public static ActivityMerchantsInBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_merchants_in root instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMerchantsInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is a subclass of this type.
        return (ActivityMerchantsInBinding)bind(component, view, R.layout.activity_merchants_in);
    }
}
