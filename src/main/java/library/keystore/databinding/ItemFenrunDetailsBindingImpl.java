/*
 * Fills the four text rows of an item_fenrun_details entry from a FenRunDetailsItemViewModel.
 * setViewModel, and changes to the model's observable entity, only set bits in mDirtyFlags and
 * lead to a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * entity's TeamBean, and pushes four strings into the TextViews. updateRegistration listens to
 * whatever entity the current model holds, so replacing the bean inside that field also triggers a
 * rebind through onFieldChange.
 */
package library.keystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import library.keystore.BR;
import library.keystore.store.utils.MXmlUtils;
import library.keystore.store.viewmodels.FenRunDetailsItemViewModel;

public class ItemFenrunDetailsBindingImpl extends ItemFenrunDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFenrunDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views, the LinearLayout root and four TextViews,
        // into an array indexed by tag number. There are no includes or id-only views, which is
        // why both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFenrunDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; executeBindings uses it as id 0 for the entity
        // observable.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in a field; setRootTag then
        // tags the root with this binding so that bind can return it later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a full first bind, because no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the all-ones start value is replaced by only the
            // full-refresh bit, which still matches the 0x7 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false. A value that is not a FenRunDetailsItemViewModel
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FenRunDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FenRunDetailsItemViewModel ViewModel) {
        // The field is written before the flag is raised so the rebind reads the new model;
        // notifyPropertyChanged then informs observers of this binding's own viewModel property.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.TeamBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.TeamBean> ViewModelEntity, int fieldId) {
        // Only BR._all, the id sent when the field's whole value is replaced, marks bit 0x1; any
        // other id returns false and causes no rebind.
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
            // Copying and clearing under the lock means changes that arrive while the views are
            // being set raise fresh bits and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetTransactionPrice = null;
        java.lang.String viewModelEntityGetPrice = null;
        library.keystore.store.viewmodels.FenRunDetailsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityGetRealName = null;
        library.keystore.bean.TeamBean viewModelEntityGet = null;
        androidx.databinding.ObservableField<library.keystore.bean.TeamBean> viewModelEntity = null;
        java.lang.String viewModelGetTransactionPrice = null;
        java.lang.String viewModelGetPrice = null;
        java.lang.String viewModelEntityGetTranTime = null;

        // Any of the three bits re-reads the whole chain. A null model, entity or bean leaves the
        // matching strings null, and those nulls are still passed to the MXmlUtils helpers below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Called even when the entity is null, so a listener left on a previous model's
                // entity is dropped.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getTranTime()
                    viewModelEntityGetTranTime = viewModelEntityGet.getTranTime();
                    // read viewModel.entity.get().getRealName()
                    viewModelEntityGetRealName = viewModelEntityGet.getRealName();
                    // read viewModel.entity.get().getPrice()
                    viewModelEntityGetPrice = viewModelEntityGet.getPrice();
                    // read viewModel.entity.get().getTransactionPrice()
                    viewModelEntityGetTransactionPrice = viewModelEntityGet.getTransactionPrice();
                }


                // read MXmlUtils.transStr( viewModel.entity.get().getRealName())
                viewModelGetTransactionPrice = MXmlUtils.transStr(viewModelEntityGetRealName);
                // read MXmlUtils.setZero( viewModel.entity.get().getPrice())
                viewModelGetPrice = MXmlUtils.setZero(viewModelEntityGetPrice);
                // read MXmlUtils.transStrT( viewModel.entity.get().getTransactionPrice())
                viewModelEntityGetTransactionPrice = MXmlUtils.transStrT(viewModelEntityGetTransactionPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelGetTransactionPrice holds the transStr result of the real name. Row 2 shows
            // transStrT of the transaction price, row 3 the raw transaction time, and row 4
            // setZero of the price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetTransactionPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetTransactionPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetTranTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetPrice);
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
