/*
 * Shows two texts from a SelectProfitReturnDetailBean held in a MyBillDetaIsItemViewModel's entity
 * field. tvName gets MXmlUtils.trans2 of the transaction price. tvType gets MXmlUtils.trans2Double
 * of the price and user id. The row has no click command, so every dirty bit leads to the same
 * full recompute. setViewModel and entity notifications set bits in mDirtyFlags, and
 * executeBindings consumes them and re-registers the entity as observable slot 0.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ItemMybillDetailsBindingImpl extends ItemMybillDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views listed here have ids but no binding expression, so mapBindings finds them
        // by id and stores them at the given indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 for icon_my and index 4 for iv_head place them after the tag-found views 0 to 2,
        // which is why the array below needs five slots.
        sViewsWithIds.put(R.id.icon_my, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMybillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are tvName and tvType found by tag, and 3 and 4 are
        // the id-mapped views placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMybillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views are passed to the superclass constructor in the order it expects, so
        // changing the layout indexes means changing this argument order too.
        super(bindingComponent, root, 1
            , (com.gcssloop.widget.RCRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tag-found views carry a binding tag to clear; the id-mapped icon_my and iv_head
        // have none.
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Runs after the fields are set and replaces the all-ones initial mDirtyFlags with 0x4 to
        // force the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.viewModel and returns false for any other variable id.
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.MyBillDetaIsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.MyBillDetaIsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes the entity to be reread from the new view model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.SelectProfitReturnDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.SelectProfitReturnDetailBean> ViewModelEntity, int fieldId) {
        // Entity value changes arrive with BR._all and set bit 0x1; other field ids are ignored
        // and return false.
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
            // The bits are read and zeroed inside the lock so that a change arriving mid-pass
            // triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<library.keystore.bean.SelectProfitReturnDetailBean> viewModelEntity = null;
        library.keystore.bean.SelectProfitReturnDetailBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetTransactionPrice = null;
        java.lang.String trans2ViewModelEntityGetTransactionPrice = null;
        // Defaults of 0.0, 0 and null remain when the view model or entity is missing, and both
        // MXmlUtils calls still receive them.
        double viewModelEntityGetPrice = 0.0;
        int viewModelEntityGetUserId = 0;
        java.lang.String trans2DoubleViewModelEntityGetPriceViewModelEntityGetUserId = null;
        library.keystore.store.viewmodels.MyBillDetaIsItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Passing a null entity here still clears any listener registered on a previous
                // one.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                if (viewModelEntityGet != null) {
                    viewModelEntityGetTransactionPrice = viewModelEntityGet.getTransactionPrice();
                    viewModelEntityGetPrice = viewModelEntityGet.getPrice();
                    viewModelEntityGetUserId = viewModelEntityGet.getUserId();
                }
                // read MXmlUtils.trans2(viewModelEntityGetTransactionPrice)
                trans2ViewModelEntityGetTransactionPrice = library.keystore.store.utils.MXmlUtils.trans2(viewModelEntityGetTransactionPrice);
                // read MXmlUtils.trans2Double(viewModelEntityGetPrice, viewModelEntityGetUserId)
                trans2DoubleViewModelEntityGetPriceViewModelEntityGetUserId = library.keystore.store.utils.MXmlUtils.trans2Double(viewModelEntityGetPrice, viewModelEntityGetUserId);
            }
        }
        // Any of the three bits leads here, so both texts are rewritten whenever the view model or
        // its entity changes.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, trans2ViewModelEntityGetTransactionPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, trans2DoubleViewModelEntityGetPriceViewModelEntityGetUserId);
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
