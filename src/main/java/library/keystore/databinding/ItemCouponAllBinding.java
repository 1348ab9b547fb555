/*
 * Declares typed handles for the item_coupon_all row layout: the views iconMy and ivHead, and a
 * viewModel variable of type AllFragmentItemViewModel. It also supplies static factories that
 * inflate or attach that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_coupon_all, and every bind overload ends in ViewDataBinding.bind with the
 * same id. Overloads without a component fall back to DataBindingUtil's default component. A
 * subclass fills the view fields through the protected constructor and implements setViewModel,
 * which stores the model that getViewModel reads.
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
 * Base binding for R.layout.item_coupon_all: the views that have ids and the viewModel variable;
 * ItemCouponAllBindingImpl binds them.
 */
public abstract class ItemCouponAllBinding extends ViewDataBinding {
    @NonNull
    public final com.gcssloop.widget.RCRelativeLayout iconMy;
    @NonNull
    public final android.widget.ImageView ivHead;
    /**
     * Protected so the implementing subclass can store the model in setViewModel. getViewModel
     * returns the last stored value, and null before any call.
     */
    @Bindable
    protected library.keystore.store.viewmodels.myCouponBusiness.AllFragmentItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, passed unchanged to
     * ViewDataBinding.
     */
    protected ItemCouponAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gcssloop.widget.RCRelativeLayout iconMy
        , android.widget.ImageView ivHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.myCouponBusiness.AllFragmentItemViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.myCouponBusiness.AllFragmentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCouponAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every binding returned belongs to item_coupon_all.
        // attachToRoot decides whether the inflated row is added to root.
        return ViewDataBinding.<ItemCouponAllBinding>inflateInternal(inflater, R.layout.item_coupon_all, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false inflates the row detached, as LayoutInflater does for a
        // parentless view.
        return ViewDataBinding.<ItemCouponAllBinding>inflateInternal(inflater, R.layout.item_coupon_all, null, false, component);
    }

    public static ItemCouponAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_coupon_all layout.
        return (ItemCouponAllBinding)bind(component, view, R.layout.item_coupon_all);
    }
}
