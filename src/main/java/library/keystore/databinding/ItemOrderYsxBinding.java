/*
 * Holds the views with ids in item_order_ysx and the OrderYsxItemViewModel variable, which a
 * subclass binds, and offers static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts. Those call
 * inflateInternal or the base bind with R.layout.item_order_ysx, so every path yields this binding
 * type.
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
 * Base binding for R.layout.item_order_ysx: the views that have ids and the viewModel variable;
 * ItemOrderYsxBindingImpl binds them.
 */
public abstract class ItemOrderYsxBinding extends ViewDataBinding {
    /**
     * Filled from the mapped view array by the subclass constructor; it is final, so it never
     * changes after construction.
     */
    @NonNull
    public final com.gcssloop.widget.RCRelativeLayout iconMy;
    @NonNull
    public final android.widget.ImageView ivHead;
    /**
     * Written only by the subclass setViewModel; getViewModel returns whatever was last set, null
     * included.
     */
    @Bindable
    protected library.keystore.store.viewmodels.mystore.OrderYsxItemViewModel mViewModel;

    protected ItemOrderYsxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gcssloop.widget.RCRelativeLayout iconMy
        , android.widget.ImageView ivHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
    }

    /**
     * Implementations store the model, set a dirty bit and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.mystore.OrderYsxItemViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.mystore.OrderYsxItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemOrderYsxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderYsxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderYsxBinding>inflateInternal(inflater, R.layout.item_order_ysx, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderYsxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderYsxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderYsxBinding>inflateInternal(inflater, R.layout.item_order_ysx, null, false, component);
    }

    public static ItemOrderYsxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderYsxBinding bind(@NonNull View view, @Nullable Object component) {
        // Treats an already inflated view as item_order_ysx through the base bind and casts the
        // result to this type.
        return (ItemOrderYsxBinding)bind(component, view, R.layout.item_order_ysx);
    }
}
