/*
 * Connects the store info screen's views to a StoreInfoViewModel. mapBindings collects the
 * layout's views into an array indexed by tag or id, the constructor passes them to the parent and
 * clears their tags, and invalidateAll schedules the first pass. Four bits in mDirtyFlags record
 * what changed: 0x1 the examine field, 0x2 the enter field, 0x4 a new view model and 0x8 a full
 * refresh. Setters and field listeners set these bits under the instance lock, and executeBindings
 * takes and clears them together, then updates only the views whose inputs those bits cover.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import library.keystore.BR;
import library.keystore.R;

public class ActivityStoreInfoBindingImpl extends ActivityStoreInfoBinding {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression fill slots 5 to 8, after the tagged
        // slots 0 to 4, so the size 9 passed to mapBindings covers indexes 0 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_buy_machine, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.switch_button, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvExamine;
    @NonNull
    private final android.widget.LinearLayout llEnter;
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityStoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, one listener slot each: examine uses slot 0 and
        // enter uses slot 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags the layout placed on bound views; views found through
        // sViewsWithIds (slots 5 to 8) carried no tag, so they are not cleared here.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExamine = (android.widget.TextView) bindings[3];
        this.tvExamine.setTag(null);
        this.llEnter = (android.widget.LinearLayout) bindings[4];
        this.llEnter.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 falls inside every mask executeBindings
                // tests (0xd, 0xc and 0xe), so this single bit forces every view to update.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.viewModel, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.StoreInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.StoreInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced, so the next pass re-reads every field from
            // it and re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // only when a bit was set lets the parent request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExamine((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnter((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExamine(ObservableField<String> ViewModelExamine, int fieldId) {
        // ObservableField.set reports its change under BR._all; any other property id leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnter(ObservableField<String> ViewModelEnter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExamineGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand enterOnClick = null;
        library.keystore.store.viewmodels.StoreInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelEnterGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExamine = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnter = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined, so examine is re-read when the field changed, the
            // model was replaced or everything was invalidated; dirty 0x2 alone gives 0x2 & 0xd ==
            // 0 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.examine
                        viewModelExamine = viewModel.examine;
                    }
                    // Runs even when the field is null: it moves slot 0's listener to the current
                    // field, or drops it, so a field from a previous view model stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelExamine);


                    if (viewModelExamine != null) {
                        // read viewModel.examine.get()
                        viewModelExamineGet = viewModelExamine.get();
                    }
            }
            // The commands are plain fields and are not observed, so only a new view model or a
            // full refresh (0x4 or 0x8) re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        backOnClick = viewModel.backOnClick;
                        // read viewModel.enterOnClick
                        enterOnClick = viewModel.enterOnClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enter
                        viewModelEnter = viewModel.enter;
                    }
                    // Slot 1 follows the same rule for the enter field, which is re-read under
                    // mask 0xe (0x2, 0x4 and 0x8).
                    updateRegistration(1, viewModelEnter);


                    if (viewModelEnter != null) {
                        // read viewModel.enter.get()
                        viewModelEnterGet = viewModelEnter.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When there is no view model, both commands are null and are still passed to ivBack
            // and llEnter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llEnter, enterOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamine, viewModelExamineGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // tvName shows the enter field's value; a null field or view model gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEnterGet);
        }
    }
}
