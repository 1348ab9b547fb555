/*
 * Holds typed references to three views of the activity_ad_page2 layout and a bindable
 * BaseViewModel variable. Static factories build an instance either by inflating that layout or by
 * binding a view that was already inflated from it. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to a deprecated overload, which hands
 * the layout id to ViewDataBinding. A subclass supplies setViewModel and finds the views.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import library.keystore.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityAdPage2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView adbnt;

  @NonNull
  public final View clickbnt;

  @NonNull
  public final TextView tvTime;

  /**
   * Filled only by the subclass's setViewModel, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityAdPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adbnt, View clickbnt, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adbnt = adbnt;
    this.clickbnt = clickbnt;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAdPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ad_page2 and returns its binding; the root view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAdPage2Binding>inflateInternal(inflater, R.layout.activity_ad_page2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<ActivityAdPage2Binding>inflateInternal(inflater, R.layout.activity_ad_page2, null, false, component);
  }

  public static ActivityAdPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdPage2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_ad_page2; the generic binding found for it is cast to
    // this type.
    return (ActivityAdPage2Binding)bind(component, view, R.layout.activity_ad_page2);
  }
}
