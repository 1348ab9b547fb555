/*
 * Declares the typed handle for the activity_fen_run layout. It holds public final references to
 * the layout's RecyclerView and SmartRefreshLayout, a protected view-model slot, and static
 * factories that either inflate the layout or attach to an already inflated root. Every inflate
 * and bind overload ends in a ViewDataBinding call keyed by R.layout.activity_fen_run, which
 * returns the concrete binding, so callers never construct it directly. Until setViewModel is
 * called, every bound value is null.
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
 * Base binding for R.layout.activity_fen_run: the views that have ids and the viewModel variable;
 * ActivityFenRunBindingImpl binds them.
 */
public abstract class ActivityFenRunBinding extends ViewDataBinding {
    /**
     * The concrete class sets this view's adapter each time its list flag fires.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    /**
     * The concrete class binds no value to this view, so callers drive it directly.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Set by the concrete setViewModel and returned unchanged by getViewModel. It stays null until
     * a view model is supplied.
     */
    @Bindable
    protected library.keystore.store.viewmodels.FenRunViewModel mViewModel;

    /**
     * Receives views the subclass has already taken from its mapped bindings array.
     * _localFieldCount tells the base class how many observable fields can be registered at once.
     */
    protected ActivityFenRunBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycle
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.FenRunViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.FenRunViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFenRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. root and attachToRoot keep their
        // usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFenRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFenRunBinding>inflateInternal(inflater, R.layout.activity_fen_run, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFenRunBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFenRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no layout params from a parent are applied during inflation.
        return ViewDataBinding.<ActivityFenRunBinding>inflateInternal(inflater, R.layout.activity_fen_run, null, false, component);
    }

    /**
     * Wraps an already inflated activity_fen_run root instead of inflating a new one.
     */
    public static ActivityFenRunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFenRunBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being a subclass of this
        // type.
        return (ActivityFenRunBinding)bind(component, view, R.layout.activity_fen_run);
    }
}
