/*
 * Binds an ApplyrefundViewModel to a refund screen: it pushes titles, prices and refund state into
 * cached views, sets the backgrounds of five one-to-five toggles through MRcUtils.selectReason,
 * and wires the click commands. The constructor maps the inflated tree into a 14-slot array,
 * caches the views and calls invalidateAll so that the first pass sets everything. Observable
 * changes come back through onFieldChange, which ORs one bit per field into mDirtyFlags.
 * setViewModel adds 0x200 and invalidateAll sets 0x400. executeBindings takes and clears that mask
 * under the instance lock, rereads only the fields whose bit (or 0x200 or 0x400) is set, and
 * applies the results under the same masks.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityApplyrefundBindingImpl extends ActivityApplyrefundBinding  {

    /**
     * A null include set means the layout brings in no nested bindings. sViewsWithIds lists views
     * that have an id but no expression; here R.id.top goes to slot 13 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN caches the view at index N of the array built by mapBindings. Slots 1 and
     * 13 go to the superclass fields ivBack and top instead.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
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
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans root and fills an array of 14 entries: indices 0 to 12 hold views with
     * expressions, and 13 holds the id-only view from sViewsWithIds.
     */
    public ActivityApplyrefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApplyrefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching the ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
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
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x400, so this one bit makes the
                // next pass reread and reapply everything. Assigning instead of OR-ing loses
                // nothing, because any older bit is covered.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because mDirtyFlags is initialized to all ones. After each
            // executeBindings it reflects only the changes made since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id returns false and changes nothing. A value
        // of the wrong type fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.ApplyrefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.ApplyrefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings, so a new view model re-registers all
            // observables and refreshes every view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 isRefund, 1 titlee, 2 price, 3
        // redPrice, 4 five, 5 three, 6 one, 7 two, 8 four. Each handler sets bit 1 shifted by that
        // id; for example, id 5 gives 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefund((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitlee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRedPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelThree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelOne((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelFour((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelIsRefund(androidx.databinding.ObservableBoolean ViewModelIsRefund, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableBoolean and ObservableField
        // send on set) marks the bit, and returning true makes the framework request a rebind. Any
        // other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * titlee uses bit 0x2, tested by mask 0x602 for mboundView2's text.
     */
    private boolean onChangeViewModelTitlee(androidx.databinding.ObservableField<java.lang.String> ViewModelTitlee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * price uses bit 0x4, tested by mask 0x604 for mboundView3's text.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * redPrice uses bit 0x8, tested by mask 0x608 for mboundView5's text.
     */
    private boolean onChangeViewModelRedPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelRedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * five uses bit 0x10, tested by mask 0x610 for mboundView11's background.
     */
    private boolean onChangeViewModelFive(androidx.databinding.ObservableBoolean ViewModelFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * three uses bit 0x20, tested by mask 0x620 for mboundView9's background.
     */
    private boolean onChangeViewModelThree(androidx.databinding.ObservableBoolean ViewModelThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * one uses bit 0x40, tested by mask 0x640 for mboundView7's background.
     */
    private boolean onChangeViewModelOne(androidx.databinding.ObservableBoolean ViewModelOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * two uses bit 0x80, tested by mask 0x680 for mboundView8's background.
     */
    private boolean onChangeViewModelTwo(androidx.databinding.ObservableBoolean ViewModelTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * four uses bit 0x100, tested by mask 0x700 for mboundView10's background.
     */
    private boolean onChangeViewModelFour(androidx.databinding.ObservableBoolean ViewModelFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsRefund = null;
        int viewModelIsRefundGetBoolean0View = 0;
        boolean viewModelIsRefundGetBoolean0 = false;
        java.lang.String viewModelTitleeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitlee = null;
        // The view model is read once into a local. If it is null, every read below falls back to
        // null or false, so texts are cleared, toggles get selectReason(false) and click commands
        // are null.
        library.keystore.store.viewmodels.ApplyrefundViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailsOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTwoOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefundOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFiveOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFourOnClick = null;
        java.lang.String mboundView6viewModelIsRefundIsRefundView0ViewModelIsRefundGetRefundGetReasonsViewModelGetIsRefund = null;
        androidx.databinding.ObservableBoolean viewModelFive = null;
        androidx.databinding.ObservableBoolean viewModelThree = null;
        android.graphics.drawable.Drawable viewModelSelectReasonViewModelThreeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        android.graphics.drawable.Drawable viewModelFiveSelectReasonViewModelFiveGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRedPrice = null;
        androidx.databinding.ObservableBoolean viewModelOne = null;
        boolean viewModelThreeGetBoolean0 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOneOnClick = null;
        android.graphics.drawable.Drawable viewModelSelectReasonViewModelOneGet = null;
        boolean viewModelFiveGetBoolean0 = false;
        androidx.databinding.ObservableBoolean viewModelTwo = null;
        java.lang.String viewModelRedPriceGet = null;
        boolean viewModelOneGetBoolean0 = false;
        boolean viewModelTwoGetBoolean0 = false;
        android.graphics.drawable.Drawable viewModelSelectReasonViewModelFourGet = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableBoolean viewModelFour = null;
        boolean viewModelFourGetBoolean0 = false;
        android.graphics.drawable.Drawable viewModelSelectReasonViewModelTwoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelThreeOnClick = null;

        // 0x7ff covers bits 0 to 10, meaning all nine fields plus 0x200 and 0x400. When none is
        // set, the reads are skipped and the locals keep their defaults.
        if (((dirtyFlags & 0x7ffL) != 0)) {


            // 0x601 is the isRefund bit plus 0x600, the view-model and invalidate bits. Every
            // later block is guarded by its own field bit plus 0x600 in the same way.
            if (((dirtyFlags & 0x601L) != 0)) {

                    // read viewModel.isRefund
                    viewModelIsRefund = viewModel != null ? viewModel.isRefund : null;
                    // Registering under id 0 routes this observable's notifications to
                    // onFieldChange case 0, so this block reruns when isRefund changes.
                    updateRegistration(0, viewModelIsRefund);


                    // A null observable leaves the boolean false. True gives 8 (View.GONE), which
                    // hides mboundView4; false gives 0 (View.VISIBLE). getRefund receives the same
                    // boolean to produce mboundView6's text.
                    if (viewModelIsRefund != null) {
                        // read viewModel.isRefund.get()
                        viewModelIsRefundGetBoolean0 = viewModelIsRefund.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsRefundGetBoolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isRefund.get()?8:0
                    viewModelIsRefundGetBoolean0View = ((viewModelIsRefundGetBoolean0) ? (8) : (0));
                    // read MRcUtils.getRefund(viewModel.isRefund.get())
                    mboundView6viewModelIsRefundIsRefundView0ViewModelIsRefundGetRefundGetReasonsViewModelGetIsRefund = library.keystore.store.utils.MRcUtils.getRefund(viewModelIsRefundGetBoolean0);
            }
            // A null titlee, or a null value inside it, leaves the text null, which clears
            // mboundView2.
            if (((dirtyFlags & 0x602L) != 0)) {

                    // read viewModel.titlee
                    viewModelTitlee = viewModel != null ? viewModel.titlee : null;
                    updateRegistration(1, viewModelTitlee);


                    if (viewModelTitlee != null) {
                        // read viewModel.titlee.get()
                        viewModelTitleeGet = viewModelTitlee.get();
                    }
            }
            // The click commands are plain fields, not observables. They are reread only when the
            // view model is replaced or everything is invalidated, never when a single field
            // changes.
            if (((dirtyFlags & 0x600L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.detailsOnClick
                    viewModelDetailsOnClick = viewModel.detailsOnClick;
                    // read viewModel.twoOnClick
                    viewModelTwoOnClick = viewModel.twoOnClick;
                    // read viewModel.refundOnClick
                    viewModelRefundOnClick = viewModel.refundOnClick;
                    // read viewModel.fiveOnClick
                    viewModelFiveOnClick = viewModel.fiveOnClick;
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.fourOnClick
                    viewModelFourOnClick = viewModel.fourOnClick;
                    // read viewModel.oneOnClick
                    viewModelOneOnClick = viewModel.oneOnClick;
                    // read viewModel.threeOnClick
                    viewModelThreeOnClick = viewModel.threeOnClick;
                }
            }
            if (((dirtyFlags & 0x604L) != 0)) {

                    // read viewModel.price
                    viewModelPrice = viewModel != null ? viewModel.price : null;
                    updateRegistration(2, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if (((dirtyFlags & 0x608L) != 0)) {

                    // read viewModel.redPrice
                    viewModelRedPrice = viewModel != null ? viewModel.redPrice : null;
                    updateRegistration(3, viewModelRedPrice);


                    if (viewModelRedPrice != null) {
                        // read viewModel.redPrice.get()
                        viewModelRedPriceGet = viewModelRedPrice.get();
                    }
            }
            // Each toggle block reads one ObservableBoolean and turns it into a drawable through
            // MRcUtils.selectReason; five feeds mboundView11's background.
            if (((dirtyFlags & 0x610L) != 0)) {

                    // read viewModel.five
                    viewModelFive = viewModel != null ? viewModel.five : null;
                    updateRegistration(4, viewModelFive);


                    if (viewModelFive != null) {
                        // read viewModel.five.get()
                        viewModelFiveGetBoolean0 = viewModelFive.get();
                    }


                    // read MRcUtils.selectReason(viewModel.five.get())
                    viewModelFiveSelectReasonViewModelFiveGet = library.keystore.store.utils.MRcUtils.selectReason(viewModelFiveGetBoolean0);
            }
            // three feeds mboundView9's background.
            if (((dirtyFlags & 0x620L) != 0)) {

                    // read viewModel.three
                    viewModelThree = viewModel != null ? viewModel.three : null;
                    updateRegistration(5, viewModelThree);


                    if (viewModelThree != null) {
                        // read viewModel.three.get()
                        viewModelThreeGetBoolean0 = viewModelThree.get();
                    }


                    // read MRcUtils.selectReason(viewModel.three.get())
                    viewModelSelectReasonViewModelThreeGet = library.keystore.store.utils.MRcUtils.selectReason(viewModelThreeGetBoolean0);
            }
            // one feeds mboundView7's background.
            if (((dirtyFlags & 0x640L) != 0)) {

                    // read viewModel.one
                    viewModelOne = viewModel != null ? viewModel.one : null;
                    updateRegistration(6, viewModelOne);


                    if (viewModelOne != null) {
                        // read viewModel.one.get()
                        viewModelOneGetBoolean0 = viewModelOne.get();
                    }


                    // read MRcUtils.selectReason(viewModel.one.get())
                    viewModelSelectReasonViewModelOneGet = library.keystore.store.utils.MRcUtils.selectReason(viewModelOneGetBoolean0);
            }
            // two feeds mboundView8's background.
            if (((dirtyFlags & 0x680L) != 0)) {

                    // read viewModel.two
                    viewModelTwo = viewModel != null ? viewModel.two : null;
                    updateRegistration(7, viewModelTwo);


                    if (viewModelTwo != null) {
                        // read viewModel.two.get()
                        viewModelTwoGetBoolean0 = viewModelTwo.get();
                    }


                    // read MRcUtils.selectReason(viewModel.two.get())
                    viewModelSelectReasonViewModelTwoGet = library.keystore.store.utils.MRcUtils.selectReason(viewModelTwoGetBoolean0);
            }
            // four feeds mboundView10's background.
            if (((dirtyFlags & 0x700L) != 0)) {

                    // read viewModel.four
                    viewModelFour = viewModel != null ? viewModel.four : null;
                    updateRegistration(8, viewModelFour);


                    if (viewModelFour != null) {
                        // read viewModel.four.get()
                        viewModelFourGetBoolean0 = viewModelFour.get();
                    }


                    // read MRcUtils.selectReason(viewModel.four.get())
                    viewModelSelectReasonViewModelFourGet = library.keystore.store.utils.MRcUtils.selectReason(viewModelFourGetBoolean0);
            }
        }
        // Click wiring: ivBack gets backOnClick, 6 detailsOnClick, 7 oneOnClick, 8 twoOnClick, 9
        // threeOnClick, 10 fourOnClick, 11 fiveOnClick and 12 refundOnClick. With a null view
        // model, null commands are passed through.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelFourOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelFiveOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelRefundOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelDetailsOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOneOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelTwoOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelThreeOnClick, false);
        }
        // Each view update repeats the mask of the block that computed its value. A local that was
        // not read still holds null or false, and applying it would overwrite the view with a
        // default.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, viewModelSelectReasonViewModelFourGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, viewModelFiveSelectReasonViewModelFiveGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleeGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // isRefund drives both the container's visibility and mboundView6's text, so the two
            // always update together.
            this.mboundView4.setVisibility(viewModelIsRefundGetBoolean0View);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6viewModelIsRefundIsRefundView0ViewModelIsRefundGetRefundGetReasonsViewModelGetIsRefund);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRedPriceGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelSelectReasonViewModelOneGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, viewModelSelectReasonViewModelTwoGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, viewModelSelectReasonViewModelThreeGet);
        }
    }
}
