package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gcssloop.widget.RCRelativeLayout;

import library.keystore.R;
import library.keystore.store.viewmodels.MyBillDetaIsItemViewModel;

/**
 * Base for the item_mybill_details layout. It holds the views that have ids and the
 * MyBillDetaIsItemViewModel variable.
 */
public abstract class ItemMybillDetailsBinding extends ViewDataBinding {

    @Bindable
    protected MyBillDetaIsItemViewModel mViewModel;
    @NonNull
    public final RCRelativeLayout iconMy;
    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    /**
     * Only views with ids become fields. _localFieldCount is how many observables the subclass may
     * watch.
     */
    protected ItemMybillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RCRelativeLayout iconMy, ImageView ivHead, TextView tvName, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Nullable
    public MyBillDetaIsItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyBillDetaIsItemViewModel viewModel);

    @NonNull
    public static ItemMybillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors in case
     * DataBinding does not work in that module. User who uses Data Binding
     * can cast it to type DataBindingComponent in the Activity where Data Binding does work. *
     */
    @Deprecated
    @NonNull
    public static ItemMybillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMybillDetailsBinding>inflateInternal(inflater, R.layout.item_mybill_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMybillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors in case
     * DataBinding does not work in that module. User who uses Data Binding
     * can cast it to type DataBindingComponent in the Activity where Data Binding does work. *
     */
    @Deprecated
    @NonNull
    public static ItemMybillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller decides where it goes.
        return ViewDataBinding.<ItemMybillDetailsBinding>inflateInternal(inflater, R.layout.item_mybill_details, null, false, component);
    }

    /**
     * The view must be the root of an already inflated item_mybill_details layout.
     */
    public static ItemMybillDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMybillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created for the view.
        return (ItemMybillDetailsBinding) bind(component, view, R.layout.item_mybill_details);
    }
}
