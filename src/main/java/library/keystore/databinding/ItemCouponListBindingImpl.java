/*
 * Binds one store product, read from StoreDetailsItemViewModel's observable entity, onto a row
 * with image, name, introduction, price and original price. setViewModel and entity changes set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits, reads all
 * entity fields at once and writes the views. The image URL and price text are built by MXmlUtils
 * from several entity fields, and the original price is prefixed with a string resource. Two click
 * commands are attached, and only when the view model is replaced or all is invalidated.
 */
package library.keystore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.FindStoreProductBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemCouponListBindingImpl extends ItemCouponListBinding {

    /**
     * No included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the icon_my view, which has an id but no binding expression, in slot 8, which the
        // private constructor hands to the superclass as iconMy.
        sViewsWithIds.put(R.id.icon_my, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Clickable area wired to the view model's detailsOnClick command.
     */
    @NonNull
    private final android.widget.LinearLayout detailsLayout;
    @NonNull
    private final TextView productNameText;
    @NonNull
    private final TextView introductionText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView originalPriceText;
    /**
     * Though named as a layout this is a TextView; it carries panicOnClick and no text binding.
     */
    @NonNull
    private final TextView panicLayout;

    /**
     * Array of 9 slots, indexes 0 to 8, read by fixed index in the private constructor.
     */
    public ItemCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * One observable slot, index 0, used for viewModel.entity; the ImageView comes from slot 2.
     */
    private ItemCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.gcssloop.widget.RCRelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags the layout set on bound views leaves view tags free for other code.
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.productNameText = (TextView) bindings[3];
        this.productNameText.setTag(null);
        this.introductionText = (TextView) bindings[4];
        this.introductionText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.originalPriceText = (TextView) bindings[6];
        this.originalPriceText.setTag(null);
        this.panicLayout = (TextView) bindings[7];
        this.panicLayout.setTag(null);
        // Lets a later bind call on this root find the existing binding.
        setRootTag(root);
        // Forces a first full pass so every view is written even before a view model is set.
        invalidateAll();
    }

    /**
     * Sets 0x4 alone; it passes both masks used in executeBindings, so a full pass follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; cleared when executeBindings starts.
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
     * Only BR.viewModel is handled; other ids return false, and a value of the wrong class throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.StoreDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls under both the 0x7 and 0x6 masks, so texts, image and clicks are all rebound.
     */
    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.StoreDetailsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, separate from the view rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the entity ObservableField; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the whole value being replaced, marks bit 0x1 and returns true; other ids
     * leave the views unchanged.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after only an entity change dirtyFlags is 0x1, so 0x1 & 0x7 rewrites image and
     * texts while 0x1 & 0x6 is 0 and the click listeners stay.
     */
    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock means a change made during this pass sets new bits
        // and triggers a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        library.keystore.store.viewmodels.StoreDetailsItemViewModel viewModel = mViewModel;
        BindingCommand panicCommand = null;
        java.lang.String priceSysMxmlUtilsGetPriceSysViewModelEntitySellingPriceViewModelEntitySellingIntegralViewModelEntityDiscountPriceViewModelEntityDiscountIntegral = null;
        androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean> viewModelEntity = null;
        FindStoreProductBean viewModelEntityGet = null;
        BindingCommand headOnClickCommand = null;
        java.lang.String viewModelEntityProductIntroduction = null;
        java.lang.String viewModelEntityOriginalPrice = null;
        java.lang.String urlMxmlUtilsGetUrlViewModelEntityProductPic1ViewModelEntityProductPic2ViewModelEntityProductPic3ViewModelEntityProductPic4ViewModelEntityProductPic5 = null;
        java.lang.String viewModelEntityProductName = null;
        java.lang.String originalPriceTextResourcesGetStringR_stringMoneyViewModelEntityOriginalPrice = null;
        java.lang.String viewModelEntitySellingPrice = null;
        java.lang.String viewModelEntityDiscountIntegral = null;
        java.lang.String viewModelEntitySellingIntegral = null;
        java.lang.String viewModelEntityDiscountPrice = null;
        java.lang.String viewModelEntityProductPic2 = null;
        java.lang.String viewModelEntityProductPic1 = null;
        java.lang.String viewModelEntityProductPic4 = null;
        java.lang.String viewModelEntityProductPic3 = null;
        java.lang.String viewModelEntityProductPic5 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model nothing is registered and every value stays null.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves the slot 0 listener to the current entity, dropping the old one, so its
                // later changes reach onFieldChange.
                updateRegistration(0, viewModelEntity);


                // A null entity value leaves all fields null, and MXmlUtils.getUrl and getPriceSys
                // are still called with those nulls.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // All twelve fields are read together, because any entity change rewrites every
                // view.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().discountIntegral
                    viewModelEntityDiscountIntegral = viewModelEntityGet.getDiscountIntegral();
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
                    // read viewModel.entity.get().productIntroduction
                    viewModelEntityProductIntroduction = viewModelEntityGet.getProductIntroduction();
                    // read viewModel.entity.get().originalPrice
                    viewModelEntityOriginalPrice = viewModelEntityGet.getOriginalPrice();
                    // read viewModel.entity.get().productPic4
                    viewModelEntityProductPic4 = viewModelEntityGet.getProductPic4();
                    // read viewModel.entity.get().productPic3
                    viewModelEntityProductPic3 = viewModelEntityGet.getProductPic3();
                    // read viewModel.entity.get().productPic5
                    viewModelEntityProductPic5 = viewModelEntityGet.getProductPic5();
                    // read viewModel.entity.get().discountPrice
                    viewModelEntityDiscountPrice = viewModelEntityGet.getDiscountPrice();
                }


                // read @java.lang.String/MXmlUtils.getUrl(viewModel.entity.get().productPic1,viewModel.entity.get().productPic2,viewModel.entity.get().productPic3,viewModel.entity.get().productPic4,viewModel.entity.get().productPic5)
                urlMxmlUtilsGetUrlViewModelEntityProductPic1ViewModelEntityProductPic2ViewModelEntityProductPic3ViewModelEntityProductPic4ViewModelEntityProductPic5 = library.keystore.store.utils.MXmlUtils.getUrl(viewModelEntityProductPic1,viewModelEntityProductPic2,viewModelEntityProductPic3,viewModelEntityProductPic4,viewModelEntityProductPic5);
                // read @java.lang.String/MXmlUtils.getPriceSys(viewModel.entity.get().sellingPrice,viewModel.entity.get().sellingIntegral,viewModel.entity.get().discountPrice,viewModel.entity.get().discountIntegral)
                priceSysMxmlUtilsGetPriceSysViewModelEntitySellingPriceViewModelEntitySellingIntegralViewModelEntityDiscountPriceViewModelEntityDiscountIntegral = library.keystore.store.utils.MXmlUtils.getPriceSys(viewModelEntitySellingPrice,viewModelEntitySellingIntegral,viewModelEntityDiscountPrice,viewModelEntityDiscountIntegral);


                // read originalPriceText.getResources().getString(R.string.money) + viewModel.entity.get().originalPrice
                originalPriceTextResourcesGetStringR_stringMoneyViewModelEntityOriginalPrice = (originalPriceText.getResources().getString(R.string.money)) + (viewModelEntityOriginalPrice);
        }
        // Commands are refreshed only for bit 0x2 or 0x4, never for an entity-only change.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailsOnClick
                    headOnClickCommand = viewModel.detailsOnClick;
                    // read viewModel.panicOnClick
                    panicCommand = viewModel.panicOnClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is whatever MXmlUtils.getUrl chooses from productPic1 to productPic5, in
            // that argument order.
            ViewAdapter.setImageUri(this.ivHead, urlMxmlUtilsGetUrlViewModelEntityProductPic1ViewModelEntityProductPic2ViewModelEntityProductPic3ViewModelEntityProductPic4ViewModelEntityProductPic5, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, viewModelEntityProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionText, viewModelEntityProductIntroduction);
            // Price text comes from MXmlUtils.getPriceSys over selling price, selling integral,
            // discount price and discount integral.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceSysMxmlUtilsGetPriceSysViewModelEntitySellingPriceViewModelEntitySellingIntegralViewModelEntityDiscountPriceViewModelEntityDiscountIntegral);
            // Built as the R.string.money resource followed by originalPrice; with no entity, Java
            // string concatenation turns the null price into the four characters null after that
            // prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, originalPriceTextResourcesGetStringR_stringMoneyViewModelEntityOriginalPrice);
        }
        // With a null view model both commands are null when attached.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.detailsLayout, headOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.panicLayout, panicCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
