/*
 * Declares typed handles for the item_coupon_waitpay row layout: the views iconMy and ivHead, and
 * a viewModel variable of type WaitPayFragmentItemViewModel. It also supplies static factories
 * that inflate or attach that layout. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.item_coupon_waitpay, and the bind overloads end in ViewDataBinding.bind with the
 * same id. The default component from DataBindingUtil is used when none is passed. A subclass sets
 * the view fields through the protected constructor and implements setViewModel; getViewModel only
 * reads what that subclass stored.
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
 * Base binding for R.layout.item_coupon_waitpay: the views that have ids and the viewModel variable;
 * ItemCouponWaitpayBindingImpl binds them.
 */
public abstract class ItemCouponWaitpayBinding extends ViewDataBinding {
    @NonNull
    public final com.gcssloop.widget.RCRelativeLayout iconMy;
    @NonNull
    public final android.widget.ImageView ivHead;
    /**
     * Written by the subclass's setViewModel. It stays null until a model is set.
     */
    @Bindable
    protected library.keystore.store.viewmodels.myCouponBusiness.WaitPayFragmentItemViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected ItemCouponWaitpayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gcssloop.widget.RCRelativeLayout iconMy
        , android.widget.ImageView ivHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.myCouponBusiness.WaitPayFragmentItemViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.myCouponBusiness.WaitPayFragmentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCouponWaitpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponWaitpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result is always an item_coupon_waitpay binding. The row
        // is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemCouponWaitpayBinding>inflateInternal(inflater, R.layout.item_coupon_waitpay, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponWaitpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponWaitpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false inflates the row unattached, with no parent to supply its layout
        // params.
        return ViewDataBinding.<ItemCouponWaitpayBinding>inflateInternal(inflater, R.layout.item_coupon_waitpay, null, false, component);
    }

    public static ItemCouponWaitpayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponWaitpayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_coupon_waitpay layout.
        return (ItemCouponWaitpayBinding)bind(component, view, R.layout.item_coupon_waitpay);
    }
}
