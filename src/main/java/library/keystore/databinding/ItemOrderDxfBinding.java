/*
 * Typed handle for the item_order_dxf list layout: it exposes iconMy and ivHead, holds a bindable
 * OrderDxfItemViewModel, and routes every inflate and bind overload to ViewDataBinding with
 * R.layout.item_order_dxf. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass that implements setViewModel decides what
 * the model drives.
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
import library.keystore.store.viewmodels.mystore.OrderDxfItemViewModel;

public abstract class ItemOrderDxfBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout iconMy;

  @NonNull
  public final ImageView ivHead;

  /**
   * Set through the subclass's setViewModel and read back unchanged by getViewModel; it is null
   * before any model is set.
   */
  @Bindable
  protected OrderDxfItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observables a subclass may
   * register.
   */
  protected ItemOrderDxfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout iconMy, ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMy = iconMy;
    this.ivHead = ivHead;
  }

  public abstract void setViewModel(@Nullable OrderDxfItemViewModel viewModel);

  @Nullable
  public OrderDxfItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view, and the caller
   * adds the view itself.
   */
  @NonNull
  public static ItemOrderDxfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDxfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDxfBinding>inflateInternal(inflater, R.layout.item_order_dxf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDxfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent at all, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ItemOrderDxfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDxfBinding>inflateInternal(inflater, R.layout.item_order_dxf, null, false, component);
  }

  /**
   * Binds a view already inflated from item_order_dxf, using the default component.
   */
  public static ItemOrderDxfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDxfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDxfBinding)bind(component, view, R.layout.item_order_dxf);
  }
}
