/*
 * Gives typed access to the fragment_sh layout: its RecyclerView as a public field, a
 * ShFragmentViewModel slot, and static factories that inflate the layout or bind a view already
 * inflated from it. All factories call ViewDataBinding's inflateInternal or bind with the
 * fragment_sh layout id. The abstract setViewModel is the point where the subclass reacts to a new
 * view model.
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
 * Base binding for R.layout.fragment_sh: the views that have ids and the viewModel variable;
 * FragmentShBindingImpl binds them.
 */
public abstract class FragmentShBinding extends ViewDataBinding {
    /**
     * Filled by the constructor; its adapter is replaced on every binding pass, so one set by hand
     * does not last.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    /**
     * Only the subclass setter writes this, also marking the binding dirty; a direct assignment
     * would not update the views.
     */
    @Bindable
    protected library.keystore.store.viewmodels.mystore.ShFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the count of observable slots; the subclass passes 1, for the list.
     */
    protected FragmentShBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.mystore.ShFragmentViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.mystore.ShFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentShBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, null unless installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShBinding>inflateInternal(inflater, R.layout.fragment_sh, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root to a container.
        return ViewDataBinding.<FragmentShBinding>inflateInternal(inflater, R.layout.fragment_sh, null, false, component);
    }

    public static FragmentShBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding that is built, so the view must come from fragment_sh.
        return (FragmentShBinding)bind(component, view, R.layout.fragment_sh);
    }
}
