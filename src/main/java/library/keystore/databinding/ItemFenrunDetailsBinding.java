/*
 * Declares the typed binding for the item_fenrun_details layout, which holds one
 * FenRunDetailsItemViewModel in mViewModel. Static inflate and bind factories create an instance
 * or attach one to an existing view. The factories without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, which do the actual
 * inflation or lookup. A concrete subclass supplies setViewModel, which stores the model and
 * schedules a rebind.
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
import library.keystore.store.viewmodels.FenRunDetailsItemViewModel;

public abstract class ItemFenrunDetailsBinding extends ViewDataBinding {
  @Bindable
  protected FenRunDetailsItemViewModel mViewModel;

  protected ItemFenrunDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FenRunDetailsItemViewModel viewModel);

  @Nullable
  public FenRunDetailsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFenrunDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFenrunDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFenrunDetailsBinding>inflateInternal(inflater, R.layout.item_fenrun_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFenrunDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFenrunDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemFenrunDetailsBinding>inflateInternal(inflater, R.layout.item_fenrun_details, null, false, component);
  }

  public static ItemFenrunDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFenrunDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFenrunDetailsBinding)bind(component, view, R.layout.item_fenrun_details);
  }
}
