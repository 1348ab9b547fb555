/*
 * Declares the views of the panic-buying layout as public fields and offers static factories that
 * either inflate that layout or attach to an already inflated view. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_panic_buying, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the constructor and implements setViewModel, which stores into mViewModel for
 * getViewModel to return.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import library.keystore.R;
import library.keystore.store.viewmodels.PanicBuyingViewModel;

public abstract class ActivityPanicBuyingBinding extends ViewDataBinding {
  @NonNull
  public final WebView alipayweb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView leftJf;

  @NonNull
  public final TextView leftYe;

  @NonNull
  public final TextView leftZfb;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout top;

  /**
   * Protected so the subclass can write it in setViewModel; until then it is null, and so is
   * getViewModel's result.
   */
  @Bindable
  protected PanicBuyingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may listen to; the views are stored
   * exactly as given.
   */
  protected ActivityPanicBuyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView alipayweb, ImageView ivBack, TextView leftJf, TextView leftYe, TextView leftZfb,
      RecyclerView recycle, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayweb = alipayweb;
    this.ivBack = ivBack;
    this.leftJf = leftJf;
    this.leftYe = leftYe;
    this.leftZfb = leftZfb;
    this.recycle = recycle;
    this.top = top;
  }

  /**
   * The subclass decides which views refresh when the view model changes.
   */
  public abstract void setViewModel(@Nullable PanicBuyingViewModel viewModel);

  @Nullable
  public PanicBuyingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPanicBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPanicBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; the overload at 487 uses a null root and
    // false instead.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_panic_buying, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPanicBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPanicBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_panic_buying, null, false, component);
  }

  public static ActivityPanicBuyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPanicBuyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must have been inflated from
    // activity_panic_buying.
    return (ActivityPanicBuyingBinding)bind(component, view, R.layout.activity_panic_buying);
  }
}
