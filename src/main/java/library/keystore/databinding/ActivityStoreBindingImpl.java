/*
 * Connects the store screen's back image and the relSjrz row to StoreViewModel's backOnClick and
 * enterOnClick commands. setViewModel and invalidateAll set bits in mDirtyFlags (0x2 view model,
 * 0x4 full refresh) and request a rebind. executeBindings takes and clears those bits under the
 * lock and reattaches both commands when either bit is set. No observable fields are watched, so
 * onFieldChange never triggers work, and the adapter variable is stored without causing a rebind.
 */
package library.keystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.store.viewmodels.StoreViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityStoreBindingImpl extends ActivityStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views found by id that carry no binding expression. Slots 0 to 2 are
        // the root, ivBack and relSjrz, so mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.recyclerView_menu, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.ms.banner.Banner) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the tags on the three views taken from slots 0 to 2 after mapBindings has located
        // them.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relSjrz.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run even before a view model is set, in which case it
        // attaches null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the only mask in executeBindings, 0x6, includes it.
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
        // Accepts BR.adapter and BR.viewModel; any other id returns false and changes nothing.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
        // adapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 together with the 0x4 full-refresh bit forms the 0x6 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a concurrent setViewModel from being
        // lost; its bit causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        library.keystore.store.viewmodels.StoreViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEnterOnClick = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so both
        // commands are reread here and reapplied below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                    // read viewModel.enterOnClick
                    viewModelEnterOnClick = viewModel.enterOnClick;
                }
        }
        // Uses the same mask as the read step, so the commands are applied exactly when they were
        // reread; a null view model leaves both of them null.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.relSjrz, viewModelEnterOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
