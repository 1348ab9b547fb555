/*
 * Declares the typed binding for the item_frag_sh layout: public iconMy and ivHead view fields,
 * one ShFragmentItemViewModel held in mViewModel, and static inflate and bind factories. Factories
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * variants. Those variants inflate item_frag_sh or fetch the binding for a view already inflated
 * from it. A subclass implements setViewModel to store the model and schedule a rebind.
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
import library.keystore.store.viewmodels.mystore.ShFragmentItemViewModel;

public abstract class ItemFragShBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout iconMy;

  @NonNull
  public final ImageView ivHead;

  @Bindable
  protected ShFragmentItemViewModel mViewModel;

  protected ItemFragShBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout iconMy, ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMy = iconMy;
    this.ivHead = ivHead;
  }

  public abstract void setViewModel(@Nullable ShFragmentItemViewModel viewModel);

  @Nullable
  public ShFragmentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragShBinding>inflateInternal(inflater, R.layout.item_frag_sh, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent, so the caller must attach the returned root to a container.
   */
  @NonNull
  public static ItemFragShBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragShBinding>inflateInternal(inflater, R.layout.item_frag_sh, null, false, component);
  }

  public static ItemFragShBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragShBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragShBinding)bind(component, view, R.layout.item_frag_sh);
  }
}
