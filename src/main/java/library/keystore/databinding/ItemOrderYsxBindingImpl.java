/*
 * Binds one order row of item_order_ysx to an OrderYsxItemViewModel. setViewModel and replacements
 * of the model's entity value set dirty bits under the object lock and schedule a rebind.
 * executeBindings then snapshots those bits, reads the StoreOrdersBean once and fills the product
 * image, name, order code, payment time, elapsed time, money and status. The click command goes on
 * the inner layout. The constructor ends with invalidateAll, so the first pass writes every view,
 * the fixed label included.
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
import library.keystore.bean.StoreOrdersBean;
import library.keystore.store.utils.MRcUtils;
import library.keystore.store.viewmodels.mystore.OrderYsxItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Copies OrderYsxItemViewModel data into item_order_ysx. Bit 0x1 means the entity value changed,
 * 0x2 means the viewModel was replaced, and 0x4 means a full refresh. The order_count label is set
 * only under 0x4.
 */
public class ItemOrderYsxBindingImpl extends ItemOrderYsxBinding {

    /**
     * Stays null because the layout includes no other binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // icon_my has an id but no expression, so it sits at slot 10, after bound views 0 to 9.
        sViewsWithIds.put(R.id.icon_my, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives onClickCommand with enterOnClick each time 0x2 or 0x4 is set.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * mboundView3 to mboundView9 show, in order: product name, order code, payment time, elapsed
     * time, the order_count label, money and status. All except 7 and 9 are a resource label
     * followed by an entity value.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemOrderYsxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: views 0..9 plus icon_my at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderYsxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the entity, registered as field 0.
        super(bindingComponent, root, 1
            , (RCRelativeLayout) bindings[10]
            , (ImageView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 only. That bit is in every mask, and it is the only path that sets
                // the order_count text.
                mDirtyFlags = 0x4L;
        }
        // Callers only set or OR bits, so every change made before the pass runs is still present
        // when executeBindings takes its snapshot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears mDirtyFlags; any bit
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that holds only a ViewDataBinding set the model by its BR id. A null value is
     * accepted and passed on to setViewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other ids. A value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((OrderYsxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderYsxItemViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also refreshes enterOnClick and moves the entity registration to the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that viewModel changed. The rebind that follows does the
        // view work.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field ever registered, so any other id returns false. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<StoreOrdersBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<StoreOrdersBean> ViewModelEntity, int fieldId) {
        // Only a replaced value (BR._all) dirties the binding. Any other field id is ignored.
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
            // Snapshot and clear under the lock, so changes made during the bind schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a value that no branch computes reaches the adapters
        // as null or 0.
        String ordersStatus = null;
        String timedPaymentTime = null;
        OrderYsxItemViewModel viewModel = mViewModel;
        String productNameText = null;
        String urlOrder = null;
        int ordersStatusColor = 0;
        String viewModelEntityProductPic1 = null;
        String viewModelEntityActualPay = null;
        String viewModelEntityProductName = null;
        int viewModelEntityPaymentType = 0;
        StoreOrdersBean viewModelEntityGet = null;
        String viewModelEntityPaymentTime = null;
        String paymentTimeText = null;
        String ordersMoney = null;
        String orderCodeText = null;
        String timePassText = null;
        String orderMoneyText = null;
        ObservableField<StoreOrdersBean> viewModelEntity = null;
        int viewModelEntityStatus = 0;
        String viewModelEntityOrderCode = null;
        BindingCommand viewModelEnterOnClick = null;

        // Mask examples: the first bind has 0x4, so all blocks run, order_count included. A new
        // model has 0x2, so texts, image and click run but not order_count. A replaced entity has
        // 0x1, so only texts and image run, because 0x1 & 0x6 and 0x1 & 0x4 are both zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering null drops the listener on the previous model's field.
                updateRegistration(0, viewModelEntity);

                // If the model's entity field is null, viewModelEntityGet stays null and every
                // derived value stays at its default.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // Without a value, the strings stay null and the ints stay 0. Java concatenation
                // then turns a label plus null into the label followed by the text "null".
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().productName
                    viewModelEntityProductName = viewModelEntityGet.getProductName();
                    // read viewModel.entity.get().actualPay
                    viewModelEntityActualPay = viewModelEntityGet.getActualPay();
                    // read viewModel.entity.get().productPic1
                    viewModelEntityProductPic1 = viewModelEntityGet.getProductPic1();
                    // read viewModel.entity.get().paymentTime
                    viewModelEntityPaymentTime = viewModelEntityGet.getPaymentTime();
                    // read viewModel.entity.get().paymentType
                    viewModelEntityPaymentType = viewModelEntityGet.getPaymentType();
                    // read viewModel.entity.get().orderCode
                    viewModelEntityOrderCode = viewModelEntityGet.getOrderCode();
                    // read viewModel.entity.get().status
                    viewModelEntityStatus = viewModelEntityGet.getStatus();
                }
                // read mboundView3.getResources().getString(R.string.productName) + viewModel.entity.get().productName
                productNameText = mboundView3.getResources().getString(R.string.productName) + viewModelEntityProductName;
                // read MRcUtils.getUrlOrder(viewModel.entity.get().productPic1)
                urlOrder = MRcUtils.getUrlOrder(viewModelEntityProductPic1);
                // read MRcUtils.setTimed(viewModel.entity.get().paymentTime)
                timedPaymentTime = MRcUtils.setTimed(viewModelEntityPaymentTime);
                // read mboundView5.getResources().getString(R.string.order_time_down) + viewModel.entity.get().paymentTime
                paymentTimeText = mboundView5.getResources().getString(R.string.order_time_down) + viewModelEntityPaymentTime;
                // read MRcUtils.setOrdersMoney(viewModel.entity.get().actualPay, viewModel.entity.get().paymentType)
                ordersMoney = MRcUtils.setOrdersMoney(viewModelEntityActualPay, viewModelEntityPaymentType);
                // read mboundView4.getResources().getString(R.string.order_number) + viewModel.entity.get().orderCode
                orderCodeText = mboundView4.getResources().getString(R.string.order_number) + viewModelEntityOrderCode;
                // read MRcUtils.getOrdersStatus(viewModel.entity.get().status)
                ordersStatus = MRcUtils.getOrdersStatus(viewModelEntityStatus);
                // read MRcUtils.setOrdersStatusColor(viewModel.entity.get().status)
                ordersStatusColor = MRcUtils.setOrdersStatusColor(viewModelEntityStatus);
                // read mboundView6.getResources().getString(R.string.order_time_pass) + MRcUtils.setTimed(viewModel.entity.get().paymentTime)
                timePassText = mboundView6.getResources().getString(R.string.order_time_pass) + timedPaymentTime;
                // read mboundView8.getResources().getString(R.string.order_money) + MRcUtils.setOrdersMoney(viewModel.entity.get().actualPay, viewModel.entity.get().paymentType)
                orderMoneyText = mboundView8.getResources().getString(R.string.order_money) + ordersMoney;
                // enterOnClick is re-read only under 0x6, not when just the entity changes.
                if((dirtyFlags & 0x6L) != 0) {
                    // A null model leaves the command null, and that null is then passed to
                    // onClickCommand as is.
                    if(viewModel != null) {
                        // read viewModel.enterOnClick
                        viewModelEnterOnClick = viewModel.enterOnClick;
                    }
                }
        }
        // Uses the same mask as the read block, so each view is written only in a pass that has
        // just recomputed its value.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only productPic1 feeds the image, through getUrlOrder.
            ViewAdapter.setImageUri(this.ivHead, urlOrder, 0);
            // Each label string is fetched from the view's resources on every pass rather than
            // kept in a field.
            TextViewBindingAdapter.setText(this.mboundView3, productNameText);
            TextViewBindingAdapter.setText(this.mboundView4, orderCodeText);
            // mboundView5 shows the raw paymentTime, while mboundView6 shows it after
            // MRcUtils.setTimed.
            TextViewBindingAdapter.setText(this.mboundView5, paymentTimeText);
            TextViewBindingAdapter.setText(this.mboundView6, timePassText);
            // The money text is built from actualPay and paymentType together.
            TextViewBindingAdapter.setText(this.mboundView8, orderMoneyText);
            // Color and text come from the same status value.
            this.mboundView9.setTextColor(ordersStatusColor);
            // With no entity value, status stays 0, so getOrdersStatus(0) and
            // setOrdersStatusColor(0) decide what an empty row shows.
            TextViewBindingAdapter.setText(this.mboundView9, ordersStatus);
        }
        // Under 0x1 alone, viewModelEnterOnClick was never read and is still null. This guard
        // keeps an entity update from clearing the click.
        if ((dirtyFlags & 0x6L) != 0) {

            // The click goes on the inner layout mboundView1, not the root mboundView0.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelEnterOnClick, false);
        }
        // order_count depends on no variable, so model or entity changes never reset it.
        if ((dirtyFlags & 0x4L) != 0) {

            // Built only inside this block, because no pass without 0x4 uses it.
            String orderCountText = null;
            orderCountText = this.mboundView7.getResources().getString(R.string.order_count);
            TextViewBindingAdapter.setText(this.mboundView7, orderCountText);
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
