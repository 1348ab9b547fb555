/*
 * Keeps the orders RecyclerView in step with an OrderAllViewModel through a bit set of pending
 * changes. Calls to setViewModel and whole-list changes in the view model's observable list each
 * set a bit and lead, through requestRebind, to executeBindings. That method takes and clears the
 * bits under the lock, then re-reads observableList and itemBinding. It re-registers the list in
 * local field slot 0 and hands both values to BindingRecyclerViewAdapters.setAdapter. Every read
 * and write of mDirtyFlags happens inside synchronized(this).
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class FragmentAllOrdersBindingImpl extends FragmentAllOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table; mapBindings finds both views without one.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2: index 0 is the root LinearLayout and index 1 the RecyclerView, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAllOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, number 0, which updateRegistration uses for the view
        // model's list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has located the views, and setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.recycle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first executeBindings runs a full
        // bind even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because executeBindings tests every bit
                // with the same mask 0x7.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.viewModel is ignored and reported with false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.mystore.OrderAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.mystore.OrderAllViewModel ViewModel) {
        // The field is written before the flag so the rebind reads the new value. Example: right
        // after construction the flags are 0x4; this call makes them 0x6, and one executeBindings
        // clears both.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so any other slot reports no change.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<library.keystore.store.viewmodels.mystore.OrderAllItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<library.keystore.store.viewmodels.mystore.OrderAllItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks 0x1 and asks for a rebind; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so a flag set while binding runs stays for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<library.keystore.store.viewmodels.mystore.OrderAllItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<library.keystore.store.viewmodels.mystore.OrderAllItemViewModel> viewModelItemBinding = null;
        library.keystore.store.viewmodels.mystore.OrderAllViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model, both the list and the item binding stay null and are
                // still passed on below.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-0 listener to the current list, so a list the view model no
                // longer holds stops marking this binding dirty.
                updateRegistration(0, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The nulls for adapter, item ids, view-holder factory and differ config leave those
            // choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycle, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
