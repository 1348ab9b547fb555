/*
 * Keeps one coupon order row on screen in step with a WaitPayFragmentItemViewModel. The
 * constructor takes the row's views out of the inflated tree by slot, then schedules a full bind.
 * After that, setViewModel and changes to viewModel.entity each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * bean once, and derives labels, color and visibility from its status through MRcUtils. It then
 * writes only the views the bits call for: texts follow both the view model and the bean, while
 * the two click commands follow the view model alone.
 */
package library.keystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreOrderListBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Binds one coupon order row to an WaitPayFragmentItemViewModel. The dirty bits mean: 0x1 the bean in
 * viewModel.entity was replaced, 0x2 a new view model was set, 0x4 a full refresh was asked for.
 * executeBindings picks which views to touch from these bits.
 */
public class ItemCouponWaitpayBindingImpl extends ItemCouponWaitpayBinding {

    /**
     * The row has no included layouts, so mapBindings gets null and every view comes either from a
     * tag or from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding tag to their slot in the array that mapBindings builds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // icon_my carries no binding tag, so it is placed by id in slot 11, after the tagged views
        // in slots 0 through 10.
        sViewsWithIds.put(R.id.icon_my, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows MRcUtils.getRight(status) and fires viewModel.rigntOnClick when tapped.
     */
    @NonNull
    private final android.widget.TextView rightText;
    @NonNull
    private final android.widget.TextView storeNameText;
    /**
     * Both its text and its text color come from the bean's status.
     */
    @NonNull
    private final android.widget.TextView stateText;
    @NonNull
    private final android.widget.TextView productNameText;
    @NonNull
    private final android.widget.TextView orderCodeText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView useText;
    @NonNull
    private final android.widget.TextView priceText;
    /**
     * Shows MRcUtils.getLeft(status), fires viewModel.toOnClick, and is shown or hidden by
     * MRcUtils.isShowleft(status).
     */
    @NonNull
    private final android.widget.TextView leftText;

    /**
     * The array from mapBindings is indexed by slot, and the private constructor casts each entry
     * by that index.
     */
    public ItemCouponWaitpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slots 0 to 11. Adding tagged views or moving icon_my to a higher slot
        // needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Depends on this slot order: 0 is the root LinearLayout, 1 is ivHead, 2 to 10 are the text
     * views, and 11 is iconMy. Swapping two TextView slots would not throw. It would only put text
     * into the wrong view.
     */
    private ItemCouponWaitpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0. It holds the registration on viewModel.entity.
        super(bindingComponent, root, 1
            , (com.gcssloop.widget.RCRelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            );
        // mapBindings found these views by their tags. Clearing the tags leaves them free for
        // other use.
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText = (android.widget.TextView) bindings[10];
        this.rightText.setTag(null);
        this.storeNameText = (android.widget.TextView) bindings[2];
        this.storeNameText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[3];
        this.stateText.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[4];
        this.productNameText.setTag(null);
        this.orderCodeText = (android.widget.TextView) bindings[5];
        this.orderCodeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.useText = (android.widget.TextView) bindings[7];
        this.useText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[8];
        this.priceText.setTag(null);
        this.leftText = (android.widget.TextView) bindings[9];
        this.leftText.setTag(null);
        // Stores this binding on root, so a later DataBindingUtil.getBinding or bind on the same
        // view returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Makes the next pass rewrite every view and both click commands, using whatever view model is
     * set at that time.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4 alone already meets both the 0x7 and 0x6 masks in
        // executeBindings, so any other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it at once, so several calls in a row fold
        // into one pass.
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass, and again after any setViewModel or
     * entity change until the next pass runs. It reads under the same lock the writers use.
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
     * A null passed with BR.viewModel still counts as set: it clears the view model and returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but BR.viewModel, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.myCouponBusiness.WaitPayFragmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then drops the entity listener, writes empty texts and binds
     * null commands.
     */
    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.myCouponBusiness.WaitPayFragmentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 refreshes both the texts and the click commands.
        synchronized(this) {
            // ORing keeps a pending 0x1 or 0x4 from being lost.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the view model changed. requestRebind then
        // schedules the views to follow.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and fieldId names the property that
     * changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.StoreOrderListBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Any other fieldId returns false, so no pass is queued and the flags stay as they were.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.StoreOrderListBean> ViewModelEntity, int fieldId) {
        // ObservableField.set reports BR._all, so every replacement of the bean lands here.
        // Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three steps: compute every value from the view model and bean, read the commands,
     * then write the views. Each step is guarded by the flag mask it needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // set raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. When the view model or its bean is missing, these
        // defaults are what the views receive.
        java.lang.String viewModelEntityProductName = null;
        library.keystore.store.viewmodels.myCouponBusiness.WaitPayFragmentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityPaymentTime = null;
        boolean isShowleftMxmlUtilsGetIsShowleftViewModelEntityStatus = false;
        java.lang.String titleMxmlUtilsGetTitleViewModelEntityStatus = null;
        java.lang.String stateMxmlUtilsGetStateStringViewModelEntityStatus = null;
        androidx.databinding.ObservableField<library.keystore.bean.StoreOrderListBean> viewModelEntity = null;
        StoreOrderListBean viewModelEntityGet = null;
        int viewModelEntityPaymentType = 0;
        java.lang.String leftMxmlUtilsGetLeftViewModelEntityStatus = null;
        java.lang.String useMxmlUtilsGetUseViewModelEntityStatusViewModelEntityCreateTimeViewModelEntityPaymentTime = null;
        java.lang.String viewModelEntityCreateTime = null;
        int setStateStringColorMxmlUtilsSetStateStringColorViewModelEntityStatus = 0;
        java.lang.String viewModelEntityProductPic1 = null;
        BindingCommand leftCommand = null;
        int leftTextMxmlUtilsIsShowleftViewModelEntityStatusVISIBLEIsShowleftMxmlUtilsIsShowleftViewModelEntityStatusVISIBLE4 = 0;
        java.lang.String viewModelEntityOrderCode = null;
        java.lang.String viewModelEntityStoreName = null;
        java.lang.String viewModelEntityTotalPay = null;
        BindingCommand rightCommand = null;
        java.lang.String rightMxmlUtilsGetRightViewModelEntityStatus = null;
        int viewModelEntityStatus = 0;
        java.lang.String priceMxmlUtilsGetPriceViewModelEntityPaymentTypeViewModelEntityTotalPay = null;

        // Mask 0x7 matches any of the three bits. Example: entity.set(bean) leaves dirtyFlags at
        // 0x1. Since 0x1 & 0x7 is 1, the values are recomputed, but 0x1 & 0x6 is 0, so the
        // commands are not read.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, viewModelEntity stays null, and the registration below
                // is removed.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves the listener to the current entity field, or drops it when the view model
                // is null. After that, an old field can no longer trigger rebinds.
                updateRegistration(0, viewModelEntity);


                // An entity field that holds null leaves the bean null, just as having no view
                // model does. The listener stays in place, though, so a later set on that field
                // still triggers a pass.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // Without a bean, status and paymentType stay 0 and every string stays null. The
                // MRcUtils helpers below still run with those values.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().productName
                    viewModelEntityProductName = viewModelEntityGet.getProductName();
                    // read viewModel.entity.get().productPic1
                    viewModelEntityProductPic1 = viewModelEntityGet.getProductPic1();
                    // read viewModel.entity.get().paymentTime
                    viewModelEntityPaymentTime = viewModelEntityGet.getPaymentTime();
                    // read viewModel.entity.get().paymentType
                    viewModelEntityPaymentType = viewModelEntityGet.getPaymentType();
                    // read viewModel.entity.get().orderCode
                    viewModelEntityOrderCode = viewModelEntityGet.getOrderCode();
                    // read viewModel.entity.get().storeName
                    viewModelEntityStoreName = viewModelEntityGet.getStoreName();
                    // read viewModel.entity.get().status
                    viewModelEntityStatus = viewModelEntityGet.getStatus();
                    // read viewModel.entity.get().createTime
                    viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
                    // read viewModel.entity.get().totalPay
                    viewModelEntityTotalPay = viewModelEntityGet.getTotalPay();
                }


                // read MRcUtils.isShowleft(viewModel.entity.get().status)
                isShowleftMxmlUtilsGetIsShowleftViewModelEntityStatus = library.keystore.store.utils.MRcUtils.isShowleft(viewModelEntityStatus);
                // read MRcUtils.setStateStringColor(viewModel.entity.get().status)
                setStateStringColorMxmlUtilsSetStateStringColorViewModelEntityStatus = library.keystore.store.utils.MRcUtils.setStateStringColor(viewModelEntityStatus);
                // read MRcUtils.getTitle(viewModel.entity.get().status)
                titleMxmlUtilsGetTitleViewModelEntityStatus = library.keystore.store.utils.MRcUtils.getTitle(viewModelEntityStatus);
                // read MRcUtils.getStateString(viewModel.entity.get().status)
                stateMxmlUtilsGetStateStringViewModelEntityStatus = library.keystore.store.utils.MRcUtils.getStateString(viewModelEntityStatus);
                // read MRcUtils.getRight(viewModel.entity.get().status)
                rightMxmlUtilsGetRightViewModelEntityStatus = library.keystore.store.utils.MRcUtils.getRight(viewModelEntityStatus);
                // read MRcUtils.getLeft(viewModel.entity.get().status)
                leftMxmlUtilsGetLeftViewModelEntityStatus = library.keystore.store.utils.MRcUtils.getLeft(viewModelEntityStatus);
                // read MRcUtils.getUse(viewModel.entity.get().status, viewModel.entity.get().createTime, viewModel.entity.get().paymentTime)
                useMxmlUtilsGetUseViewModelEntityStatusViewModelEntityCreateTimeViewModelEntityPaymentTime = library.keystore.store.utils.MRcUtils.getUse(viewModelEntityStatus, viewModelEntityCreateTime, viewModelEntityPaymentTime);
                // read MRcUtils.getPrice(viewModel.entity.get().paymentType, viewModel.entity.get().totalPay)
                priceMxmlUtilsGetPriceViewModelEntityPaymentTypeViewModelEntityTotalPay = library.keystore.store.utils.MRcUtils.getPrice(viewModelEntityPaymentType, viewModelEntityTotalPay);
            if((dirtyFlags & 0x7L) != 0) {
                if(isShowleftMxmlUtilsGetIsShowleftViewModelEntityStatus) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read MRcUtils.isShowleft(viewModel.entity.get().status) ? View.VISIBLE : View.INVISIBLE
                leftTextMxmlUtilsIsShowleftViewModelEntityStatusVISIBLEIsShowleftMxmlUtilsIsShowleftViewModelEntityStatusVISIBLE4 = ((isShowleftMxmlUtilsGetIsShowleftViewModelEntityStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Click commands come only from the view model object, so a bean change alone (0x1) leaves
        // them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // The commands are read only here. A command field reassigned on the same view
                // model is picked up only after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.rigntOnClick
                    rightCommand = viewModel.rigntOnClick;
                    // read viewModel.toOnClick
                    leftCommand = viewModel.toOnClick;
                }
        }
        // Uses the same 0x7 mask as the computation above, so every value written comes from this
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // The picture URL goes to the image adapter as it is, and is null when no bean is set.
            ViewAdapter.setImageUri(this.ivHead, viewModelEntityProductPic1, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, rightMxmlUtilsGetRightViewModelEntityStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, viewModelEntityStoreName);
            // setTextColor takes the int from setStateStringColor as a color value, not a resource
            // id. It is set on every pass together with the text.
            this.stateText.setTextColor(setStateStringColorMxmlUtilsSetStateStringColorViewModelEntityStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, stateMxmlUtilsGetStateStringViewModelEntityStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, viewModelEntityProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeText, viewModelEntityOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleMxmlUtilsGetTitleViewModelEntityStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useText, useMxmlUtilsGetUseViewModelEntityStatusViewModelEntityCreateTimeViewModelEntityPaymentTime);
            // getPrice receives paymentType and totalPay, which are 0 and null when there is no
            // bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceMxmlUtilsGetPriceViewModelEntityPaymentTypeViewModelEntityTotalPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, leftMxmlUtilsGetLeftViewModelEntityStatus);
            // INVISIBLE keeps leftText's space in the row, unlike GONE.
            this.leftText.setVisibility(leftTextMxmlUtilsIsShowleftViewModelEntityStatusVISIBLEIsShowleftMxmlUtilsIsShowleftViewModelEntityStatusVISIBLE4);
        }
        // Click handlers are rebound only when the view model changed or on a full refresh. A null
        // view model binds null commands.
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached only with 0x2 or 0x4. rightText gets rigntOnClick and leftText gets
            // toOnClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightText, rightCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftText, leftCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
