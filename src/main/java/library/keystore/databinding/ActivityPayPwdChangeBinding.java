/*
 * Declares the binding type for the pay-password-change layout and keeps its id-bearing views as
 * public fields, along with the viewModel field. Every inflate and bind factory goes through
 * ViewDataBinding with R.layout.activity_pay_pwd_change, so the object returned is whatever
 * implementation the data binding setup maps to that layout id. getViewModel returns only what the
 * subclass's setViewModel stored, and is null before that.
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
 * Base binding for R.layout.activity_pay_pwd_change: the views that have ids and the viewModel variable;
 * ActivityPayPwdChangeBindingImpl binds them.
 */
public abstract class ActivityPayPwdChangeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final android.widget.EditText etcNewPwdAgain;
    @NonNull
    public final android.widget.EditText etvNewPwd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.TextView sendCode;
    @NonNull
    public final android.widget.RelativeLayout top;
    @NonNull
    public final android.widget.TextView zfb;
    @Bindable
    protected library.keystore.store.viewmodels.PayPwdChangeViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's observable listener slots; the views arrive in the
     * order the subclass pulls them from its mapped array.
     */
    protected ActivityPayPwdChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSure
        , android.widget.EditText etcNewPwdAgain
        , android.widget.EditText etvNewPwd
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.TextView sendCode
        , android.widget.RelativeLayout top
        , android.widget.TextView zfb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etcNewPwdAgain = etcNewPwdAgain;
        this.etvNewPwd = etvNewPwd;
        this.ivBack = ivBack;
        this.sendCode = sendCode;
        this.top = top;
        this.zfb = zfb;
    }

    /**
     * An implementation has to store the model in mViewModel, because getViewModel only ever reads
     * that field.
     */
    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.PayPwdChangeViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.PayPwdChangeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPayPwdChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayPwdChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and binds it in one step; root and attachToRoot have their usual
        // LayoutInflater meaning.
        return ViewDataBinding.<ActivityPayPwdChangeBinding>inflateInternal(inflater, R.layout.activity_pay_pwd_change, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayPwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayPwdChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is returned unattached.
        return ViewDataBinding.<ActivityPayPwdChangeBinding>inflateInternal(inflater, R.layout.activity_pay_pwd_change, null, false, component);
    }

    public static ActivityPayPwdChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayPwdChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout instead of inflating a new one; the cast
        // relies on that layout id mapping to this type.
        return (ActivityPayPwdChangeBinding)bind(component, view, R.layout.activity_pay_pwd_change);
    }
}
