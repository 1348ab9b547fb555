/*
 * Keeps the item_coupons row in step with a PanicBuyingItemViewModel: one TextView shows
 * MXmlUtils.setCouponName of the entity, and another runs confirmOnClick when tapped. setViewModel
 * and changes to the observed entity field only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose inputs changed. The entity ObservableField is re-registered as local field 0 on every pass
 * that reads it, so swapping the view model moves the listener to the new entity.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ItemCouponsBindingImpl extends ItemCouponsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings locates all three
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array (index 0 the root LinearLayout, 1 and 2 the
        // TextViews), which the private constructor reads by those fixed positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that viewModel.entity uses.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to let mapBindings find the views, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass; it also replaces the
        // all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings (0x4 & 0x7 = 0x4, 0x4 & 0x6 =
                // 0x4), so the next pass rewrites every view.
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
        // Returns false for any id other than BR.viewModel, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.PanicBuyingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.PanicBuyingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new view model refreshes the coupon text and the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.CouponListModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.CouponListModel> ViewModelEntity, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new entity value sets bit 0x1; other
        // field ids are ignored, and returning false schedules no rebind.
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
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<library.keystore.bean.CouponListModel> viewModelEntity = null;
        library.keystore.bean.CouponListModel viewModelEntityGet = null;
        java.lang.String setCouponNameViewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmOnClick = null;
        library.keystore.store.viewmodels.PanicBuyingItemViewModel viewModel = mViewModel;

        // Example: after only entity.set(...), dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so the
        // text is recomputed, but 0x1 & 0x6 is 0, so confirmOnClick is neither reread nor
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Called even when viewModelEntity is null, so a listener left on a previous view
                // model's entity is dropped.
                updateRegistration(0, viewModelEntity);
                // With no view model or an empty entity, viewModelEntityGet stays null and
                // setCouponName is still called with null; its result becomes the text.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // read MXmlUtils.setCouponName(viewModelEntityGet)
                setCouponNameViewModelEntityGet = library.keystore.store.utils.MXmlUtils.setCouponName(viewModelEntityGet);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmOnClick
                    viewModelConfirmOnClick = viewModel.confirmOnClick;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, setCouponNameViewModelEntityGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bit 0x2 or 0x4, because confirmOnClick is a plain field with no change
            // listener; a null viewModel passes a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelConfirmOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
