/*
 * Binds a form screen's views to a MerchantsInViewModel. Twenty ObservableField<String> values
 * from the view model feed text views, image views and the visibility of some images, and its
 * BindingCommand fields become click handlers. Seven EditTexts also write typed text back into
 * their fields through InverseBindingListeners. A new view model, a field notification or
 * invalidateAll only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose masks match. Several image views take
 * their visibility from the value of the picture slot bound just before them.
 */
package library.keystore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.store.utils.MXmlUtils;
import library.keystore.store.viewmodels.MerchantsInViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Keeps one rebind bookkeeping word, mDirtyFlags, plus one listener per two-way EditText. It
 * relies on the data binding base class to call onFieldChange when a registered observable changes
 * and to run executeBindings after requestRebind.
 */
public class ActivityMerchantsInBindingImpl extends ActivityMerchantsInBinding {

    /**
     * Null because the layout has no included bindings, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with R.id.top_title has an id but no binding expression, so mapBindings places
        // it at index 25 of the bindings array. That index is the last of the 26 slots, and the
        // private constructor passes it to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.top_title, 25);
    }

    /**
     * Root of the layout (bindings[0]). It is only retagged in the constructor and gets no bound
     * values.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Image at bindings[1], whose click runs viewModel.backOnClick.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Two-way EditText for viewModel.detailedAddress, wired through
     * mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView10;
    /**
     * Two-way EditText for viewModel.shopIntroduction, wired through
     * mboundView12androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView12;
    /**
     * Shows the image from MXmlUtils.setUrl(idCardFaceUrl) with R.mipmap.in_zheng as the extra
     * resource, and runs viewModel.idCardFace on click.
     */
    @NonNull
    private final ImageView mboundView13;
    /**
     * Shows the image from MXmlUtils.setUrl(idCardBackUrl) with R.mipmap.in_fan, and runs
     * viewModel.idCardBack on click.
     */
    @NonNull
    private final ImageView mboundView14;
    /**
     * Shows the image derived from viewModel.bl and runs upLoadBL on click. Its visibility is
     * never bound.
     */
    @NonNull
    private final ImageView mboundView15;
    /**
     * Shows the picFace1 image and runs upLoadPicFace1 on click. picFace1's value also decides
     * whether mboundView17 is shown.
     */
    @NonNull
    private final ImageView mboundView16;
    /**
     * Shows the picFace2 image, but its visibility comes from picFace1: it is VISIBLE only when
     * MXmlUtils.setVisibility(picFace1) unboxes to true.
     */
    @NonNull
    private final ImageView mboundView17;
    /**
     * Shows the picIn1 image and runs upLoadPicIn1 on click. picIn1 also drives mboundView19's
     * visibility.
     */
    @NonNull
    private final ImageView mboundView18;
    /**
     * Shows the picIn2 image. Its visibility follows picIn1, and picIn2 in turn drives
     * mboundView20's visibility.
     */
    @NonNull
    private final ImageView mboundView19;
    /**
     * Two-way EditText for viewModel.declareMan.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Shows the picIn3 image. Its visibility follows picIn2, and picIn3 in turn drives
     * mboundView21's visibility.
     */
    @NonNull
    private final ImageView mboundView20;
    /**
     * Shows the picIn4 image with visibility taken from picIn3. picIn4 itself drives no
     * visibility.
     */
    @NonNull
    private final ImageView mboundView21;
    /**
     * Shows the image derived from viewModel.qrCode and runs upLoadQRCode on click.
     */
    @NonNull
    private final ImageView mboundView22;
    /**
     * Two-way EditText for viewModel.recommend.
     */
    @NonNull
    private final EditText mboundView23;
    /**
     * Two-way EditText for viewModel.phone.
     */
    @NonNull
    private final EditText mboundView3;
    /**
     * Two-way EditText for viewModel.shopName.
     */
    @NonNull
    private final EditText mboundView4;
    /**
     * Clickable container that runs choiceAddressOnClick. mboundView8 runs the same command, so
     * either view triggers it.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Second click target for choiceAddressOnClick.
     */
    @NonNull
    private final ImageView mboundView8;
    /**
     * One-way TextView for viewModel.address. It has no inverse listener, so address changes only
     * from the view model side.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Runs on each text change in editText once setTextWatcher installs it during the first
     * binding pass. It copies the text into viewModel.cScheme, and does nothing when no view model
     * is set or its cScheme field is null.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cScheme.get()
            //         is viewModel.cScheme.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.cScheme != null
            boolean viewModelCSchemeJavaLangObjectNull = false;
            // viewModel.cScheme
            androidx.databinding.ObservableField<java.lang.String> viewModelCScheme = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MerchantsInViewModel viewModel = mViewModel;



            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the field access.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCScheme = viewModel.cScheme;

                viewModelCSchemeJavaLangObjectNull = (viewModelCScheme) != (null);
                if (viewModelCSchemeJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which marks bit 0x1000 and
                    // schedules a rebind that writes the same text back into editText.
                    // TextViewBindingAdapter.setText compares it with the current text first,
                    // which stops this from turning into an edit loop.
                    viewModelCScheme.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView10's text into viewModel.detailedAddress. It follows the same null guards
     * as the cScheme listener, and the write-back comes through dirty bit 0x400.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailedAddress.get()
            //         is viewModel.detailedAddress.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailedAddress != null
            boolean viewModelDetailedAddressJavaLangObjectNull = false;
            // viewModel.detailedAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelDetailedAddress = null;
            // viewModel
            MerchantsInViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailedAddress = viewModel.detailedAddress;

                viewModelDetailedAddressJavaLangObjectNull = (viewModelDetailedAddress) != (null);
                if (viewModelDetailedAddressJavaLangObjectNull) {




                    viewModelDetailedAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView12's text into viewModel.shopIntroduction. The rebind it triggers uses
     * dirty bit 0x4000.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopIntroduction.get()
            //         is viewModel.shopIntroduction.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shopIntroduction
            androidx.databinding.ObservableField<java.lang.String> viewModelShopIntroduction = null;
            // viewModel.shopIntroduction != null
            boolean viewModelShopIntroductionJavaLangObjectNull = false;
            // viewModel
            MerchantsInViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShopIntroduction = viewModel.shopIntroduction;

                viewModelShopIntroductionJavaLangObjectNull = (viewModelShopIntroduction) != (null);
                if (viewModelShopIntroductionJavaLangObjectNull) {




                    viewModelShopIntroduction.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView2's text into viewModel.declareMan. The rebind uses dirty bit 0x80000.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.declareMan.get()
            //         is viewModel.declareMan.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.declareMan
            androidx.databinding.ObservableField<java.lang.String> viewModelDeclareMan = null;
            // viewModel
            MerchantsInViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.declareMan != null
            boolean viewModelDeclareManJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeclareMan = viewModel.declareMan;

                viewModelDeclareManJavaLangObjectNull = (viewModelDeclareMan) != (null);
                if (viewModelDeclareManJavaLangObjectNull) {




                    viewModelDeclareMan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView23's text into viewModel.recommend. The rebind uses dirty bit 0x1.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recommend.get()
            //         is viewModel.recommend.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // viewModel
            MerchantsInViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.recommend != null
            boolean viewModelRecommendJavaLangObjectNull = false;
            // viewModel.recommend
            androidx.databinding.ObservableField<java.lang.String> viewModelRecommend = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecommend = viewModel.recommend;

                viewModelRecommendJavaLangObjectNull = (viewModelRecommend) != (null);
                if (viewModelRecommendJavaLangObjectNull) {




                    viewModelRecommend.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView3's text into viewModel.phone. The rebind uses dirty bit 0x2.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            MerchantsInViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView4's text into viewModel.shopName. The rebind uses dirty bit 0x100.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName.get()
            //         is viewModel.shopName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shopName != null
            boolean viewModelShopNameJavaLangObjectNull = false;
            // viewModel.shopName
            androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
            // viewModel
            MerchantsInViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShopName = viewModel.shopName;

                viewModelShopNameJavaLangObjectNull = (viewModelShopName) != (null);
                if (viewModelShopNameJavaLangObjectNull) {




                    viewModelShopName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 through 0x80000 match local field ids 0 to 19, 0x100000 means the view model was
     * replaced, and 0x200000 means full invalidation. It starts at -1 so hasPendingBindings
     * reports true until the constructor's invalidateAll overwrites it with 0x200000. All reads
     * and writes of it hold the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks root and fills a 26-slot array from the layout's
     * binding tags and from sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityMerchantsInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array must come from mapBindings with 26 entries, because each index below is
     * cast to a fixed view type. A layout change that moves a view would surface here as a
     * ClassCastException or a null view.
     */
    private ActivityMerchantsInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local observable ids the base class must track, matching
        // updateRegistration ids 0 to 19 and onFieldChange's cases.
        super(bindingComponent, root, 20
                , (android.widget.TextView) bindings[24]
                , (android.widget.EditText) bindings[11]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the layout tag that mapBindings used to locate each view, so the tag is free once
        // binding is attached.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        // Links root to this binding so the data binding library can find the binding again from
        // its root view.
        setRootTag(root);
        // Called last, after every view field is assigned, because the pass it schedules touches
        // all of them.
        invalidateAll();
    }

    /**
     * Forces a complete rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces all pending bits rather than OR-ing into them. That loses
            // nothing, because 0x200000 is inside every mask in executeBindings. It is also the
            // only path that sets 0x200000, which executeBindings needs to install the text
            // watchers.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own pending bits. sIncludes is null, so there are no child
     * bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry for generic callers that know only a BR id. Only BR.viewModel is accepted and it
     * returns true. Any other id returns false without change. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MerchantsInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model, possibly null, and schedules a pass that re-reads every field
     * from it.
     */
    @Override
    public void setViewModel(@Nullable MerchantsInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100000 is part of every mask in executeBindings except the text-watcher block.
            // Example: with only this bit set, 0x100000 & 0x300002 is not 0, so phone is re-read
            // and re-registered from the new model.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Rebind is requested after notifyPropertyChanged, so observers of the viewModel property
        // see the new value before views refresh.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId (0 to 19, from
     * updateRegistration) fires. Each case casts to ObservableField<String> and delegates to a
     * method that marks that field's dirty bit. A true result makes the base class schedule
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRecommend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPicFace1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPicIn3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelBl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelPicIn2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelDetailedAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelIdCardFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelCScheme((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelPicIn1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeViewModelShopIntroduction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeViewModelPicFace2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16:
                return onChangeViewModelQrCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onChangeViewModelIdCardBackUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeViewModelPicIn4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onChangeViewModelDeclareMan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 19 are never registered here, so they report no change.
        return false;
    }

    /**
     * ObservableField.set notifies with BR._all, so only that id marks bit 0x1 (recommend, local
     * id 0). Other field ids are ignored and return false, leaving no rebind pending.
     */
    private boolean onChangeViewModelRecommend(androidx.databinding.ObservableField<java.lang.String> ViewModelRecommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2 for phone (local id 1). Example: phone.set("x") reaches here with BR._all, the
     * flags become 0x2, and the next pass updates only mboundView3.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4 for picFace1 (local id 2). That one bit refreshes both mboundView16's image
     * and mboundView17's visibility.
     */
    private boolean onChangeViewModelPicFace1(androidx.databinding.ObservableField<java.lang.String> ViewModelPicFace1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8 for picIn3 (local id 3), which refreshes mboundView20's image and
     * mboundView21's visibility.
     */
    private boolean onChangeViewModelPicIn3(androidx.databinding.ObservableField<java.lang.String> ViewModelPicIn3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10 for address (local id 4). Only mboundView9's text depends on it.
     */
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x20 for bl (local id 5), which refreshes mboundView15's image.
     */
    private boolean onChangeViewModelBl(androidx.databinding.ObservableField<java.lang.String> ViewModelBl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x40 for startTime (local id 6), which refreshes tvStartTime's text.
     */
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x80 for endTime (local id 7), which refreshes tvEndTime's text.
     */
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x100 for shopName (local id 8), which refreshes mboundView4.
     */
    private boolean onChangeViewModelShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x200 for picIn2 (local id 9), which refreshes mboundView19's image and
     * mboundView20's visibility.
     */
    private boolean onChangeViewModelPicIn2(androidx.databinding.ObservableField<java.lang.String> ViewModelPicIn2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x400 for detailedAddress (local id 10), which refreshes mboundView10.
     */
    private boolean onChangeViewModelDetailedAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailedAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x800 for idCardFaceUrl (local id 11), which refreshes mboundView13.
     */
    private boolean onChangeViewModelIdCardFaceUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCardFaceUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x1000 for cScheme (local id 12), which refreshes editText.
     */
    private boolean onChangeViewModelCScheme(androidx.databinding.ObservableField<java.lang.String> ViewModelCScheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2000 for picIn1 (local id 13), which refreshes mboundView18's image and
     * mboundView19's visibility.
     */
    private boolean onChangeViewModelPicIn1(androidx.databinding.ObservableField<java.lang.String> ViewModelPicIn1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4000 for shopIntroduction (local id 14), which refreshes mboundView12.
     */
    private boolean onChangeViewModelShopIntroduction(androidx.databinding.ObservableField<java.lang.String> ViewModelShopIntroduction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8000 for picFace2 (local id 15), which refreshes mboundView17's image only.
     */
    private boolean onChangeViewModelPicFace2(androidx.databinding.ObservableField<java.lang.String> ViewModelPicFace2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10000 for qrCode (local id 16), which refreshes mboundView22.
     */
    private boolean onChangeViewModelQrCode(androidx.databinding.ObservableField<java.lang.String> ViewModelQrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x20000 for idCardBackUrl (local id 17), which refreshes mboundView14.
     */
    private boolean onChangeViewModelIdCardBackUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCardBackUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x40000 for picIn4 (local id 18), which refreshes mboundView21's image.
     */
    private boolean onChangeViewModelPicIn4(androidx.databinding.ObservableField<java.lang.String> ViewModelPicIn4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x80000 for declareMan (local id 19), which refreshes mboundView2.
     */
    private boolean onChangeViewModelDeclareMan(androidx.databinding.ObservableField<java.lang.String> ViewModelDeclareMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads only the values whose mask bits are set, re-registering
     * each observable under its local id. The second pushes those values into views under the same
     * masks. Because a setter block always uses the same mask as its read block, a view never
     * receives a null that was not actually read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a field that changes during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MerchantsInViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecommend = null;
        java.lang.String viewModelRecommendGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicFace1 = null;
        java.lang.String viewModelPicFace1Get = null;
        java.lang.Boolean viewModelPicFace1GetVisibility = null;
        java.lang.String viewModelPicFace1GetUrl = null;
        int viewModelPicFace1GetVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicIn3 = null;
        java.lang.String viewModelPicIn3Get = null;
        java.lang.String viewModelPicIn3GetUrl = null;
        int viewModelPicIn3GetVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBl = null;
        java.lang.String viewModelBlGet = null;
        java.lang.String viewModelBlGetUrl = null;
        BindingCommand viewModelOnClickNext = null;
        BindingCommand viewModelBackOnClick = null;
        BindingCommand viewModelIdCardFace = null;
        BindingCommand viewModelIdCardBack = null;
        BindingCommand viewModelUpLoadBL = null;
        BindingCommand viewModelUpLoadPicFace1 = null;
        BindingCommand viewModelUpLoadPicFace2 = null;
        BindingCommand viewModelUpLoadPicIn1 = null;
        BindingCommand viewModelUpLoadPicIn2 = null;
        BindingCommand viewModelUpLoadPicIn3 = null;
        BindingCommand viewModelUpLoadPicIn4 = null;
        BindingCommand viewModelUpLoadQRCode = null;
        BindingCommand viewModelChoiceAddressOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        java.lang.String viewModelShopNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicIn2 = null;
        java.lang.String viewModelPicIn2Get = null;
        java.lang.String viewModelPicIn2GetUrl = null;
        int viewModelPicIn2GetVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailedAddress = null;
        java.lang.String viewModelDetailedAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCardFaceUrl = null;
        java.lang.String viewModelIdCardFaceUrlGet = null;
        java.lang.String viewModelIdCardFaceUrlGetUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCScheme = null;
        java.lang.String _cScheme = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicIn1 = null;
        java.lang.String viewModelPicIn1Get = null;
        java.lang.Boolean viewModelPicIn1GetVisibility = null;
        java.lang.String viewModelPicIn1GetUrl = null;
        int viewModelPicIn1GetVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopIntroduction = null;
        java.lang.String viewModelShopIntroductionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicFace2 = null;
        java.lang.String viewModelPicFace2Get = null;
        java.lang.String viewModelPicFace2GetUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrCode = null;
        java.lang.String viewModelQrCodeGet = null;
        java.lang.String viewModelQrCodeGetUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCardBackUrl = null;
        java.lang.String viewModelIdCardBackUrlGet = null;
        java.lang.String viewModelIdCardBackUrlGetUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicIn4 = null;
        java.lang.String viewModelPicIn4Get = null;
        java.lang.String viewModelPicIn4GetUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeclareMan = null;
        java.lang.String viewModelDeclareManGet = null;

        // 0x3fffff covers all 22 meaningful bits. If none is set, every read is skipped and the
        // locals stay null.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each per-field mask is that field's bit plus 0x100000 (new view model) and 0x200000
            // (invalidateAll). A field is therefore re-read when it changed itself or when the
            // whole model may be different.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommend
                        viewModelRecommend = viewModel.recommend;
                    }
                    // Registers a listener on the current recommend field under id 0, replacing
                    // any earlier registration. With no view model the argument is null, which
                    // only drops the old listener.
                    updateRegistration(0, viewModelRecommend);


                    // A null field leaves the text null, so mboundView23 is cleared rather than
                    // skipped.
                    if (viewModelRecommend != null) {
                        // read viewModel.recommend.get()
                        viewModelRecommendGet = viewModelRecommend.get();
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // picFace1 is derived twice: MXmlUtils.setUrl gives the image source for mboundView16,
            // and MXmlUtils.setVisibility gives the Boolean that shows or hides mboundView17.
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picFace1
                        viewModelPicFace1 = viewModel.picFace1;
                    }
                    updateRegistration(2, viewModelPicFace1);


                    if (viewModelPicFace1 != null) {
                        // read viewModel.picFace1.get()
                        viewModelPicFace1Get = viewModelPicFace1.get();
                    }


                    // read MXmlUtils.setVisibility(viewModel.picFace1.get())
                    viewModelPicFace1GetVisibility = MXmlUtils.setVisibility(viewModelPicFace1Get);
                    // read MXmlUtils.setUrl(viewModel.picFace1.get())
                    viewModelPicFace1GetUrl = MXmlUtils.setUrl(viewModelPicFace1Get);
                    // Records in the local copy only which branch the visibility ternary took: bit
                    // 0x8000000 for true and 0x4000000 for false. These bits lie above 0x3fffff
                    // and no later block in this method tests them.
                    if ((dirtyFlags & 0x300004L) != 0) {
                        if (ViewDataBinding.safeUnbox(viewModelPicFace1GetVisibility)) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                // safeUnbox turns a null Boolean into false, so a null result from setVisibility
                // hides mboundView17 (GONE) instead of throwing.
                viewModelPicFace1GetVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelPicFace1GetVisibility)?android.view.View.VISIBLE:android.view.View.GONE;
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picIn3
                        viewModelPicIn3 = viewModel.picIn3;
                    }
                    updateRegistration(3, viewModelPicIn3);


                    if (viewModelPicIn3 != null) {
                        // read viewModel.picIn3.get()
                        viewModelPicIn3Get = viewModelPicIn3.get();
                    }


                    // read MXmlUtils.setUrl(viewModel.picIn3.get())
                    viewModelPicIn3GetUrl = MXmlUtils.setUrl(viewModelPicIn3Get);
                    // read MXmlUtils.setVisibility(viewModel.picIn3.get())
                    boolean viewModelPicIn3GetVisibility = ViewDataBinding.safeUnbox(MXmlUtils.setVisibility(viewModelPicIn3Get));
                    // Same branch recording as for picFace1, using bits 0x800000 and 0x400000,
                    // here for picIn3.
                    if ((dirtyFlags & 0x300008L) != 0) {
                        if (viewModelPicIn3GetVisibility) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                // picIn3's visibility result goes to mboundView21, the picIn4 slot. It was already
                // unboxed with safeUnbox, so null maps to GONE.
                viewModelPicIn3GetVisibilityViewVISIBLEViewGONE = viewModelPicIn3GetVisibility?android.view.View.VISIBLE:android.view.View.GONE;
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(4, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bl
                        viewModelBl = viewModel.bl;
                    }
                    updateRegistration(5, viewModelBl);


                    if (viewModelBl != null) {
                        // read viewModel.bl.get()
                        viewModelBlGet = viewModelBl.get();
                    }


                    // read MXmlUtils.setUrl(viewModel.bl.get())
                    viewModelBlGetUrl = MXmlUtils.setUrl(viewModelBlGet);
            }
            // Commands are plain fields, not observables, so they are read only when the view
            // model is replaced or everything is invalidated. Reassigning a command inside the
            // same view model is not picked up until one of those happens.
            if ((dirtyFlags & 0x300000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel commands
                        viewModelUpLoadPicIn2 = viewModel.upLoadPicIn2;
                        viewModelIdCardFace = viewModel.idCardFace;
                        viewModelOnClickNext = viewModel.onClickNext;
                        viewModelBackOnClick = viewModel.backOnClick;
                        viewModelIdCardBack = viewModel.idCardBack;
                        viewModelUpLoadQRCode = viewModel.upLoadQRCode;
                        viewModelUpLoadPicIn3 = viewModel.upLoadPicIn3;
                        viewModelUpLoadPicFace2 = viewModel.upLoadPicFace2;
                        viewModelChoiceAddressOnClick = viewModel.choiceAddressOnClick;
                        viewModelUpLoadPicIn4 = viewModel.upLoadPicIn4;
                        viewModelUpLoadBL = viewModel.upLoadBL;
                        viewModelUpLoadPicFace1 = viewModel.upLoadPicFace1;
                        viewModelUpLoadPicIn1 = viewModel.upLoadPicIn1;
                    }
            }
            // startTime and endTime are one-way: their TextViews have no inverse listener.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    updateRegistration(6, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(7, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.shopName;
                    }
                    updateRegistration(8, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picIn2
                        viewModelPicIn2 = viewModel.picIn2;
                    }
                    updateRegistration(9, viewModelPicIn2);


                    if (viewModelPicIn2 != null) {
                        // read viewModel.picIn2.get()
                        viewModelPicIn2Get = viewModelPicIn2.get();
                    }


                    // read MXmlUtils.setUrl(viewModel.picIn2.get())
                    viewModelPicIn2GetUrl = MXmlUtils.setUrl(viewModelPicIn2Get);
                    // read MXmlUtils.setVisibility(viewModel.picIn2.get())
                    boolean viewModelPicIn2GetVisibility = ViewDataBinding.safeUnbox(MXmlUtils.setVisibility(viewModelPicIn2Get));
                    // Branch recording for picIn2 uses bits 0x2000000 and 0x1000000, again on the
                    // local copy only.
                    if ((dirtyFlags & 0x300200L) != 0) {
                        if (viewModelPicIn2GetVisibility) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                // This value sets mboundView20, the picIn3 slot, not picIn2's own image view.
                viewModelPicIn2GetVisibilityViewVISIBLEViewGONE = viewModelPicIn2GetVisibility?android.view.View.VISIBLE:android.view.View.GONE;
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailedAddress
                        viewModelDetailedAddress = viewModel.detailedAddress;
                    }
                    updateRegistration(10, viewModelDetailedAddress);


                    if (viewModelDetailedAddress != null) {
                        // read viewModel.detailedAddress.get()
                        viewModelDetailedAddressGet = viewModelDetailedAddress.get();
                    }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardFaceUrl
                        viewModelIdCardFaceUrl = viewModel.idCardFaceUrl;
                    }
                    updateRegistration(11, viewModelIdCardFaceUrl);


                    if (viewModelIdCardFaceUrl != null) {
                        // read viewModel.idCardFaceUrl.get()
                        viewModelIdCardFaceUrlGet = viewModelIdCardFaceUrl.get();
                    }


                    // read MXmlUtils.setUrl(viewModel.idCardFaceUrl.get())
                    viewModelIdCardFaceUrlGetUrl = MXmlUtils.setUrl(viewModelIdCardFaceUrlGet);
            }
            // cScheme feeds editText, the base-class EditText, rather than one of the mboundView
            // fields.
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cScheme
                        viewModelCScheme = viewModel.cScheme;
                    }
                    updateRegistration(12, viewModelCScheme);


                    if (viewModelCScheme != null) {
                        // read viewModel.cScheme.get()
                        _cScheme = viewModelCScheme.get();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picIn1
                        viewModelPicIn1 = viewModel.picIn1;
                    }
                    updateRegistration(13, viewModelPicIn1);


                    if (viewModelPicIn1 != null) {
                        // read viewModel.picIn1.get()
                        viewModelPicIn1Get = viewModelPicIn1.get();
                    }


                    // read MXmlUtils.setVisibility(viewModel.picIn1.get())
                    viewModelPicIn1GetVisibility = MXmlUtils.setVisibility(viewModelPicIn1Get);
                    // read MXmlUtils.setUrl(viewModel.picIn1.get())
                    viewModelPicIn1GetUrl = MXmlUtils.setUrl(viewModelPicIn1Get);
                    // Branch recording for picIn1 uses bits 0x20000000 and 0x10000000.
                    if ((dirtyFlags & 0x302000L) != 0) {
                        if (ViewDataBinding.safeUnbox(viewModelPicIn1GetVisibility)) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                // Unboxed here rather than at the read, and null maps to GONE; the result sets
                // mboundView19, the picIn2 slot.
                viewModelPicIn1GetVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelPicIn1GetVisibility)?android.view.View.VISIBLE:android.view.View.GONE;
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopIntroduction
                        viewModelShopIntroduction = viewModel.shopIntroduction;
                    }
                    updateRegistration(14, viewModelShopIntroduction);


                    if (viewModelShopIntroduction != null) {
                        // read viewModel.shopIntroduction.get()
                        viewModelShopIntroductionGet = viewModelShopIntroduction.get();
                    }
            }
            // picFace2 yields only an image URL. Its own visibility is decided by picFace1.
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picFace2
                        viewModelPicFace2 = viewModel.picFace2;
                    }
                    updateRegistration(15, viewModelPicFace2);


                    if (viewModelPicFace2 != null) {
                        // read viewModel.picFace2.get()
                        viewModelPicFace2Get = viewModelPicFace2.get();
                    }


                    // read MXmlUtils.setUrl(viewModel.picFace2.get())
                    viewModelPicFace2GetUrl = MXmlUtils.setUrl(viewModelPicFace2Get);
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCode
                        viewModelQrCode = viewModel.qrCode;
                    }
                    updateRegistration(16, viewModelQrCode);


                    if (viewModelQrCode != null) {
                        // read viewModel.qrCode.get()
                        viewModelQrCodeGet = viewModelQrCode.get();
                    }


                    // read MXmlUtils.setUrl(viewModel.qrCode.get())
                    viewModelQrCodeGetUrl = MXmlUtils.setUrl(viewModelQrCodeGet);
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardBackUrl
                        viewModelIdCardBackUrl = viewModel.idCardBackUrl;
                    }
                    updateRegistration(17, viewModelIdCardBackUrl);


                    if (viewModelIdCardBackUrl != null) {
                        // read viewModel.idCardBackUrl.get()
                        viewModelIdCardBackUrlGet = viewModelIdCardBackUrl.get();
                    }


                    // read MXmlUtils.setUrl(viewModel.idCardBackUrl.get())
                    viewModelIdCardBackUrlGetUrl = MXmlUtils.setUrl(viewModelIdCardBackUrlGet);
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picIn4
                        viewModelPicIn4 = viewModel.picIn4;
                    }
                    updateRegistration(18, viewModelPicIn4);


                    if (viewModelPicIn4 != null) {
                        // read viewModel.picIn4.get()
                        viewModelPicIn4Get = viewModelPicIn4.get();
                    }


                    // read MXmlUtils.setUrl(viewModel.picIn4.get())
                    viewModelPicIn4GetUrl = MXmlUtils.setUrl(viewModelPicIn4Get);
            }
            // declareMan uses bit 0x80000, the highest field bit, and feeds mboundView2.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.declareMan
                        viewModelDeclareMan = viewModel.declareMan;
                    }
                    updateRegistration(19, viewModelDeclareMan);


                    if (viewModelDeclareMan != null) {
                        // read viewModel.declareMan.get()
                        viewModelDeclareManGet = viewModelDeclareMan.get();
                    }
            }
        }
        // Click handlers are rebound under the same mask used to read the commands. With a null
        // view model every command is null and is passed on as such.
        if ((dirtyFlags & 0x300000L) != 0) {

            ViewAdapter.onClickCommand(this.button, viewModelOnClickNext, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelIdCardFace, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelIdCardBack, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelUpLoadBL, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelUpLoadPicFace1, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelUpLoadPicFace2, false);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelUpLoadPicIn1, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelUpLoadPicIn2, false);
            ViewAdapter.onClickCommand(this.mboundView20, viewModelUpLoadPicIn3, false);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelUpLoadPicIn4, false);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelUpLoadQRCode, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelChoiceAddressOnClick, false);
            // mboundView7 and mboundView8 both receive choiceAddressOnClick, so tapping either
            // runs the same command.
            ViewAdapter.onClickCommand(this.mboundView8, viewModelChoiceAddressOnClick, false);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            // Runs when cScheme changed or the model was replaced. This also handles the echo
            // after the inverse listener updates cScheme from editText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, _cScheme);
        }
        // Only invalidateAll sets 0x200000, so the seven text watchers are installed on the first
        // pass after construction and not again on ordinary updates. A later setViewModel keeps
        // them, and they read mViewModel on each change.
        if ((dirtyFlags & 0x200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDetailedAddressGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelShopIntroductionGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            // Loads the idCardFaceUrl image into mboundView13, passing R.mipmap.in_zheng as the
            // resource argument. The back side on mboundView14 uses R.mipmap.in_fan, and the other
            // slots use R.mipmap.icon_add.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView13, viewModelIdCardFaceUrlGetUrl, R.mipmap.in_zheng);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView14, viewModelIdCardBackUrlGetUrl, R.mipmap.in_fan);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView15, viewModelBlGetUrl, R.mipmap.icon_add);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView16, viewModelPicFace1GetUrl, R.mipmap.icon_add);
            // Applied under picFace1's mask, so picFace2's view is shown or hidden as soon as
            // picFace1 changes, even if picFace2 is unchanged.
            this.mboundView17.setVisibility(viewModelPicFace1GetVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView17, viewModelPicFace2GetUrl, R.mipmap.icon_add);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView18, viewModelPicIn1GetUrl, R.mipmap.icon_add);
            // mboundView19's visibility follows picIn1, matching the chain picIn1 to picIn2 to
            // picIn3 to picIn4.
            this.mboundView19.setVisibility(viewModelPicIn1GetVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView19, viewModelPicIn2GetUrl, R.mipmap.icon_add);
            // mboundView20's visibility follows picIn2.
            this.mboundView20.setVisibility(viewModelPicIn2GetVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeclareManGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView20, viewModelPicIn3GetUrl, R.mipmap.icon_add);
            // mboundView21's visibility follows picIn3, the last link of the chain.
            this.mboundView21.setVisibility(viewModelPicIn3GetVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView21, viewModelPicIn4GetUrl, R.mipmap.icon_add);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView22, viewModelQrCodeGetUrl, R.mipmap.icon_add);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelRecommendGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // address is shown in a plain TextView, so it can change only from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            // Last step of the pass. After this, mDirtyFlags holds only the bits set while this
            // pass was running.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
    }
}
