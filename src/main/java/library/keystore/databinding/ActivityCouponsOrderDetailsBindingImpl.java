/*
 * Connects the coupons order details layout to a CouponsOrderDetailsViewModel. Text, an image and
 * one visibility follow seven observable fields on the view model, and three views forward clicks
 * to its commands. Setting the view model or changing an observed field sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later copies and clears those bits under the lock and
 * updates only the views whose bits were set. The slot numbers passed to updateRegistration in
 * executeBindings are the localFieldId values that onFieldChange switches on, so the two must stay
 * in step.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityCouponsOrderDetailsBindingImpl extends ActivityCouponsOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots here: top at 10 and img_zxings
        // at 11. Slots 0 to 9 hold the views whose tags mapBindings reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.img_zxings, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityCouponsOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 12 slots, so the size must exceed the
        // highest index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is how many observable fields can be watched at once, matching localFieldId 0 to 6
        // in onFieldChange. Slots 1 and 2 are the back and left icons, which also take
        // expressions.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view through its tag. Once the view is held in a field, the tag
        // is reset to null.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on that root can find
        // it.
        setRootTag(root);
        // This runs last, so the first rebind sees every field assigned. It replaces the all-ones
        // start value of mDirtyFlags with 0x100, a bit that every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, and each test in executeBindings (0x180, 0x181 … 0x1ff) contains
                // it, so the next pass refreshes every view. It is assigned rather than ORed,
                // because this bit alone already covers all the others.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is due, including one left by a change that arrived after
            // the last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout, so any other id returns false without
        // touching state. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.CouponsOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.CouponsOrderDetailsViewModel ViewModel) {
        // The field is written outside the lock. executeBindings reads it once into a local, so a
        // whole pass uses a single view model, which may be null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is bit 7 and appears in every mask below. A new view model therefore re-reads
            // all fields and commands and moves the listeners to its observables.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged reports the viewModel property to anything observing this binding,
        // and requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 en, 1 titlee, 2
        // titleBottom, 3 price, 4 useTime, 5 pass, 6 is. Unknown ids return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEn((androidx.databinding.ObservableField<library.keystore.bean.StoreOrderListBean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitlee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleBottom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEn(androidx.databinding.ObservableField<library.keystore.bean.StoreOrderListBean> ViewModelEn, int fieldId) {
        // An ObservableField reports its own set() as BR._all, and any other property id is
        // ignored. Returning true tells the base class to request a rebind. The six handlers below
        // apply the same rule with bits 1 to 6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitlee(androidx.databinding.ObservableField<java.lang.String> ViewModelTitlee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleBottom(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUseTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUseTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPass(androidx.databinding.ObservableField<java.lang.String> ViewModelPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIs(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A field change that arrives while views are
        // being updated then sets fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts null or 0 and is filled only when its bit group is dirty. Groups that
        // are not dirty skip their view updates below, so these defaults never reach those views.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<library.keystore.bean.StoreOrderListBean> viewModelEn = null;
        library.keystore.bean.StoreOrderListBean viewModelEnGet = null;
        java.lang.String viewModelEnGetProductPic1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitlee = null;
        java.lang.String viewModelTitleeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleBottom = null;
        java.lang.String viewModelTitleBottomGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUseTime = null;
        java.lang.String viewModelUseTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPass = null;
        java.lang.String viewModelPassGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIs = null;
        java.lang.Boolean viewModelIsGet = null;
        int viewModelIsGetViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubscribeOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelApplyOnClick = null;
        library.keystore.store.viewmodels.CouponsOrderDetailsViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The commands depend only on the view model reference. Only bit 7 (new view model) or
            // bit 8 (invalidate all) selects them, so a change inside an observable field does not
            // re-read them.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.subscribeOnClick
                    viewModelSubscribeOnClick = viewModel.subscribeOnClick;
                    // read viewModel.applyOnClick
                    viewModelApplyOnClick = viewModel.applyOnClick;
                }
            }
            // Example: after en.set(bean), only bit 0 is set and dirtyFlags is 0x1. 0x1 & 0x181 is
            // nonzero, so this group runs, while 0x1 & 0x182 is zero and the titlee text is left
            // alone.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.en
                    viewModelEn = viewModel.en;
                }
                // This is called even when the view model is null, because registering null on
                // slot 0 drops the listener on the previously observed field. A replaced view
                // model's en then stops triggering rebinds.
                updateRegistration(0, viewModelEn);
                if (viewModelEn != null) {
                    // read viewModel.en.get()
                    viewModelEnGet = viewModelEn.get();
                }
                // viewModelEnGetProductPic1 stays null when the view model, en or its value is
                // null, and that null still reaches setImageUri.
                if (viewModelEnGet != null) {
                    viewModelEnGetProductPic1 = viewModelEnGet.getProductPic1();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titlee
                    viewModelTitlee = viewModel.titlee;
                }
                // Slot 1 must match case 1 in onFieldChange. Registering a different field on an
                // occupied slot unregisters the field that held it.
                updateRegistration(1, viewModelTitlee);
                if (viewModelTitlee != null) {
                    // read viewModel.titlee.get()
                    viewModelTitleeGet = viewModelTitlee.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleBottom
                    viewModelTitleBottom = viewModel.titleBottom;
                }
                updateRegistration(2, viewModelTitleBottom);
                if (viewModelTitleBottom != null) {
                    // read viewModel.titleBottom.get()
                    viewModelTitleBottomGet = viewModelTitleBottom.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(3, viewModelPrice);
                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.useTime
                    viewModelUseTime = viewModel.useTime;
                }
                updateRegistration(4, viewModelUseTime);
                if (viewModelUseTime != null) {
                    // read viewModel.useTime.get()
                    viewModelUseTimeGet = viewModelUseTime.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pass
                    viewModelPass = viewModel.pass;
                }
                updateRegistration(5, viewModelPass);
                if (viewModelPass != null) {
                    // read viewModel.pass.get()
                    viewModelPassGet = viewModelPass.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.is
                    viewModelIs = viewModel.is;
                }
                updateRegistration(6, viewModelIs);
                if (viewModelIs != null) {
                    // read viewModel.is.get()
                    viewModelIsGet = viewModelIs.get();
                }
                // safeUnbox turns a null Boolean into false. A missing view model, a null is field
                // or a null value all give GONE; only true gives VISIBLE.
                viewModelIsGetViewVISIBLEViewGONE = ((safeUnbox(viewModelIsGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // ivBack, mboundView8 and mboundView9 get the back, subscribe and apply commands. With
            // a null view model, null commands are passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelSubscribeOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelApplyOnClick, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // leftIcon gets the en bean's productPic1, and the last argument is passed as 0.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.leftIcon, viewModelEnGetProductPic1, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleBottomGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUseTimeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPassGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // mboundView7 takes its text from pass (bit 5) and its visibility from is (bit 6).
            // These are separate groups, so changing is alone leaves the text as it was.
            this.mboundView7.setVisibility(viewModelIsGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.en
        flag 1 (0x2L): viewModel.titlee
        flag 2 (0x4L): viewModel.titleBottom
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.useTime
        flag 5 (0x20L): viewModel.pass
        flag 6 (0x40L): viewModel.is
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
