/*
 * Declares the typed handle for the item_frag_sx layout. It keeps the
 * SxProductFragmentItemViewModel being shown and public references to the iconMy and ivHead views,
 * while a subclass supplies setViewModel. The inflate overloads build the view tree from
 * R.layout.item_frag_sx, and the bind overloads wrap a view that is already inflated. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one.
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

public abstract class ItemFragSxBinding extends ViewDataBinding {


        @Bindable
        protected library.keystore.store.viewmodels.mystore.SxProductFragmentItemViewModel mViewModel;
    // views
    @NonNull
    public final com.gcssloop.widget.RCRelativeLayout iconMy;
    @NonNull
    public final android.widget.ImageView ivHead;

        // getters
        @Nullable
        public library.keystore.store.viewmodels.mystore.SxProductFragmentItemViewModel getViewModel() {
            return mViewModel;
        }
        // setters
        public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.mystore.SxProductFragmentItemViewModel ViewModel);

        /**
         * _localFieldCount sets how many observable slots the base class allocates; both views
         * arrive already resolved from the inflated root.
         */
        protected ItemFragSxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gcssloop.widget.RCRelativeLayout iconMy
        , android.widget.ImageView ivHead
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
        }

        @NonNull
        public static ItemFragSxBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent is given and nothing is attached, so the layout root's params are not
            // resolved against any container.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ItemFragSxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return ViewDataBinding.<ItemFragSxBinding>inflateInternal(
                inflater, R.layout.item_frag_sx, null, false, component
            );
        }


        @NonNull
        public static ItemFragSxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Passing the list container with attachToRoot false resolves layout params against
            // it, while the caller still decides when to add the view.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ItemFragSxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<ItemFragSxBinding>inflateInternal(
                inflater, R.layout.item_frag_sx, root, attachToRoot, component
            );
        }

        public static ItemFragSxBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ItemFragSxBinding bind(@NonNull View view, @Nullable Object component) {
            // The cast holds only for a view whose layout is item_frag_sx.
            return (ItemFragSxBinding)bind(component, view, R.layout.item_frag_sx);
        }
    }
