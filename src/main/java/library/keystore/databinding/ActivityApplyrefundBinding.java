/*
 * Binds the activity_applyrefund layout. It keeps only a back image and a top RelativeLayout as
 * typed fields, along with a bindable ApplyrefundViewModel. Instances are created through static
 * inflate or bind factories. Each short overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which passes the layout id to ViewDataBinding. Setting the
 * view model is left to a subclass.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import library.keystore.R;
import library.keystore.store.viewmodels.ApplyrefundViewModel;

public abstract class ActivityApplyrefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout top;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this field
   * directly.
   */
  @Bindable
  protected ApplyrefundViewModel mViewModel;

  protected ActivityApplyrefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RelativeLayout top) {
    // ViewDataBinding sizes its tracking of observable fields from the local field count passed
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable ApplyrefundViewModel viewModel);

  @Nullable
  public ApplyrefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_applyrefund and attaches the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityApplyrefundBinding>inflateInternal(inflater, R.layout.activity_applyrefund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyrefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyrefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, which leaves the placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityApplyrefundBinding>inflateInternal(inflater, R.layout.activity_applyrefund, null, false, component);
  }

  public static ActivityApplyrefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyrefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_applyrefund; the binding found for it is cast to this type.
    return (ActivityApplyrefundBinding)bind(component, view, R.layout.activity_applyrefund);
  }
}
