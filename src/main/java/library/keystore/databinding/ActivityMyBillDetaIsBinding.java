/*
 * Declares the public face of the bill detail binding for R.layout.activity_my_bill_deta_is. It
 * exposes the single RecyclerView and the MyBillDetaIsViewModel slot. The inflate and bind
 * overloads all route through ViewDataBinding with this layout id, while setViewModel is abstract
 * so the concrete subclass can flag the change and rebind.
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
 * Base binding for R.layout.activity_my_bill_deta_is: the views that have ids and the viewModel variable;
 * ActivityMyBillDetaIsBindingImpl binds them.
 */
public abstract class ActivityMyBillDetaIsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    @Bindable
    protected library.keystore.store.viewmodels.MyBillDetaIsViewModel mViewModel;

    protected ActivityMyBillDetaIsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // recycle is handed in already cast and is never looked up again.
        this.recycle = recycle;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.MyBillDetaIsViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.MyBillDetaIsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyBillDetaIsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBillDetaIsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBillDetaIsBinding>inflateInternal(inflater, R.layout.activity_my_bill_deta_is, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyBillDetaIsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBillDetaIsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBillDetaIsBinding>inflateInternal(inflater, R.layout.activity_my_bill_deta_is, null, false, component);
    }

    public static ActivityMyBillDetaIsBinding bind(@NonNull View view) {
        // The view must be the root of an activity_my_bill_deta_is layout, because the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBillDetaIsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyBillDetaIsBinding)bind(component, view, R.layout.activity_my_bill_deta_is);
    }
}
