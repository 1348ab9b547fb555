/*
 * Binds the pay-password change screen to a PayPwdChangeViewModel. Two EditTexts mirror the
 * model's payPwd and code ObservableFields in both directions, and three views forward clicks to
 * its BindingCommands. setViewModel, invalidateAll and the field-change callbacks record what
 * changed as bits in mDirtyFlags. requestRebind later runs executeBindings, which takes and clears
 * those bits and refreshes only the views whose mask they touch. Typed text flows the other way,
 * through the two InverseBindingListeners into the observable fields, and their change
 * notification comes back as a dirty bit.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.store.viewmodels.PayPwdChangeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPayPwdChangeBindingImpl extends ActivityPayPwdChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, so mapBindings puts top at index 6 and
        // zfb at index 7, after the tagged views at indices 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.zfb, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayPwdChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped, indices 0 to 7, which covers every index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayPwdChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to: payPwd as local id 0
        // and code as local id 1, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Drops the tag through which mapBindings located each bound view, once the view is held
        // in a field.
        this.btnSure.setTag(null);
        this.etcNewPwdAgain.setTag(null);
        this.etvNewPwd.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is in every mask executeBindings tests, so this one
                // bit refreshes every view, and it is the only bit that attaches the text
                // watchers. It also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so repeated calls before it runs
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending; the read uses the same lock as every
            // writer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout, and any other id returns false so
        // the caller knows nothing was set. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PayPwdChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayPwdChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so both text fields, their registrations and
            // the three click commands are re-read from the new object. If the model is null, the
            // texts are set to null and the commands become null.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the @Bindable viewModel property before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPayPwd, int fieldId) {
        // ObservableField.set notifies with BR._all, so a changed payPwd takes this branch.
        // Returning true lets the base class schedule a rebind for bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Same rule for code, recorded as bit 0x2. Only mask 0xe includes that bit, so just
        // etcNewPwdAgain is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private InverseBindingListener etcNewPwdAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etcNewPwdAgain);
            // viewModel
            PayPwdChangeViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the model or its code field is null, the typed text is dropped rather than
            // stored.
            if (viewModelJavaLangObjectNull) {


                viewModelCodeJavaLangObjectNull = (viewModel.code) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting code fires onChangeViewModelCode, so the next pass writes the same
                    // text back into etcNewPwdAgain. TextViewBindingAdapter.setText leaves the
                    // view alone when the text is unchanged, which keeps the cursor in place and
                    // stops a loop.
                    viewModel.code.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etvNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payPwd.get()
            //         is viewModel.payPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etvNewPwd);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PayPwdChangeViewModel viewModel = mViewModel;
            // viewModel.payPwd != null
            boolean viewModelPayPwdJavaLangObjectNull = false;
            // viewModel.payPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelPayPwd = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Reads the field once into a local so the null check and the set act on the same
                // object.
                viewModelPayPwd = viewModel.payPwd;

                viewModelPayPwdJavaLangObjectNull = (viewModelPayPwd) != (null);
                if (viewModelPayPwdJavaLangObjectNull) {




                    viewModelPayPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving while this pass runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelPayPwd
        java.lang.String currentViewModelPayPwd = null;
        // field currentViewModelCodeGet
        java.lang.String currentViewModelCodeGet = null;
        // field viewModelOnClickCommand
        BindingCommand viewModelOnClickCommand = null;
        // field viewModel
        PayPwdChangeViewModel viewModel = mViewModel;
        // field viewModelConfirmOnClick
        BindingCommand viewModelConfirmOnClick = null;
        // field viewModelBackOnClick
        BindingCommand viewModelBackOnClick = null;

        // 0xd covers payPwd (0x1), a new model (0x4) and a full invalidate (0x8). Example: after
        // typing in etvNewPwd only 0x1 is set. 0x1 & 0xd is nonzero, so payPwd is re-read, while
        // 0x1 & 0xc and 0x1 & 0xe are zero, so the commands and code are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.payPwd
                androidx.databinding.ObservableField<java.lang.String> viewModelPayPwd = viewModel != null ? viewModel.payPwd : null;
            // Moves listener id 0 onto the current payPwd object, or drops it when there is none,
            // so a replaced field no longer marks this binding dirty.
            updateRegistration(0, viewModelPayPwd);
            if (viewModelPayPwd != null) {
                // read viewModel.payPwd.get()
                currentViewModelPayPwd = viewModelPayPwd.get();
            }
        }
        // Commands are plain fields, not observables, so they are re-read only for a new model or
        // a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {



                // read viewModel.sendCodeOnClickCommand
                viewModelOnClickCommand = viewModel != null ? viewModel.sendCodeOnClickCommand : null;
                // read viewModel.backOnClick
                viewModelBackOnClick = viewModel != null ? viewModel.backOnClick : null;
                // read viewModel.confirmOnClick
                viewModelConfirmOnClick = viewModel != null ? viewModel.confirmOnClick : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {



                // read viewModel.code
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = viewModel != null ? viewModel.code : null;
            // Same re-registration for code under listener id 1.
            updateRegistration(1, viewModelCode);
            if (viewModelCode != null) {
                // read viewModel.code.get()
                currentViewModelCodeGet = viewModelCode.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.btnSure, viewModelConfirmOnClick, false);
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.sendCode, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcNewPwdAgain, currentViewModelCodeGet);
        }
        // The watchers are attached only on a full invalidate, because each listener reads
        // mViewModel afresh whenever it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etcNewPwdAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etcNewPwdAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etvNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etvNewPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etvNewPwd, currentViewModelPayPwd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payPwd
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
