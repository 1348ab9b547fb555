/*
 * Binds a MyBillViewModel to the bill screen: an image and several text views that take clicks,
 * text views showing prices, a row whose visibility follows a flag, and two RecyclerViews fed from
 * observable lists. Each of the viewModel's nine observables owns a local field id (0–8) and the
 * dirty bit of the same number. onFieldChange turns a notification into that bit, setViewModel
 * sets bit 9 (0x200) and invalidateAll sets bit 10 (0x400). executeBindings takes and clears the
 * bits, re-reads only the members whose masks overlap them, refreshes the observable
 * registrations, then writes the views. Every flag read and write happens under
 * synchronized(this), so a notification from another thread is never lost between the snapshot and
 * the clear.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityMyBillBindingImpl extends ActivityMyBillBinding {

    /**
     * There are no included layouts, so mapBindings creates no child bindings and
     * hasPendingBindings only needs this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // refreshLayout has an id but no binding expression, so it is mapped explicitly to slot
        // 13. That slot comes after the tagged views at slots 0–12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image whose clicks run backOnClick; it has no other binding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Shows searchTime and also runs timeOnClick when tapped.
     */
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
    /**
     * Carries two independent bindings: the name text and allOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Row whose visibility follows isShow (VISIBLE or GONE).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * mboundView10 and mboundView11 have no text binding; they only run cancelOnClick and
     * confirmOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array, indexed by each view's
     * tag number or its sViewsWithIds entry. The private constructor then casts each slot.
     */
    public ActivityMyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local field ids (0–8) used by updateRegistration and
        // onFieldChange. Slots 12, 9 and 13 become recycle, recycleGrid and refreshLayout in the
        // base class.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) drops the lookup marker each bound view carried. It is repeated for every
        // tagged view, including the two RecyclerViews held by the base class.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recycleGrid.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.recycle.setTag(null);
        // Records this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        // Leaves only the full-refresh bit 0x400 set, which matches every mask, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x400 alone already matches every mask in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        // Flags set by several calls before the pass runs are all handled by one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x400 from construction, means the views lag the viewModel.
            // This turns false only after executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing. A variable of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.MyBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.MyBillViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by 0x200 always sees the
        // new viewModel. 0x200 overlaps every mask, so that pass re-reads all members and
        // re-points all nine registrations at the new viewModel's observables, or at null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's own viewModel property; refreshing the views is the
        // separate requestRebind below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings. Ids
        // 0–8 map to bits 0x1 through 0x100, and an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonthPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMonthPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDayPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAllPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelObservableListGrid((androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyBillGridItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyBillItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchTime, int fieldId) {
        // Only a whole-object notification (BR._all) counts. Any other fieldId returns false and
        // leaves the flags alone; true tells the caller the binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonthPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonthPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDayPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelDayPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelAllPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        // Same rule as the other handlers. Bit 0x40 drives only mboundView8's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableListGrid(androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyBillGridItemViewModel> ViewModelObservableListGrid, int fieldId) {
        // A BR._all notification sets 0x80, which makes the next pass rebind recycleGrid with the
        // current list and item binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyBillItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x100 causes only recycle to be rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step. A notification that arrives while
        // the views are being written sets fresh bits for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. With a null viewModel or a null observable, the
        // views therefore get null text, null click commands and GONE for the row.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchTime = null;
        java.lang.String viewModelSearchTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTimeOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonthPriceText = null;
        java.lang.String viewModelMonthPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonthPrice = null;
        java.lang.String viewModelMonthPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayPrice = null;
        java.lang.String viewModelDayPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllPrice = null;
        java.lang.String viewModelAllPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAllOnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        boolean viewModelIsShowGet = false;
        int viewModelIsShowGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyBillGridItemViewModel> viewModelObservableListGrid = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<library.keystore.store.viewmodels.MyBillGridItemViewModel> viewModelItemBindingGrid = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmOnClick = null;
        androidx.databinding.ObservableList<library.keystore.store.viewmodels.MyBillItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<library.keystore.store.viewmodels.MyBillItemViewModel> viewModelItemBinding = null;
        // mViewModel is read once, so a setViewModel call during this pass cannot mix two
        // viewModels; its 0x200 bit triggers another pass.
        library.keystore.store.viewmodels.MyBillViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0–10; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // The click commands are plain members, not observables. They are re-read only when
            // the viewModel is replaced (0x200) or everything is invalidated (0x400), so assigning
            // a new command on a live viewModel does not reach the views.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.timeOnClick
                    viewModelTimeOnClick = viewModel.timeOnClick;
                    // read viewModel.allOnClick
                    viewModelAllOnClick = viewModel.allOnClick;
                    // read viewModel.cancelOnClick
                    viewModelCancelOnClick = viewModel.cancelOnClick;
                    // read viewModel.confirmOnClick
                    viewModelConfirmOnClick = viewModel.confirmOnClick;
                }
            }
            // Each block's mask is its own bit plus 0x600. For example, 0x601 runs when searchTime
            // notifies (0x1), the viewModel is set, or a full refresh is pending. A monthPrice
            // notification alone (0x4) skips this block.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchTime
                    viewModelSearchTime = viewModel.searchTime;
                }
                // Ties local id 0 to the current observable so its notifications come back to
                // onFieldChange. With null, slot 0 is left with no observable.
                updateRegistration(0, viewModelSearchTime);
                if (viewModelSearchTime != null) {
                    // read viewModel.searchTime.get()
                    viewModelSearchTimeGet = viewModelSearchTime.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthPriceText
                    viewModelMonthPriceText = viewModel.monthPriceText;
                }
                updateRegistration(1, viewModelMonthPriceText);
                if (viewModelMonthPriceText != null) {
                    // read viewModel.monthPriceText.get()
                    viewModelMonthPriceTextGet = viewModelMonthPriceText.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthPrice
                    viewModelMonthPrice = viewModel.monthPrice;
                }
                updateRegistration(2, viewModelMonthPrice);
                if (viewModelMonthPrice != null) {
                    // read viewModel.monthPrice.get()
                    viewModelMonthPriceGet = viewModelMonthPrice.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dayPrice
                    viewModelDayPrice = viewModel.dayPrice;
                }
                updateRegistration(3, viewModelDayPrice);
                if (viewModelDayPrice != null) {
                    // read viewModel.dayPrice.get()
                    viewModelDayPriceGet = viewModelDayPrice.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allPrice
                    viewModelAllPrice = viewModel.allPrice;
                }
                updateRegistration(4, viewModelAllPrice);
                if (viewModelAllPrice != null) {
                    // read viewModel.allPrice.get()
                    viewModelAllPriceGet = viewModelAllPrice.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(5, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.isShow;
                }
                updateRegistration(6, viewModelIsShow);
                if (viewModelIsShow != null) {
                    // read viewModel.isShow.get()
                    viewModelIsShowGet = viewModelIsShow.get();
                }
                // isShow true gives VISIBLE; false, or a missing isShow, gives GONE, so the hidden
                // row takes no space.
                viewModelIsShowGetViewVISIBLEViewGONE = ((viewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // itemBindingGrid has no bit of its own and is read only with the grid list. A new
            // item binding therefore shows only after 0x80, 0x200 or 0x400.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableListGrid
                    viewModelObservableListGrid = viewModel.observableListGrid;
                    // read viewModel.itemBindingGrid
                    viewModelItemBindingGrid = viewModel.itemBindingGrid;
                }
                // Only the list is registered; its notifications route through local id 7.
                updateRegistration(7, viewModelObservableListGrid);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(8, viewModelObservableList);
            }
        }
        // Second phase: only views whose inputs changed are written, using the values gathered
        // above.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelTimeOnClick, false);
            // mboundView7 also gets name text below; the click and text bindings run under
            // different masks.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelAllOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelCancelOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelConfirmOnClick, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchTimeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMonthPriceTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMonthPriceGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDayPriceGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAllPriceGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Not checked against isShow alone: with a null viewModel the row is forced to GONE.
            this.mboundView8.setVisibility(viewModelIsShowGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Adapter, item ids, view-holder factory and diff config are all passed as null, which
            // leaves those choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycleGrid, viewModelItemBindingGrid, viewModelObservableListGrid, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Same adapter call for recycle, driven by observableList and itemBinding under bit
            // 0x100.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycle, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchTime
        flag 1 (0x2L): viewModel.monthPriceText
        flag 2 (0x4L): viewModel.monthPrice
        flag 3 (0x8L): viewModel.dayPrice
        flag 4 (0x10L): viewModel.allPrice
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.isShow
        flag 7 (0x80L): viewModel.observableListGrid
        flag 8 (0x100L): viewModel.observableList
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
