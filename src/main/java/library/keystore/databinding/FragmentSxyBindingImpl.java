/*
 * Keeps the fragment_sxy views in step with an SxyFragmentViewModel. The constructor copies the
 * inflated views into fields and calls invalidateAll. setViewModel and seven change handlers each
 * set one bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and rewrites only the views whose bits are set. updateRegistration ties each observable of
 * the model to a local field id from 0 to 6, and later changes come back through onFieldChange
 * with that id. mDirtyFlags is only read or written under the instance lock, so a bit set while a
 * pass runs is kept for the next pass.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class FragmentSxyBindingImpl extends FragmentSxyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing of that kind to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is found by its id rather than by a binding tag and lands in slot 14 of the
        // bindings array, after the tagged views in slots 0 to 13.
        sViewsWithIds.put(R.id.alipayweb, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clicking this image runs viewModel.backOnClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Takes the same visibility as mboundView4, both driven by isShowBg, and runs hideOnClick when
     * clicked.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView5 shows money and mboundView6 shows jf.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mboundView8, mboundView10 and mboundView12 show the selected or unselected image for
     * choiceBalance, choiceZfb and choiceJf.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Clicking this button runs viewModel.confirmOnClick.
     */
    @NonNull
    private final android.widget.Button mboundView13;

    public FragmentSxyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 15 slots in the order described
        // above; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSxyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the local field ids 0 to 6 handled in onFieldChange; recycle comes from slot 2
        // of the array.
        super(bindingComponent, root, 7
            , (android.webkit.WebView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, which frees setTag for other use;
        // the same step repeats for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recycle.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding through that root
        // finds this instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs the views keep the values set in the
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is set only here, and every mask in executeBindings includes it, so the
                // next pass rewrites every view and re-registers every observable.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one from a change callback after the last pass, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false and changes
        // nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.ui.fragment.sxy.SxyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.ui.fragment.sxy.SxyFragmentViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so any call, even with the same model again, rebinds all
            // views and re-registers all seven observables.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on the binding itself that viewModel changed; this is separate from the
        // view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<library.keystore.ui.fragment.sxy.SxyFragmentItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowBg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelJf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelChoiceBalance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelChoiceZfb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelChoiceJf((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<library.keystore.ui.fragment.sxy.SxyFragmentItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; any other fieldId returns false and sets no bit. A
        // true result makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowBg(androidx.databinding.ObservableBoolean ViewModelIsShowBg, int fieldId) {
        // Bit 0x2 reruns only the visibility step for mboundView3 and mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Example: a money change sets 0x4, so the next pass gets dirtyFlags 0x4, matches only the
        // 0x184 blocks, and rewrites only the text of mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelJf(androidx.databinding.ObservableField<java.lang.String> ViewModelJf, int fieldId) {
        // Bit 0x8 reruns only the jf text of mboundView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChoiceBalance(androidx.databinding.ObservableBoolean ViewModelChoiceBalance, int fieldId) {
        // Bit 0x10 reruns only the image choice for mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChoiceZfb(androidx.databinding.ObservableBoolean ViewModelChoiceZfb, int fieldId) {
        // Bit 0x20 reruns only the image choice for mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChoiceJf(androidx.databinding.ObservableBoolean ViewModelChoiceJf, int fieldId) {
        // Bit 0x40 reruns only the image choice for mboundView12.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. With a null model or a null observable, the
        // views are therefore bound to empty text, null commands, GONE and the unselected image.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableList<library.keystore.ui.fragment.sxy.SxyFragmentItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<library.keystore.ui.fragment.sxy.SxyFragmentItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHideOnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsShowBg = null;
        boolean viewModelIsShowBgGet = false;
        int viewModelIsShowBgGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJf = null;
        java.lang.String viewModelJfGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseA = null;
        androidx.databinding.ObservableBoolean viewModelChoiceBalance = null;
        boolean viewModelChoiceBalanceGet = false;
        android.graphics.drawable.Drawable viewModelChoiceBalanceGetLoginSelectPayNotSelect8 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseB = null;
        androidx.databinding.ObservableBoolean viewModelChoiceZfb = null;
        boolean viewModelChoiceZfbGet = false;
        android.graphics.drawable.Drawable viewModelChoiceZfbGetLoginSelectPayNotSelect10 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseC = null;
        androidx.databinding.ObservableBoolean viewModelChoiceJf = null;
        boolean viewModelChoiceJfGet = false;
        android.graphics.drawable.Drawable viewModelChoiceJfGetLoginSelectPayNotSelect12 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmOnClick = null;
        // mViewModel is read once, so the whole pass works on a single model.
        library.keystore.ui.fragment.sxy.SxyFragmentViewModel viewModel = mViewModel;

        // 0x1ff covers all nine flags; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The six commands are read only for a new model (0x80) or a full invalidate (0x100);
            // a change to an observable does not reread them.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.hideOnClick
                    viewModelHideOnClick = viewModel.hideOnClick;
                    // read viewModel.chooseA
                    viewModelChooseA = viewModel.chooseA;
                    // read viewModel.chooseB
                    viewModelChooseB = viewModel.chooseB;
                    // read viewModel.chooseC
                    viewModelChooseC = viewModel.chooseC;
                    // read viewModel.confirmOnClick
                    viewModelConfirmOnClick = viewModel.confirmOnClick;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // updateRegistration moves slot 0's listener to the list now held, or drops it
                // when null, so the list of a replaced model no longer triggers rebinds.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowBg
                    viewModelIsShowBg = viewModel.isShowBg;
                }
                // Registration happens before the value is read, so a later change to isShowBg is
                // reported through slot 1.
                updateRegistration(1, viewModelIsShowBg);
                if (viewModelIsShowBg != null) {
                    // read viewModel.isShowBg.get()
                    viewModelIsShowBgGet = viewModelIsShowBg.get();
                }
                // Example: isShowBg null or false gives View.GONE, and true gives View.VISIBLE.
                viewModelIsShowBgGetViewVISIBLEViewGONE = ((viewModelIsShowBgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.money;
                }
                // Slot 2 now listens to the model's money field, or to nothing if the model or
                // field is null.
                updateRegistration(2, viewModelMoney);
                if (viewModelMoney != null) {
                    // read viewModel.money.get()
                    viewModelMoneyGet = viewModelMoney.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.jf
                    viewModelJf = viewModel.jf;
                }
                updateRegistration(3, viewModelJf);
                if (viewModelJf != null) {
                    // read viewModel.jf.get()
                    viewModelJfGet = viewModelJf.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.choiceBalance
                    viewModelChoiceBalance = viewModel.choiceBalance;
                }
                updateRegistration(4, viewModelChoiceBalance);
                if (viewModelChoiceBalance != null) {
                    // read viewModel.choiceBalance.get()
                    viewModelChoiceBalanceGet = viewModelChoiceBalance.get();
                }
                // choiceBalance true picks login_select for mboundView8; false or missing picks
                // pay_not_select.
                viewModelChoiceBalanceGetLoginSelectPayNotSelect8 = ((viewModelChoiceBalanceGet) ? (getDrawableFromResource(this.mboundView8, library.keystore.R.mipmap.login_select)) : (getDrawableFromResource(this.mboundView8, library.keystore.R.mipmap.pay_not_select)));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.choiceZfb
                    viewModelChoiceZfb = viewModel.choiceZfb;
                }
                updateRegistration(5, viewModelChoiceZfb);
                if (viewModelChoiceZfb != null) {
                    // read viewModel.choiceZfb.get()
                    viewModelChoiceZfbGet = viewModelChoiceZfb.get();
                }
                // Same rule for choiceZfb on mboundView10: true gives login_select, otherwise
                // pay_not_select.
                viewModelChoiceZfbGetLoginSelectPayNotSelect10 = ((viewModelChoiceZfbGet) ? (getDrawableFromResource(this.mboundView10, library.keystore.R.mipmap.login_select)) : (getDrawableFromResource(this.mboundView10, library.keystore.R.mipmap.pay_not_select)));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.choiceJf
                    viewModelChoiceJf = viewModel.choiceJf;
                }
                updateRegistration(6, viewModelChoiceJf);
                if (viewModelChoiceJf != null) {
                    // read viewModel.choiceJf.get()
                    viewModelChoiceJfGet = viewModelChoiceJf.get();
                }
                // Same rule for choiceJf on mboundView12.
                viewModelChoiceJfGetLoginSelectPayNotSelect12 = ((viewModelChoiceJfGet) ? (getDrawableFromResource(this.mboundView12, library.keystore.R.mipmap.login_select)) : (getDrawableFromResource(this.mboundView12, library.keystore.R.mipmap.pay_not_select)));
            }
        }
        // Each write block uses the same mask as the read block that filled its locals, so a pass
        // started by another bit never overwrites a view with a value left at its default.
        if ((dirtyFlags & 0x180L) != 0) {

            // The false argument is passed unchanged to ViewAdapter.onClickCommand with each
            // command; a null command is passed through when the model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelHideOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelChooseA, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelChooseB, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelChooseC, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelConfirmOnClick, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs for a list change (0x1) as well as for a new model or invalidate. The null
            // arguments leave the adapter, item ids, view-holder factory and differ config to
            // BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycle, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Both views always receive the same visibility value.
            this.mboundView3.setVisibility(viewModelIsShowBgGetViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsShowBgGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null model or null money value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelJfGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The drawable was chosen by the 0x190 read block above, under the same mask.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelChoiceBalanceGetLoginSelectPayNotSelect8);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelChoiceZfbGetLoginSelectPayNotSelect10);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, viewModelChoiceJfGetLoginSelectPayNotSelect12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isShowBg
        flag 2 (0x4L): viewModel.money
        flag 3 (0x8L): viewModel.jf
        flag 4 (0x10L): viewModel.choiceBalance
        flag 5 (0x20L): viewModel.choiceZfb
        flag 6 (0x40L): viewModel.choiceJf
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
