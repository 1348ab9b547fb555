/*
 * Keeps a store-detail list row in step with a MyStoreDetailItemViewModel. Setting the model or
 * changing its entity field raises bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, reads the FindStoreProductBean held in entity, and turns it
 * through MRcUtils into an image URL, price text, state text and state colour before writing the
 * views. The entity field is the only observed slot (local field 0), and it is re-registered on
 * every pass so that a swapped model or field is followed. saveOnClick is read only when the model
 * itself changes or everything is invalidated.
 */
package library.keystore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gcssloop.widget.RCRelativeLayout;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.store.utils.MRcUtils;
import library.keystore.store.viewmodels.MyStoreDetailItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMystoreDetailsBindingImpl extends ItemMystoreDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 7 of the bindings array is filled by looking up R.id.icon_my. Indices 0 to 6 are
        // the tagged views, with 1 being ivHead, which is why 8 slots are passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_my, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views 2 and 4 both show the same price text produced by MRcUtils.getPriceProduct.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Selection marker: visible when the bean's select is true, otherwise INVISIBLE, so it still
     * takes up its space.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemMystoreDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 8 slots from the view tags plus the
        // sViewsWithIds lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMystoreDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, id 0, which executeBindings uses for
        // viewModel.entity.
        super(bindingComponent, root, 1
            , (RCRelativeLayout) bindings[7]
            , (ImageView) bindings[1]
            );
        // Clears each view's binding tag now that the view is held in a field; setRootTag below
        // stores this binding on the root so that bind can find it again.
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it passes both the 0x7 and 0x6 tests in
                // executeBindings, so every view and the click command are rewritten. It replaces
                // any bits already pending instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because sIncludes is null and the layout has no
            // child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MyStoreDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyStoreDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; it matches both 0x7 and 0x6, so the texts and the click
            // command are reread from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row end in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the entity field that executeBindings registers; no other slot exists.
            case 0 :
                return onChangeViewModelEntity((ObservableField<FindStoreProductBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<FindStoreProductBean> ViewModelEntity, int fieldId) {
        // ObservableField.set notifies with BR._all, so entity.set(newBean) lands here, sets 0x1
        // and returns true to schedule a rebind. In that pass 0x1 matches 0x7 but not 0x6, so the
        // texts refresh and the click command is left alone.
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
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String priceProduct = null;
        boolean viewModelEntitySelect = false;
        String viewModelEntityProductPic1 = null;
        String viewModelEntityProductPic2 = null;
        String viewModelEntityProductPic3 = null;
        String viewModelEntityProductPic4 = null;
        String viewModelEntityProductPic5 = null;
        FindStoreProductBean viewModelEntityGet = null;
        ObservableField<FindStoreProductBean> viewModelEntity = null;
        MyStoreDetailItemViewModel viewModel = mViewModel;
        String viewModelEntitySellingPrice = null;
        String viewModelEntitySellingIntegral = null;
        String url = null;
        int selectVisibility = 0;
        int viewModelEntityProductStatus = 0;
        int viewModelEntityStatus = 0;
        String stateProduct = null;
        int stateProductColor = 0;
        String viewModelEntityProductName = null;
        BindingCommand viewModelSaveOnClick = null;

        // Any of the three bits recomputes every entity-derived value. When the model, entity or
        // bean is null, the locals keep their defaults (null strings, select false, status 0), and
        // those defaults are what get written.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Re-points slot 0 at the current entity field and drops the listener on any
                // previous one; with a null model the slot is left unregistered.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().productName
                    viewModelEntityProductName = viewModelEntityGet.getProductName();
                    // read viewModel.entity.get().sellingPrice
                    viewModelEntitySellingPrice = viewModelEntityGet.getSellingPrice();
                    // read viewModel.entity.get().productPic2
                    viewModelEntityProductPic2 = viewModelEntityGet.getProductPic2();
                    // read viewModel.entity.get().productPic1
                    viewModelEntityProductPic1 = viewModelEntityGet.getProductPic1();
                    // read viewModel.entity.get().sellingIntegral
                    viewModelEntitySellingIntegral = viewModelEntityGet.getSellingIntegral();
                    // read viewModel.entity.get().select
                    viewModelEntitySelect = viewModelEntityGet.isSelect();
                    // read viewModel.entity.get().productStatus
                    viewModelEntityProductStatus = viewModelEntityGet.getProductStatus();
                    // read viewModel.entity.get().productPic4
                    viewModelEntityProductPic4 = viewModelEntityGet.getProductPic4();
                    // read viewModel.entity.get().productPic3
                    viewModelEntityProductPic3 = viewModelEntityGet.getProductPic3();
                    // read viewModel.entity.get().status
                    viewModelEntityStatus = viewModelEntityGet.getStatus();
                    // read viewModel.entity.get().productPic5
                    viewModelEntityProductPic5 = viewModelEntityGet.getProductPic5();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntitySelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read MRcUtils.getPriceProduct(viewModel.entity.get().sellingPrice, viewModel.entity.get().sellingIntegral)
                    priceProduct = MRcUtils.getPriceProduct(viewModelEntitySellingPrice, viewModelEntitySellingIntegral);
                    // read viewModel.entity.get().select ? View.VISIBLE : View.INVISIBLE
                    selectVisibility = ((viewModelEntitySelect) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read MRcUtils.getStateProduct(viewModel.entity.get().status, viewModel.entity.get().productStatus)
                    stateProduct = MRcUtils.getStateProduct(viewModelEntityStatus, viewModelEntityProductStatus);
                    // read MRcUtils.setStateProductColor(viewModel.entity.get().status, viewModel.entity.get().productStatus)
                    stateProductColor = MRcUtils.setStateProductColor(viewModelEntityStatus, viewModelEntityProductStatus);
                    // read MRcUtils.getUrl(viewModel.entity.get().productPic1, viewModel.entity.get().productPic2, viewModel.entity.get().productPic3, viewModel.entity.get().productPic4, viewModel.entity.get().productPic5)
                    url = MRcUtils.getUrl(viewModelEntityProductPic1, viewModelEntityProductPic2, viewModelEntityProductPic3, viewModelEntityProductPic4, viewModelEntityProductPic5);
                // saveOnClick is a plain field that is not observed, so it is read only for a new
                // model (0x2) or a full refresh (0x4).
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.saveOnClick
                        viewModelSaveOnClick = viewModel.saveOnClick;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.setImageUri(this.ivHead, url, 0);
            TextViewBindingAdapter.setText(this.mboundView2, priceProduct);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityProductName);
            TextViewBindingAdapter.setText(this.mboundView4, priceProduct);
            this.mboundView5.setVisibility(selectVisibility);
            this.mboundView6.setTextColor(stateProductColor);
            TextViewBindingAdapter.setText(this.mboundView6, stateProduct);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The trailing true is passed to the library click adapter; the all-orders row passes
            // false in the same position.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelSaveOnClick, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.entity.get().select ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.entity.get().select ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
