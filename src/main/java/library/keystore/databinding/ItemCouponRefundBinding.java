/*
 * Declares the binding type for the item_coupon_refund layout: the icon and head image views
 * exposed to callers, the bound RefundServiceFragmentItemViewModel, and static factories to
 * inflate or bind that layout. Each inflate and bind overload goes through ViewDataBinding with
 * R.layout.item_coupon_refund, and the overloads without a component use DataBindingUtil's default
 * component.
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
import library.keystore.store.viewmodels.myCouponBusiness.RefundServiceFragmentItemViewModel;

/**
 * Subclasses implement setViewModel and write the views; this type keeps only the shared fields
 * and factories.
 */
public abstract class ItemCouponRefundBinding extends ViewDataBinding {
    @NonNull
    public final RCRelativeLayout iconMy;
    @NonNull
    public final ImageView ivHead;
    /**
     * Last model passed to setViewModel; getViewModel returns null before any is set.
     */
    @Bindable
    protected RefundServiceFragmentItemViewModel mViewModel;
    /**
     * The count passed on is how many observables the subclass may listen to.
     */
    protected ItemCouponRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, RCRelativeLayout iconMy, ImageView ivHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
    }
    public abstract void setViewModel(@Nullable RefundServiceFragmentItemViewModel viewModel);
    @Nullable
    public RefundServiceFragmentItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Root may be null; the inflated view is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static ItemCouponRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCouponRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_refund, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must add the root view to a container itself.
     */
    @NonNull
    public static ItemCouponRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCouponRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCouponRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_refund, null, false, component);
    }
    /**
     * For a view already inflated from item_coupon_refund; the cast fails for a view from another
     * layout.
     */
    public static ItemCouponRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCouponRefundBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponRefundBinding)bind(component, view, R.layout.item_coupon_refund);
    }
}
