package library.keystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gcssloop.widget.RCRelativeLayout;

import library.keystore.R;
import library.keystore.store.viewmodels.MyBillItemViewModel;

/**
 * Base for the item_mybill layout. It holds the views that have ids and the MyBillItemViewModel
 * variable, and a subclass writes the values into the views.
 */
public abstract class ItemMybillBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected MyBillItemViewModel mViewModel;
    @NonNull
    public final RCRelativeLayout iconMy;
    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final AppCompatImageView rightImg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvSnv;

    @NonNull
    public final TextView tvType;

    /**
     * _localFieldCount is how many observables the subclass may register listeners for.
     */
    protected ItemMybillBinding(Object _bindingComponent, View _root, int _localFieldCount, RCRelativeLayout iconMy, ImageView ivHead, AppCompatImageView rightImg, TextView tvName, TextView tvSn, TextView tvSnv, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
        this.rightImg = rightImg;
        this.tvName = tvName;
        this.tvSn = tvSn;
        this.tvSnv = tvSnv;
        this.tvType = tvType;
    }

    @Nullable
    public MyBillItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyBillItemViewModel viewModel);

    @NonNull
    public static ItemMybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ItemMybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMybillBinding>inflateInternal(inflater, R.layout.item_mybill, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMybillBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemMybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller decides where the view goes.
        return ViewDataBinding.<ItemMybillBinding>inflateInternal(inflater, R.layout.item_mybill, null, false, component);
    }

    /**
     * The view must be the root of an item_mybill layout that is already inflated.
     */
    public static ItemMybillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMybillBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created for the view.
        return (ItemMybillBinding) bind(component, view, R.layout.item_mybill);
    }
}
