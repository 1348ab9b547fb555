/*
 * Connects a CouponBusinessOrderViewModel to the coupon business order screen. The back button and
 * four tab images receive the view model's click commands, and each tab's background is computed
 * by MRcUtils from one of four ObservableBoolean fields. Pending work is recorded as bits in
 * mDirtyFlags: setViewModel and invalidateAll set whole-screen bits, and onFieldChange sets one
 * bit per observable once the base class routes a change to it by slot. executeBindings then takes
 * and clears those bits, re-reads only the affected values, re-registers listeners on the current
 * observables and writes the results to the views. Every read and write of mDirtyFlags in the
 * methods is made while synchronized on this instance.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import library.keystore.BR;
import library.keystore.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityCouponBusinessOrderBindingImpl extends ActivityCouponBusinessOrderBinding {

    /**
     * Null because the layout contains no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id instead of by binding tag go to these array slots, after the six tagged
     * views at 0 to 5, for nine slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView5 are the four tab images, paired in order with one/oneOnClick,
     * two/twoOnClick, three/threeOnClick and four/fourOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityCouponBusinessOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a nine-slot array: slot 0 is the root
        // LinearLayout, 1 the back button, 2 to 5 the tab images and 6 to 8 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCouponBusinessOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one listener slot per observed ObservableBoolean; updateRegistration uses
        // ids 0 to 3 and onFieldChange switches on the same ids.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Tags are cleared once the views have been located, so the binding markers from the
        // layout are not left on the views.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the view model even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing loses nothing, because every mask tested in
                // executeBindings includes 0x20, so all reads and view updates run on the next
                // pass.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by an observable change, means the views do not
            // yet reflect the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; returning false tells the caller this binding has no
        // variable with that id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            setViewModel((library.keystore.store.viewmodels.CouponBusinessOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.CouponBusinessOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new view model, or null,
            // causes every observable to be re-read and re-registered and every click command to
            // be re-attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is two, 1 is four, 2 is three
        // and 3 is one; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFour((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOne((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTwo(androidx.databinding.ObservableBoolean ViewModelTwo, int fieldId) {
        // ObservableBoolean reports a new value with BR._all; any other field id is ignored, and
        // returning true is what makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 alone re-runs only the two block and the mboundView3 background; the
                    // click commands stay as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFour(androidx.databinding.ObservableBoolean ViewModelFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 re-runs only the four block and the mboundView5 background.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThree(androidx.databinding.ObservableBoolean ViewModelThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 re-runs only the three block and the mboundView4 background.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOne(androidx.databinding.ObservableBoolean ViewModelOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 re-runs only the one block and the mboundView2 background.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or false, and that default is what the views receive when the
        // view model or one of its observables is null.
        androidx.databinding.ObservableBoolean ViewModelTwo = null;
        library.keystore.store.viewmodels.CouponBusinessOrderViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelFour = null;
        androidx.databinding.ObservableBoolean ViewModelThree = null;
        android.graphics.drawable.Drawable setOrderBgTwoRetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand twoOnClickAndroidViewViewOnClickListenerCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickAndroidViewViewOnClickListenerCommand = null;
        boolean viewModelTwoGet = false;
        boolean viewModelFourGet = false;
        boolean viewModelThreeGet = false;
        boolean viewModelOneGet = false;
        android.graphics.drawable.Drawable setOrderBgFourRetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fourOnClickAndroidViewViewOnClickListenerCommand = null;
        android.graphics.drawable.Drawable setOrderBgThreeRetValue = null;
        android.graphics.drawable.Drawable setOrderBgOneRetValue = null;
        androidx.databinding.ObservableBoolean ViewModelOne = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand oneOnClickAndroidViewViewOnClickListenerCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand threeOnClickAndroidViewViewOnClickListenerCommand = null;

        // 0x3f covers all six bits, so this block runs whenever anything is dirty; the inner masks
        // narrow it to the affected fields.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: if only viewModel.two changed, dirtyFlags is 0x1; 0x1 & 0x31 is non-zero,
            // so two is read and setOrderBgTwo computes its drawable, while 0x30, 0x32, 0x34 and
            // 0x38 all mask to 0 and are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.two
                        ViewModelTwo = ViewModel.two;
                    }
                    // Points slot 0 at the observable the view model now holds, or drops the
                    // listener when it is null, so later changes to two reach onFieldChange.
                    updateRegistration(0, ViewModelTwo);
                    if (ViewModelTwo != null) {
                        viewModelTwoGet = ViewModelTwo.get();
                    }

                // read library.keystore.store.utils.MRcUtils.setOrderBgTwo(viewModelTwoGet)
                setOrderBgTwoRetValue = library.keystore.store.utils.MRcUtils.setOrderBgTwo(viewModelTwoGet);
            }
            // Click commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated, that is on bit 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.twoOnClick
                    twoOnClickAndroidViewViewOnClickListenerCommand = ViewModel.twoOnClick;
                    // read ViewModel.backOnClick
                    backOnClickAndroidViewViewOnClickListenerCommand = ViewModel.backOnClick;
                    // read ViewModel.fourOnClick
                    fourOnClickAndroidViewViewOnClickListenerCommand = ViewModel.fourOnClick;
                    // read ViewModel.oneOnClick
                    oneOnClickAndroidViewViewOnClickListenerCommand = ViewModel.oneOnClick;
                    // read ViewModel.threeOnClick
                    threeOnClickAndroidViewViewOnClickListenerCommand = ViewModel.threeOnClick;
                }
            }
            // Same pattern as two, using slot 1 and bit 0x2, producing the drawable for
            // mboundView5.
            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.four
                    ViewModelFour = ViewModel.four;
                }
                updateRegistration(1, ViewModelFour);
                if (ViewModelFour != null) {
                    viewModelFourGet = ViewModelFour.get();
                }

                // read library.keystore.store.utils.MRcUtils.setOrderBgFour(viewModelFourGet)
                setOrderBgFourRetValue = library.keystore.store.utils.MRcUtils.setOrderBgFour(viewModelFourGet);
            }
            // Same pattern using slot 2 and bit 0x4, producing the drawable for mboundView4.
            if ((dirtyFlags & 0x34L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.three
                    ViewModelThree = ViewModel.three;
                }
                updateRegistration(2, ViewModelThree);
                if (ViewModelThree != null) {
                    viewModelThreeGet = ViewModelThree.get();
                }

                // read library.keystore.store.utils.MRcUtils.setOrderBgThree(viewModelThreeGet)
                setOrderBgThreeRetValue = library.keystore.store.utils.MRcUtils.setOrderBgThree(viewModelThreeGet);
            }
            // Same pattern using slot 3 and bit 0x8, producing the drawable for mboundView2.
            if ((dirtyFlags & 0x38L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.one
                    ViewModelOne = ViewModel.one;
                }
                updateRegistration(3, ViewModelOne);
                if (ViewModelOne != null) {
                    viewModelOneGet = ViewModelOne.get();
                }

                // read library.keystore.store.utils.MRcUtils.setOrderBgOne(viewModelOneGet)
                setOrderBgOneRetValue = library.keystore.store.utils.MRcUtils.setOrderBgOne(viewModelOneGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // When the view model is null, every command here is null and is passed to
            // ViewAdapter.onClickCommand as null.
            ViewAdapter.onClickCommand(this.ivBack, backOnClickAndroidViewViewOnClickListenerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, oneOnClickAndroidViewViewOnClickListenerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, twoOnClickAndroidViewViewOnClickListenerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, threeOnClickAndroidViewViewOnClickListenerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, fourOnClickAndroidViewViewOnClickListenerCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Each background is written only when its own bit or a whole-screen bit is set; in
            // the 0x1 example only mboundView3, under mask 0x31, is updated.
            ViewBindingAdapter.setBackground(this.mboundView2, setOrderBgOneRetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, setOrderBgTwoRetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, setOrderBgThreeRetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, setOrderBgFourRetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.two
        flag 1 (0x2L): viewModel.four
        flag 2 (0x4L): viewModel.three
        flag 3 (0x8L): viewModel.one
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
