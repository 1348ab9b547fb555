/*
 * Connects the web view screen's views to a WebViewViewModel. Three observed booleans drive
 * visibility: isShowFx for llShare and viewBg, isShowBc for ivBc and tvBc, and isShow for ivFx.
 * Plain command fields supply the click handlers. Bits in mDirtyFlags record what changed: 0x1
 * isShowFx, 0x2 isShowBc, 0x4 isShow, 0x8 a new view model and 0x10 a full refresh. Listeners and
 * setters set these bits under the instance lock, and executeBindings takes and clears them
 * together, then re-reads and applies only what those bits cover.
 */
package library.keystore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import library.keystore.BR;
import library.keystore.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 11 are tagged views with bindings, and slots 12 to 17 are views with only an id,
    // so the size 18 passed to mapBindings covers indexes 0 through 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_title, 12);
    sViewsWithIds.put(R.id.tv_web_title, 13);
    sViewsWithIds.put(R.id.web_content, 14);
    sViewsWithIds.put(R.id.mWebView, 15);
    sViewsWithIds.put(R.id.isPadding, 16);
    sViewsWithIds.put(R.id.progressBar, 17);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final ImageView ivFx;

  /**
   * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
   * replaces the value with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is one listener slot for each observed boolean: isShowFx uses 0, isShowBc uses 1 and
    // isShow uses 2.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.webkit.WebView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[4]
        , (android.widget.FrameLayout) bindings[14]
        );
    // Only the tagged views (slots 0 to 11) have their lookup tags cleared; the id-only views in
    // slots 12 to 17 were never tagged.
    this.ivBack.setTag(null);
    this.ivBc.setTag(null);
    this.ivFri.setTag(null);
    this.ivLoop.setTag(null);
    this.llShare.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivFx =  (android.widget.ImageView)bindings[3];
    this.ivFx.setTag(null);
    this.more.setTag(null);
    this.tvBc.setTag(null);
    this.tvFri.setTag(null);
    this.tvLoop.setTag(null);
    this.viewBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 falls inside every mask executeBindings tests (0x18, 0x19, 0x1a and 0x1c), so this
      // one bit refreshes every view.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than BR.viewModel, which tells the caller the variable does
    // not belong to this layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((library.keystore.store.viewmodels.WebViewViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable library.keystore.store.viewmodels.WebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 marks the view model as replaced, so the next pass re-reads the commands and
      // re-registers all three booleans.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration; returning true only when a bit
    // was set lets the parent request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsShowFx((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsShowBc((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelIsShow((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsShowFx(ObservableBoolean ViewModelIsShowFx, int fieldId) {
    // ObservableBoolean reports a set under BR._all; other property ids leave the flags untouched.
    if (fieldId == library.keystore.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsShowBc(ObservableBoolean ViewModelIsShowBc, int fieldId) {
    if (fieldId == library.keystore.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsShow(ObservableBoolean ViewModelIsShow, int fieldId) {
    if (fieldId == library.keystore.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsShowFxViewVISIBLEViewINVISIBLE = 0;
    me.goldze.mvvmhabit.binding.command.BindingCommand backOnClick = null;
    int viewModelIsShowBcViewVISIBLEViewGONE = 0;
    int viewModelIsShowViewVISIBLEViewGONE = 0;
    me.goldze.mvvmhabit.binding.command.BindingCommand wxpyqOnClick = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand wxhyOnClick = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand saveImgOnClick = null;
    library.keystore.store.viewmodels.WebViewViewModel viewModel = mViewModel;
    boolean viewModelIsShowFxGet = false;
    int viewModelIsShowFxViewVISIBLEViewGONE = 0;
    me.goldze.mvvmhabit.binding.command.BindingCommand fxImgOnClick = null;
    androidx.databinding.ObservableBoolean viewModelIsShowFx = null;
    androidx.databinding.ObservableBoolean viewModelIsShowBc = null;
    androidx.databinding.ObservableBoolean viewModelIsShow = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand closeOnClick = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand moreOnClick = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x18 is 0x8 plus 0x10: the commands are plain fields and are not observed, so only a new
      // model or a full refresh re-reads them.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.wxhyOnClick
          wxhyOnClick = viewModel.wxhyOnClick;
          // read viewModel.wxpyqOnClick
          wxpyqOnClick = viewModel.wxpyqOnClick;
          // read viewModel.moreOnClick
          moreOnClick = viewModel.moreOnClick;
          // read viewModel.fxImgOnClick
          fxImgOnClick = viewModel.fxImgOnClick;
          // read viewModel.closeOnClick
          closeOnClick = viewModel.closeOnClick;
          // read viewModel.backOnClick
          backOnClick = viewModel.backOnClick;
          // read viewModel.saveImgOnClick
          saveImgOnClick = viewModel.saveImgOnClick;
        }
      }
      // 0x19 adds 0x1 to the model and refresh bits; for example, dirty 0x1 enters this block but
      // skips the 0x1a and 0x1c blocks, so only llShare and viewBg are touched.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.isShowFx
          viewModelIsShowFx = viewModel.isShowFx;
        }
        // Runs even when the field is null: it moves slot 0's listener to the current field, or
        // drops it, so a field from a previous model stops triggering rebinds.
        updateRegistration(0, viewModelIsShowFx);


        if (viewModelIsShowFx != null) {
          // read viewModel.isShowFx.get()
          viewModelIsShowFxGet = viewModelIsShowFx.get();
        }
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelIsShowFxGet) {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x800L;
          }
        }


        // read viewModel.isShowFx.get() ? View.VISIBLE : View.INVISIBLE
        viewModelIsShowFxViewVISIBLEViewINVISIBLE = ((viewModelIsShowFxGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read viewModel.isShowFx.get() ? View.VISIBLE : View.GONE
        viewModelIsShowFxViewVISIBLEViewGONE = ((viewModelIsShowFxGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.isShowBc
          viewModelIsShowBc = viewModel.isShowBc;
        }
        // Slot 1 follows the same rule for isShowBc; a missing model or field reads as false,
        // which hides ivBc and tvBc.
        updateRegistration(1, viewModelIsShowBc);


        boolean viewModelIsShowBcGet = false;
        if (viewModelIsShowBc != null) {
          // read viewModel.isShowBc.get()
          viewModelIsShowBcGet = viewModelIsShowBc.get();
        }

        if((dirtyFlags & 0x1aL) != 0) {
          if(viewModelIsShowBcGet) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }


        // read viewModel.isShowBc.get() ? View.VISIBLE : View.GONE
        viewModelIsShowBcViewVISIBLEViewGONE = ((viewModelIsShowBcGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.isShow
          viewModelIsShow = viewModel.isShow;
        }
        // Slot 2 likewise tracks isShow; a missing model or field reads as false, which gives GONE
        // for ivFx.
        updateRegistration(2, viewModelIsShow);


        boolean viewModelIsShowGet = false;
        if (viewModelIsShow != null) {
          // read viewModel.isShow.get()
          viewModelIsShowGet = viewModelIsShow.get();
        }

        if((dirtyFlags & 0x1cL) != 0) {
          if(viewModelIsShowGet) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read viewModel.isShow.get() ? View.VISIBLE : View.GONE
        viewModelIsShowViewVISIBLEViewGONE = ((viewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backOnClick, false);
      // Each image and the text beside it share one command, so ivBc and tvBc, ivFri and tvFri,
      // and ivLoop and tvLoop each run the same handler.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBc, saveImgOnClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFri, wxhyOnClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLoop, wxpyqOnClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFx, fxImgOnClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.more, moreOnClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBc, saveImgOnClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFri, wxhyOnClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoop, wxpyqOnClick, false);
      // viewBg gets closeOnClick; with no model, every command passed here is null.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.viewBg, closeOnClick, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Visibility is applied after every read has finished, and each view is touched only when
      // its own mask matched, so an unrelated change leaves it as it was.
      this.ivBc.setVisibility(viewModelIsShowBcViewVISIBLEViewGONE);
      this.tvBc.setVisibility(viewModelIsShowBcViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.llShare.setVisibility(viewModelIsShowFxViewVISIBLEViewINVISIBLE);
      this.viewBg.setVisibility(viewModelIsShowFxViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.ivFx.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
    }
  }
}
