/*
 * Declares the typed binding for the activity_coupon_business_order layout. Public final fields
 * give direct access to the back button, the tab strip, the top bar and the view pager, and a
 * bindable CouponBusinessOrderViewModel reference is held for a subclass to apply. Callers get an
 * instance in one of two ways: the static inflate overloads inflate the layout, and bind attaches
 * to a view tree that was already inflated. Each overload without a component argument forwards to
 * its sibling, passing DataBindingUtil's default component. setViewModel is abstract, so the
 * subclass decides how a new view model marks state dirty, while getViewModel only returns the
 * stored field.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import library.keystore.R;
import library.keystore.store.viewmodels.CouponBusinessOrderViewModel;

public abstract class ActivityCouponBusinessOrderBinding extends ViewDataBinding {
  /**
   * Back arrow in the top bar; the implementing class attaches the view model's backOnClick
   * command to it.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Top bar container; nothing from the view model is bound to it, so it is exposed only for
   * direct access.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected CouponBusinessOrderViewModel mViewModel;

  protected ActivityCouponBusinessOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, TabLayout tablayout, RelativeLayout top,
      ViewPager viewpager) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners; the implementing class passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.top = top;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable CouponBusinessOrderViewModel viewModel);

  @Nullable
  public CouponBusinessOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCouponBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_coupon_business_order and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityCouponBusinessOrderBinding>inflateInternal(inflater, R.layout.activity_coupon_business_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCouponBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, so the caller must
    // add it to a parent or window.
    return ViewDataBinding.<ActivityCouponBusinessOrderBinding>inflateInternal(inflater, R.layout.activity_coupon_business_order, null, false, component);
  }

  public static ActivityCouponBusinessOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCouponBusinessOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that must be the root of
    // activity_coupon_business_order.
    return (ActivityCouponBusinessOrderBinding)bind(component, view, R.layout.activity_coupon_business_order);
  }
}
