/*
 * Exposes the store details layout as a typed binding, with a frame, a settings image and a list
 * view as public fields plus a MyStoreDetailViewModel variable. Every static inflate and bind
 * overload passes this layout id to the data binding runtime. The concrete subclass supplies the
 * views and applies the view model.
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
 * Base binding for R.layout.activity_my_store_details: the views that have ids and the viewModel variable;
 * ActivityMyStoreDetailsBindingImpl binds them.
 */
public abstract class ActivityMyStoreDetailsBinding extends ViewDataBinding {
    /**
     * A container that no expression binds; the subclass finds it by its id rather than through a
     * binding marker.
     */
    @NonNull
    public final android.widget.FrameLayout flFrame;
    /**
     * The settings image, which the subclass also binds to the settings click command.
     */
    @NonNull
    public final android.widget.ImageView imgSetting;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    /**
     * May be null; the subclass then binds null to every text, command and the list.
     */
    @Bindable
    protected library.keystore.store.viewmodels.MyStoreDetailViewModel mViewModel;

    protected ActivityMyStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flFrame
        , android.widget.ImageView imgSetting
        , androidx.recyclerview.widget.RecyclerView recycle
    ) {
        // localFieldCount is the number of observable listener slots the subclass uses, which is
        // seven there.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFrame = flFrame;
        this.imgSetting = imgSetting;
        this.recycle = recycle;
    }

    public abstract void setViewModel(@Nullable library.keystore.store.viewmodels.MyStoreDetailViewModel viewModel);

    @Nullable
    public library.keystore.store.viewmodels.MyStoreDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These default-component overloads make both inflate forms end in inflateInternal for
        // activity_my_store_details.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyStoreDetailsBinding>inflateInternal(inflater, R.layout.activity_my_store_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no parent layout params are applied, and the caller must attach the
        // returned root itself.
        return ViewDataBinding.<ActivityMyStoreDetailsBinding>inflateInternal(inflater, R.layout.activity_my_store_details, null, false, component);
    }

    public static ActivityMyStoreDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyStoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_my_store_details layout.
        return (ActivityMyStoreDetailsBinding)bind(component, view, R.layout.activity_my_store_details);
    }
}
