/*
 * Gives typed access to the fragment_sx_product layout: its RecyclerView as a public field, a
 * SxProductFragmentViewModel slot, and static factories that inflate the layout or wrap a view
 * already inflated from it. Each factory reaches ViewDataBinding's inflateInternal or bind with
 * the fragment_sx_product layout id. The abstract setViewModel is where the subclass reacts to a
 * new view model.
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
 * Base binding for R.layout.fragment_sx_product: the views that have ids and the viewModel variable;
 * FragmentSxProductBindingImpl binds them.
 */
public abstract class FragmentSxProductBinding extends ViewDataBinding {
    /**
     * Assigned by the constructor; each binding pass replaces its adapter, so any adapter set on
     * it by hand is lost.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    /**
     * Only the subclass setter writes it, and that setter also schedules the rebind; a direct
     * write would not update the views.
     */
    @Bindable
    protected library.keystore.store.viewmodels.mystore.SxProductFragmentViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the base class tracks; the subclass passes 1, for
     * the list.
     */
    protected FragmentSxProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.mystore.SxProductFragmentViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.mystore.SxProductFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSxProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSxProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSxProductBinding>inflateInternal(inflater, R.layout.fragment_sx_product, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSxProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSxProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is neither given a parent nor attached; the caller must add it to a container.
        return ViewDataBinding.<FragmentSxProductBinding>inflateInternal(inflater, R.layout.fragment_sx_product, null, false, component);
    }

    public static FragmentSxProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSxProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding to build, so the view must have been inflated from
        // fragment_sx_product.
        return (FragmentSxProductBinding)bind(component, view, R.layout.fragment_sx_product);
    }
}
