/*
 * Keeps the activity_fen_run views in step with a FenRunViewModel through a six-bit dirty mask.
 * The view model's three ObservableField<String> members and its ObservableList are registered as
 * local fields 0 to 3, and when one fires, onFieldChange sets its bit and the base class schedules
 * executeBindings. setViewModel sets bit 0x10 and invalidateAll sets 0x20; every mask tested in
 * executeBindings includes both, so either one refreshes every view. executeBindings snapshots and
 * clears the mask, reads only the members whose bits are set, moves listeners to the current field
 * objects, then pushes text, click commands and the list adapter to the views.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityFenRunBindingImpl extends ActivityFenRunBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refreshLayout view is found by id and stored in slot 6 of the bindings array.
        // mapBindings fills the other slots.
        sViewsWithIds.put(R.id.refreshLayout, 6);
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

    /**
     * Maps the root's views into a seven-entry array (indices 0 to 6) before the private
     * constructor casts each entry to its view type.
     */
    public ActivityFenRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFenRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 4 because kyPrice, zPrice, searchTime and observableList are each
        // registered under their own id, 0 to 3. Slot 5 is the RecyclerView and slot 6 the
        // SmartRefreshLayout.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping located the views through their tags, so each tag is cleared afterwards.
        // setRootTag then stores this binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recycle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings contains 0x20.
                // It also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and the value is
        // ignored, which lets a caller detect an unknown variable.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a FenRunViewModel. null
            // passes through and clears the view model.
            setViewModel((library.keystore.store.viewmodels.FenRunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.FenRunViewModel ViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new view
        // model. A null value makes every bound member read as null, which unregisters the four
        // listeners and clears the texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property, then requests a rebind without
        // reading any member here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 kyPrice, 1
        // zPrice, 2 searchTime, 3 observableList. Unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKyPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelZPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<library.keystore.store.viewmodels.FenRunItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelKyPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelKyPrice, int fieldId) {
        // Only a fieldId equal to BR._all marks the bit. Any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelZPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelZPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<library.keystore.store.viewmodels.FenRunItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x8 makes the next pass re-read observableList and itemBinding and call setAdapter
        // again.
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
            // The snapshot and clear use the same lock as the change callbacks. A change that
            // lands during this pass therefore sets a fresh bit and is bound on the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKyPrice = null;
        java.lang.String viewModelKyPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZPrice = null;
        java.lang.String viewModelZPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchTime = null;
        java.lang.String viewModelSearchTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTimeOnClick = null;
        androidx.databinding.ObservableList<library.keystore.store.viewmodels.FenRunItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<library.keystore.store.viewmodels.FenRunItemViewModel> viewModelItemBinding = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        library.keystore.store.viewmodels.FenRunViewModel viewModel = mViewModel;

        // 0x3f covers all six flags; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The click commands are not observed, so they are re-read only when the view model
            // changed (0x10) or on a full invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.timeOnClick
                    viewModelTimeOnClick = viewModel.timeOnClick;
                }
            }
            // Worked case: after kyPrice.set(...) alone, the snapshot is 0x1. Here 0x31 & 0x1 is
            // non-zero, so this block runs, while 0x30, 0x32, 0x34 and 0x38 each give zero, so
            // their reads and view updates are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.kyPrice
                    viewModelKyPrice = viewModel.kyPrice;
                }
                // Runs even when viewModel is null, so a listener left on the previous view
                // model's field is dropped. With a new field object the listener moves to it,
                // keeping local id 0 tied to flag 0x1.
                updateRegistration(0, viewModelKyPrice);
                if (viewModelKyPrice != null) {
                    // read viewModel.kyPrice.get()
                    viewModelKyPriceGet = viewModelKyPrice.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zPrice
                    viewModelZPrice = viewModel.zPrice;
                }
                updateRegistration(1, viewModelZPrice);
                if (viewModelZPrice != null) {
                    // read viewModel.zPrice.get()
                    viewModelZPriceGet = viewModelZPrice.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchTime
                    viewModelSearchTime = viewModel.searchTime;
                }
                updateRegistration(2, viewModelSearchTime);
                if (viewModelSearchTime != null) {
                    // read viewModel.searchTime.get()
                    viewModelSearchTimeGet = viewModelSearchTime.get();
                }
            }
            // itemBinding is read alongside the list but is not observed. Replacing it alone does
            // not trigger setAdapter until the list or view-model flag is set.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Only the list is registered; the adapter update below uses both values from this
                // pass.
                updateRegistration(3, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView4 receives timeOnClick here and also shows searchTime below, so the same
            // TextView both displays the time and handles clicks. With a null view model, both
            // commands are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelTimeOnClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value, from a null field or view model, is handed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelKyPriceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelZPriceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSearchTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The trailing nulls leave the adapter, item ids, view holder factory and differ
            // config to BindingRecyclerViewAdapters. With a null view model, the list and
            // itemBinding passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycle, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.kyPrice
        flag 1 (0x2L): viewModel.zPrice
        flag 2 (0x4L): viewModel.searchTime
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
