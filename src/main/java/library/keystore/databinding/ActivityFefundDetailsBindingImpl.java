/*
 * Binds a FefundDetailsViewModel to six views: the root layout, an image view that carries the
 * back click command, and four text views that show the price, prices, apply and complete strings.
 * Each of the four observable fields is registered under a local id from 0 to 3 that equals its
 * dirty bit. setViewModel sets bit 4 and invalidateAll sets bit 5. executeBindings takes a
 * snapshot of the bits and clears them under the lock. It then reads only the values whose bits
 * are set and writes only the matching views.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityFefundDetailsBindingImpl extends ActivityFefundDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills an array of six purely from binding tags, one
        // slot per mboundView field.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityFefundDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFefundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables that can be registered, matching local ids 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll comes last so that the
        // first pass finds every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 5 set. Because 0x20 is part of every mask in executeBindings,
                // the next pass rebinds all five bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts, so the binding is pending from construction until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of another type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.FefundDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.FefundDetailsViewModel ViewModel) {
        // Bit 4 (0x10) is in every mask, so a new or null model re-reads all four fields and the
        // click command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids passed to updateRegistration in executeBindings
        // (price 0, prices 1, apply 2, complete 3), or a change would mark the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrices((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelApply((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelComplete((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // Only BR._all, which ObservableField.set sends, counts as a change. The handlers for
        // prices, apply and complete follow the same rule with bits 1, 2 and 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrices(androidx.databinding.ObservableField<java.lang.String> ViewModelPrices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelApply(androidx.databinding.ObservableField<java.lang.String> ViewModelApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelComplete(androidx.databinding.ObservableField<java.lang.String> ViewModelComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a change during the view
            // writes sets a new bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrices = null;
        java.lang.String viewModelPricesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApply = null;
        java.lang.String viewModelApplyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComplete = null;
        java.lang.String viewModelCompleteGet = null;
        // The model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        library.keystore.store.viewmodels.FefundDetailsViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, and every inner mask is 0x30 plus at most one field bit.
        // Example: a change to apply alone gives dirty 0x4, so only the 0x34 block reads apply and
        // only mboundView4 is rewritten. Since 0x4 & 0x30 is 0, the click command is left as it
        // is.
        if ((dirtyFlags & 0x3fL) != 0) {

            // backOnClick is a plain field with no listener, so it is re-read only when the model
            // is set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                }
                // Registering even a null field drops the old listener under id 0, so a replaced
                // or cleared model stops driving this view. With no value read, the text is then
                // set from null.
                updateRegistration(0, viewModelPrice);
                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prices
                    viewModelPrices = viewModel.prices;
                }
                updateRegistration(1, viewModelPrices);
                if (viewModelPrices != null) {
                    // read viewModel.prices.get()
                    viewModelPricesGet = viewModelPrices.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.apply
                    viewModelApply = viewModel.apply;
                }
                updateRegistration(2, viewModelApply);
                if (viewModelApply != null) {
                    // read viewModel.apply.get()
                    viewModelApplyGet = viewModelApply.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.complete
                    viewModelComplete = viewModel.complete;
                }
                updateRegistration(3, viewModelComplete);
                if (viewModelComplete != null) {
                    // read viewModel.complete.get()
                    viewModelCompleteGet = viewModelComplete.get();
                }
            }
        }
        // Writes follow all reads and reuse the same masks, so no view is touched unless its value
        // was just read.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPricesGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelApplyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCompleteGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.prices
        flag 2 (0x4L): viewModel.apply
        flag 3 (0x8L): viewModel.complete
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
