/*
 * Ties the add-product layout to an AddProductViewModel, moving data in both directions: it caches
 * the views found in the inflated layout, pushes the view model's observable text, picture and
 * flag fields into them, and writes typed text back into the view model. Changes come in through
 * onFieldChange, which ORs one bit per observable into mDirtyFlags. setViewModel sets bit 16,
 * invalidateAll sets bit 17, and both request a rebind. executeBindings takes the flags and clears
 * them under the object lock, re-reads and re-registers only the observables whose own bit or bit
 * 16 or 17 is set, and updates the matching views. Seven inverse listeners, attached on the first
 * full bind, carry edits from the EditTexts back into the view model's ObservableFields.
 */
package library.keystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import library.keystore.BR;
import library.keystore.R;

/**
 * 发布宝贝
 * DataBindingUtil自动生成的
 */
public class ActivityAddProductBindingImpl extends ActivityAddProductBinding  {

    /**
     * Stays null because the layout maps no included layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings can still place them
     * in the bindings array by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers put here must stay past the tagged bound views, which take slots 0 to
        // 20; the constructor reads 21 and 22 back by these same indices.
        sViewsWithIds = new SparseIntArray();
        // Slot 21 is later cast to RelativeLayout and slot 22 to TextView and handed to the
        // superclass, so the view types in the layout must match those casts.
        sViewsWithIds.put(R.id.top, 21);
        sViewsWithIds.put(R.id.title, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visibility follows viewModel.isSelectJi: VISIBLE when true, INVISIBLE when false or when
     * there is no view model, so it keeps its space in the layout.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Two-way text field for viewModel.explain; explainEditListener writes its edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    /**
     * Two-way text field for viewModel.detailed; detailedEditListener writes its edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView12;
    /**
     * First picture slot: it shows picIn1 and clicks run upLoadPicIn1. It has no visibility
     * binding, so it stays as laid out.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Second picture slot: shows picIn2 and runs upLoadPicIn2, but its visibility is derived from
     * picIn1, so it appears only after the first slot qualifies.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Third picture slot: image from picIn3, click runs upLoadPicIn3, visibility derived from
     * picIn2.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Fourth picture slot: image from picIn4, click runs upLoadPicIn4, visibility derived from
     * picIn3.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Fifth and last picture slot: image from picIn5, click runs upLoadPicIn5, visibility derived
     * from picIn4. No sixth slot exists, so picIn5 feeds no visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Container whose visibility follows viewModel.isShow, using GONE rather than INVISIBLE, so it
     * gives up its space when hidden.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * One-way text from viewModel.reason; there is no inverse listener for it.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Two-way text field for viewModel.name; nameEditListener writes its edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Two-way text field for viewModel.price; priceEditListener writes its edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Two-way text field for viewModel.bigCount; bigCountEditListener writes its edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Clickable area that runs selectYuOnClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Visibility follows viewModel.isSelectYu, toggling between VISIBLE and INVISIBLE.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Clickable area that runs selectJiOnClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private InverseBindingListener editJfListener = new InverseBindingListener() {
        // Fires after the editJf text changes. It reads the current text as a String and stores it
        // in viewModel.priceJf. That set() notifies this binding back through local id 4, which
        // schedules a rebind of editJf with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.priceJf.get()
            //         is viewModel.priceJf.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editJf);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            library.keystore.store.viewmodels.AddProductViewModel viewModel = mViewModel;
            // viewModel.priceJf
            androidx.databinding.ObservableField<java.lang.String> viewModelPriceJf = null;
            // viewModel.priceJf != null
            boolean viewModelPriceJfJavaLangObjectNull = false;

            // mViewModel is read once into a local, so a concurrent setViewModel cannot turn it
            // null between this check and the use. While no view model is set, typed text is
            // simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The field itself can be null; the second check keeps a view model with an unset
                // priceJf from throwing.
                viewModelPriceJf = viewModel.priceJf;

                viewModelPriceJfJavaLangObjectNull = (viewModelPriceJf) != (null);
                if (viewModelPriceJfJavaLangObjectNull) {

                    viewModelPriceJf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for editYu, but the text goes into viewModel.priceYe, which is registered under
     * local id 1.
     */
    private InverseBindingListener editYuListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priceYe.get()
            //         is viewModel.priceYe.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editYu);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.priceYe != null
            boolean viewModelPriceYeJavaLangObjectNull = false;
            // viewModel.priceYe
            androidx.databinding.ObservableField<java.lang.String> viewModelPriceYe = null;
            // viewModel
            library.keystore.store.viewmodels.AddProductViewModel viewModel = mViewModel;

            // Without a view model the edit is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // priceYe is re-read from the view model on every change, so a replaced view model
                // receives the edits with no re-wiring.
                viewModelPriceYe = viewModel.priceYe;

                viewModelPriceYeJavaLangObjectNull = (viewModelPriceYe) != (null);
                if (viewModelPriceYeJavaLangObjectNull) {

                    viewModelPriceYe.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the view's text into viewModel.explain whenever mboundView11 changes; explain is
     * registered under local id 8.
     */
    private InverseBindingListener explainEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.explain.get()
            //         is viewModel.explain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.explain != null
            boolean viewModelExplainJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            library.keystore.store.viewmodels.AddProductViewModel viewModel = mViewModel;
            // viewModel.explain
            androidx.databinding.ObservableField<java.lang.String> viewModelExplain = null;

            // Null view model means the edit is ignored, keeping the listener harmless before
            // setViewModel is called.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelExplain = viewModel.explain;

                viewModelExplainJavaLangObjectNull = (viewModelExplain) != (null);
                if (viewModelExplainJavaLangObjectNull) {

                    viewModelExplain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors mboundView12's text into viewModel.detailed, which is registered under local id 5.
     */
    private InverseBindingListener detailedEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailed.get()
            //         is viewModel.detailed.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailed
            androidx.databinding.ObservableField<java.lang.String> viewModelDetailed = null;
            // viewModel
            library.keystore.store.viewmodels.AddProductViewModel viewModel = mViewModel;
            // viewModel.detailed != null
            boolean viewModelDetailedJavaLangObjectNull = false;

            // Skips the write when no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDetailed = viewModel.detailed;

                viewModelDetailedJavaLangObjectNull = (viewModelDetailed) != (null);
                if (viewModelDetailedJavaLangObjectNull) {

                    viewModelDetailed.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors mboundView2's text into viewModel.name, which is registered under local id 7.
     */
    private InverseBindingListener nameEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            library.keystore.store.viewmodels.AddProductViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Skips the write when no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors mboundView3's text into viewModel.price, which is registered under local id 9.
     */
    private InverseBindingListener priceEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price.get()
            //         is viewModel.price.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.price
            androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
            // viewModel
            library.keystore.store.viewmodels.AddProductViewModel viewModel = mViewModel;
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Skips the write when no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPrice = viewModel.price;

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {

                    viewModelPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors mboundView4's text into viewModel.bigCount, which is registered under local id 2.
     */
    private InverseBindingListener bigCountEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bigCount.get()
            //         is viewModel.bigCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.bigCount != null
            boolean viewModelBigCountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            library.keystore.store.viewmodels.AddProductViewModel viewModel = mViewModel;
            // viewModel.bigCount
            androidx.databinding.ObservableField<java.lang.String> viewModelBigCount = null;

            // Skips the write when no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBigCount = viewModel.bigCount;

                viewModelBigCountJavaLangObjectNull = (viewModelBigCount) != (null);
                if (viewModelBigCountJavaLangObjectNull) {

                    viewModelBigCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 23-element array: slots 0 to 20 come
     * from the tagged bound views and slots 21 and 22 come from sViewsWithIds. The result goes to
     * the private constructor.
     */
    public ActivityAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed up is the number of local observable ids, 0 to 15, that onFieldChange and
     * updateRegistration use. The superclass receives btnSure (slot 20), editJf (8), editYu (5),
     * ivBack (1), title (22) and top (21).
     */
    private ActivityAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // mapBindings found the bound views through their tags; clearing the tags leaves them free
        // once the views are stored in fields.
        this.btnSure.setTag(null);
        this.editJf.setTag(null);
        this.editYu.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 17 and schedules the first pass, so every block in executeBindings, including
        // the one-time text watchers, runs once.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Flags are assigned, not ORed, because bit 17 alone is enough: every
     * mask in executeBindings includes it. For example, 0x20000 & 0x30001 is nonzero, so the
     * isSelectYu block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Called outside the synchronized block, so the lock is held only while the flags change.
        requestRebind();
    }

    /**
     * Reports true while any flag set by a change, setViewModel or invalidateAll has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell the
     * variable was not used. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((library.keystore.store.viewmodels.AddProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 16, so the next executeBindings reads the new view
     * model. Bit 16 is in every mask except the watcher block (0x20000), so all values,
     * registrations and click commands are refreshed, while the existing text watchers are kept
     * because they read mViewModel at change time.
     */
    @Override
    public void setViewModel(@Nullable library.keystore.store.viewmodels.AddProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration for that
     * observable. For example, priceJf is registered as 4, so a change to it arrives here as case
     * 4 and sets bit 0x10. Both lists must stay in step when fields are added.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectYu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPriceYe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBigCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPicIn3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceJf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDetailed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPicIn2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelExplain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPicIn5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPicIn1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsSelectJi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelPicIn4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids return false, so no rebind is requested for them.
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report a set() with BR._all, so only that id marks bit
     * 0x1. Returning true asks the framework to schedule a rebind.
     */
    private boolean onChangeViewModelIsSelectYu(androidx.databinding.ObservableBoolean ViewModelIsSelectYu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 enables the priceYe read (mask 0x30002) and the editYu text update.
     */
    private boolean onChangeViewModelPriceYe(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceYe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the bigCount read and the setText into mboundView4.
     */
    private boolean onChangeViewModelBigCount(androidx.databinding.ObservableField<java.lang.String> ViewModelBigCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives picIn3, which sets mboundView15's image and mboundView16's visibility; it is
     * also part of the iconAdd mask 0x39848.
     */
    private boolean onChangeViewModelPicIn3(androidx.databinding.ObservableField<java.lang.String> ViewModelPicIn3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the priceJf read and the setText into editJf.
     */
    private boolean onChangeViewModelPriceJf(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceJf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the detailed read and the setText into mboundView12.
     */
    private boolean onChangeViewModelDetailed(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives picIn2, which sets mboundView14's image and mboundView15's visibility.
     */
    private boolean onChangeViewModelPicIn2(androidx.databinding.ObservableField<java.lang.String> ViewModelPicIn2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the name read and the setText into mboundView2.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the explain read and the setText into mboundView11.
     */
    private boolean onChangeViewModelExplain(androidx.databinding.ObservableField<java.lang.String> ViewModelExplain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the price read and the setText into mboundView3.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the reason read and the setText into mboundView19.
     */
    private boolean onChangeViewModelReason(androidx.databinding.ObservableField<java.lang.String> ViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives picIn5, which only sets mboundView17's image.
     */
    private boolean onChangeViewModelPicIn5(androidx.databinding.ObservableField<java.lang.String> ViewModelPicIn5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives picIn1, which sets mboundView13's image and mboundView14's visibility.
     */
    private boolean onChangeViewModelPicIn1(androidx.databinding.ObservableField<java.lang.String> ViewModelPicIn1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives isShow and mboundView18's visibility.
     */
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives isSelectJi and mboundView10's visibility.
     */
    private boolean onChangeViewModelIsSelectJi(androidx.databinding.ObservableBoolean ViewModelIsSelectJi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives picIn4, which sets mboundView16's image and mboundView17's visibility.
     */
    private boolean onChangeViewModelPicIn4(androidx.databinding.ObservableField<java.lang.String> ViewModelPicIn4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads from the view model only what the dirty bits call for
     * and re-registers those observables. The second writes only to the views whose masks match.
     * The view model's own bit 0x10000 and the full-rebind bit 0x20000 widen every mask, so one of
     * them refreshes everything.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        library.keystore.store.viewmodels.AddProductViewModel viewModel = mViewModel;
        // placeholder image of the picture slots
        int iconAdd = 0;
        // 0x39848 is 0x30000 plus the bits of picIn3 (0x8), picIn2 (0x40), picIn5 (0x800), picIn1
        // (0x1000) and picIn4 (0x8000). So the placeholder resource is loaded whenever any picture
        // slot will be rebound.
        if ((dirtyFlags & 0x39848L) != 0) {
            iconAdd = R.mipmap.icon_add;
        }
        androidx.databinding.ObservableBoolean viewModelIsSelectYu = null;
        boolean viewModelIsSelectYuGet = false;
        int viewModelIsSelectYuViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceYe = null;
        java.lang.String viewModelPriceYeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBigCount = null;
        java.lang.String viewModelBigCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicIn3 = null;
        java.lang.String viewModelPicIn3Get = null;
        java.lang.Boolean viewModelPicIn3Visibility = null;
        boolean viewModelPicIn3VisibilityUnboxed = false;
        java.lang.String viewModelPicIn3Url = null;
        int viewModelPicIn3ViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand confirmOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand upLoadPicIn1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand upLoadPicIn2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand upLoadPicIn3 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand upLoadPicIn4 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand upLoadPicIn5 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand selectYuOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand selectJiOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceJf = null;
        java.lang.String viewModelPriceJfGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailed = null;
        java.lang.String viewModelDetailedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicIn2 = null;
        java.lang.String viewModelPicIn2Get = null;
        java.lang.Boolean viewModelPicIn2Visibility = null;
        boolean viewModelPicIn2VisibilityUnboxed = false;
        java.lang.String viewModelPicIn2Url = null;
        int viewModelPicIn2ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExplain = null;
        java.lang.String viewModelExplainGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReason = null;
        java.lang.String viewModelReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicIn5 = null;
        java.lang.String viewModelPicIn5Url = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicIn1 = null;
        java.lang.String viewModelPicIn1Get = null;
        boolean viewModelPicIn1VisibilityUnboxed = false;
        java.lang.String viewModelPicIn1Url = null;
        int viewModelPicIn1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        boolean viewModelIsShowGet = false;
        int viewModelIsShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSelectJi = null;
        boolean viewModelIsSelectJiGet = false;
        int viewModelIsSelectJiViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicIn4 = null;
        java.lang.String viewModelPicIn4Get = null;
        boolean viewModelPicIn4VisibilityUnboxed = false;
        java.lang.String viewModelPicIn4Url = null;
        int viewModelPicIn4ViewVISIBLEViewGONE = 0;

        // 0x3ffff covers bits 0 to 17, the only bits ever set in mDirtyFlags here, so this skips
        // the read phase when nothing is pending.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Runs when isSelectYu changed (0x1), the view model changed (0x10000) or on a full
            // rebind (0x20000).
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectYu
                        viewModelIsSelectYu = viewModel.isSelectYu;
                    }
                    // Registers the observable under local id 0, replacing the earlier one, so a
                    // later set() calls onFieldChange case 0. With no view model, null is
                    // registered and nothing is watched.
                    updateRegistration(0, viewModelIsSelectYu);


                    // When the observable or the view model is missing, the value stays false,
                    // which gives INVISIBLE below.
                    if (viewModelIsSelectYu != null) {
                        // read viewModel.isSelectYu.get()
                        viewModelIsSelectYuGet = viewModelIsSelectYu.get();
                    }
                    if((dirtyFlags & 0x30001L) != 0) {
                        if(viewModelIsSelectYuGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                    // read viewModel.isSelectYu.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsSelectYuViewVISIBLEViewINVISIBLE = ((viewModelIsSelectYuGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // priceYe block; a missing field leaves viewModelPriceYeGet null, and that null is
            // then passed to setText for editYu.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceYe
                        viewModelPriceYe = viewModel.priceYe;
                    }
                    // Local id 1 must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelPriceYe);


                    if (viewModelPriceYe != null) {
                        // read viewModel.priceYe.get()
                        viewModelPriceYeGet = viewModelPriceYe.get();
                    }
            }
            // bigCount block, registered under local id 2.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bigCount
                        viewModelBigCount = viewModel.bigCount;
                    }
                    updateRegistration(2, viewModelBigCount);


                    if (viewModelBigCount != null) {
                        // read viewModel.bigCount.get()
                        viewModelBigCountGet = viewModelBigCount.get();
                    }
            }
            // picIn3 block. The raw string feeds two helpers: setUrl gives the image address for
            // slot three, and setVisibility gives a Boolean that decides whether slot four is
            // shown.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picIn3
                        viewModelPicIn3 = viewModel.picIn3;
                    }
                    // Local id 3 must match case 3 in onFieldChange.
                    updateRegistration(3, viewModelPicIn3);


                    if (viewModelPicIn3 != null) {
                        // read viewModel.picIn3.get()
                        viewModelPicIn3Get = viewModelPicIn3.get();
                    }


                    // read library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn3.get())
                    viewModelPicIn3Visibility = library.keystore.store.utils.MRcUtils.setVisibility(viewModelPicIn3Get);
                    // read library.keystore.store.utils.MRcUtils.setUrl(viewModel.picIn3.get())
                    viewModelPicIn3Url = library.keystore.store.utils.MRcUtils.setUrl(viewModelPicIn3Get);
                    // safeUnbox turns a null Boolean into false, so a null result from
                    // setVisibility hides the next slot with GONE.
                    viewModelPicIn3VisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPicIn3Visibility);
                    if((dirtyFlags & 0x30008L) != 0) {
                        if(viewModelPicIn3VisibilityUnboxed) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                    // read library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn3.get()) ? View.VISIBLE : View.GONE
                    viewModelPicIn3ViewVISIBLEViewGONE = (viewModelPicIn3VisibilityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The click commands are plain fields, not observables, so nothing is registered. They
            // are re-read only when the view model itself changes or on a full rebind.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upLoadPicIn2
                        upLoadPicIn2 = viewModel.upLoadPicIn2;
                        // read viewModel.confirmOnClick
                        confirmOnClick = viewModel.confirmOnClick;
                        // read viewModel.backOnClick
                        backOnClick = viewModel.backOnClick;
                        // read viewModel.upLoadPicIn3
                        upLoadPicIn3 = viewModel.upLoadPicIn3;
                        // read viewModel.selectYuOnClick
                        selectYuOnClick = viewModel.selectYuOnClick;
                        // read viewModel.selectJiOnClick
                        selectJiOnClick = viewModel.selectJiOnClick;
                        // read viewModel.upLoadPicIn4
                        upLoadPicIn4 = viewModel.upLoadPicIn4;
                        // read viewModel.upLoadPicIn5
                        upLoadPicIn5 = viewModel.upLoadPicIn5;
                        // read viewModel.upLoadPicIn1
                        upLoadPicIn1 = viewModel.upLoadPicIn1;
                    }
            }
            // priceJf block, registered under local id 4.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceJf
                        viewModelPriceJf = viewModel.priceJf;
                    }
                    updateRegistration(4, viewModelPriceJf);


                    if (viewModelPriceJf != null) {
                        // read viewModel.priceJf.get()
                        viewModelPriceJfGet = viewModelPriceJf.get();
                    }
            }
            // detailed block, registered under local id 5.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailed
                        viewModelDetailed = viewModel.detailed;
                    }
                    updateRegistration(5, viewModelDetailed);


                    if (viewModelDetailed != null) {
                        // read viewModel.detailed.get()
                        viewModelDetailedGet = viewModelDetailed.get();
                    }
            }
            // picIn2 block, registered under local id 6: the URL goes to slot two and the
            // visibility flag goes to slot three.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picIn2
                        viewModelPicIn2 = viewModel.picIn2;
                    }
                    updateRegistration(6, viewModelPicIn2);


                    if (viewModelPicIn2 != null) {
                        // read viewModel.picIn2.get()
                        viewModelPicIn2Get = viewModelPicIn2.get();
                    }


                    // read library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn2.get())
                    viewModelPicIn2Visibility = library.keystore.store.utils.MRcUtils.setVisibility(viewModelPicIn2Get);
                    // read library.keystore.store.utils.MRcUtils.setUrl(viewModel.picIn2.get())
                    viewModelPicIn2Url = library.keystore.store.utils.MRcUtils.setUrl(viewModelPicIn2Get);
                    // A null Boolean becomes false here, which maps to GONE.
                    viewModelPicIn2VisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPicIn2Visibility);
                    if((dirtyFlags & 0x30040L) != 0) {
                        if(viewModelPicIn2VisibilityUnboxed) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn2.get()) ? View.VISIBLE : View.GONE
                    viewModelPicIn2ViewVISIBLEViewGONE = (viewModelPicIn2VisibilityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // name block, registered under local id 7.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // explain block, registered under local id 8.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.explain
                        viewModelExplain = viewModel.explain;
                    }
                    updateRegistration(8, viewModelExplain);


                    if (viewModelExplain != null) {
                        // read viewModel.explain.get()
                        viewModelExplainGet = viewModelExplain.get();
                    }
            }
            // price block, registered under local id 9.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(9, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            // reason block, registered under local id 10.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reason
                        viewModelReason = viewModel.reason;
                    }
                    updateRegistration(10, viewModelReason);


                    if (viewModelReason != null) {
                        // read viewModel.reason.get()
                        viewModelReasonGet = viewModelReason.get();
                    }
            }
            // picIn5 block, registered under local id 11. It computes only a URL, because no slot
            // after the fifth has its visibility tied to it.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picIn5
                        viewModelPicIn5 = viewModel.picIn5;
                    }
                    updateRegistration(11, viewModelPicIn5);


                    // read library.keystore.store.utils.MRcUtils.setUrl(viewModel.picIn5.get())
                    viewModelPicIn5Url = library.keystore.store.utils.MRcUtils.setUrl(viewModelPicIn5 != null ? viewModelPicIn5.get() : null);
            }
            // picIn1 block, registered under local id 12: the URL goes to slot one and the
            // visibility flag goes to slot two.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picIn1
                        viewModelPicIn1 = viewModel.picIn1;
                    }
                    // Local id 12 must match case 12 in onFieldChange.
                    updateRegistration(12, viewModelPicIn1);


                    if (viewModelPicIn1 != null) {
                        // read viewModel.picIn1.get()
                        viewModelPicIn1Get = viewModelPicIn1.get();
                    }


                    // read library.keystore.store.utils.MRcUtils.setUrl(viewModel.picIn1.get())
                    viewModelPicIn1Url = library.keystore.store.utils.MRcUtils.setUrl(viewModelPicIn1Get);
                    // read library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn1.get())
                    viewModelPicIn1VisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(library.keystore.store.utils.MRcUtils.setVisibility(viewModelPicIn1Get));
                    if((dirtyFlags & 0x31000L) != 0) {
                        if(viewModelPicIn1VisibilityUnboxed) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn1.get()) ? View.VISIBLE : View.GONE
                    viewModelPicIn1ViewVISIBLEViewGONE = (viewModelPicIn1VisibilityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // isShow block, registered under local id 13. False or missing gives GONE for
            // mboundView18.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.isShow;
                    }
                    updateRegistration(13, viewModelIsShow);


                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }
                    if((dirtyFlags & 0x32000L) != 0) {
                        if(viewModelIsShowGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.isShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowViewVISIBLEViewGONE = ((viewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSelectJi block, registered under local id 14. False or missing gives INVISIBLE for
            // mboundView10.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectJi
                        viewModelIsSelectJi = viewModel.isSelectJi;
                    }
                    updateRegistration(14, viewModelIsSelectJi);


                    if (viewModelIsSelectJi != null) {
                        // read viewModel.isSelectJi.get()
                        viewModelIsSelectJiGet = viewModelIsSelectJi.get();
                    }
                    if((dirtyFlags & 0x34000L) != 0) {
                        if(viewModelIsSelectJiGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read viewModel.isSelectJi.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsSelectJiViewVISIBLEViewINVISIBLE = ((viewModelIsSelectJiGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // picIn4 block, registered under local id 15: the URL goes to slot four and the
            // visibility flag goes to slot five.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picIn4
                        viewModelPicIn4 = viewModel.picIn4;
                    }
                    updateRegistration(15, viewModelPicIn4);


                    if (viewModelPicIn4 != null) {
                        // read viewModel.picIn4.get()
                        viewModelPicIn4Get = viewModelPicIn4.get();
                    }


                    // read library.keystore.store.utils.MRcUtils.setUrl(viewModel.picIn4.get())
                    viewModelPicIn4Url = library.keystore.store.utils.MRcUtils.setUrl(viewModelPicIn4Get);
                    // read library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn4.get())
                    viewModelPicIn4VisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(library.keystore.store.utils.MRcUtils.setVisibility(viewModelPicIn4Get));
                    if((dirtyFlags & 0x38000L) != 0) {
                        if(viewModelPicIn4VisibilityUnboxed) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn4.get()) ? View.VISIBLE : View.GONE
                    viewModelPicIn4ViewVISIBLEViewGONE = (viewModelPicIn4VisibilityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Attaches each command to its view's clicks. Because 0x30000 has no per-field bits, this
        // runs only when the view model changes or on a full rebind; with no view model every
        // command passed is null.
        if ((dirtyFlags & 0x30000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSure, confirmOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, upLoadPicIn1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, upLoadPicIn2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, upLoadPicIn3, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, upLoadPicIn4, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, upLoadPicIn5, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, selectYuOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, selectJiOnClick, false);
        }
        // Writes the priceJf value into editJf.
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editJf, viewModelPriceJfGet);
        }
        // Only the full-rebind bit reaches this block, so the seven inverse listeners are
        // installed once, on the first pass after construction, and are not re-added by
        // setViewModel.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editJf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editJfListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editYu, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editYuListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, explainEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailedEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bigCountEditListener);
        }
        // Writes priceYe into editYu.
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editYu, viewModelPriceYeGet);
        }
        // Applies the isSelectJi visibility to mboundView10.
        if ((dirtyFlags & 0x34000L) != 0) {

            this.mboundView10.setVisibility(viewModelIsSelectJiViewVISIBLEViewINVISIBLE);
        }
        // Writes explain into mboundView11.
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelExplainGet);
        }
        // Writes detailed into mboundView12.
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDetailedGet);
        }
        // Loads picIn1's URL into slot one, with iconAdd as the placeholder, and shows or hides
        // slot two from the same value. For example, if setVisibility returns false for picIn1,
        // slot two becomes GONE and the picture row stops after the first slot.
        if ((dirtyFlags & 0x31000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView13, viewModelPicIn1Url, iconAdd);
            this.mboundView14.setVisibility(viewModelPicIn1ViewVISIBLEViewGONE);
        }
        // Slot two gets picIn2's image and decides whether slot three is shown.
        if ((dirtyFlags & 0x30040L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView14, viewModelPicIn2Url, iconAdd);
            this.mboundView15.setVisibility(viewModelPicIn2ViewVISIBLEViewGONE);
        }
        // Slot three gets picIn3's image and decides whether slot four is shown.
        if ((dirtyFlags & 0x30008L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView15, viewModelPicIn3Url, iconAdd);
            this.mboundView16.setVisibility(viewModelPicIn3ViewVISIBLEViewGONE);
        }
        // Slot four gets picIn4's image and decides whether slot five is shown.
        if ((dirtyFlags & 0x38000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView16, viewModelPicIn4Url, iconAdd);
            this.mboundView17.setVisibility(viewModelPicIn4ViewVISIBLEViewGONE);
        }
        // Slot five gets only its image; its visibility was set by the picIn4 block.
        if ((dirtyFlags & 0x30800L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView17, viewModelPicIn5Url, iconAdd);
        }
        // Shows or hides the isShow container.
        if ((dirtyFlags & 0x32000L) != 0) {

            this.mboundView18.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
        }
        // Writes the reason text into mboundView19.
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelReasonGet);
        }
        // Writes name into mboundView2.
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // Writes price into mboundView3.
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceGet);
        }
        // Writes bigCount into mboundView4.
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBigCountGet);
        }
        // Applies the isSelectYu visibility to mboundView7.
        if ((dirtyFlags & 0x30001L) != 0) {

            this.mboundView7.setVisibility(viewModelIsSelectYuViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelectYu
        flag 1 (0x2L): viewModel.priceYe
        flag 2 (0x4L): viewModel.bigCount
        flag 3 (0x8L): viewModel.picIn3
        flag 4 (0x10L): viewModel.priceJf
        flag 5 (0x20L): viewModel.detailed
        flag 6 (0x40L): viewModel.picIn2
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.explain
        flag 9 (0x200L): viewModel.price
        flag 10 (0x400L): viewModel.reason
        flag 11 (0x800L): viewModel.picIn5
        flag 12 (0x1000L): viewModel.picIn1
        flag 13 (0x2000L): viewModel.isShow
        flag 14 (0x4000L): viewModel.isSelectJi
        flag 15 (0x8000L): viewModel.picIn4
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewModel.isShow.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isShow.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.isSelectJi.get() ? View.VISIBLE : View.INVISIBLE
        flag 21 (0x200000L): viewModel.isSelectJi.get() ? View.VISIBLE : View.INVISIBLE
        flag 22 (0x400000L): library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn1.get()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn1.get()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn2.get()) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn2.get()) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn4.get()) ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn4.get()) ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn3.get()) ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): library.keystore.store.utils.MRcUtils.setVisibility(viewModel.picIn3.get()) ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.isSelectYu.get() ? View.VISIBLE : View.INVISIBLE
        flag 31 (0x80000000L): viewModel.isSelectYu.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
