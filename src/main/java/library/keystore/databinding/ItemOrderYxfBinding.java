/*
 * Declares the typed handle for the item_order_yxf layout: two views with ids exposed as final
 * fields, and a bindable viewModel whose setter the subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. When no
 * component is given, they use DataBindingUtil's default component. Callers inflate or bind first
 * and then call setViewModel, and getViewModel only returns what that setter stored.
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
 * Base binding for R.layout.item_order_yxf: the views that have ids and the viewModel variable;
 * ItemOrderYxfBindingImpl binds them.
 */
public abstract class ItemOrderYxfBinding extends ViewDataBinding {
    @NonNull
    public final com.gcssloop.widget.RCRelativeLayout iconMy;
    @NonNull
    public final android.widget.ImageView ivHead;
    @Bindable
    protected library.keystore.store.viewmodels.mystore.OrderYxfItemViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable registration slots ViewDataBinding allocates, and
     * the subclass passes 1, for the entity field.
     */
    protected ItemOrderYxfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gcssloop.widget.RCRelativeLayout iconMy
        , android.widget.ImageView ivHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.mystore.OrderYxfItemViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.mystore.OrderYxfItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemOrderYxfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned view itself, which is the usual form inside a RecyclerView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderYxfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderYxfBinding>inflateInternal(inflater, R.layout.item_order_yxf, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderYxfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderYxfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the XML root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<ItemOrderYxfBinding>inflateInternal(inflater, R.layout.item_order_yxf, null, false, component);
    }

    public static ItemOrderYxfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderYxfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_order_yxf layout, since bind picks
        // the concrete class from that layout id.
        return (ItemOrderYxfBinding)bind(component, view, R.layout.item_order_yxf);
    }
}
