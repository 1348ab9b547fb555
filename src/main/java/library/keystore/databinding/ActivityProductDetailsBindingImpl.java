/*
 * Binds the product-details screen to a ProductDetailsViewModel. The constructor locates the
 * views. After that, setViewModel, changes to the model's jg, details and js observable fields,
 * and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock and refreshes only the views whose bits are set: js,
 * details and jg go into three text views, and the backOnClick and goBugOnClick commands go onto
 * the back image and the last text view. The bits are 0x1 jg, 0x2 details, 0x4 js, 0x8 view model
 * and 0x10 full refresh.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.store.viewmodels.ProductDetailsViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id that carry no binding expression get slots 6 to 9 in the bindings
        // array. Slots 0 to 5 hold the root, ivBack and the four bound text views, so mapBindings
        // is asked for 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_top_bg, 8);
        sViewsWithIds.put(R.id.banner, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2, mboundView3 and mboundView4 show js, details and jg in that order, and
     * mboundView5 carries the goBugOnClick command, all as applied in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the views that mapBindings found, in an array
        // sized 10 to cover slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching local ids 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags on the views taken from slots 0 to 5 are cleared once mapBindings has used them
        // to find those views.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so
                // overwriting the other bits here still rebinds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailsViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new model. Bit 0x8 reruns every view because each mask includes it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 were tied to jg, details and js by updateRegistration in
        // executeBindings. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelJs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJg(androidx.databinding.ObservableField<java.lang.String> ViewModelJg, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set reports, marks jg dirty.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJs(androidx.databinding.ObservableField<java.lang.String> ViewModelJs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJg1 = null;
        library.keystore.store.viewmodels.ProductDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelDetails = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJs1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetails1 = null;
        java.lang.String viewModelJs = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBugOnClick = null;

        // 0x1f is the union of all five bits; if none are set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means jg (0x1), view model (0x8) or full refresh (0x10). For example, after
            // setViewModel the flags are 0x8, so 0x8 & 0x19 is nonzero and jg is reread; 0x8 &
            // 0x1a, 0x8 & 0x18 and 0x8 & 0x1c are nonzero too, so every view is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.jg
                    viewModelJg1 = viewModel.jg;
                }
                // Moves the listener for local id 0 onto the current jg field, or drops it when
                // the model or field is null, so later set calls on jg reach onFieldChange.
                updateRegistration(0, viewModelJg1);


                // viewModelJg stays null when there is no model or no field, and that null is what
                // setText receives below.
                if (viewModelJg1 != null) {
                    // read viewModel.jg.get()
                    viewModelJg = viewModelJg1.get();
                }
            }
            // 0x1a means details (0x2), view model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails1 = viewModel.details;
                }
                updateRegistration(1, viewModelDetails1);


                if (viewModelDetails1 != null) {
                    // read viewModel.details.get()
                    viewModelDetails = viewModelDetails1.get();
                }
            }
            // The commands are plain fields, not observables, so only a new view model or a full
            // refresh (0x18) rereads them.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.goBugOnClick
                    viewModelGoBugOnClick = viewModel.goBugOnClick;
                }
            }
            // 0x1c means js (0x4), view model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.js
                    viewModelJs1 = viewModel.js;
                }
                updateRegistration(2, viewModelJs1);


                if (viewModelJs1 != null) {
                    // read viewModel.js.get()
                    viewModelJs = viewModelJs1.get();
                }
            }
        }
        // Views are written only after all reads are done. With a null view model, null commands
        // are passed to ViewAdapter.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelGoBugOnClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelJs);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetails);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelJg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
