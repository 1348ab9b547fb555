/*
 * Binds one bill row layout to a MyBillItemViewModel. Each pass reads the view model's observable
 * BilldetailsBean and runs its price, team, psamCode and billType through MXmlUtils helpers. It
 * then writes a date, a description, serial text, a signed and colored price, an icon background
 * and several visibilities into the row views. The dirty bits follow one scheme: 0x1 for an entity
 * change, 0x2 for setViewModel and 0x4 for invalidateAll. Any of these refreshes the displayed
 * values, while only 0x2 or 0x4 rewires the row click command.
 */
package library.keystore.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import library.keystore.bean.FindBillByUserIdByGanErBean;
import library.keystore.store.utils.MXmlUtils;
import library.keystore.store.viewmodels.MyBillItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMybillBindingImpl extends ItemMybillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon_my has no expression; this puts it in slot 9 of the ten-slot array built by
        // mapBindings, and it reaches the super constructor as bindings[9].
        sViewsWithIds.put(library.keystore.R.id.icon_my, 9);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemMybillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemMybillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot (0) for viewModel.entity; the named views follow in
        // the order the abstract parent declares them.
        super(bindingComponent, root, 1
                , (com.gcssloop.widget.RCRelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rightImg.setTag(null);
        this.tvName.setTag(null);
        this.tvSn.setTag(null);
        this.tvSnv.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and is ignored.
        if (library.keystore.BR.viewModel == variableId) {
            setViewModel((MyBillItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing null or the same view model still raises 0x2, which forces a full rebind that
     * includes the click command.
     */
    public void setViewModel(@Nullable MyBillItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(library.keystore.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.FindBillByUserIdByGanErBean.BilldetailsBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.FindBillByUserIdByGanErBean.BilldetailsBean> ViewModelEntity, int fieldId) {
        // Only whole-object change notifications count; any other field id returns false and
        // schedules nothing.
        if (fieldId == library.keystore.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps bits raised during this pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBillItemViewModel viewModel = mViewModel;
        // field initialization
        Drawable billBackground = null;
        int showBillVisibility = 0;
        String priceText = null;
        BindingCommand itemOnClick = null;
        String billDate = null;
        int snvVisibility = 0;
        String reserve = null;
        String billDetail = null;
        String sn = null;
        int symbolColor = 0;
        int snVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<FindBillByUserIdByGanErBean.BilldetailsBean> viewModelEntity = null;
            if (viewModel != null) {
                viewModelEntity = viewModel.entity;
            }
            // Re-registering slot 0 on every pass keeps it attached to the current view model's
            // entity field, and a null field detaches it.
            updateRegistration(0, viewModelEntity);
            FindBillByUserIdByGanErBean.BilldetailsBean entity = null;
            if (viewModelEntity != null) {
                entity = viewModelEntity.get();
            }
            String price = null;
            String team = null;
            String psamCode = null;
            int billType = 0;
            if (entity != null) {
                price = entity.getPrice();
                billDate = entity.getBillDate();
                team = entity.getTeam();
                psamCode = entity.getPsamCode();
                reserve = entity.getReserve();
                billDetail = entity.getBillDetail();
                billType = entity.getBillType();
            }
            // With no entity, each helper receives null inputs and billType 0.
            String formattedPrice = MXmlUtils.setTwo(price);
            boolean showBill = MXmlUtils.isShowBill(team);
            sn = MXmlUtils.getSn(psamCode);
            boolean snV = MXmlUtils.getSnV(psamCode);
            String symbol = MXmlUtils.getSymbol(billType);
            symbolColor = MXmlUtils.getSymbolColor(billType);
            billBackground = MXmlUtils.setBgBill(billType);
            // Visibility below depends on two MXmlUtils results: showBill, decided from team, and
            // snV, decided from psamCode.
            dirtyFlags |= showBill ? 0x10L : 0x8L;
            if (snV) {
                dirtyFlags |= 0x40L | 0x100L;
            } else {
                dirtyFlags |= 0x20L | 0x80L;
            }
            // rightImg goes INVISIBLE rather than GONE, so the row keeps its width when the bill
            // mark is hidden.
            showBillVisibility = showBill ? View.VISIBLE : View.INVISIBLE;
            // The serial views switch together: when snV is true, tvSn is shown and tvSnv is
            // INVISIBLE but keeps its space; when false, both are GONE.
            snVisibility = snV ? View.VISIBLE : View.GONE;
            snvVisibility = snV ? View.INVISIBLE : View.GONE;
            // The symbol chosen by billType is placed before the formatted price, and symbolColor
            // from the same billType colors this text in mboundView7.
            priceText = symbol + formattedPrice;
            // On an entity-only change (0x1) itemOnClick stays null, but the click block below is
            // skipped too, so the earlier listener remains.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                itemOnClick = viewModel.itemOnClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The icon comes from a background drawable picked by billType rather than from a
            // loaded image.
            ViewBindingAdapter.setBackground(this.ivHead, billBackground);
            TextViewBindingAdapter.setText(this.mboundView5, billDate);
            this.mboundView7.setTextColor(symbolColor);
            TextViewBindingAdapter.setText(this.mboundView7, priceText);
            this.rightImg.setVisibility(showBillVisibility);
            TextViewBindingAdapter.setText(this.tvName, reserve);
            TextViewBindingAdapter.setText(this.tvSn, sn);
            this.tvSn.setVisibility(snVisibility);
            this.tvSnv.setVisibility(snvVisibility);
            TextViewBindingAdapter.setText(this.tvType, billDetail);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A tap on the whole row runs itemOnClick; a null view model passes a null command.
            ViewAdapter.onClickCommand(this.mboundView0, itemOnClick, false);
        }
    }
}
