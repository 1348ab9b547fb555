/*
 * Declares the views of the pay-bill layout as public fields, including an editable field, and
 * offers static factories that either inflate that layout or attach to an already inflated view.
 * Every path ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_pay_bill, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the constructor and implements setViewModel, which stores into
 * mViewModel for getViewModel to return.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import library.keystore.R;
import library.keystore.store.viewmodels.PayBillViewModel;

public abstract class ActivityPayBillBinding extends ViewDataBinding {
  @NonNull
  public final WebView alipayweb;

  @NonNull
  public final EditText enterUser;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView leftYe;

  @NonNull
  public final TextView leftZfb;

  @NonNull
  public final RelativeLayout top;

  /**
   * Protected so the subclass can write it in setViewModel; it stays null until then, and
   * getViewModel returns null too.
   */
  @Bindable
  protected PayBillViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may listen to; the views are stored
   * exactly as given.
   */
  protected ActivityPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView alipayweb, EditText enterUser, AppCompatImageView ivBack, TextView leftYe,
      TextView leftZfb, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayweb = alipayweb;
    this.enterUser = enterUser;
    this.ivBack = ivBack;
    this.leftYe = leftYe;
    this.leftZfb = leftZfb;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable PayBillViewModel viewModel);

  @Nullable
  public PayBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; the overload at 583 uses a null root and
    // false instead.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_bill, null, false, component);
  }

  public static ActivityPayBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must have been inflated from
    // activity_pay_bill.
    return (ActivityPayBillBinding)bind(component, view, R.layout.activity_pay_bill);
  }
}
