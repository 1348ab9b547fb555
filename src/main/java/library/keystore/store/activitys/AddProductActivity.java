/*
 * Screen for adding a new product to a store or editing an existing one. initData reads the launch
 * extras and fills the view model: the edit path uses a FindStoreProductBean, and the add path
 * uses a FindStoresByUserBean. Image handling goes back and forth with the view model. Its
 * LiveData events tell the activity which ObservableField to fill, and the activity opens the
 * gallery or a delete/change dialog. onActivityResult then hands the picked file path back to the
 * view model. Two text watchers keep the isSelectYu and isSelectJi flags in step with whether
 * their fields are empty.
 */
package library.keystore.store.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.databinding.ActivityAddProductBinding;
import library.keystore.rxnetwork.MDialoguiUtils;
import library.keystore.rxnetwork.MInterFaceUtils;
import library.keystore.store.viewmodels.AddProductViewModel;
import library.keystore.utils.datepicker.CustomDatePickerFiNoUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 商户-增加产品
 */
public class AddProductActivity extends BaseActivity<ActivityAddProductBinding, AddProductViewModel> {

    private CustomDatePickerFiNoUtil customDatePickerUtil;
    /**
     * Copy of the view model's enableCrop event value; only the observer in initViewObservable
     * writes it.
     */
    private Boolean enableCrop = false;
    /**
     * Target field recorded by the picSelector event. onActivityResult passes it to updateImage or
     * updateImageManyIn, so it must be set before the gallery returns. It is null until that event
     * first fires.
     */
    private ObservableField<String> fieldTmp;
    /**
     * Field chosen through the choose event; the delete/change dialog hands it to delect or
     * change.
     */
    private ObservableField<String> pic;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_product;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init();
        customDatePickerUtil = new CustomDatePickerFiNoUtil(this);
        initClick();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getBoolean("isChange")) {
                // Edit path; the "entity" extra must be present, because entityChange.get() is
                // dereferenced right after.
                viewModel.entityChange.set((FindStoreProductBean) extras.getParcelable("entity"));
                viewModel.id.set(String.valueOf(viewModel.entityChange.get().getId()));
                viewModel.storeId.set(String.valueOf(viewModel.entityChange.get().getStoreId()));
                binding.title.setText("修改产品");
                // The refusal reason is shown only when productStatus is 0 and status is 2. For
                // any other pair, isShow and reason are left untouched.
                if (viewModel.entityChange.get().getProductStatus() == 0 && viewModel.entityChange.get().getStatus() == 2) {
                    viewModel.isShow.set(true);
                    viewModel.reason.set(viewModel.entityChange.get().getRefuseInfo());
                }
                // Runs last, once entityChange, id and storeId are filled.
                viewModel.setInfo();
            } else {
                viewModel.entity.set((FindStoresByUserBean) extras.getParcelable("entity"));
                // The add path sets an empty id, where the edit path uses the product's own id.
                viewModel.id.set("");
                binding.title.setText("增加产品");
                viewModel.isShow.set(false);
                // Here the store id is the store entity's own id, while the edit path takes
                // getStoreId() from the product.
                viewModel.storeId.set(String.valueOf(viewModel.entity.get().getId()));
            }
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.enableCrop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean o) {
                enableCrop = o;
            }
        });
        viewModel.picSelectorDN.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer o) {
                // Opens a one-image gallery without updating fieldTmp, so the result goes to
                // whichever field the picSelector event recorded last.
                picSelector(1, 1);
            }
        });
        viewModel.picSelector.observe(this, new Observer<ObservableField<String>>() {
            @Override
            public void onChanged(@Nullable ObservableField<String> o) {
                // Stored before the gallery opens so the later result knows which field to write.
                fieldTmp = o;
                picSelector(1, 1);
            }
        });
        viewModel.choose.observe(this, new Observer<ObservableField<String>>() {
            @Override
            public void onChanged(@Nullable ObservableField<String> o) {
                // Stored so the dialog callbacks, which run later, act on the tapped image.
                pic = o;
                showDialogOPen();
            }
        });
    }

    /**
     * 图片选择
     *
     * @param maxSelectNum 最大选择数量
     * @param mode         选择模式
     */
    public void picSelector(int maxSelectNum, int mode) {
        // Request code 188 is the value matched in onActivityResult. Crop and compression are
        // enabled, so a result item may carry a compressed path. Every call in this class passes
        // (1, 1).
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .selectionMode(mode)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(3, 2)
                .hideBottomControls(false)
                .compressSavePath("")
                .withAspectRatio(1, 1)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through, leaving all image fields as they
        // were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                //图片选择结果回调
                if (viewModel.isAdd.get()) {
                    List<LocalMedia> pList = PictureSelector.obtainMultipleResult(data);
                    if (pList != null && pList.size() > 0) {

                        // The first empty slot decides the start index. Example: picIn1 and picIn2
                        // are filled and picIn3 is empty, so at most three items are written, at
                        // indexes 2, 3 and 4. If all five slots are filled, nothing is written.
                        if (viewModel.picIn1.get().length() == 0) {
                            for (int i = 0; i < pList.size(); i++) {
                                String path;
                                // Prefer the compressed file when the library produced one, else
                                // the original path.
                                if (pList.get(i).isCompressed()) {
                                    path = pList.get(i).getCompressPath();
                                } else {
                                    path = pList.get(i).getPath();
                                }
                                viewModel.updateImageManyIn(fieldTmp,path, i);
                            }
                        } else if (viewModel.picIn2.get().length() == 0) {
                            for (int i = 0; i < pList.size(); i++) {
                                // Caps this branch at four items, so the indexes written are 1 to
                                // 4.
                                if (i == 4) {
                                    break;
                                }
                                String path;
                                if (pList.get(i).isCompressed()) {
                                    path = pList.get(i).getCompressPath();
                                } else {
                                    path = pList.get(i).getPath();
                                }
                                viewModel.updateImageManyIn(fieldTmp,path, i + 1);
                            }
                        } else if (viewModel.picIn3.get().length() == 0) {

                            for (int i = 0; i < pList.size(); i++) {
                                // Caps this branch at three items, at indexes 2 to 4.
                                if (i == 3) {
                                    break;
                                }
                                String path;
                                if (pList.get(i).isCompressed()) {
                                    path = pList.get(i).getCompressPath();
                                } else {
                                    path = pList.get(i).getPath();
                                }
                                viewModel.updateImageManyIn(fieldTmp,path, i + 2);
                            }

                        } else if (viewModel.picIn4.get().length() == 0) {
                            for (int i = 0; i < pList.size(); i++) {
                                // Caps this branch at two items, at indexes 3 and 4.
                                if (i == 2) {
                                    break;
                                }
                                String path;
                                if (pList.get(i).isCompressed()) {
                                    path = pList.get(i).getCompressPath();
                                } else {
                                    path = pList.get(i).getPath();
                                }
                                viewModel.updateImageManyIn(fieldTmp,path, i + 3);
                            }
                        } else if (viewModel.picIn5.get().length() == 0) {
                            // Only the last slot is free, so only the first picked item is used,
                            // at index 4.
                            String path;
                            if (pList.get(0).isCompressed()) {
                                path = pList.get(0).getCompressPath();
                            } else {
                                path = pList.get(0).getPath();
                            }
                            viewModel.updateImageManyIn(fieldTmp,path, 4);
                        }

                    }
                } else {
                    // Single-image mode; only the first result item is used, and an empty result
                    // changes nothing.
                    List<LocalMedia> pList = PictureSelector.obtainMultipleResult(data);
                    if (null != pList && pList.size() > 0) {
                        String path;
                        if (pList.get(0).isCompressed()) {
                            path = pList.get(0).getCompressPath();
                        } else {
                            path = pList.get(0).getPath();
                        }
                        viewModel.updateImage(fieldTmp,path);
                    }
                }
            }
        }
    }

    private void showDialogOPen() {
        // Confirming the dialog deletes the stored image field, and the other choice re-picks it
        // through the view model's change.
        MDialoguiUtils.showIsExitDialo(this, "删除或更换图片", "", false, R.layout.dialog_ios_picture, new MInterFaceUtils.CallBack() {
            @Override
            public void success(Object o) {
                viewModel.delect(pic);
            }

            @Override
            public void fail(Object o) {
                viewModel.change(pic);
            }
        });
    }

    private void initClick() {
        binding.editYu.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the flag turns false as soon as the field is cleared and
                // true when any text is present.
                if (s.toString().equals("")) {
                    viewModel.isSelectYu.set(false);
                } else {
                    viewModel.isSelectYu.set(true);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editJf.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the other watcher, for editJf and the isSelectJi flag.
                if (s.toString().equals("")) {
                    viewModel.isSelectJi.set(false);
                } else {
                    viewModel.isSelectJi.set(true);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
