/*
 * Binds the activity_add_product layout. It exposes a Button, two EditTexts, a back image, a title
 * TextView and a top RelativeLayout as final fields, and holds an AddProductViewModel as the
 * bindable variable. Static inflate and bind factories build the instance. The short overloads
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with
 * the layout id. A subclass performs the view lookup and implements setViewModel.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import library.keystore.store.viewmodels.AddProductViewModel;

public abstract class ActivityAddProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText editJf;

  @NonNull
  public final EditText editYu;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  /**
   * Set through the subclass's setViewModel and null until then; getViewModel passes it straight
   * back.
   */
  @Bindable
  protected AddProductViewModel mViewModel;

  /**
   * Stores the views unchanged in the order of the parameters, so the subclass must pass them in
   * exactly this order.
   */
  protected ActivityAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText editJf, EditText editYu, AppCompatImageView ivBack, TextView title,
      RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.editJf = editJf;
    this.editYu = editYu;
    this.ivBack = ivBack;
    this.title = title;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable AddProductViewModel viewModel);

  @Nullable
  public AddProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal with activity_add_product. When attachToRoot is true, the inflated
    // root is added to root; otherwise root only supplies the layout parameters.
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, null, false, component);
  }

  public static ActivityAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is activity_add_product; the generic result is cast back
    // to this type.
    return (ActivityAddProductBinding)bind(component, view, R.layout.activity_add_product);
  }
}
