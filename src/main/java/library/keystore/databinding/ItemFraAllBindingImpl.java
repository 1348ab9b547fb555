/*
 * Binds one item_fra_all row to an AllProductFragmentItemViewModel: a product picture, status text
 * and colour, name, price, a selection marker and two click commands. setViewModel raises the
 * viewModel bit, changes to the model's observable entity raise the entity bit, and invalidateAll
 * raises the full-refresh bit; each of these leads to a rebind. executeBindings then takes the
 * bits, reads the FindStoreProductBean once, computes display values with the MRcUtils helpers and
 * writes them to the views. The click commands are rebound only when the model itself changes or
 * on a full refresh, not when only the entity changes.
 */
package library.keystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.store.utils.MRcUtils;
import library.keystore.store.viewmodels.mystore.AllProductFragmentItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemFraAllBindingImpl extends ItemFraAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon_my has an id but no binding expression, so it is placed in slot 8 after the tagged
        // views 0 to 7. That is why mapBindings is asked for nine entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_my, 8);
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
    /**
     * The RelativeLayout that receives saveOnClick in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemFraAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFraAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slot 8 as iconMy and slot 1 as ivHead; the other tagged views go
        // into the private fields below.
        super(bindingComponent, root, 1
            , (com.gcssloop.widget.RCRelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        // Binding tags are cleared from every tagged view, including ivHead. setRootTag then ties
        // the root to this binding so that bind can return it.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; invalidateAll replaces the all-ones start value of
        // mDirtyFlags with bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.viewModel is accepted; other ids return false, and a value of another type makes
        // the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((AllProductFragmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllProductFragmentItemViewModel ViewModel) {
        // The field is written before bit 0x2 is raised so the next executeBindings reads this
        // model. A null model leaves every entity-derived value at its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registered observable, so any other id is ignored.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean> ViewModelEntity, int fieldId) {
        // Only a whole-value change of the entity field, reported as BR._all, marks bit 0x1 and
        // returns true; other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Taking a copy and clearing under the lock means bits raised by other threads during
            // this pass start another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        library.keystore.store.viewmodels.mystore.AllProductFragmentItemViewModel viewModel = mViewModel;
        java.lang.String stringValueOfViewModelEntityGetProductNameLibraryRStringProductName = null;
        java.lang.String viewModelEntityGetProductName = null;
        java.lang.String viewModelGetUrl = null;
        java.lang.String viewModelEntityGetSellingPrice = null;
        androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean> viewModelEntity = null;
        java.lang.String viewModelEntityGetProductPic2 = null;
        java.lang.String viewModelEntityGetProductPic1 = null;
        java.lang.String viewModelEntityGetSellingIntegral = null;
        boolean androidBooleanFalseEntityGetSelect = false;
        java.lang.String viewModelMboundView7AndroidStringStateProduct = null;
        int androidBooleanTrueViewVISIBLEViewInVISI = 0;
        int viewModelEntityGetProductStatus = 0;
        java.lang.String viewModelEntityGetProductPic4 = null;
        java.lang.String viewModelEntityGetProductPic3 = null;
        int viewModelEntityGetStatus = 0;
        library.keystore.bean.FindStoreProductBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetProductPic5 = null;
        int viewModelMboundView7AndroidColorSetStateProductColorLibraryRColor0Viewmodel = 0;
        BindingCommand viewModel_saveOnClickBind = null;
        java.lang.String viewModelGetPriceProduct = null;
        BindingCommand viewModel_enterOnClickBind = null;

        // Bit 0x1, 0x2 or 0x4 re-reads the entity. With a null model or null bean, every string
        // stays null, select stays false and both status ints stay 0 before they reach the
        // MRcUtils helpers.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering at local id 0 routes later changes of this entity to onFieldChange;
                // a null entity drops any listener left from a previous model.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getProductName()
                    viewModelEntityGetProductName = viewModelEntityGet.getProductName();
                    // read viewModel.entity.get().getSellingPrice()
                    viewModelEntityGetSellingPrice = viewModelEntityGet.getSellingPrice();
                    // read viewModel.entity.get().getProductPic2()
                    viewModelEntityGetProductPic2 = viewModelEntityGet.getProductPic2();
                    // read viewModel.entity.get().getProductPic1()
                    viewModelEntityGetProductPic1 = viewModelEntityGet.getProductPic1();
                    // read viewModel.entity.get().getSellingIntegral()
                    viewModelEntityGetSellingIntegral = viewModelEntityGet.getSellingIntegral();
                    // read viewModel.entity.get().isSelect()
                    androidBooleanFalseEntityGetSelect = viewModelEntityGet.isSelect();
                    // read viewModel.entity.get().getProductStatus()
                    viewModelEntityGetProductStatus = viewModelEntityGet.getProductStatus();
                    // read viewModel.entity.get().getProductPic4()
                    viewModelEntityGetProductPic4 = viewModelEntityGet.getProductPic4();
                    // read viewModel.entity.get().getProductPic3()
                    viewModelEntityGetProductPic3 = viewModelEntityGet.getProductPic3();
                    // read viewModel.entity.get().getStatus()
                    viewModelEntityGetStatus = viewModelEntityGet.getStatus();
                    // read viewModel.entity.get().getProductPic5()
                    viewModelEntityGetProductPic5 = viewModelEntityGet.getProductPic5();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidBooleanFalseEntityGetSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read @string/productName + viewModel.entity.get().getProductName()
                stringValueOfViewModelEntityGetProductNameLibraryRStringProductName = mboundView3.getResources().getString(R.string.productName) + viewModelEntityGetProductName;
                // read MRcUtils.getPriceProduct( viewModel.entity.get().getSellingPrice(),viewModel.entity.get().getSellingIntegral())
                viewModelGetPriceProduct = MRcUtils.getPriceProduct(viewModelEntityGetSellingPrice, viewModelEntityGetSellingIntegral);



                // read viewModel.entity.get().isSelect() ? View.VISIBLE : View.INVISIBLE
                androidBooleanTrueViewVISIBLEViewInVISI = ((androidBooleanFalseEntityGetSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read MRcUtils.getStateProduct( viewModel.entity.get().getStatus(),viewModel.entity.get().getProductStatus())
                viewModelMboundView7AndroidStringStateProduct = MRcUtils.getStateProduct(viewModelEntityGetStatus, viewModelEntityGetProductStatus);
                // read MRcUtils.setStateProductColor( viewModel.entity.get().getStatus(),viewModel.entity.get().getProductStatus())
                viewModelMboundView7AndroidColorSetStateProductColorLibraryRColor0Viewmodel = MRcUtils.setStateProductColor(viewModelEntityGetStatus, viewModelEntityGetProductStatus);
                // read MRcUtils.getUrl( viewModel.entity.get().getProductPic1(),viewModel.entity.get().getProductPic2(),viewModel.entity.get().getProductPic3(),viewModel.entity.get().getProductPic4(),viewModel.entity.get().getProductPic5())
                viewModelGetUrl = MRcUtils.getUrl(viewModelEntityGetProductPic1, viewModelEntityGetProductPic2, viewModelEntityGetProductPic3, viewModelEntityGetProductPic4, viewModelEntityGetProductPic5);
        }
        // Bit 0x1 alone is excluded because the commands come from the model, not from its entity,
        // so a new bean keeps the existing click listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveOnClick
                    viewModel_saveOnClickBind = viewModel.saveOnClick;
                    // read viewModel.enterOnClick
                    viewModel_enterOnClickBind = viewModel.enterOnClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The getStateProduct string is written to both mboundView2 and mboundView7; only
            // mboundView7 also receives the setStateProductColor colour.
            ViewAdapter.setImageUri(this.ivHead, viewModelGetUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMboundView7AndroidStringStateProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelEntityGetProductNameLibraryRStringProductName);
            // The price line is whatever getPriceProduct returns for the selling price and selling
            // integral pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetPriceProduct);
            this.mboundView6.setVisibility(androidBooleanTrueViewVISIBLEViewInVISI);
            this.mboundView7.setTextColor(viewModelMboundView7AndroidColorSetStateProductColorLibraryRColor0Viewmodel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMboundView7AndroidStringStateProduct);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole row runs enterOnClick and mboundView5 runs saveOnClick; with a null model,
            // both commands passed are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModel_enterOnClickBind, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModel_saveOnClickBind, false);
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
