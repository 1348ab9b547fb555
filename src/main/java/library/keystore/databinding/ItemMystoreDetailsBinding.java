/*
 * Declares the typed handle for the store-detail list item layout: the two views callers reach
 * directly, the bindable view model, and static factories. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_mystore_details, so this class is the only place that holds
 * the layout id. A subclass supplies setViewModel and the binding logic.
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
import library.keystore.store.viewmodels.MyStoreDetailItemViewModel;

public abstract class ItemMystoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout iconMy;

  @NonNull
  public final ImageView ivHead;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  protected MyStoreDetailItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register, and it is handed
   * straight to ViewDataBinding.
   */
  protected ItemMystoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout iconMy, ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMy = iconMy;
    this.ivHead = ivHead;
  }

  public abstract void setViewModel(@Nullable MyStoreDetailItemViewModel viewModel);

  @Nullable
  public MyStoreDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the deprecated overload with the default component; root is used as the parent,
   * and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemMystoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMystoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMystoreDetailsBinding>inflateInternal(inflater, R.layout.item_mystore_details, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the inflated root belongs to no ViewGroup and the
   * caller must attach it.
   */
  @NonNull
  public static ItemMystoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMystoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMystoreDetailsBinding>inflateInternal(inflater, R.layout.item_mystore_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_mystore_details, using the default component.
   */
  public static ItemMystoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMystoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMystoreDetailsBinding)bind(component, view, R.layout.item_mystore_details);
  }
}
