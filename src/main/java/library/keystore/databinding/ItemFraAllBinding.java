/*
 * Declares the typed binding for the item_fra_all layout: it exposes the RCRelativeLayout iconMy
 * and the ImageView ivHead as public fields and holds one AllProductFragmentItemViewModel in
 * mViewModel. Static inflate and bind factories create an instance or attach one to an existing
 * view. The ones without a component argument forward DataBindingUtil's default component to the
 * deprecated variants, which inflate item_fra_all or look up the binding for a view already
 * inflated from it. setViewModel is left to a subclass, which stores the model and schedules a
 * rebind.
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
import library.keystore.store.viewmodels.mystore.AllProductFragmentItemViewModel;

public abstract class ItemFraAllBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout iconMy;

  @NonNull
  public final ImageView ivHead;

  @Bindable
  protected AllProductFragmentItemViewModel mViewModel;

  protected ItemFraAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout iconMy, ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMy = iconMy;
    this.ivHead = ivHead;
  }

  public abstract void setViewModel(@Nullable AllProductFragmentItemViewModel viewModel);

  @Nullable
  public AllProductFragmentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFraAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFraAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. root may be null, and the
    // view is then returned unattached.
    return ViewDataBinding.<ItemFraAllBinding>inflateInternal(inflater, R.layout.item_fra_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFraAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFraAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFraAllBinding>inflateInternal(inflater, R.layout.item_fra_all, null, false, component);
  }

  public static ItemFraAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFraAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFraAllBinding)bind(component, view, R.layout.item_fra_all);
  }
}
