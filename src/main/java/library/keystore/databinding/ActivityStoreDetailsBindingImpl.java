/*
 * Binds the store-details layout's views to a StoreDetailsViewModel. It wires six click commands,
 * sets two text colors and picks which of two panels is visible from the view model's isShow flag,
 * and feeds the view model's observable list into a RecyclerView adapter. Setting the view model,
 * a change to isShow or a change to the list each ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the view groups whose bits are set. Observers on isShow and the list sit in slots 0 and 1
 * through updateRegistration, and onFieldChange maps those slots back to bits.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityStoreDetailsBindingImpl extends ActivityStoreDetailsBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 0 to 9 hold views found by their binding tag, so these id-only views start at slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.iv_top_bg, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.tv_detail_introduction, 15);
        sViewsWithIds.put(R.id.nice_video_player, 16);
        sViewsWithIds.put(R.id.img1, 17);
        sViewsWithIds.put(R.id.img2, 18);
        sViewsWithIds.put(R.id.img3, 19);
        sViewsWithIds.put(R.id.img4, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView5 gets the left color only; mboundView6 gets the right color and also the
     * rightnOnClick command.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only when isShow is false, the reverse of recycle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the view tree from root and fills a 21-slot array, which is the highest
     * slot (20) plus one. Tagged views go to their tag number, and id-only views go to the slot
     * that sViewsWithIds gives them.
     */
    public ActivityStoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of ActivityStoreDetailsBinding. The 2 is the
        // number of observable slots that updateRegistration uses: slot 0 for isShow and slot 1
        // for the list.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.xiao.nicevideoplayer.NiceVideoPlayer) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only slots 0 to 9 carried binding tags, so only those views are cleared here. setRootTag
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.guide.setTag(null);
        this.tvAddress.setTag(null);
        this.lef.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recycle.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pay.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views get values even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in; 0x8 is the bit that every mask in
     * executeBindings includes, so the next pass re-reads every expression.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the flags. There are no included bindings
     * whose pending state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so a caller setting variables by id can
     * tell this layout lacks that variable. A value of another type throws ClassCastException at
     * the cast, while null is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.StoreDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x4 so the next pass re-reads every field from it, notifies
     * callbacks on this binding for BR.viewModel, then schedules the rebind.
     */
    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.StoreDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is isShow and slot 1 is the list, matching the updateRegistration calls in
     * executeBindings. A true result asks for a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<library.keystore.store.viewmodels.StoreDetailsItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks only bit 0x1, so the next pass redoes the colors and visibility but not the click
     * commands or the adapter.
     */
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks only bit 0x2, which falls only in the 0xe group, so only the adapter is set again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<library.keystore.store.viewmodels.StoreDetailsItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel the flags are 0x4, which meets 0xc, 0xd and 0xe, so all three
     * groups run. After isShow.set(true) the flags are 0x1, which meets only 0xd, so only the
     * colors and visibility change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGuideOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNavigationOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLeftnOnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        boolean viewModelIsShowGet = false;
        int getLeftColorViewModelIsShowGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightnOnClick = null;
        int getRightColorViewModelIsShowGet = 0;
        androidx.databinding.ObservableList<library.keystore.store.viewmodels.StoreDetailsItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<library.keystore.store.viewmodels.StoreDetailsItemViewModel> viewModelItemBinding = null;
        int viewModelIsShowGetViewVISIBLEViewGONE = 0;
        int viewModelIsShowGetViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPaynOnClick = null;
        // With a null viewModel the locals keep their defaults. The views then get null commands,
        // the colors for false, recycle GONE and mboundView8 VISIBLE.
        library.keystore.store.viewmodels.StoreDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the view-model bit plus the full-rebind bit; isShow and list changes alone
            // skip re-reading the click commands.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.guideOnClick
                    viewModelGuideOnClick = viewModel.guideOnClick;
                    // read viewModel.navigationOnClick
                    viewModelNavigationOnClick = viewModel.navigationOnClick;
                    // read viewModel.leftnOnClick
                    viewModelLeftnOnClick = viewModel.leftnOnClick;
                    // read viewModel.rightnOnClick
                    viewModelRightnOnClick = viewModel.rightnOnClick;
                    // read viewModel.paynOnClick
                    viewModelPaynOnClick = viewModel.paynOnClick;
                }
            }
            // 0xd adds the isShow bit. updateRegistration moves the slot-0 observer to the current
            // isShow object, and passing null drops the observer.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.isShow;
                }
                updateRegistration(0, viewModelIsShow);
                if (viewModelIsShow != null) {
                    // read viewModel.isShow.get()
                    viewModelIsShowGet = viewModelIsShow.get();
                }
                // read MXmlUtils.getLeftColor(viewModelIsShowGet)
                getLeftColorViewModelIsShowGet = library.keystore.store.utils.MXmlUtils.getLeftColor(viewModelIsShowGet);
                // read MXmlUtils.getRightColor(viewModelIsShowGet)
                getRightColorViewModelIsShowGet = library.keystore.store.utils.MXmlUtils.getRightColor(viewModelIsShowGet);
                // True shows recycle and hides mboundView8, and false does the reverse, so exactly
                // one of the two is visible.
                viewModelIsShowGetViewVISIBLEViewGONE = ((viewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsShowGetViewGONEViewVISIBLE = ((viewModelIsShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe adds the list bit, so a list change re-reads the list and itemBinding without
            // touching the other groups.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registering on each pass keeps slot 1 watching whatever list the current view
                // model holds, not a list from an earlier model.
                updateRegistration(1, viewModelObservableList);
            }
        }
        // Every view here gets false as the last argument to onClickCommand.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.guide, viewModelGuideOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAddress, viewModelNavigationOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.lef, viewModelLeftnOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelRightnOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pay, viewModelPaynOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setTextColor(getLeftColorViewModelIsShowGet);
            this.mboundView6.setTextColor(getRightColorViewModelIsShowGet);
            this.recycle.setVisibility(viewModelIsShowGetViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsShowGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes no custom adapter, item ids, holder factory or differ config, only the item
            // binding and the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycle, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShow
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
