/*
 * Declares the abstract binding for the activity_business_coupons layout, holding its four id'd
 * views and the bindable BusinessCouponsViewModel while leaving setViewModel to a subclass. The
 * static inflate and bind methods all funnel into ViewDataBinding with
 * R.layout.activity_business_coupons. The short forms supply DataBindingUtil's default component.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import library.keystore.R;
import library.keystore.store.viewmodels.BusinessCouponsViewModel;

public abstract class ActivityBusinessCouponsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgZxing;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout top;

  @Bindable
  protected BusinessCouponsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * come from its mapped bindings array.
   */
  protected ActivityBusinessCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgZxing, AppCompatImageView ivBack, ImageView leftIcon, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgZxing = imgZxing;
    this.ivBack = ivBack;
    this.leftIcon = leftIcon;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable BusinessCouponsViewModel viewModel);

  @Nullable
  public BusinessCouponsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBusinessCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityBusinessCouponsBinding>inflateInternal(inflater, R.layout.activity_business_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned without a parent.
    return ViewDataBinding.<ActivityBusinessCouponsBinding>inflateInternal(inflater, R.layout.activity_business_coupons, null, false, component);
  }

  public static ActivityBusinessCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_business_coupons instead of
    // inflating a new one.
    return (ActivityBusinessCouponsBinding)bind(component, view, R.layout.activity_business_coupons);
  }
}
