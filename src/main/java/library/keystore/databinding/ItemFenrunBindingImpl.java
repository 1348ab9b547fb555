/*
 * Fills one item_fenrun row from a FenRunItemViewModel. A single int type from the entity picks
 * the icon background, the sign text and the colour shared by the sign and the amount. The title
 * and time are shown as given, and the price passes through MXmlUtils.setZeroFen. Tapping the row
 * runs itemOnClick. Changes reach the views only through mDirtyFlags: setViewModel and entity
 * notifications set bits, and executeBindings consumes them, re-registering the entity as
 * observable slot 0 each time it reads it.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ItemFenrunBindingImpl extends ItemFenrunBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds all six views by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFenrunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, 1 the ImageView and 2 to 5 the TextViews,
        // matching the positions the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFenrunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, is reserved for viewModel.entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, to schedule the first full pass with
        // bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and 0x6 masks, so a full invalidation refreshes the
                // click command and all the text, colour and background values.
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
        // Only BR.viewModel is recognised; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.FenRunItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.FenRunItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both itemOnClick and entity from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.IntegralDetailModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.IntegralDetailModel> ViewModelEntity, int fieldId) {
        // A new value stored into the entity field notifies with BR._all and sets bit 0x1;
        // notifications for other field ids are ignored and return false.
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
            // Taking and zeroing the bits inside the lock lets a concurrent change start another
            // pass rather than merging into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClick = null;
        androidx.databinding.ObservableField<library.keystore.bean.IntegralDetailModel> viewModelEntity = null;
        library.keystore.bean.IntegralDetailModel viewModelEntityGet = null;
        // These defaults (type 0, null strings) remain when there is no view model or the entity
        // is empty, and the MXmlUtils calls below still run on them.
        int viewModelEntityGetType = 0;
        android.graphics.drawable.Drawable setBgBillFenViewModelEntityGetType = null;
        java.lang.String viewModelEntityGetTitle = null;
        java.lang.String viewModelEntityGetTime = null;
        java.lang.String getSymbolJViewModelEntityGetType = null;
        int getLeftColorFenViewModelEntityGetType = 0;
        java.lang.String viewModelEntityGetPrice = null;
        java.lang.String setZeroFenViewModelEntityGetPrice = null;
        library.keystore.store.viewmodels.FenRunItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: dirtyFlags 0x1 from an entity change gives 0x1 & 0x6 = 0, so itemOnClick is
            // kept as is while 0x1 & 0x7 recomputes every entity-derived value.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemOnClick
                    viewModelItemOnClick = viewModel.itemOnClick;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Runs even for a null entity so that a previous entity's listener is released.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // All four values are read together, so a single entity change always refreshes
                // title, time, price and type as one set.
                if (viewModelEntityGet != null) {
                    viewModelEntityGetType = viewModelEntityGet.getType();
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    viewModelEntityGetTime = viewModelEntityGet.getTime();
                    viewModelEntityGetPrice = viewModelEntityGet.getPrice();
                }
                // read MXmlUtils.setBgBillFen(viewModelEntityGetType)
                setBgBillFenViewModelEntityGetType = library.keystore.store.utils.MXmlUtils.setBgBillFen(viewModelEntityGetType);
                // read MXmlUtils.getSymbolJ(viewModelEntityGetType)
                getSymbolJViewModelEntityGetType = library.keystore.store.utils.MXmlUtils.getSymbolJ(viewModelEntityGetType);
                // read MXmlUtils.getLeftColorFen(viewModelEntityGetType)
                getLeftColorFenViewModelEntityGetType = library.keystore.store.utils.MXmlUtils.getLeftColorFen(viewModelEntityGetType);
                // read MXmlUtils.setZeroFen(viewModelEntityGetPrice)
                setZeroFenViewModelEntityGetPrice = library.keystore.store.utils.MXmlUtils.setZeroFen(viewModelEntityGetPrice);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only view model changes (0x2) or a full invalidation (0x4) reapply the row click,
            // since itemOnClick has no change listener.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon's background drawable comes from the type, so rows with the same type share
            // the same icon styling.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, setBgBillFenViewModelEntityGetType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, getSymbolJViewModelEntityGetType);
            // The colour from getLeftColorFen is applied to both the sign and the amount, so they
            // always match for a given type.
            this.mboundView4.setTextColor(getLeftColorFenViewModelEntityGetType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, setZeroFenViewModelEntityGetPrice);
            this.mboundView5.setTextColor(getLeftColorFenViewModelEntityGetType);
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
