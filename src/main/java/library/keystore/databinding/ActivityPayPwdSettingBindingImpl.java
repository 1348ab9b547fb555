/*
 * Binds the pay-password setting screen to a PayPwdSettingViewModel. etvOldPwd mirrors the model's
 * payPwd ObservableField both ways, and btnSure and ivBack forward clicks to confirmOnClick and
 * backOnClick. Bits in mDirtyFlags record what changed: 0x1 for payPwd, 0x2 for a new model and
 * 0x4 for a full invalidate. requestRebind later runs executeBindings, which takes and clears the
 * bits and refreshes only what they touch, while typed text flows back into payPwd through
 * etvOldPwdandroidTextAttrChanged.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.store.viewmodels.PayPwdSettingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPayPwdSettingBindingImpl extends ActivityPayPwdSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // top has an id but no expressions, so it sits at index 4, after the four tagged views at
        // 0 to 3.
        sViewsWithIds.put(R.id.top, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayPwdSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPayPwdSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: payPwd, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.btnSure.setTag(null);
        this.etvOldPwd.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass fill the text, wire both clicks and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in masks 0x7, 0x6 and 0x4, so this bit alone makes executeBindings do
                // everything. Assigning it also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PayPwdSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayPwdSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // On the next pass a new model re-reads payPwd and both commands. With null, the field
            // text is set to null and both commands are null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the payPwd registration made in executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPayPwd, int fieldId) {
        // ObservableField.set reports BR._all, so each payPwd change sets bit 0x1 and asks the
        // base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private InverseBindingListener etvOldPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payPwd.get()
            //         is viewModel.payPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etvOldPwd);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PayPwdSettingViewModel viewModel = mViewModel;
            // viewModel.payPwd != null
            boolean viewModelPayPwdJavaLangObjectNull = false;
            // viewModel.payPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelPayPwd = null;


            // With no model or no payPwd field, the typed text is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPayPwd = viewModel.payPwd;

                viewModelPayPwdJavaLangObjectNull = (viewModelPayPwd) != (null);
                if (viewModelPayPwdJavaLangObjectNull) {




                    // This set comes back as bit 0x1 and a setText with the same text, which
                    // TextViewBindingAdapter.setText skips, so no loop forms.
                    viewModelPayPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelPayPwd
        java.lang.String currentViewModelPayPwd = null;
        // field viewModelConfirmOnClick
        BindingCommand viewModelConfirmOnClick = null;
        // field viewModel
        PayPwdSettingViewModel viewModel = mViewModel;
        // field viewModelBackOnClick
        BindingCommand viewModelBackOnClick = null;

        // Example: a payPwd change gives dirtyFlags 0x1. 0x1 & 0x7 is nonzero, so the text is
        // re-read and set, but 0x1 & 0x6 is zero, so the click commands are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.payPwd
                androidx.databinding.ObservableField<java.lang.String> viewModelPayPwd = viewModel != null ? viewModel.payPwd : null;
            // Moves listener 0 to the current payPwd object, or removes it when there is none.
            updateRegistration(0, viewModelPayPwd);
            if (viewModelPayPwd != null) {
                // read viewModel.payPwd.get()
                currentViewModelPayPwd = viewModelPayPwd.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel.backOnClick
                viewModelBackOnClick = viewModel != null ? viewModel.backOnClick : null;
                // read viewModel.confirmOnClick
                viewModelConfirmOnClick = viewModel != null ? viewModel.confirmOnClick : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.btnSure, viewModelConfirmOnClick, false);
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etvOldPwd, currentViewModelPayPwd);
        }
        // The watcher is attached only on a full invalidate, because the listener reads mViewModel
        // itself each time it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etvOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etvOldPwdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payPwd
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
