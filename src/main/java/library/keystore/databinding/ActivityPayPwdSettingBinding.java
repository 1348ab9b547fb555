/*
 * Declares the typed binding for the activity_pay_pwd_setting layout: it holds the four views that
 * layout exposes and the PayPwdSettingViewModel. Its static inflate and bind methods go through
 * ViewDataBinding with that layout id and return the binding built for it. setViewModel is left to
 * the subclass, ActivityPayPwdSettingBindingImpl, which stores the model and marks the binding
 * dirty.
 */
package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import library.keystore.store.viewmodels.PayPwdSettingViewModel;

public abstract class ActivityPayPwdSettingBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected PayPwdSettingViewModel mViewModel;

    // methods
    public abstract void setViewModel(@Nullable PayPwdSettingViewModel viewModel);
    @Nullable
    public PayPwdSettingViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null before one is set.
        return mViewModel;
    }

    // views
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final android.widget.EditText etvOldPwd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.RelativeLayout top;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already located in the inflated layout.
     */
    protected ActivityPayPwdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSure
        , android.widget.EditText etvOldPwd
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.RelativeLayout top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etvOldPwd = etvOldPwd;
        this.ivBack = ivBack;
        this.top = top;
    }

    @NonNull
    public static ActivityPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component as an Object.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the public API
     */
    @Deprecated
    @NonNull
    public static ActivityPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayPwdSettingBinding>inflateInternal(inflater, library.keystore.R.layout.activity_pay_pwd_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component as an Object.
     * Use {@link #inflate(LayoutInflater)} for the public API
     */
    @Deprecated
    @NonNull
    public static ActivityPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityPayPwdSettingBinding>inflateInternal(inflater, library.keystore.R.layout.activity_pay_pwd_setting, null, false, component);
    }
    public static ActivityPayPwdSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component as an Object.
     * Use {@link #bind(View)} for the public API
     */
    @Deprecated
    public static ActivityPayPwdSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build, and the cast holds only for
        // a view inflated from activity_pay_pwd_setting.
        return (ActivityPayPwdSettingBinding)bind(component, view, library.keystore.R.layout.activity_pay_pwd_setting);
    }

}
