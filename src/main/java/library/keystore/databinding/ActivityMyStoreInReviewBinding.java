/*
 * Gives the in-review store screen's layout a typed handle that exposes the topTitle and vBaseLine
 * views and the viewModel variable. Every inflate and bind overload passes
 * R.layout.activity_my_store_in_review on to ViewDataBinding. The returned object is therefore the
 * concrete subclass that implements setViewModel.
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

/**
 * Base binding for R.layout.activity_my_store_in_review: the views that have ids and the viewModel variable;
 * ActivityMyStoreInReviewBindingImpl binds them.
 */
public abstract class ActivityMyStoreInReviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout topTitle;
    @NonNull
    public final android.view.View vBaseLine;
    /**
     * Read back by getViewModel, so it stays null until a subclass stores a view model.
     */
    @Bindable
    protected library.keystore.store.viewmodels.MyStoreInReviewViewModel mViewModel;

    /**
     * The two views come from the caller, who has already located them in the inflated tree, and
     * are kept final for the binding's life.
     */
    protected ActivityMyStoreInReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout topTitle
        , android.view.View vBaseLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.vBaseLine = vBaseLine;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.MyStoreInReviewViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.MyStoreInReviewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root serves only as the layout-params parent unless
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityMyStoreInReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyStoreInReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyStoreInReviewBinding>inflateInternal(inflater, R.layout.activity_my_store_in_review, root, attachToRoot, component);
    }

    /**
     * With no parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
     * itself.
     */
    @NonNull
    public static ActivityMyStoreInReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyStoreInReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyStoreInReviewBinding>inflateInternal(inflater, R.layout.activity_my_store_in_review, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ActivityMyStoreInReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyStoreInReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyStoreInReviewBinding)bind(component, view, R.layout.activity_my_store_in_review);
    }
}
