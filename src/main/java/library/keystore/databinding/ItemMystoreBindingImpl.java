/*
 * Binds one row of item_mystore to a MyStoreItemViewModel. setViewModel, and replacements of the
 * model's entity value, set bits in mDirtyFlags under the object lock and schedule a rebind.
 * executeBindings then snapshots the bits and writes the door picture, store name, state time and
 * state text into the views, and puts toOnClick on mboundView0. Bit 0x1 marks a new entity value,
 * 0x2 a new model and 0x4 a full refresh, and each mask in executeBindings chooses which parts
 * rerun.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ItemMystoreBindingImpl extends ItemMystoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon_my has an id but no binding expression, so it takes slot 5, after the tagged views
        // 0 to 4.
        sViewsWithIds.put(R.id.icon_my, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMystoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: bound views 0 to 4 plus icon_my at 5. The private constructor picks the views
        // out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMystoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, the entity field, is registered as id 0. Slot 5 becomes iconMy and
        // slot 1 becomes ivHead.
        super(bindingComponent, root, 1
            , (com.gcssloop.widget.RCRelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this call replaces the all-ones start value
        // with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside both masks used in executeBindings, so
                // a single pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags; any set bit
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-null value of another type throws ClassCastException,
        // and null is passed on.
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.MyStoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.MyStoreItemViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that viewModel changed. The rebind that follows does the
        // view work.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the entity registered through updateRegistration(0, ...). A true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.FindStoresByUserBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.FindStoresByUserBean> ViewModelEntity, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1. Any other field id returns false and
        // leaves the views as they are.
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
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToOnClick = null;
        androidx.databinding.ObservableField<library.keystore.bean.FindStoresByUserBean> viewModelEntity = null;
        library.keystore.bean.FindStoresByUserBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetDoorPic1 = null;
        java.lang.String viewModelEntityGetStoreName = null;
        java.lang.String viewModelEntityGetCreateTime = null;
        int viewModelEntityGetStatus = 0;
        java.lang.String getStateTimeViewModelEntityGetCreateTimeViewModelEntityGetStatus = null;
        java.lang.String getStateViewModelEntityGetStatus = null;
        library.keystore.store.viewmodels.MyStoreItemViewModel viewModel = mViewModel;

        // Example: after an entity change alone the snapshot is 0x1. 0x1 & 0x7 is nonzero, so the
        // texts and picture are rebuilt. 0x1 & 0x6 is zero, so toOnClick is neither read nor
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves the command null, and that null is then passed to
                // onClickCommand.
                if (viewModel != null) {
                    // read viewModel.toOnClick
                    viewModelToOnClick = viewModel.toOnClick;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Re-registering field 0 with the current model's entity moves the listener off
                // any previous model. With a null entity, no field is watched.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // With no entity value the strings stay null and status stays 0, and those
                // defaults still go into MRcUtils.getStateTime and getState.
                if (viewModelEntityGet != null) {
                    viewModelEntityGetDoorPic1 = viewModelEntityGet.getDoorPic1();
                    viewModelEntityGetStoreName = viewModelEntityGet.getStoreName();
                    viewModelEntityGetCreateTime = viewModelEntityGet.getCreateTime();
                    viewModelEntityGetStatus = viewModelEntityGet.getStatus();
                }
                // read MRcUtils.getStateTime(viewModelEntityGetCreateTime, viewModelEntityGetStatus)
                getStateTimeViewModelEntityGetCreateTimeViewModelEntityGetStatus = library.keystore.store.utils.MRcUtils.getStateTime(viewModelEntityGetCreateTime, viewModelEntityGetStatus);
                // read MRcUtils.getState(viewModelEntityGetStatus)
                getStateViewModelEntityGetStatus = library.keystore.store.utils.MRcUtils.getState(viewModelEntityGetStatus);
            }
        }
        // Runs for 0x2 and 0x4, that is after a new model or a full refresh. The click goes on the
        // LinearLayout mboundView0.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelToOnClick, false);
        }
        // ivHead gets doorPic1 through setImageUri with 0 as its last argument. mboundView2 gets
        // the store name, mboundView3 the state time built from createTime and status, and
        // mboundView4 the state text.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelEntityGetDoorPic1, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, getStateTimeViewModelEntityGetCreateTimeViewModelEntityGetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, getStateViewModelEntityGetStatus);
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
