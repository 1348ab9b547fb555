/*
 * Typed handle for the activity_fen_run_details layout. It holds a public reference to the
 * layout's RecyclerView, a protected FenRunDetailsViewModel slot, and static factories that
 * inflate the layout or attach to an existing root. All overloads end in a ViewDataBinding call
 * keyed by R.layout.activity_fen_run_details, which returns the concrete binding. The list is the
 * only view exposed here; the other bound views stay private to the concrete class.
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
 * Base binding for R.layout.activity_fen_run_details: the views that have ids and the viewModel variable;
 * ActivityFenRunDetailsBindingImpl binds them.
 */
public abstract class ActivityFenRunDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    /**
     * Assigned by the concrete setViewModel and returned by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    protected library.keystore.store.viewmodels.FenRunDetailsViewModel mViewModel;

    /**
     * The RecyclerView arrives already cast from slot 5 of the mapped bindings array.
     */
    protected ActivityFenRunDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.FenRunDetailsViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.FenRunDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFenRunDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFenRunDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFenRunDetailsBinding>inflateInternal(inflater, R.layout.activity_fen_run_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFenRunDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFenRunDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller attaches the returned root, and no parent
        // layout params are applied during inflation.
        return ViewDataBinding.<ActivityFenRunDetailsBinding>inflateInternal(inflater, R.layout.activity_fen_run_details, null, false, component);
    }

    public static ActivityFenRunDetailsBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_fen_run_details root instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFenRunDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding returned for this layout id is a subclass of this
        // type.
        return (ActivityFenRunDetailsBinding)bind(component, view, R.layout.activity_fen_run_details);
    }
}
