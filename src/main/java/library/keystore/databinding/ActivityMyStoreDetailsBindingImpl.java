/*
 * Keeps the store details screen in step with a MyStoreDetailViewModel: six texts, seven click
 * commands and an item list. Changes arrive through setViewModel or through listeners on seven
 * observables, and each sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later swaps the flags out under the lock and re-reads just the matching view model members. It
 * then moves listeners onto the observables it read and writes texts, commands and the adapter.
 * Every mask includes bits 0x80 and 0x100, so setting the view model or invalidating refreshes
 * everything, while a single field change touches one view.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityMyStoreDetailsBindingImpl extends ActivityMyStoreDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The frame carries no binding expression, so it is found by its id and stored in slot 15,
        // the last entry of the sixteen-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_frame, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This image view receives the back command.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * mboundView3 through mboundView8 show all, month, day, enter, examine and count, in that
     * order.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * mboundView9 through mboundView13 receive the dianOrder, open, close, add and lower commands
     * instead of text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;

    public ActivityMyStoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has sixteen slots: 0 is the root, 1 the back image, 2 the settings image, 3 to
        // 13 the text views, 14 the list and 15 the frame found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyStoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven listener slots, ids 0 to 6, match the seven observables registered in
        // executeBindings. The public views come from slots 15, 2 and 14.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // imgSetting is both a public field and a bound click target, so its tag is cleared here
        // along with the private views. flFrame has no binding and is left as is.
        this.imgSetting.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.recycle.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Called after every view field is assigned, because the rebind it schedules writes into
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone suffices because every mask below contains it. For example,
                // 0x100 & 0x1a0 = 0x100, so the count text is refreshed, and the other groups pass
                // the same way.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean work is waiting. The all-ones start value is replaced by 0x100
            // in the constructor, so a new binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and leaves the binding unchanged. A
        // viewModel id with an object of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.MyStoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.MyStoreDetailViewModel ViewModel) {
        // Assigned before bit 0x80 is raised, so the pass that follows reads the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask. Replacing the view model, even with null, re-reads all
            // seven commands, six texts and the list and re-registers all seven listeners.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own viewModel property about the replacement, apart
        // from refreshing the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration: 0 all, 1 month, 2 day, 3 enter,
        // 4 examine, 5 count, 6 observableList. A true result asks for a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExamine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyStoreDetailItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAll(androidx.databinding.ObservableField<java.lang.String> ViewModelAll, int fieldId) {
        // Only BR._all notifications set a bit. Any other field id leaves the flags alone and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelMonth, int fieldId) {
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

    private boolean onChangeViewModelEnter(androidx.databinding.ObservableField<java.lang.String> ViewModelEnter, int fieldId) {
        // An enter change sets 0x8, which passes only masks 0x188 and 0x1ff, so only the enter
        // text view is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExamine(androidx.databinding.ObservableField<java.lang.String> ViewModelExamine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        // A count change sets 0x20. 0x20 & 0x1a0 is non-zero but 0x20 & 0x190 is zero, so the
        // examine text is not touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyStoreDetailItemViewModel> ViewModelObservableList, int fieldId) {
        // A list notification sets 0x40, which reaches only the adapter group under mask 0x1c0;
        // texts and commands stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A notification landing during this
        // pass therefore sets a fresh bit and causes another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSettingOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAll = null;
        java.lang.String viewModelAllGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonth = null;
        java.lang.String viewModelMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDay = null;
        java.lang.String viewModelDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnter = null;
        java.lang.String viewModelEnterGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExamine = null;
        java.lang.String viewModelExamineGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        java.lang.String viewModelCountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDianOrderOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLowerOnClick = null;
        androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyStoreDetailItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<library.keystore.store.viewmodels.MyStoreDetailItemViewModel> viewModelItemBinding = null;
        // Read once into a local. If it is null, every value stays null, and the views get null
        // texts, null commands and a null list.
        library.keystore.store.viewmodels.MyStoreDetailViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits, so a pass with nothing dirty does no reads.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The seven commands have no listeners of their own and are re-read only when bit 0x80
            // or 0x100 is set.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.SettingOnClick
                    viewModelSettingOnClick = viewModel.SettingOnClick;
                    // read viewModel.dianOrderOnClick
                    viewModelDianOrderOnClick = viewModel.dianOrderOnClick;
                    // read viewModel.openOnClick
                    viewModelOpenOnClick = viewModel.openOnClick;
                    // read viewModel.closeOnClick
                    viewModelCloseOnClick = viewModel.closeOnClick;
                    // read viewModel.addOnClick
                    viewModelAddOnClick = viewModel.addOnClick;
                    // read viewModel.lowerOnClick
                    viewModelLowerOnClick = viewModel.lowerOnClick;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.all
                    viewModelAll = viewModel.all;
                }
                // Runs even when the observable is null, which removes any listener left in slot 0
                // on the previous view model's field.
                updateRegistration(0, viewModelAll);
                if (viewModelAll != null) {
                    // read viewModel.all.get()
                    viewModelAllGet = viewModelAll.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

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
            if ((dirtyFlags & 0x184L) != 0) {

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
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enter
                    viewModelEnter = viewModel.enter;
                }
                updateRegistration(3, viewModelEnter);
                if (viewModelEnter != null) {
                    // read viewModel.enter.get()
                    viewModelEnterGet = viewModelEnter.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.examine
                    viewModelExamine = viewModel.examine;
                }
                updateRegistration(4, viewModelExamine);
                if (viewModelExamine != null) {
                    // read viewModel.examine.get()
                    viewModelExamineGet = viewModelExamine.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                updateRegistration(5, viewModelCount);
                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                // itemBinding has no bit of its own; it is refreshed only together with the list,
                // a new view model or an invalidate.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering the list in slot 6 routes its change notifications to onFieldChange,
                // just as for the text fields.
                updateRegistration(6, viewModelObservableList);
            }
        }
        // All seven click bindings are applied together under the same mask as their reads, each
        // with false as the last argument.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            // The settings command goes to the public imgSetting field rather than a private view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgSetting, viewModelSettingOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelDianOrderOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOpenOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelCloseOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelAddOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelLowerOnClick, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Each text is written under the same mask that read it, so an unchanged text view is
            // not rewritten when a different field changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAllGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDayGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEnterGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelExamineGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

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
        flag 3 (0x8L): viewModel.enter
        flag 4 (0x10L): viewModel.examine
        flag 5 (0x20L): viewModel.count
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
