/*
 * Exposes the store screen's layout as a typed binding. Every static inflate and bind entry point
 * passes this layout id to the data binding runtime. The concrete subclass that the runtime
 * creates supplies the list view and applies the view model to the views.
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
 * Base binding for R.layout.activity_my_store: the views that have ids and the viewModel variable;
 * ActivityMyStoreBindingImpl binds them.
 */
public abstract class ActivityMyStoreBinding extends ViewDataBinding {
    /**
     * The list view from the layout. The subclass constructor hands it in, and it stays fixed for
     * the binding's lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    /**
     * The current view model, which may be null; the subclass then binds null values to every
     * view.
     */
    @Bindable
    protected library.keystore.store.viewmodels.MyStoreViewModel mViewModel;

    protected ActivityMyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.MyStoreViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.MyStoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These convenience overloads pass the default binding component, so both inflate paths
        // end in inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyStoreBinding>inflateInternal(inflater, R.layout.activity_my_store, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ActivityMyStoreBinding>inflateInternal(inflater, R.layout.activity_my_store, null, false, component);
    }

    public static ActivityMyStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_my_store layout.
        return (ActivityMyStoreBinding)bind(component, view, R.layout.activity_my_store);
    }
}
