/*
 * Typed handle for the all-orders list item layout, exposing iconMy, ivHead and a bindable
 * OrderAllItemViewModel. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.item_order_all, using the default component when none is given. The subclass implements
 * setViewModel and the actual binding.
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
import library.keystore.store.viewmodels.mystore.OrderAllItemViewModel;

/**
 * 全部订单
 */
public abstract class ItemOrderAllBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout iconMy;

  @NonNull
  public final ImageView ivHead;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected OrderAllItemViewModel mViewModel;

  protected ItemOrderAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout iconMy, ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMy = iconMy;
    this.ivHead = ivHead;
  }

  public abstract void setViewModel(@Nullable OrderAllItemViewModel viewModel);

  @Nullable
  public OrderAllItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the deprecated overload with the default component, which inflates item_order_all
   * into root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static ItemOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderAllBinding>inflateInternal(inflater, R.layout.item_order_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderAllBinding>inflateInternal(inflater, R.layout.item_order_all, null, false, component);
  }

  public static ItemOrderAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding that ViewDataBinding builds for this view and layout id, cast to this
   * type.
   */
  @Deprecated
  public static ItemOrderAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderAllBinding)bind(component, view, R.layout.item_order_all);
  }
}
