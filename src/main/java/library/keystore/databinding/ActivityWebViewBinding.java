/*
 * Holds the typed views of the activity_web_view layout. Each public final field is one view of
 * that layout, set once by the constructor that a subclass calls with the views it found.
 * mViewModel holds the bound WebViewViewModel. The static inflate and bind overloads create an
 * instance either by inflating the layout or by attaching to a view that is already inflated; the
 * variants without a component argument pass DataBindingUtil's default component. setViewModel
 * stays abstract so the subclass can record what changed and schedule a rebind.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import library.keystore.R;
import library.keystore.store.viewmodels.WebViewViewModel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView isPadding;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBc;

  @NonNull
  public final AppCompatImageView ivFri;

  @NonNull
  public final AppCompatImageView ivLoop;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBc;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvLoop;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final FrameLayout webContent;

  @Bindable
  protected WebViewViewModel mViewModel;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitle, TextView isPadding, AppCompatImageView ivBack, AppCompatImageView ivBc,
      AppCompatImageView ivFri, AppCompatImageView ivLoop, LinearLayout llShare, WebView mWebView,
      AppCompatImageView more, ProgressBar progressBar, TextView tvBc, TextView tvFri,
      TextView tvLoop, TextView tvWebTitle, View viewBg, FrameLayout webContent) {
    // _localFieldCount sizes the parent's table of listeners for observed fields, one slot per
    // field the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.isPadding = isPadding;
    this.ivBack = ivBack;
    this.ivBc = ivBc;
    this.ivFri = ivFri;
    this.ivLoop = ivLoop;
    this.llShare = llShare;
    this.mWebView = mWebView;
    this.more = more;
    this.progressBar = progressBar;
    this.tvBc = tvBc;
    this.tvFri = tvFri;
    this.tvLoop = tvLoop;
    this.tvWebTitle = tvWebTitle;
    this.viewBg = viewBg;
    this.webContent = webContent;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_web_view under root, and attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_web_view instead of inflating a new one.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding type to build for the view.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
