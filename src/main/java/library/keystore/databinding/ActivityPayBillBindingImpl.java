/*
 * Binds a pay-bill screen to a PayBillViewModel. The constructor takes the views from a 15-slot
 * array, and setViewModel, invalidateAll and the eight field listeners each set bits in the shared
 * mDirtyFlags under synchronized(this). executeBindings later takes and clears those bits,
 * re-reads only the view-model parts whose bit is set, and pushes text, check drawables and click
 * commands to the views. Typing in enterUser flows back into viewModel.enterMoney through an
 * inverse listener that is attached once, on the first full pass.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityPayBillBindingImpl extends ActivityPayBillBinding {

    /**
     * Null because the layout includes no other layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The top and alipayweb views have ids but no binding expressions, so they are pinned to
        // slots 13 and 14; slots 0 to 12 are filled from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 13);
        sViewsWithIds.put(R.id.alipayweb, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N that has no id, so these fields are the only
     * handle the bindings below have on it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;

    public ActivityPayBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count for indices 0 to 14, so 14 (alipayweb) is the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPayBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching updateRegistration ids 0 to 7 in
        // executeBindings; the id-bearing views at slots 14, 5, 1, 8, 10 and 13 go to the
        // superclass.
        super(bindingComponent, root, 8
            , (android.webkit.WebView) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is repeated for every
        // bound view.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.enterUser.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.leftYe.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.leftZfb.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding find this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; without it nothing would be written to the views until
        // some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, yet every mask tested in executeBindings contains
                // 0x200 (0x300, 0x301 and so on), so this single bit reruns every block; for
                // example 0x200 & 0x301 = 0x200, which is nonzero. It alone also triggers
                // attaching the text watcher.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views are not updated within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the all-ones starting value of
            // mDirtyFlags before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false so the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for
            // viewModel.
            setViewModel((library.keystore.store.viewmodels.PayBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.PayBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 lies in every read mask through 0x300, so a new model makes every block
            // re-read its fields and move the listener registrations onto them. It does not reach
            // the 0x200-only text-watcher block.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // tells the base class a bit was set and a rebind is needed, while unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnterMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceActual((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUsableYu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSelectYu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsSelectZfb((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty; notifications for other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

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

    private boolean onChangeViewModelEnterMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelEnterMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceActual(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceActual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsableYu(androidx.databinding.ObservableField<java.lang.String> ViewModelUsableYu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectYu(androidx.databinding.ObservableBoolean ViewModelIsSelectYu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectZfb(androidx.databinding.ObservableBoolean ViewModelIsSelectZfb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two-way half of the enterUser text binding, called by the text watcher attached in
     * executeBindings whenever the EditText's text changes.
     */
    private androidx.databinding.InverseBindingListener enterUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enterMoney.get()
            //         is viewModel.enterMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enterUser);
            // Reads mViewModel at callback time, so it follows a model swapped in later; if the
            // model or its enterMoney is null, the edit is simply not stored.
            library.keystore.store.viewmodels.PayBillViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEnterMoney = viewModel.enterMoney;
                if (viewModelEnterMoney != null) {
                    // This set notifies slot 3, which sets bit 0x8 and rebinds enterUser;
                    // TextViewBindingAdapter.setText leaves unchanged text alone, which stops the
                    // round trip from looping.
                    viewModelEnterMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: views then get null text and null commands,
        // and both check images show pay_not_select.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        java.lang.String viewModelNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnterMoney = null;
        java.lang.String viewModelEnterMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceActual = null;
        java.lang.String viewModelPriceActualGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExplainOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsableYu = null;
        java.lang.String viewModelUsableYuGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelYuOnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsSelectYu = null;
        boolean viewModelIsSelectYuGet = false;
        android.graphics.drawable.Drawable viewModelIsSelectYuGetLoginSelectPayNotSelect9 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZfbOnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsSelectZfb = null;
        boolean viewModelIsSelectZfbGet = false;
        android.graphics.drawable.Drawable viewModelIsSelectZfbGetLoginSelectPayNotSelect11 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmOnClick = null;
        library.keystore.store.viewmodels.PayBillViewModel viewModel = mViewModel;

        // 0x3ff covers all ten flag bits; with none set, no view-model data is read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The five commands are plain fields with no change listener, so they are re-read only
            // when the model is replaced (0x100) or on a full invalidation (0x200).
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.explainOnClick
                    viewModelExplainOnClick = viewModel.explainOnClick;
                    // read viewModel.yuOnClick
                    viewModelYuOnClick = viewModel.yuOnClick;
                    // read viewModel.zfbOnClick
                    viewModelZfbOnClick = viewModel.zfbOnClick;
                    // read viewModel.confirmOnClick
                    viewModelConfirmOnClick = viewModel.confirmOnClick;
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Runs even with a null field so that slot 0 drops its listener from the previous
                // model's title; otherwise changes on the old object would still mark this binding
                // dirty. Slots 1 to 7 below follow the same pattern.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.number;
                }
                updateRegistration(1, viewModelNumber);
                if (viewModelNumber != null) {
                    // read viewModel.number.get()
                    viewModelNumberGet = viewModelNumber.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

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
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enterMoney
                    viewModelEnterMoney = viewModel.enterMoney;
                }
                updateRegistration(3, viewModelEnterMoney);
                if (viewModelEnterMoney != null) {
                    // read viewModel.enterMoney.get()
                    viewModelEnterMoneyGet = viewModelEnterMoney.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceActual
                    viewModelPriceActual = viewModel.priceActual;
                }
                updateRegistration(4, viewModelPriceActual);
                if (viewModelPriceActual != null) {
                    // read viewModel.priceActual.get()
                    viewModelPriceActualGet = viewModelPriceActual.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usableYu
                    viewModelUsableYu = viewModel.usableYu;
                }
                updateRegistration(5, viewModelUsableYu);
                if (viewModelUsableYu != null) {
                    // read viewModel.usableYu.get()
                    viewModelUsableYuGet = viewModelUsableYu.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectYu
                    viewModelIsSelectYu = viewModel.isSelectYu;
                }
                updateRegistration(6, viewModelIsSelectYu);
                if (viewModelIsSelectYu != null) {
                    // read viewModel.isSelectYu.get()
                    viewModelIsSelectYuGet = viewModelIsSelectYu.get();
                }
                // For example, when isSelectYu.get() is true mboundView9 shows login_select; when
                // it is false, or the field is missing, it shows pay_not_select.
                viewModelIsSelectYuGetLoginSelectPayNotSelect9 = ((viewModelIsSelectYuGet) ? (getDrawableFromResource(this.mboundView9, library.keystore.R.mipmap.login_select)) : (getDrawableFromResource(this.mboundView9, library.keystore.R.mipmap.pay_not_select)));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectZfb
                    viewModelIsSelectZfb = viewModel.isSelectZfb;
                }
                updateRegistration(7, viewModelIsSelectZfb);
                if (viewModelIsSelectZfb != null) {
                    // read viewModel.isSelectZfb.get()
                    viewModelIsSelectZfbGet = viewModelIsSelectZfb.get();
                }
                // Chosen the same way from isSelectZfb; the two flags are read independently, and
                // nothing here keeps them mutually exclusive.
                viewModelIsSelectZfbGetLoginSelectPayNotSelect11 = ((viewModelIsSelectZfbGet) ? (getDrawableFromResource(this.mboundView11, library.keystore.R.mipmap.login_select)) : (getDrawableFromResource(this.mboundView11, library.keystore.R.mipmap.pay_not_select)));
            }
        }
        // Applies all five click commands together, using the bits that controlled whether they
        // were re-read.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelExplainOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftYe, viewModelYuOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftZfb, viewModelZfbOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelConfirmOnClick, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumberGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Pushes enterMoney into the EditText that the inverse listener reads back from,
            // closing the two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterUser, viewModelEnterMoneyGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // mboundView6 receives priceActual as its text and also carries the explainOnClick
            // command set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceActualGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUsableYuGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelIsSelectYuGetLoginSelectPayNotSelect9);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, viewModelIsSelectZfbGetLoginSelectPayNotSelect11);
        }
        // Attached only on a full invalidation, not on setViewModel; the listener reads mViewModel
        // at callback time, so one attachment serves any later model.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enterUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enterUserandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.number
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.enterMoney
        flag 4 (0x10L): viewModel.priceActual
        flag 5 (0x20L): viewModel.usableYu
        flag 6 (0x40L): viewModel.isSelectYu
        flag 7 (0x80L): viewModel.isSelectZfb
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
