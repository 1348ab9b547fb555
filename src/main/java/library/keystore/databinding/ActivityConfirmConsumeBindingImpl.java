/*
 * Pushes eight string fields and two click commands of a ConfirmConsumeViewModel into the eleven
 * views of the layout. setViewModel, invalidateAll and the onChange handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes the bits. For each field whose
 * mask, 0x300 combined with its own bit, is hit, it re-reads the field, re-registers its listener
 * and updates one view. So one field change costs one view update.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.keystore.BR;
import library.keystore.R;

public class ActivityConfirmConsumeBindingImpl extends ActivityConfirmConsumeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every slot in the bindings array is a view the constructor takes
        // by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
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
    private final android.widget.Button mboundView10;

    public ActivityConfirmConsumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10: one per bound view, including the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmConsumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields, matching updateRegistration ids 0 to 7 and the
        // cases in onFieldChange. The parent constructor takes no view fields, so nothing else is
        // passed.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already located each view by its tag, so the tag is cleared and the
        // view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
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
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to 0x200 and queues the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so it alone refreshes all ten
                // view updates. For instance, 0x200 & 0x304 is 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means at least one view still shows data from before the last
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. A non-null value that is not a ConfirmConsumeViewModel
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.ConfirmConsumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.ConfirmConsumeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask, so a new view model re-reads all eight fields and both click
            // commands. With null, every read value becomes null.
            mDirtyFlags |= 0x100L;
        }
        // Reports the new value to observers of the @Bindable mViewModel before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 url, 1 name, 2 number, 3 count,
        // 4 price, 5 familyName, 6 phone, 7 style. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFamilyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStyle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // A whole-value notification, which ObservableField.set sends, arrives as BR._all. It sets
        // 0x1 and returns true, so the binding schedules a rebind. Other ids return false and
        // change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // A name change sets 0x2, and only the mboundView3 text reads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        // A number change sets 0x4, and only the mboundView4 text reads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        // A count change sets 0x8, and only the mboundView5 text reads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // A price change sets 0x10, and only the mboundView6 text reads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFamilyName(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyName, int fieldId) {
        // A familyName change sets 0x20, and only the mboundView7 text reads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // A phone change sets 0x40, and only the mboundView8 text reads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStyle(androidx.databinding.ObservableField<java.lang.String> ViewModelStyle, int fieldId) {
        // A style change sets 0x80, and only the mboundView9 text reads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a field changed during this
            // pass sets new bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        java.lang.String viewModelNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        java.lang.String viewModelCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFamilyName = null;
        java.lang.String viewModelFamilyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStyle = null;
        java.lang.String viewModelStyleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmOnClick = null;
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        library.keystore.store.viewmodels.ConfirmConsumeViewModel viewModel = mViewModel;

        // 0x3ff is all ten bits. When none is set, the reads are skipped, and so are the writes
        // below, since every write mask lies inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Click commands are plain fields without listeners, so they are re-read only on 0x100
            // or 0x200, never when an observable field changes.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.confirmOnClick
                    viewModelConfirmOnClick = viewModel.confirmOnClick;
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                // Registers the slot 0 listener on the current url field and drops any earlier
                // one. With a null view model the field is null, and only the old listener is
                // removed.
                updateRegistration(0, viewModelUrl);
                // A null field leaves the url null, and that null then reaches setImageUri.
                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.number;
                }
                updateRegistration(2, viewModelNumber);
                if (viewModelNumber != null) {
                    // read viewModel.number.get()
                    viewModelNumberGet = viewModelNumber.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                updateRegistration(3, viewModelCount);
                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(4, viewModelPrice);
                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.familyName
                    viewModelFamilyName = viewModel.familyName;
                }
                updateRegistration(5, viewModelFamilyName);
                if (viewModelFamilyName != null) {
                    // read viewModel.familyName.get()
                    viewModelFamilyNameGet = viewModelFamilyName.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(6, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.style;
                }
                updateRegistration(7, viewModelStyle);
                if (viewModelStyle != null) {
                    // read viewModel.style.get()
                    viewModelStyleGet = viewModelStyle.get();
                }
            }
        }
        // Both buttons share one mask and are wired together: mboundView1 gets the back command
        // and mboundView10 the confirm command.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelConfirmOnClick, false);
        }
        // For example, a url.set call sets 0x1. Since 0x1 & 0x301 is non-zero, mboundView2
        // reloads, while 0x1 & 0x302 is 0, so the name text is left alone.
        if ((dirtyFlags & 0x301L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelUrlGet, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Each text write uses the same mask as its read block, so a value read above is
            // always written in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNumberGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCountGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Price is shown as the exact string the view model holds; no formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFamilyNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // style is the last field, bit 0x80, and it is written to mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelStyleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.number
        flag 3 (0x8L): viewModel.count
        flag 4 (0x10L): viewModel.price
        flag 5 (0x20L): viewModel.familyName
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.style
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
