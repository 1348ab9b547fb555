/*
 * Keeps an in-review store screen in step with a MyStoreInReviewViewModel. It caches eleven tagged
 * views, records which view-model values changed in a bit mask, and redraws only the views tied to
 * those bits. setViewModel and invalidateAll set bits and request a rebind, and onFieldChange sets
 * one bit for each observable that reports a change. executeBindings later takes and clears the
 * mask, reads the needed values, re-registers listeners and writes text, click commands and
 * visibility. The mask is shared state, guarded by synchronizing on the binding itself.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityMyStoreInReviewBindingImpl extends ActivityMyStoreInReviewBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag; here
     * those are slots 11 and 12, which go to the base class constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor: bindings[11]
        // for top_title and bindings[12] for v_base_line.
        sViewsWithIds.put(R.id.top_title, 11);
        sViewsWithIds.put(R.id.v_base_line, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bit layout: 0x1 examine, 0x2 month, 0x4 reason, 0x8 all, 0x10 day, 0x20 enter, 0x40 isShow,
     * 0x80 the view model reference, 0x100 full refresh. It starts as all ones, but the
     * constructor's call to invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyStoreInReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array: slots 0 to 10 come from tagged
        // views, and slots 11 and 12 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyStoreInReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can listen to, which matches localFieldId 0
        // to 6 in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for every
        // tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can be found again from its root.
        setRootTag(root);
        // Leaves only the 0x100 bit set, so the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x100 is part of every mask tested in
                // executeBindings, the next pass refreshes every view and re-registers every
                // observable.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the 0x100 left by invalidateAll or the 0x80 left by
            // setViewModel before a pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.MyStoreInReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable library.keystore.store.viewmodels.MyStoreInReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask in executeBindings, so setting a new view model, or null,
            // refreshes all views and moves the listener registrations to the new model's
            // observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 examine, 1
        // month, 2 reason, 3 all, 4 day, 5 enter, 6 isShow. Each cast must match the type
        // registered in that slot; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExamine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField reports when set, marks the bit. Returning true
     * tells the base class to request a rebind.
     */
    private boolean onChangeViewModelExamine(androidx.databinding.ObservableField<java.lang.String> ViewModelExamine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x2, so that only the month text in mboundView3 is rewritten.
     */
    private boolean onChangeViewModelMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4, which drives the reason text in mboundView10.
     */
    private boolean onChangeViewModelReason(androidx.databinding.ObservableField<java.lang.String> ViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8, which drives the text in mboundView2.
     */
    private boolean onChangeViewModelAll(androidx.databinding.ObservableField<java.lang.String> ViewModelAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10, which drives the day text in mboundView4.
     */
    private boolean onChangeViewModelDay(androidx.databinding.ObservableField<java.lang.String> ViewModelDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x20, which drives the text in mboundView5.
     */
    private boolean onChangeViewModelEnter(androidx.databinding.ObservableField<java.lang.String> ViewModelEnter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x40, which drives the visibility of both mboundView7 and
     * mboundView8.
     */
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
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
        // Copies and clears the mask in one locked step. A change that arrives while the views are
        // being written sets a fresh bit, so it is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that one pass works on a single view model. The locals start as null, false
        // or 0, and those are the values the views receive when the view model or an observable is
        // null.
        library.keystore.store.viewmodels.MyStoreInReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelExamineGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        java.lang.String viewModelMonthGet = null;
        java.lang.String viewModelReasonGet = null;
        int viewModelIsShowViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAllGet = null;
        java.lang.String viewModelDayGet = null;
        java.lang.String viewModelEnterGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExamine = null;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDay = null;
        int viewModelIsShowViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelReason = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnter = null;
        boolean viewModelIsShowGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonth = null;

        // 0x1ff covers every input bit. Each block below runs when its own bit, 0x80 or 0x100 is
        // set. For example, a change to month sets 0x2, so only the 0x182 block runs and only
        // mboundView3 is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.examine
                        viewModelExamine = viewModel.examine;
                    }
                    // Runs even when viewModelExamine is null. It moves slot 0's listener to the
                    // current observable or drops it, so a replaced view model stops triggering
                    // this binding.
                    updateRegistration(0, viewModelExamine);


                    if (viewModelExamine != null) {
                        // read viewModel.examine.get()
                        viewModelExamineGet = viewModelExamine.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addOnClick
                        viewModelAddOnClickCommand = viewModel.addOnClick;
                        // read viewModel.backOnClick
                        viewModelBackOnClickCommand = viewModel.backOnClick;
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
                        // read viewModel.reason
                        viewModelReason = viewModel.reason;
                    }
                    updateRegistration(2, viewModelReason);


                    if (viewModelReason != null) {
                        // read viewModel.reason.get()
                        viewModelReasonGet = viewModelReason.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.all
                        viewModelAll = viewModel.all;
                    }
                    updateRegistration(3, viewModelAll);


                    if (viewModelAll != null) {
                        // read viewModel.all.get()
                        viewModelAllGet = viewModelAll.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.day;
                    }
                    updateRegistration(4, viewModelDay);


                    if (viewModelDay != null) {
                        // read viewModel.day.get()
                        viewModelDayGet = viewModelDay.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enter
                        viewModelEnter = viewModel.enter;
                    }
                    updateRegistration(5, viewModelEnter);


                    if (viewModelEnter != null) {
                        // read viewModel.enter.get()
                        viewModelEnterGet = viewModelEnter.get();
                    }
            }
            // With isShow true, mboundView7 becomes VISIBLE and mboundView8 GONE. With isShow
            // false or a null observable it is the reverse, so exactly one of the two layouts is
            // shown.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.isShow;
                    }
                    updateRegistration(6, viewModelIsShow);


                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }

                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelIsShowGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.isShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowViewVISIBLEViewGONE1 = ((viewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShow.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowViewVISIBLEViewGONE = ((viewModelIsShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Back and add click commands go to mboundView1 and mboundView9; with a null view
            // model both receive a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelAddOnClickCommand, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Each text view is written only when its own bit, 0x80 or 0x100 is set; with a null
            // view model or observable the text passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAllGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDayGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEnterGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelExamineGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Both visibilities come from the same isShow read, so the two layouts always switch
            // together.
            this.mboundView7.setVisibility(viewModelIsShowViewVISIBLEViewGONE1);
            this.mboundView8.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
        }
    }
}
