/*
 * Fills one list-item layout from a ShFragmentItemViewModel. The views come from a nine-slot
 * array: slots 0–7 are tagged views, and icon_my is found by id and placed in slot 8. Three events
 * record work in mDirtyFlags: invalidateAll sets 0x4, setViewModel sets 0x2, and a set() on the
 * view model's entity ObservableField sets 0x1. executeBindings takes and clears those flags under
 * the lock, reads the product bean through the view model, and turns its fields into text, colour,
 * visibility and an image address through MRcUtils before pushing them to the views. The two click
 * commands are rebound only when the view model changed or everything was invalidated.
 */
package library.keystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import library.keystore.BR;
import library.keystore.R;

public class ItemFragShBindingImpl extends ItemFragShBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Views without a binding tag are located by id; icon_my is stored at index 8, which
            // is why the private constructor casts bindings[8] to RCRelativeLayout.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.icon_my, 8);
        }
        // views
        @NonNull
        private final android.widget.LinearLayout mboundView0;
        /**
         * Each mboundViewN is the view in slot N of the mapped array: 2, 3, 4 and 7 receive text,
         * 5 gets the save click, 6 follows the bean's select flag, and 0 is the root row.
         */
        @NonNull
        private final android.widget.TextView mboundView2;
        @NonNull
        private final android.widget.TextView mboundView3;
        @NonNull
        private final android.widget.TextView mboundView4;
        @NonNull
        private final android.widget.RelativeLayout mboundView5;
        @NonNull
        private final android.widget.TextView mboundView6;
        @NonNull
        private final android.widget.TextView mboundView7;

        /**
         * mapBindings walks root once and fills a 9-entry array, indexed by tag number or by
         * sViewsWithIds, before the private constructor unpacks it.
         */
        public ItemFragShBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        private ItemFragShBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the number of observable slots; the only one, slot 0, holds the entity
            // ObservableField registered in executeBindings.
            super(bindingComponent, root, 1
                , (com.gcssloop.widget.RCRelativeLayout) bindings[8]
                , (android.widget.ImageView) bindings[1]
                );
            // Tags are cleared once the views are stored; the root instead receives this binding
            // through setRootTag, so the binding can later be found from its view.
            this.ivHead.setTag(null);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView2 = (android.widget.TextView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView6 = (android.widget.TextView) bindings[6];
            this.mboundView6.setTag(null);
            this.mboundView7 = (android.widget.TextView) bindings[7];
            this.mboundView7.setTag(null);
            setRootTag(root);
            // The first pass is scheduled here, so the row is filled even if setViewModel is never
            // called; with no view model the views get default values.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This is a plain assignment, not an OR, so it also replaces the all-ones
                    // starting value. Because 0x4 lies in both the 0x7 and 0x6 masks, it alone
                    // forces every view and both click handlers to be rebound.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit means executeBindings has not yet consumed a change, since that
                // method resets the field to 0 before binding.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only BR.viewModel is accepted; any other id returns false and changes nothing, and
            // an object of the wrong class fails the cast with ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((library.keystore.store.viewmodels.mystore.ShFragmentItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setViewModel(@Nullable library.keystore.store.viewmodels.mystore.ShFragmentItemViewModel ViewModel) {
            // 0x2 is inside both masks, so a new view model refreshes every derived view value and
            // also re-reads saveOnClick and enterOnClick.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // notifyPropertyChanged informs listeners on this binding that viewModel changed, and
            // requestRebind schedules the executeBindings pass that applies it.
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot number given to updateRegistration; only slot 0, the entity
            // field, is ever registered, so other ids report no change.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelEntity((androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean> ViewModelEntity, int fieldId) {
            // Only a whole-value notification (BR._all, as sent when the field's value is
            // replaced) sets 0x1, and returning true asks for a rebind. 0x1 falls in the 0x7 mask
            // but not in 0x6, so an entity change refreshes text, image, colour and visibility
            // without reassigning the click commands.
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // the views are being written sets a fresh bit and causes another pass, rather than
            // being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // The local names do not match their contents; follow the assignments. For example,
            // viewModelEntitySellingPrice receives the product name, viewModelEntityProductPic4
            // the selling price, and productPrice the fifth picture.
            java.lang.String viewModelEntityIvHeadAndroidViewViewGroupLayoutParamsLayoutWidth = null;
            me.goldze.mvvmhabit.binding.command.BindingCommand enterOnClick = null;
            int viewModelEntitySelectMboundView6AndroidViewViewVISIBLEViewVISIBLE4 = 0;
            int viewModelEntityStatusViewModelEntityProductStatus = 0;
            me.goldze.mvvmhabit.binding.command.BindingCommand saveOnClick = null;
            java.lang.String viewModelProductNameTextResourcesGetStringRProductName = null;
            java.lang.String stateProduct = null;
            java.lang.String priceProduct = null;
            library.keystore.store.viewmodels.mystore.ShFragmentItemViewModel viewModel = mViewModel;
            java.lang.String viewModelEntitySellingPrice = null;
            java.lang.String viewModelEntityProductPic4 = null;
            java.lang.String viewModelEntityProductPic5 = null;
            java.lang.String viewModelEntityProductPic3 = null;
            boolean viewModelEntitySelect = false;
            int viewModelEntityProductStatus = 0;
            androidx.databinding.ObservableField<library.keystore.bean.FindStoreProductBean> viewModelEntity = null;
            java.lang.String viewModelEntitySellingIntegral = null;
            java.lang.String productPrice = null;
            java.lang.String viewModelEntityProductPic1 = null;
            int viewModelEntityStatus = 0;
            java.lang.String viewModelEntityProductPic2 = null;
            library.keystore.bean.FindStoreProductBean viewModelEntityJavaLangObjectNull = null;

            // 0x7 covers an entity change, a new view model or a full invalidation, which is every
            // reason the bean-derived values must be recomputed.
            if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Slot 0 is registered again on each pass with whatever field the current view
                // model holds, so later set() calls on that field reach onFieldChange with id 0.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityJavaLangObjectNull = viewModelEntity.get();
                }


                // With no view model, entity field or bean, every local keeps its default (null
                // strings, false select, statuses 0), and the views are still written from those
                // defaults.
                if (viewModelEntityJavaLangObjectNull != null) {
                    // read viewModel.entity.productName
                    viewModelEntitySellingPrice = viewModelEntityJavaLangObjectNull.getProductName();
                    // read viewModel.entity.sellingPrice
                    viewModelEntityProductPic4 = viewModelEntityJavaLangObjectNull.getSellingPrice();
                    // read viewModel.entity.productPic2
                    viewModelEntityProductPic5 = viewModelEntityJavaLangObjectNull.getProductPic2();
                    // read viewModel.entity.productPic1
                    viewModelEntityProductPic3 = viewModelEntityJavaLangObjectNull.getProductPic1();
                    // read viewModel.entity.sellingIntegral
                    viewModelEntitySellingIntegral = viewModelEntityJavaLangObjectNull.getSellingIntegral();
                    // read viewModel.entity.select
                    viewModelEntitySelect = viewModelEntityJavaLangObjectNull.isSelect();
                    // read viewModel.entity.productStatus
                    viewModelEntityProductStatus = viewModelEntityJavaLangObjectNull.getProductStatus();
                    // read viewModel.entity.productPic4
                    viewModelEntityProductPic1 = viewModelEntityJavaLangObjectNull.getProductPic4();
                    // read viewModel.entity.productPic3
                    viewModelEntityProductPic2 = viewModelEntityJavaLangObjectNull.getProductPic3();
                    // read viewModel.entity.status
                    viewModelEntityStatus = viewModelEntityJavaLangObjectNull.getStatus();
                    // read viewModel.entity.productPic5
                    productPrice = viewModelEntityJavaLangObjectNull.getProductPic5();
                }
                // The enclosing block already requires a bit of 0x7, so this branch always runs;
                // select true adds 0x10 to the local copy, false adds 0x8.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntitySelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read getString(R.string.productName) + viewModel.entity.productName
                    viewModelProductNameTextResourcesGetStringRProductName = mboundView3.getResources().getString(R.string.productName) + viewModelEntitySellingPrice;
                    // read library.keystore.store.utils.MRcUtils.getPriceProduct(viewModelEntityProductPic4, viewModelEntitySellingIntegral)
                    priceProduct = library.keystore.store.utils.MRcUtils.getPriceProduct(viewModelEntityProductPic4, viewModelEntitySellingIntegral);

                    // Select true shows mboundView6, and false uses INVISIBLE, so the view keeps
                    // its space; a missing bean counts as not selected. The product line above
                    // joins the productName resource with the name, so a null name renders as the
                    // resource text followed by "null".
                    viewModelEntitySelectMboundView6AndroidViewViewVISIBLEViewVISIBLE4 = ((viewModelEntitySelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read library.keystore.store.utils.MRcUtils.getStateProduct(viewModelEntityStatus, viewModelEntityProductStatus)
                    stateProduct = library.keystore.store.utils.MRcUtils.getStateProduct(viewModelEntityStatus, viewModelEntityProductStatus);
                    // read library.keystore.store.utils.MRcUtils.setStateProductColor(viewModelEntityStatus, viewModelEntityProductStatus)
                    viewModelEntityStatusViewModelEntityProductStatus = library.keystore.store.utils.MRcUtils.setStateProductColor(viewModelEntityStatus, viewModelEntityProductStatus);
                    // read library.keystore.store.utils.MRcUtils.getUrl(viewModelEntityProductPic3, viewModelEntityProductPic5, viewModelEntityProductPic2, viewModelEntityProductPic1, productPrice)
                    viewModelEntityIvHeadAndroidViewViewGroupLayoutParamsLayoutWidth = library.keystore.store.utils.MRcUtils.getUrl(viewModelEntityProductPic3, viewModelEntityProductPic5, viewModelEntityProductPic2, viewModelEntityProductPic1, productPrice);
            }
            // 0x6 means a new view model or a full invalidation; an entity change alone (0x1)
            // skips this, because the commands live on the view model, not on the bean.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveOnClick
                        saveOnClick = viewModel.saveOnClick;
                        // read viewModel.enterOnClick
                        enterOnClick = viewModel.enterOnClick;
                    }
            }

            if ((dirtyFlags & 0x7L) != 0) {

                // getUrl receives productPic1 through productPic5 in that order, despite the local
                // names. mboundView2 and mboundView7 both show the getStateProduct text, but only
                // mboundView7 is coloured by setStateProductColor.
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelEntityIvHeadAndroidViewViewGroupLayoutParamsLayoutWidth, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateProduct);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductNameTextResourcesGetStringRProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceProduct);
                this.mboundView6.setVisibility(viewModelEntitySelectMboundView6AndroidViewViewVISIBLEViewVISIBLE4);
                this.mboundView7.setTextColor(viewModelEntityStatusViewModelEntityProductStatus);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stateProduct);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // The root row runs enterOnClick and mboundView5 runs saveOnClick; when the view
                // model is null, both commands passed here are null.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, enterOnClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, saveOnClick, false);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel.entity
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): null
            flag 3 (0x8L): !viewModel.entity.get().select
            flag 4 (0x10L): viewModel.entity.get().select
        flag mapping end*/
    }
