/*
 * Holds the typed views of the fragment_agent layout, including the app bar, collapsing toolbar,
 * tab layout and view pager, along with the bound AgentFragmentViewModel. The constructor stores
 * each view once in a public final field for a subclass that finds them in the layout. The static
 * inflate and bind overloads create an instance either by inflating fragment_agent or by wrapping
 * a view already inflated from it; the forms without a component argument pass DataBindingUtil's
 * default component. setViewModel stays abstract, so recording changes and rebinding belong to the
 * subclass.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import library.keystore.R;
import library.keystore.ui.fragment.sxy.AgentFragmentViewModel;

public abstract class FragmentAgentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected AgentFragmentViewModel mViewModel;

  protected FragmentAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, FrameLayout fl, ImageView image,
      RelativeLayout ll, TabLayout tablayout, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, RelativeLayout top, ViewPager viewpager) {
    // _localFieldCount sizes the parent's table of listeners for observed fields, one per field
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.fl = fl;
    this.image = image;
    this.ll = ll;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.top = top;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the model for later binding passes; null is accepted.
   */
  public abstract void setViewModel(@Nullable AgentFragmentViewModel viewModel);

  @Nullable
  public AgentFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_agent under root, and attachToRoot decides whether the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentBinding>inflateInternal(inflater, R.layout.fragment_agent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentBinding>inflateInternal(inflater, R.layout.fragment_agent, null, false, component);
  }

  public static FragmentAgentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_agent instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding type to build for the view.
    return (FragmentAgentBinding)bind(component, view, R.layout.fragment_agent);
  }
}
