/*
 * Keeps the store screen's views in step with a MyStoreViewModel. Setting the view model, or a
 * change in one of its observed fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then re-reads only the
 * view model members whose masks match. It moves listeners onto the observables it read and writes
 * the back command, three texts and the list. Every mask also carries the view-model bit and the
 * invalidate-all bit, so either one refreshes everything.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityMyStoreBindingImpl extends ActivityMyStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id table, so every view this class touches
        // comes from the binding markers in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This image view receives the back command rather than text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * mboundView2, mboundView3 and mboundView4 show the all, month and day strings, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityMyStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root layout, 1 the image, 2 to 4 the text views and 5
        // the list, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four listener slots are used, ids 0 to 3, matching the observables registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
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
        this.recycle.setTag(null);
        // Links this binding to the root view, so a later lookup on that root returns this
        // instance instead of a new one.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules writes
        // into all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough because every mask in executeBindings contains it.
                // For example, 0x20 & 0x31 = 0x20, so the all text is refreshed, and the other
                // four groups pass the same way.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not consumed yet. The all-ones
            // start value is replaced by 0x20 in the constructor, so a new binding reports pending
            // work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false and changes
        // nothing, while a viewModel id with an object of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.MyStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.MyStoreViewModel ViewModel) {
        // Stored before the flag is raised, so the rebind that follows reads the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask. Replacing the view model, even with null, therefore
            // re-reads all values and moves all four listener registrations.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own viewModel property about the replacement,
        // separately from refreshing the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 all, 1 month, 2 day, 3
        // observableList. A true result asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyStoreItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAll(androidx.databinding.ObservableField<java.lang.String> ViewModelAll, int fieldId) {
        // Only BR._all notifications set a bit. A notification with any other field id leaves the
        // flags alone and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelMonth, int fieldId) {
        // A month change sets 0x2, which passes only masks 0x32 and 0x3f. Only the month text is
        // re-read and rewritten, while the all and day texts are skipped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDay(androidx.databinding.ObservableField<java.lang.String> ViewModelDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyStoreItemViewModel> ViewModelObservableList, int fieldId) {
        // A list notification sets 0x8, which reaches only masks 0x38 and 0x3f. The adapter is
        // rebound and the three texts are left as they are.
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
        // The flags are copied and zeroed in one locked step. A notification arriving during this
        // pass therefore sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAll = null;
        java.lang.String viewModelAllGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonth = null;
        java.lang.String viewModelMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDay = null;
        java.lang.String viewModelDayGet = null;
        androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyStoreItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<library.keystore.store.viewmodels.MyStoreItemViewModel> viewModelItemBinding = null;
        // Read once into a local. If it is null, every value below stays null, so the texts become
        // null, the click command is cleared and the list gets a null source.
        library.keystore.store.viewmodels.MyStoreViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, so a pass with nothing dirty performs no reads.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The back command has no listener of its own and is re-read only when bit 0x10 or
            // 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.all
                    viewModelAll = viewModel.all;
                }
                // Runs even when viewModelAll is null, which removes any listener on the previous
                // observable in slot 0, so an old view model no longer triggers rebinds.
                updateRegistration(0, viewModelAll);
                if (viewModelAll != null) {
                    // read viewModel.all.get()
                    viewModelAllGet = viewModelAll.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.month;
                }
                updateRegistration(1, viewModelMonth);
                if (viewModelMonth != null) {
                    // read viewModel.month.get()
                    viewModelMonthGet = viewModelMonth.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.day
                    viewModelDay = viewModel.day;
                }
                updateRegistration(2, viewModelDay);
                if (viewModelDay != null) {
                    // read viewModel.day.get()
                    viewModelDayGet = viewModelDay.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // itemBinding has no bit of its own; it is picked up only when bit 0x8, 0x10 or
                // 0x20 is set.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(3, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Binds the back command to the image view, with false as the last argument; with no
            // view model the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each text is written under the same mask that read it, so an unchanged text view is
            // not rewritten when a different field changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAllGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDayGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the list and its item binding to the RecyclerView together, with no explicit
            // adapter, item ids, view holder factory or differ config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycle, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.all
        flag 1 (0x2L): viewModel.month
        flag 2 (0x4L): viewModel.day
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
