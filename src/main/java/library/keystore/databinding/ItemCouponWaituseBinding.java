/*
 * Declares the id-bearing views and the viewModel variable of the item_coupon_waituse layout.
 * ItemCouponWaituseBindingImpl fills these in and does the binding, while the static inflate and
 * bind methods create instances or attach them to an existing view.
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
 * Base binding for R.layout.item_coupon_waituse: the views that have ids and the viewModel variable;
 * ItemCouponWaituseBindingImpl binds them.
 */
public abstract class ItemCouponWaituseBinding extends ViewDataBinding {
    @NonNull
    public final com.gcssloop.widget.RCRelativeLayout iconMy;
    @NonNull
    public final android.widget.ImageView ivHead;
    /**
     * Written only through the subclass's setViewModel. getViewModel returns null until a view
     * model is set.
     */
    @Bindable
    protected library.keystore.store.viewmodels.myCouponBusiness.WaitUseFragmentItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass can register. iconMy and ivHead are
     * views the subclass takes from its slot array.
     */
    protected ItemCouponWaituseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gcssloop.widget.RCRelativeLayout iconMy
        , android.widget.ImageView ivHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.myCouponBusiness.WaitUseFragmentItemViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.myCouponBusiness.WaitUseFragmentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the caller must add the
     * returned binding's root itself.
     */
    @NonNull
    public static ItemCouponWaituseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponWaituseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponWaituseBinding>inflateInternal(inflater, R.layout.item_coupon_waituse, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params.
     */
    @NonNull
    public static ItemCouponWaituseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponWaituseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponWaituseBinding>inflateInternal(inflater, R.layout.item_coupon_waituse, null, false, component);
    }

    /**
     * view must be the root of an item_coupon_waituse tree.
     */
    public static ItemCouponWaituseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponWaituseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponWaituseBinding)bind(component, view, R.layout.item_coupon_waituse);
    }
}
