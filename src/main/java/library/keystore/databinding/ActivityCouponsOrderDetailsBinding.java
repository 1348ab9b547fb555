/*
 * Declares the typed binding for the activity_coupons_order_details layout, exposing the
 * imgZxings, ivBack, leftIcon and top views as public final fields and holding a bindable
 * CouponsOrderDetailsViewModel. Instances come from the static inflate overloads, which inflate
 * the layout, or from bind, which attaches to a view that already exists. Each overload without a
 * component argument forwards to its sibling, passing DataBindingUtil's default component.
 * setViewModel is abstract, so a subclass decides how a new view model is applied, while
 * getViewModel returns the stored reference.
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
import library.keystore.store.viewmodels.CouponsOrderDetailsViewModel;

public abstract class ActivityCouponsOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgZxings;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout top;

  @Bindable
  protected CouponsOrderDetailsViewModel mViewModel;

  protected ActivityCouponsOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgZxings, AppCompatImageView ivBack, ImageView leftIcon,
      RelativeLayout top) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgZxings = imgZxings;
    this.ivBack = ivBack;
    this.leftIcon = leftIcon;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable CouponsOrderDetailsViewModel viewModel);

  @Nullable
  public CouponsOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityCouponsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_coupons_order_details and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityCouponsOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_coupons_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCouponsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, so the caller must
    // add it somewhere.
    return ViewDataBinding.<ActivityCouponsOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_coupons_order_details, null, false, component);
  }

  public static ActivityCouponsOrderDetailsBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; the view must be the root of
    // activity_coupons_order_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCouponsOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (ActivityCouponsOrderDetailsBinding)bind(component, view, R.layout.activity_coupons_order_details);
  }
}
