/*
 * Declares the typed binding for the activity_product_details layout: it holds five views from
 * that layout, among them a banner, a back image and the title text, plus a
 * ProductDetailsViewModel. Its static inflate and bind methods route through ViewDataBinding with
 * that layout id. setViewModel is abstract, so storing the model and scheduling a rebind are left
 * to a subclass.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import library.keystore.store.viewmodels.ProductDetailsViewModel;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected ProductDetailsViewModel mViewModel;

    // methods
    public abstract void setViewModel(@Nullable ProductDetailsViewModel viewModel);
    @Nullable
    public ProductDetailsViewModel getViewModel() {
        // Returns whatever model the subclass stored, or null if none was set.
        return mViewModel;
    }

    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTopBg;
    @NonNull
    public final android.widget.RelativeLayout top;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views are passed in already located; _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivTopBg
        , android.widget.RelativeLayout top
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivBack = ivBack;
        this.ivTopBg = ivTopBg;
        this.top = top;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component as an Object.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the public API
     */
    @Deprecated
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, library.keystore.R.layout.activity_product_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same fallback for the overload that takes only an inflater.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component as an Object.
     * Use {@link #inflate(LayoutInflater)} for the public API
     */
    @Deprecated
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, so the caller must add the root view.
        return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, library.keystore.R.layout.activity_product_details, null, false, component);
    }
    public static ActivityProductDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component as an Object.
     * Use {@link #bind(View)} for the public API
     */
    @Deprecated
    public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view whose layout is activity_product_details.
        return (ActivityProductDetailsBinding)bind(component, view, library.keystore.R.layout.activity_product_details);
    }

}
