/*
 * Keeps the panic-buying screen's views in step with a PanicBuyingViewModel by recording what
 * changed in one dirty-flag bitmask and applying only those changes in executeBindings. The
 * constructor locates all 26 view slots, stores the unnamed ones, clears their tags and calls
 * invalidateAll so the first pass fills every view. After that, setViewModel raises bit 0x10000
 * and each observed field's callback raises its own low bit, and both schedule a rebind.
 * executeBindings takes and clears the mask under the object's lock, reads the fields and commands
 * for the set bits and re-registers listeners on the observables it read. It then writes text,
 * drawables, visibility, click commands and the list adapter.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

/**
 * Each of the view model's 16 observables owns one bit, 0x1 to 0x8000, whose position equals its
 * listener slot number, so a change to one field rebinds only the views fed by that field.
 */
public class ActivityPanicBuyingBindingImpl extends ActivityPanicBuyingBinding {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has nothing to
     * nest.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expression; each value is the view's slot in
        // the bindings array, and both slots, 24 and 25, are handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 24);
        sViewsWithIds.put(R.id.alipayweb, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids are kept under their slot number: the number in each name is the index
     * into the bindings array, so mboundView14 is bindings[14].
     */
    @NonNull
    private final android.widget.TextView mboundView2;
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
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * These three ImageViews show the selection icon for the Yu, Jf and Zfb options and are
     * written only from the matching isSelect bits.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Clicking it runs confirmOnClick; it shows no bound text.
     */
    @NonNull
    private final android.widget.Button mboundView19;
    /**
     * Shown or hidden as a whole by isShow; mboundView21 and mboundView22 carry the cancel and
     * close commands.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;

    /**
     * 26 is the size of the slot array, indices 0 to 25; mapBindings fills it from the root's view
     * tree and uses sViewsWithIds for the two views that have ids only.
     */
    public ActivityPanicBuyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array as a parameter because Java allows no statements before super, so the
     * public constructor computes it once and this one shares it between the super call and the
     * field assignments.
     */
    private ActivityPanicBuyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable listener slots; it must match cases 0 to 15 in
        // onFieldChange and the updateRegistration indices in executeBindings. Slots 25, 1, 15,
        // 13, 17, 23 and 24 go to the base class, which is why ivBack, leftYe, leftJf, leftZfb and
        // recycle are used below without being assigned here.
        super(bindingComponent, root, 16
            , (android.webkit.WebView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried in the inflated layout, once mapBindings has used
        // it to find the view.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Views held by the base class get their tags cleared too, in the same slot order.
        this.leftYe.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.leftJf.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.leftZfb.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.recycle.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Must come last, after every field is assigned: it sets the full-refresh bit 0x20000,
        // which is in every section mask of executeBindings, so the first pass writes all views
        // even while the view model is null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x20000 alone already passes every section test (0x30000 plus one
     * bit), so any pending low bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Only schedules executeBindings; views are not updated before this method returns.
        requestRebind();
    }

    /**
     * True whenever any bit is set; the mask is read under the same lock that every writer takes.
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
     * Lets generic code set a variable by its BR id. Only BR.viewModel is known here; any other id
     * leaves the binding unchanged and returns false, and a non-PanicBuyingViewModel value for
     * BR.viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.PanicBuyingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then ORs in 0x10000 so bits from pending field changes survive.
     * Because 0x10000 is in every section mask, the next pass re-reads every field and command
     * from the new model and moves all 16 listeners to it. Null is accepted and blanks the views.
     */
    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.PanicBuyingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // mViewModel is a bindable property of the base class, so property-change listeners on
        // this binding hear that the variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId reports a change. The slot picks
     * both the handler and the cast, so this order must match the updateRegistration indices; an
     * unknown slot returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExplain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceOrder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceYu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceJf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUsableYu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUsableJf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPriceTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsSelectYu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsSelectJi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIsSelectZfb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<library.keystore.store.viewmodels.PanicBuyingItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true so a rebind follows; any
     * other fieldId is ignored. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 leads only to mboundView3's text being rewritten.
     */
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExplain(androidx.databinding.ObservableField<java.lang.String> ViewModelExplain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 for priceOrder; the price and usable handlers that follow use 0x20 through 0x400 in
     * slot order.
     */
    private boolean onChangeViewModelPriceOrder(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceDiscount(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceYu(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceYu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceJf(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceJf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsableYu(androidx.databinding.ObservableField<java.lang.String> ViewModelUsableYu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsableJf(androidx.databinding.ObservableField<java.lang.String> ViewModelUsableJf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 also recomputes mboundView14's drawable, so toggling this boolean swaps the icon
     * without touching any other view.
     */
    private boolean onChangeViewModelIsSelectYu(androidx.databinding.ObservableBoolean ViewModelIsSelectYu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectJi(androidx.databinding.ObservableBoolean ViewModelIsSelectJi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectZfb(androidx.databinding.ObservableBoolean ViewModelIsSelectZfb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 drives only the visibility of mboundView20.
     */
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 re-reads both observableList and itemBinding and resets the RecyclerView adapter.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<library.keystore.store.viewmodels.PanicBuyingItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0, so with a null view model each written view gets
        // null text, the unselected drawable, GONE or a null command.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        java.lang.String viewModelNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExplain = null;
        java.lang.String viewModelExplainGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceOrder = null;
        java.lang.String viewModelPriceOrderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceDiscount = null;
        java.lang.String viewModelPriceDiscountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCouponOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceYu = null;
        java.lang.String viewModelPriceYuGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceJf = null;
        java.lang.String viewModelPriceJfGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsableYu = null;
        java.lang.String viewModelUsableYuGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsableJf = null;
        java.lang.String viewModelUsableJfGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceTotal = null;
        java.lang.String viewModelPriceTotalGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelYuOnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsSelectYu = null;
        boolean viewModelIsSelectYuGet = false;
        android.graphics.drawable.Drawable viewModelIsSelectYuGetLoginSelectPayNotSelect14 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJiOnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsSelectJi = null;
        boolean viewModelIsSelectJiGet = false;
        android.graphics.drawable.Drawable viewModelIsSelectJiGetLoginSelectPayNotSelect16 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZfbOnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsSelectZfb = null;
        boolean viewModelIsSelectZfbGet = false;
        android.graphics.drawable.Drawable viewModelIsSelectZfbGetLoginSelectPayNotSelect18 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmOnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        boolean viewModelIsShowGet = false;
        // Always overwritten in the 0x34000 read section before the write section with the same
        // mask uses it.
        int viewModelIsShowGetViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseOnClick = null;
        androidx.databinding.ObservableList<library.keystore.store.viewmodels.PanicBuyingItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<library.keystore.store.viewmodels.PanicBuyingItemViewModel> viewModelItemBinding = null;
        // Read once so the whole pass works against one view model even if setViewModel replaces
        // mViewModel meanwhile.
        library.keystore.store.viewmodels.PanicBuyingViewModel viewModel = mViewModel;

        // 0x3ffff covers all 18 bits; a pass with an empty mask skips every read, and every write
        // section also needs a bit, so nothing is written.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Commands are plain fields, not observables, so they are re-read only when the view
            // model changes (0x10000) or on a full refresh (0x20000), never on a field bit.
            if ((dirtyFlags & 0x30000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.couponOnClick
                    viewModelCouponOnClick = viewModel.couponOnClick;
                    // read viewModel.yuOnClick
                    viewModelYuOnClick = viewModel.yuOnClick;
                    // read viewModel.jiOnClick
                    viewModelJiOnClick = viewModel.jiOnClick;
                    // read viewModel.zfbOnClick
                    viewModelZfbOnClick = viewModel.zfbOnClick;
                    // read viewModel.confirmOnClick
                    viewModelConfirmOnClick = viewModel.confirmOnClick;
                    // read viewModel.cancelOnClick
                    viewModelCancelOnClick = viewModel.cancelOnClick;
                    // read viewModel.closeOnClick
                    viewModelCloseOnClick = viewModel.closeOnClick;
                }
            }
            // Example: a title change sets 0x1, and 0x1 & 0x30001 is nonzero, so this section
            // runs; 0x1 & 0x30000 is zero, so the commands and all other fields are left alone.
            if ((dirtyFlags & 0x30001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Runs even when viewModelTitle is null: it moves the slot-0 listener to the
                // current field, or drops it, so a replaced view model stops driving this binding.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.number;
                }
                // Same scheme for number in slot 1; each following section pairs one slot with its
                // bit up to slot 10.
                updateRegistration(1, viewModelNumber);
                if (viewModelNumber != null) {
                    // read viewModel.number.get()
                    viewModelNumberGet = viewModelNumber.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(2, viewModelTime);
                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.explain
                    viewModelExplain = viewModel.explain;
                }
                updateRegistration(3, viewModelExplain);
                if (viewModelExplain != null) {
                    // read viewModel.explain.get()
                    viewModelExplainGet = viewModelExplain.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceOrder
                    viewModelPriceOrder = viewModel.priceOrder;
                }
                updateRegistration(4, viewModelPriceOrder);
                if (viewModelPriceOrder != null) {
                    // read viewModel.priceOrder.get()
                    viewModelPriceOrderGet = viewModelPriceOrder.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceDiscount
                    viewModelPriceDiscount = viewModel.priceDiscount;
                }
                updateRegistration(5, viewModelPriceDiscount);
                if (viewModelPriceDiscount != null) {
                    // read viewModel.priceDiscount.get()
                    viewModelPriceDiscountGet = viewModelPriceDiscount.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceYu
                    viewModelPriceYu = viewModel.priceYu;
                }
                updateRegistration(6, viewModelPriceYu);
                if (viewModelPriceYu != null) {
                    // read viewModel.priceYu.get()
                    viewModelPriceYuGet = viewModelPriceYu.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceJf
                    viewModelPriceJf = viewModel.priceJf;
                }
                updateRegistration(7, viewModelPriceJf);
                if (viewModelPriceJf != null) {
                    // read viewModel.priceJf.get()
                    viewModelPriceJfGet = viewModelPriceJf.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usableYu
                    viewModelUsableYu = viewModel.usableYu;
                }
                updateRegistration(8, viewModelUsableYu);
                if (viewModelUsableYu != null) {
                    // read viewModel.usableYu.get()
                    viewModelUsableYuGet = viewModelUsableYu.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usableJf
                    viewModelUsableJf = viewModel.usableJf;
                }
                updateRegistration(9, viewModelUsableJf);
                if (viewModelUsableJf != null) {
                    // read viewModel.usableJf.get()
                    viewModelUsableJfGet = viewModelUsableJf.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceTotal
                    viewModelPriceTotal = viewModel.priceTotal;
                }
                updateRegistration(10, viewModelPriceTotal);
                if (viewModelPriceTotal != null) {
                    // read viewModel.priceTotal.get()
                    viewModelPriceTotalGet = viewModelPriceTotal.get();
                }
            }
            // The icon is chosen from the boolean: login_select when true, pay_not_select when
            // false; a null view model or field counts as false.
            if ((dirtyFlags & 0x30800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectYu
                    viewModelIsSelectYu = viewModel.isSelectYu;
                }
                updateRegistration(11, viewModelIsSelectYu);
                if (viewModelIsSelectYu != null) {
                    // read viewModel.isSelectYu.get()
                    viewModelIsSelectYuGet = viewModelIsSelectYu.get();
                }
                // Loaded through mboundView14's resources and applied only in the matching 0x30800
                // write section.
                viewModelIsSelectYuGetLoginSelectPayNotSelect14 = ((viewModelIsSelectYuGet) ? (getDrawableFromResource(this.mboundView14, library.keystore.R.mipmap.login_select)) : (getDrawableFromResource(this.mboundView14, library.keystore.R.mipmap.pay_not_select)));
            }
            // Same scheme for isSelectJi in slot 12, feeding mboundView16.
            if ((dirtyFlags & 0x31000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectJi
                    viewModelIsSelectJi = viewModel.isSelectJi;
                }
                updateRegistration(12, viewModelIsSelectJi);
                if (viewModelIsSelectJi != null) {
                    // read viewModel.isSelectJi.get()
                    viewModelIsSelectJiGet = viewModelIsSelectJi.get();
                }
                viewModelIsSelectJiGetLoginSelectPayNotSelect16 = ((viewModelIsSelectJiGet) ? (getDrawableFromResource(this.mboundView16, library.keystore.R.mipmap.login_select)) : (getDrawableFromResource(this.mboundView16, library.keystore.R.mipmap.pay_not_select)));
            }
            // Same scheme for isSelectZfb in slot 13, feeding mboundView18.
            if ((dirtyFlags & 0x32000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectZfb
                    viewModelIsSelectZfb = viewModel.isSelectZfb;
                }
                updateRegistration(13, viewModelIsSelectZfb);
                if (viewModelIsSelectZfb != null) {
                    // read viewModel.isSelectZfb.get()
                    viewModelIsSelectZfbGet = viewModelIsSelectZfb.get();
                }
                viewModelIsSelectZfbGetLoginSelectPayNotSelect18 = ((viewModelIsSelectZfbGet) ? (getDrawableFromResource(this.mboundView18, library.keystore.R.mipmap.login_select)) : (getDrawableFromResource(this.mboundView18, library.keystore.R.mipmap.pay_not_select)));
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.isShow;
                }
                updateRegistration(14, viewModelIsShow);
                if (viewModelIsShow != null) {
                    // read viewModel.isShow.get()
                    viewModelIsShowGet = viewModelIsShow.get();
                }
                // GONE rather than INVISIBLE, so when isShow is false mboundView20 takes no layout
                // space.
                viewModelIsShowGetViewVISIBLEViewGONE = ((viewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The list is not read with get; the list object itself goes to the adapter together
            // with itemBinding.
            if ((dirtyFlags & 0x38000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Slot 15 listens to the list object; changes it reports come back through
                // onChangeViewModelObservableList.
                updateRegistration(15, viewModelObservableList);
            }
        }
        // Write phase: each section tests the same mask as its read section, so a view is written
        // only when the value read for it was refreshed in this pass.
        if ((dirtyFlags & 0x30000L) != 0) {

            // All eight clickable views get the same third argument, false; a null command from a
            // null view model is passed on as it is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            // mboundView7 carries both couponOnClick here and the priceDiscount text from the
            // 0x30020 section.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelCouponOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftYe, viewModelYuOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftJf, viewModelJiOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftZfb, viewModelZfbOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelConfirmOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelCancelOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, viewModelCloseOnClick, false);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Bit 0x1 maps to mboundView2; the text sections that follow map number through
            // priceTotal onto mboundView3 through mboundView12 in slot order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumberGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelExplainGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceOrderGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPriceDiscountGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPriceYuGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceJfGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUsableYuGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUsableJfGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPriceTotalGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // Applies the drawable computed in the read phase; both depend on the same bit, so
            // icon and flag cannot go out of step.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, viewModelIsSelectYuGetLoginSelectPayNotSelect14);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, viewModelIsSelectJiGetLoginSelectPayNotSelect16);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18, viewModelIsSelectZfbGetLoginSelectPayNotSelect18);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Toggles the whole container, together with the cancel and close views inside it.
            this.mboundView20.setVisibility(viewModelIsShowGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // Passes the view model's itemBinding and observableList and null for the adapter,
            // item ids, view-holder factory and diff config, leaving those to
            // BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycle, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.number
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.explain
        flag 4 (0x10L): viewModel.priceOrder
        flag 5 (0x20L): viewModel.priceDiscount
        flag 6 (0x40L): viewModel.priceYu
        flag 7 (0x80L): viewModel.priceJf
        flag 8 (0x100L): viewModel.usableYu
        flag 9 (0x200L): viewModel.usableJf
        flag 10 (0x400L): viewModel.priceTotal
        flag 11 (0x800L): viewModel.isSelectYu
        flag 12 (0x1000L): viewModel.isSelectJi
        flag 13 (0x2000L): viewModel.isSelectZfb
        flag 14 (0x4000L): viewModel.isShow
        flag 15 (0x8000L): viewModel.observableList
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
