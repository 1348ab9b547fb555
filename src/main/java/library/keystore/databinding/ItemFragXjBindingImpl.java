/*
 * Binds one product row layout to an XjFragmentItemViewModel. Each pass reads the view model's
 * observable entity and turns its fields into views: a name label, a price string, a state text
 * and color, a thumbnail URL and a selection marker. A long bit mask records why a rebind is
 * pending: 0x1 when the observed entity field fires, 0x2 when a view model is set, and 0x4 after
 * invalidateAll. setViewModel or a field change marks bits and schedules a rebind. executeBindings
 * later consumes the mask, refreshes display values on any of the three bits, and rewires the two
 * click commands only on 0x2 or 0x4.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import library.keystore.R;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.store.utils.MRcUtils;
import library.keystore.store.viewmodels.mystore.XjFragmentItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemFragXjBindingImpl extends ItemFragXjBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon_my has no binding expression; this puts it in slot 8 of the nine-slot array that
        // mapBindings fills, so the super constructor receives it as bindings[8].
        sViewsWithIds.put(library.keystore.R.id.icon_my, 8);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll then replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemFragXjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFragXjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is the only one, and executeBindings uses
        // it for viewModel.entity.
        super(bindingComponent, root, 1
                , (com.gcssloop.widget.RCRelativeLayout) bindings[8]
                , (android.widget.ImageView) bindings[1]
        );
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
        // Queues a first pass even before any view model is set; that pass computes every value
        // from a null entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier pending bits are replaced by the
            // full-refresh bit, which passes both the 0x7 and 0x6 checks.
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
        if (library.keystore.BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.mystore.XjFragmentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable library.keystore.store.viewmodels.mystore.XjFragmentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 passes both checks, so a new view model, even null, rebinds the display
            // values and both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(library.keystore.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean> ViewModelEntity, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // row dirty, and returning true schedules a rebind. Any other field id returns false and
        // changes nothing.
        if (fieldId == library.keystore.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock keeps bits that are raised while this pass
            // runs for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XjFragmentItemViewModel viewModel = mViewModel;
        // field initialization
        int entityStatus = 0;
        String productNameText = null;
        String priceText = null;
        int selectVisibility = 0;
        String stateText = null;
        int stateColor = 0;
        String imageUrl = null;
        BindingCommand saveOnClick = null;
        BindingCommand enterOnClick = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<FindStoreProductBean> viewModelEntity = null;
            if (viewModel != null) {
                viewModelEntity = viewModel.entity;
            }
            // Registering on every pass moves the listener to the current entity field, and a null
            // field drops the old registration.
            updateRegistration(0, viewModelEntity);
            FindStoreProductBean entity = null;
            if (viewModelEntity != null) {
                entity = viewModelEntity.get();
            }
            String productName = null;
            String sellingPrice = null;
            String sellingIntegral = null;
            boolean select = false;
            int productStatus = 0;
            String productPic1 = null;
            String productPic2 = null;
            String productPic3 = null;
            String productPic4 = null;
            String productPic5 = null;
            if (entity != null) {
                productName = entity.getProductName();
                sellingPrice = entity.getSellingPrice();
                productPic2 = entity.getProductPic2();
                productPic1 = entity.getProductPic1();
                sellingIntegral = entity.getSellingIntegral();
                select = entity.isSelect();
                productStatus = entity.getProductStatus();
                productPic4 = entity.getProductPic4();
                productPic3 = entity.getProductPic3();
                entityStatus = entity.getStatus();
                productPic5 = entity.getProductPic5();
            }
            dirtyFlags |= select ? 0x10L : 0x8L;
            // String concatenation turns a null productName into the literal text "null" after the
            // label.
            productNameText = mboundView3.getResources().getString(R.string.productName) + productName;
            priceText = MRcUtils.getPriceProduct(sellingPrice, sellingIntegral);
            // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
            // share one layout.
            selectVisibility = select ? View.VISIBLE : View.INVISIBLE;
            // Text and color come from the same status pair, so they always agree; with no entity,
            // both statuses are 0.
            stateText = MRcUtils.getStateProduct(entityStatus, productStatus);
            stateColor = MRcUtils.setStateProductColor(entityStatus, productStatus);
            imageUrl = MRcUtils.getUrl(productPic1, productPic2, productPic3, productPic4, productPic5);
            // On an entity-only change (0x1) both commands stay null here, but the wiring block
            // below is skipped as well, so the existing listeners remain.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                saveOnClick = viewModel.saveOnClick;
                enterOnClick = viewModel.enterOnClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setImageUri(this.ivHead, imageUrl, 0);
            // mboundView2 and mboundView7 show the same state text; only mboundView7 also takes
            // the color.
            TextViewBindingAdapter.setText(this.mboundView2, stateText);
            TextViewBindingAdapter.setText(this.mboundView3, productNameText);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
            this.mboundView6.setVisibility(selectVisibility);
            this.mboundView7.setTextColor(stateColor);
            TextViewBindingAdapter.setText(this.mboundView7, stateText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole row runs enterOnClick, and the inner mboundView5 runs saveOnClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, enterOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, saveOnClick, false);
        }
    }
}
