/*
 * Fills one row of R.layout.item_business_sub_list from a SxyFragmentItemViewModel: an image and
 * remark text from the entity, a price block that isShowPrice shows or hides, the price and
 * integral texts, and two click targets. Each of the four ObservableFields is watched through its
 * own updateRegistration slot (0 entity, 1 isShowPrice, 2 price, 3 integral), and each slot sets
 * its own dirty bit. setViewModel and invalidateAll set bits 0x10 and 0x20 in the same way.
 * executeBindings takes the bits and, by masking, re-reads and re-applies only the values whose
 * own bit, the view model bit or the invalidate bit is set.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ItemBusinessSubListBindingImpl extends ItemBusinessSubListBinding {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * collects views by binding tag only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the image and mboundView2 the remarks; mboundView3 is the price block,
     * mboundView4 the price text, mboundView5 the integral text and mboundView6 the second click
     * target. Each number is the view's index in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemBusinessSubListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array that mapBindings fills, one entry for each of bindings[0] to
        // bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBusinessSubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per ObservableField. The slot numbers must match those passed
        // to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been collected; setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first pass, so every view is written once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so one assignment marks all views
                // stale; assigning is enough because a full pass covers any other pending bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.ui.fragment.sxy.SxyFragmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.ui.fragment.sxy.SxyFragmentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model as replaced. Apart from 0x20 it is the only bit that
            // re-reads the click commands, and it is also in the masks of all four fields, so a
            // new view model re-registers and re-reads each of them.
            mDirtyFlags |= 0x10L;
        }
        // Informs this binding's own observers of the new variable before the pass is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number, the one given to updateRegistration, so each cast matches the
        // field registered in that slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.BusinessSchoolModel.PopularListBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPrice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIntegral((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these four handlers ORs in its own bit (entity 0x1, isShowPrice 0x2, price 0x4,
     * integral 0x8) only for BR._all and returns true to ask for a rebind; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.BusinessSchoolModel.PopularListBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowPrice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntegral(androidx.databinding.ObservableField<java.lang.String> ViewModelIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a set() that arrives during this
            // pass adds bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClick = null;
        androidx.databinding.ObservableField<library.keystore.bean.BusinessSchoolModel.PopularListBean> viewModelEntity = null;
        library.keystore.bean.BusinessSchoolModel.PopularListBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetUrl = null;
        java.lang.String viewModelEntityGetValue = null;
        java.lang.String viewModelEntityGetAppKey = null;
        java.lang.String setUrlBusViewModelEntityGetUrlViewModelEntityGetValueViewModelEntityGetAppKey = null;
        java.lang.String viewModelEntityGetRemarks = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowPrice = null;
        java.lang.Boolean viewModelIsShowPriceGet = null;
        int viewModelIsShowPriceGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntegral = null;
        java.lang.String viewModelIntegralGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBcOnClick = null;
        boolean setImgViViewModelEntityGetUrlViewModelEntityGetValueViewModelEntityGetAppKey = false;
        int setImgViViewModelEntityGetUrlViewModelEntityGetValueViewModelEntityGetAppKeyViewVISIBLEViewGONE = 0;
        library.keystore.ui.fragment.sxy.SxyFragmentItemViewModel viewModel = mViewModel;

        // 0x3f is every bit, so this outer test passes whenever anything is pending. Each inner
        // mask is its group's own bit plus 0x30, the view model and invalidate bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The click commands are read only when the view model itself changes or everything is
            // invalidated; changes to the fields (0x1 to 0x8) never re-read them.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemOnClick
                    viewModelItemOnClick = viewModel.itemOnClick;
                    // read viewModel.bcOnClick
                    viewModelBcOnClick = viewModel.bcOnClick;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Puts the current entity field in slot 0, or null when there is no view model,
                // and releases the listener on any earlier view model's field.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // With a null entity field or a null value, all four strings stay null and are
                // still passed to MXmlUtils and the views.
                if (viewModelEntityGet != null) {
                    viewModelEntityGetUrl = viewModelEntityGet.getUrl();
                    viewModelEntityGetValue = viewModelEntityGet.getValue();
                    viewModelEntityGetAppKey = viewModelEntityGet.getAppKey();
                    viewModelEntityGetRemarks = viewModelEntityGet.getRemarks();
                }
                // read MXmlUtils.setUrlBus(viewModelEntityGetUrl, viewModelEntityGetValue, viewModelEntityGetAppKey)
                setUrlBusViewModelEntityGetUrlViewModelEntityGetValueViewModelEntityGetAppKey = library.keystore.ui.fragment.sxy.MXmlUtils.setUrlBus(viewModelEntityGetUrl, viewModelEntityGetValue, viewModelEntityGetAppKey);
                // read MXmlUtils.setImgVi(viewModelEntityGetUrl, viewModelEntityGetValue, viewModelEntityGetAppKey)
                setImgViViewModelEntityGetUrlViewModelEntityGetValueViewModelEntityGetAppKey = library.keystore.ui.fragment.sxy.MXmlUtils.setImgVi(viewModelEntityGetUrl, viewModelEntityGetValue, viewModelEntityGetAppKey);
                // The boolean from setImgVi decides whether mboundView6 is shown. False gives
                // GONE, so the view also takes up no layout space.
                setImgViViewModelEntityGetUrlViewModelEntityGetValueViewModelEntityGetAppKeyViewVISIBLEViewGONE = ((setImgViViewModelEntityGetUrlViewModelEntityGetValueViewModelEntityGetAppKey) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowPrice
                    viewModelIsShowPrice = viewModel.isShowPrice;
                }
                updateRegistration(1, viewModelIsShowPrice);
                if (viewModelIsShowPrice != null) {
                    // read viewModel.isShowPrice.get()
                    viewModelIsShowPriceGet = viewModelIsShowPrice.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing isShowPrice field, or
                // one holding null, hides the price block. For example, isShowPrice.set(true) sets
                // 0x2: 0x2 & 0x32 is non-zero, so mboundView3 becomes VISIBLE, but 0x2 & 0x31 is
                // zero, so the image is not reloaded.
                viewModelIsShowPriceGetViewVISIBLEViewGONE = ((safeUnbox(viewModelIsShowPriceGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                }
                // Slot 2 carries bit 0x4, which only the price text's mask 0x34 picks up.
                updateRegistration(2, viewModelPrice);
                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.integral
                    viewModelIntegral = viewModel.integral;
                }
                // Slot 3 carries bit 0x8; when it fires, only the integral text is refreshed.
                updateRegistration(3, viewModelIntegral);
                if (viewModelIntegral != null) {
                    // read viewModel.integral.get()
                    viewModelIntegralGet = viewModelIntegral.get();
                }
            }
        }
        // The apply steps use the same masks as the read steps above, so a view is written only in
        // a pass that has just filled its local; otherwise the local would still hold its null or
        // 0 default.
        if ((dirtyFlags & 0x30L) != 0) {

            // Both calls pass false as the third argument; with a null view model both commands
            // are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelBcOnClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The string from setUrlBus is loaded with 0 as the last argument. mboundView6's
            // visibility is set in this same step because it comes from the same three entity
            // values.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, setUrlBusViewModelEntityGetUrlViewModelEntityGetValueViewModelEntityGetAppKey, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetRemarks);
            this.mboundView6.setVisibility(setImgViViewModelEntityGetUrlViewModelEntityGetValueViewModelEntityGetAppKeyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the VISIBLE or GONE value worked out from isShowPrice in the read step.
            this.mboundView3.setVisibility(viewModelIsShowPriceGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null price field, or one holding null, sets a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null integral field, or one holding null, sets a null text, the same as for the
            // price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelIntegralGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.isShowPrice
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.integral
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
