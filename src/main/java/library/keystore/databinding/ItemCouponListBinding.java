/*
 * Declares the binding type for the item_coupon_list layout: the two views exposed to callers, the
 * bound StoreDetailsItemViewModel, and static factories that inflate or bind that layout. Every
 * inflate and bind overload runs through ViewDataBinding with R.layout.item_coupon_list; the
 * overloads without a component pass DataBindingUtil's default component.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gcssloop.widget.RCRelativeLayout;

import library.keystore.R;
import library.keystore.store.viewmodels.StoreDetailsItemViewModel;

/**
 * Subclasses supply setViewModel and the rebinding of views; this type holds the shared fields.
 */
public abstract class ItemCouponListBinding extends ViewDataBinding {
    @NonNull
    public final RCRelativeLayout iconMy;
    @NonNull
    public final ImageView ivHead;
    /**
     * Holds the last model given to setViewModel, so getViewModel returns null until one is set.
     */
    @Bindable
    protected StoreDetailsItemViewModel mViewModel;
    /**
     * The local field count is the number of observables the subclass may register.
     */
    protected ItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, RCRelativeLayout iconMy, ImageView ivHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
    }
    public abstract void setViewModel(@Nullable StoreDetailsItemViewModel viewModel);
    @Nullable
    public StoreDetailsItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates into root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_list, null, false, component);
    }
    /**
     * Binds a view already inflated from item_coupon_list; the cast fails if the view came from
     * another layout.
     */
    public static ItemCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponListBinding)bind(component, view, R.layout.item_coupon_list);
    }
}
