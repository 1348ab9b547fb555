/*
 * Binds a MyBillDetaIsViewModel to the bill detail screen: a back image, four text views and one
 * RecyclerView. The viewModel's five observables own local field ids 0–4 and the dirty bits of the
 * same number. setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings snapshots and
 * clears the bits under the lock, re-reads and re-registers only the members whose masks match,
 * then writes only the affected views.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityMyBillDetaIsBindingImpl extends ActivityMyBillDetaIsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null because every view mapped here carries a binding expression. There
        // are no included layouts either, so no child bindings exist.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only clickable view: it runs backOnClick.
     */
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

    /**
     * mapBindings fills a 7-slot array by tag number: slots 0–5 are the views below and slot 6 is
     * recycle.
     */
    public ActivityMyBillDetaIsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyBillDetaIsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local field ids (0–4) tracked by updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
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
        // Clears the lookup marker on every bound view, including recycle held by the base class.
        this.recycle.setTag(null);
        setRootTag(root);
        // Leaves only 0x40 set, which matches every mask, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone already covers every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing; a wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.MyBillDetaIsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.MyBillDetaIsViewModel ViewModel) {
        // The field is written before 0x20 is set, so the pass sees the new viewModel. 0x20
        // overlaps every mask, so all five registrations move to the new viewModel's observables,
        // or to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's viewModel property; the view refresh is
        // requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–4 match the updateRegistration calls and map to bits 0x1–0x10. An unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTeamBusiness((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExpend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyBillDetaIsItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBillId(androidx.databinding.ObservableField<java.lang.String> ViewModelBillId, int fieldId) {
        // Only BR._all marks the bit. Other fieldIds return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTeamBusiness(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamBusiness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpend(androidx.databinding.ObservableField<java.lang.String> ViewModelExpend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyBillDetaIsItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x10 rebinds recycle with the current list and item binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a notification during the
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a null viewModel gives null text, a null click command
        // and a null list.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBillId = null;
        java.lang.String viewModelBillIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeamBusiness = null;
        java.lang.String viewModelTeamBusinessGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIncome = null;
        java.lang.String viewModelIncomeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpend = null;
        java.lang.String viewModelExpendGet = null;
        androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyBillDetaIsItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<library.keystore.store.viewmodels.MyBillDetaIsItemViewModel> viewModelItemBinding = null;
        // mViewModel is read once so this pass uses a single viewModel even if setViewModel runs
        // meanwhile.
        library.keystore.store.viewmodels.MyBillDetaIsViewModel viewModel = mViewModel;

        // 0x7f covers bits 0–6; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // backOnClick is a plain member, so it is re-read only on a new viewModel (0x20) or a
            // full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }
            }
            // Mask 0x61 is billId's bit 0x1 plus 0x60. For example, an income notification alone
            // (0x4) skips this block and leaves mboundView2 untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.billId
                    viewModelBillId = viewModel.billId;
                }
                // Ties local id 0 to the current billId observable. With null, slot 0 is left with
                // no observable.
                updateRegistration(0, viewModelBillId);
                if (viewModelBillId != null) {
                    // read viewModel.billId.get()
                    viewModelBillIdGet = viewModelBillId.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teamBusiness
                    viewModelTeamBusiness = viewModel.teamBusiness;
                }
                updateRegistration(1, viewModelTeamBusiness);
                if (viewModelTeamBusiness != null) {
                    // read viewModel.teamBusiness.get()
                    viewModelTeamBusinessGet = viewModelTeamBusiness.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.income
                    viewModelIncome = viewModel.income;
                }
                updateRegistration(2, viewModelIncome);
                if (viewModelIncome != null) {
                    // read viewModel.income.get()
                    viewModelIncomeGet = viewModelIncome.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expend
                    viewModelExpend = viewModel.expend;
                }
                updateRegistration(3, viewModelExpend);
                if (viewModelExpend != null) {
                    // read viewModel.expend.get()
                    viewModelExpendGet = viewModelExpend.get();
                }
            }
            // itemBinding has no bit of its own and is refreshed only together with the list.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(4, viewModelObservableList);
            }
        }
        // Second phase: only the views whose inputs changed are written.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBillIdGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTeamBusinessGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIncomeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelExpendGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Adapter, item ids, view-holder factory and diff config are all passed as null,
            // leaving those choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycle, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.billId
        flag 1 (0x2L): viewModel.teamBusiness
        flag 2 (0x4L): viewModel.income
        flag 3 (0x8L): viewModel.expend
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
