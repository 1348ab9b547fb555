/*
 * Declares the public face of the bill screen's binding for R.layout.activity_my_bill. It exposes
 * the two RecyclerViews and the SmartRefreshLayout as final fields and holds the MyBillViewModel
 * slot. Callers get an instance through an inflate or bind overload, and each overload routes
 * through ViewDataBinding with this layout id. setViewModel is abstract so the concrete subclass
 * can mark its dirty state and schedule a rebind; getViewModel only reads the protected field.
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
 * Base binding for R.layout.activity_my_bill: the views that have ids and the viewModel variable;
 * ActivityMyBillBindingImpl binds them.
 */
public abstract class ActivityMyBillBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleGrid;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected library.keystore.store.viewmodels.MyBillViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The three views
     * arrive already found and cast, so they are never looked up again.
     */
    protected ActivityMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycle
        , androidx.recyclerview.widget.RecyclerView recycleGrid
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
        this.recycleGrid = recycleGrid;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.MyBillViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.MyBillViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
        // supplies layout params and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, R.layout.activity_my_bill, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, R.layout.activity_my_bill, null, false, component);
    }

    /**
     * The view must be the root of an activity_my_bill layout, because the deprecated overload
     * casts the result to this type.
     */
    public static ActivityMyBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBillBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyBillBinding)bind(component, view, R.layout.activity_my_bill);
    }
}
