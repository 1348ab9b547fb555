/*
 * Declares the typed handle for the item_frag_xj layout. It holds the XjFragmentItemViewModel
 * being displayed and public references to the iconMy and ivHead views, and leaves setViewModel to
 * a subclass. The inflate overloads create views from R.layout.item_frag_xj, and the bind
 * overloads attach to an existing view. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class ItemFragXjBinding extends ViewDataBinding {


        @Bindable
        protected library.keystore.store.viewmodels.mystore.XjFragmentItemViewModel mViewModel;
    // views
    @NonNull
    public final com.gcssloop.widget.RCRelativeLayout iconMy;
    @NonNull
    public final android.widget.ImageView ivHead;

        // getters
        @Nullable
        public library.keystore.store.viewmodels.mystore.XjFragmentItemViewModel getViewModel() {
            return mViewModel;
        }
        // setters
        public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.mystore.XjFragmentItemViewModel ViewModel);

        /**
         * _localFieldCount tells the base class how many observable slots to allocate; iconMy and
         * ivHead are handed in already found in the inflated tree.
         */
        protected ItemFragXjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gcssloop.widget.RCRelativeLayout iconMy
        , android.widget.ImageView ivHead
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.iconMy = iconMy;
        this.ivHead = ivHead;
        }

        @NonNull
        public static ItemFragXjBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates without a parent and without attaching, so no container resolves the layout
            // root's params.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ItemFragXjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return ViewDataBinding.<ItemFragXjBinding>inflateInternal(
                inflater, R.layout.item_frag_xj, null, false, component
            );
        }


        @NonNull
        public static ItemFragXjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Giving the container with attachToRoot false resolves layout params against it but
            // leaves adding the view to the caller.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ItemFragXjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<ItemFragXjBinding>inflateInternal(
                inflater, R.layout.item_frag_xj, root, attachToRoot, component
            );
        }

        public static ItemFragXjBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ItemFragXjBinding bind(@NonNull View view, @Nullable Object component) {
            // The cast is valid only for a view that was inflated from item_frag_xj.
            return (ItemFragXjBinding)bind(component, view, R.layout.item_frag_xj);
        }
    }
