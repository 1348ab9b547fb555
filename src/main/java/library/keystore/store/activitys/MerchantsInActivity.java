/*
 * Drives a store entry form that also serves for editing. When the launching intent carries
 * extras, the parcelled entity is loaded into the view model and the submit button is relabelled.
 * Start and end times come from a date picker. A share field is kept to whole numbers from 1 to
 * 100. Location is requested once on entry and again before ChoiceLocationActivity is opened with
 * request 10010. Image requests from the view model open the gallery, and the chosen paths are
 * written back through `fieldTmp` or into numbered slots. Tapping an existing image offers delete
 * or change on the field remembered in `pic`.
 */
package library.keystore.store.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.regex.Pattern;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.databinding.ActivityMerchantsInBinding;
import library.keystore.rxnetwork.MDialoguiUtils;
import library.keystore.rxnetwork.MInterFaceUtils;
import library.keystore.rxnetwork.MRxPermissions;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.store.viewmodels.MerchantsInViewModel;
import library.keystore.utils.datepicker.CustomDatePickerFiNoUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class MerchantsInActivity extends BaseActivity<ActivityMerchantsInBinding, MerchantsInViewModel> {
    /**
     * Shows the loading prompt and the two location warning dialogs.
     */
    private PromptDialog promptDialog;
    /**
     * Mirrors the view model's enableCrop LiveData and is read each time picSelector builds a
     * gallery request.
     */
    private Boolean enableCrop = false;
    /**
     * The target field handed over by the picSelector observer; it is kept across the gallery
     * round trip so onActivityResult knows where to write the chosen path.
     */
    private ObservableField<String> fieldTmp;
    private CustomDatePickerFiNoUtil customDatePickerUtil;
    /**
     * The image field the delete-or-change dialog acts on, set by the choose observer just before
     * the dialog opens.
     */
    private ObservableField<String> pic;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_merchants_in;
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
        promptDialog = new PromptDialog(this);
        customDatePickerUtil = new CustomDatePickerFiNoUtil(this);
        // The START and END tags tell setTime which of the two times the picked value belongs to.
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("START");
            }
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("END");
            }
        });
        // Any extras at all put the screen into edit mode: the entity parcel is copied into the
        // view model, setInfo fills the form from it, and the button is relabelled.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.entity.set((FindStoresByUserBean) bundle.getParcelable("entity"));
            viewModel.setInfo();
            binding.button.setText("确认修改");
        }
        setEditText();
        // Asks for location permission up front with empty callbacks; the answer is not used here,
        // and the request is made again when a location is chosen.
        getPem();
    }

    private void getPem() {
        MRxPermissions.getChooseLocation(this, new MInterFaceUtils.CallBack() {
            @Override
            public void success(Object o) {

            }

            @Override
            public void fail(Object o) {

            }
        });
    }

    private void setEditText() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            //记录上次输入框的值
            private String outStr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int before) {
                //将输入框上次的值赋值给变量
                String newStr = s.toString();
                //如果字符串是两位的话进行赋值，用于记录上次输入框的值
                if (newStr.length() == 2) {
                    //字符串转int
                    int i = Integer.parseInt(newStr);
                    // Only two-character values of 10 or more are remembered, so "45" is stored
                    // while "07", which parses to 7, is not.
                    if (i >= 10) {
                        outStr = newStr;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newStr = s.toString();
                //editText为非空且不是正常值则进入
                if (!TextUtils.isEmpty(newStr)) {
                    // The pattern accepts 100, 10 to 99, or a single digit 0 to 9. Typing "101"
                    // fails with length 3, so the field is put back to the last remembered value,
                    // such as "45". "05" also fails, but its length is 2, so only the toast is
                    // shown. Setting the text here runs the watcher again with the restored value.
                    if (!Pattern.compile("^(100|[1-9]\\d|\\d)$").matcher(newStr).find()) {
                        //如果长度大于2则赋值上次的正常值
                        if (newStr.length() > 2) {
                            //赋值上次正常的值
                            binding.editText.setText(outStr);
                            // Puts the cursor after the restored digits.
                            binding.editText.setSelection(outStr.length());
                        }
                        ToastUtils.showShort("请输入范围在1-100之间的整数");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Catches "0", which the pattern above allows, and clears the field so values
                    // stay between 1 and 100.
                    if (Integer.parseInt(s.toString()) <= 0) {
                        binding.editText.setText("");
                        ToastUtils.showShort("请输入范围在1-100之间的整数");
                    }
                }
            }
        });

        binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus with an empty cScheme, the view model value is preset to "100".
                if (hasFocus) {
                    if(viewModel.cScheme.get().equals("")){
                        viewModel.cScheme.set("100");
                    }
                }
            }
        });

    }

    private void showDatePicker(final String type) {
        customDatePickerUtil.initTimePicker(new MInterFaceUtils.CallBack() {
            @Override
            public void success(Object t) {
                // Keeps characters 11 to 15 of the picker's string, which in a yyyy-MM-dd HH:mm
                // layout are the hour and minute.
                viewModel.setTime(type, String.valueOf(t).substring(11, 16));
            }

            @Override
            public void fail(Object t) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.enableCrop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                enableCrop = aBoolean;
            }
        });
        // Remembers the target field, then opens the gallery for at most one image in selection
        // mode 1 with a 3:2 crop ratio.
        viewModel.picSelector.observe(this, new Observer<ObservableField<String>>() {
            @Override
            public void onChanged(@Nullable ObservableField<String> picOption) {
                fieldTmp = picOption;
                picSelector(1, 1, 3, 2);
            }
        });

        // The emitted number becomes the maximum count, with selection mode 2 and a 1:1 ratio.
        // fieldTmp is not updated here, so results use the field last set by picSelector together
        // with the view model's isAdd and where flags.
        viewModel.picSelectorMTZ.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer aBoolean) {
                picSelector(aBoolean, 2, 1, 1);
            }
        });

        viewModel.picSelectorDN.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer aBoolean) {
                picSelector(aBoolean, 2, 1, 1);
            }
        });

        // Each tap requests location permission again. If granted, it checks whether the device
        // location switch needs turning on and either warns or opens the location chooser; if
        // refused, it offers the settings dialog.
        viewModel.choiceOnClick.observe(this, new Observer<Integer>() {
            @Override
            @SuppressLint("CheckResult")
            public void onChanged(@Nullable Integer s) {
                //获取地理位置信息
                MRxPermissions.getChooseLocation(MerchantsInActivity.this, new MInterFaceUtils.CallBack() {
                    @Override
                    public void success(Object o) {
                        //判断GPS定位开关是否开启
                        if (MyUtils.isNeedOpenLoaSwitch(MerchantsInActivity.this)) {
                            showloginOutDialog();
                        } else {
                            Intent intent = new Intent(MerchantsInActivity.this, ChoiceLocationActivity.class);
                            startActivityForResult(intent, 10010);
                        }
                    }

                    @Override
                    public void fail(Object o) {
                        showSettingDialog();
                    }
                });
            }
        });

        // The field is stored first because the dialog callbacks run later and read it from pic.
        viewModel.choose.observe(this, new Observer<ObservableField<String>>() {
            @Override
            public void onChanged(@Nullable ObservableField<String> field) {
                pic = field;
                showDialogOPen();
            }
        });
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (promptDialog != null) {
                        promptDialog.showLoading("加载中...");
                    }
                } else {
                    if (promptDialog != null) {
                        promptDialog.dismissImmediately();
                    }
                }
            }
        });
    }

    /*
       关闭app手动设置 GPS定位 开关后选择 取消 GPS将无法使用，请开起GPS"
   */
    private void showloginOutDialog() {
        // The button held in cancel is the one that opens the system location source settings; the
        // one held in ok only shows a toast.
        PromptButton cancel = new PromptButton("去开启", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        cancel.setTextColor(Color.parseColor("#448EEE"));
        cancel.setTextSize(12f);
        cancel.setDelyClick(true);
        PromptButton ok = new PromptButton("取消", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                ToastUtils.showShort("定位功能将无法使用");
            }
        });
        ok.setTextSize(12);
        promptDialog.showWarnAlert("定位未开启,请在设置中开启定位服务开关", ok, cancel);
    }

    /*
       关闭app手动设置定位权限选择 取消 定位权限将无法使用，请开起定位权限"
   */
    private void showSettingDialog() {
        PromptButton cancel = new PromptButton("去开启", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // Hands off to MyUtils.goSetting, because the permission was refused and must be
                // granted from settings.
                MyUtils.goSetting(MerchantsInActivity.this);
            }
        });
        cancel.setTextColor(Color.parseColor("#448EEE"));
        cancel.setTextSize(12f);
        cancel.setDelyClick(true);
        PromptButton ok = new PromptButton("取消", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                ToastUtils.showShort("定位功能将无法使用");
            }
        });
        ok.setTextSize(12);
        ok.setDelyClick(true);
        promptDialog.showWarnAlert("定位权限已拒绝,请在设置中开启", ok, cancel);
    }

    /**
     * count caps the number of selected images, aa is the selection mode, and picX and picY set
     * the crop aspect ratio. Cropping only happens when enableCrop is true, compression is always
     * on, and the result returns under PictureConfig.CHOOSE_REQUEST.
     */
    public void picSelector(int count, int aa, int picX, int picY) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(count)
                .selectionMode(aa)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(enableCrop)
                .compress(true)
                .withAspectRatio(picX, picY)
                .hideBottomControls(false)
                .compressSavePath("")
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are handled only on RESULT_OK; the location result below is checked
        // separately and does not depend on resultCode.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // In add mode, where 4 and where 5 fill several numbered slots; every other case
            // writes just the first image into fieldTmp.
            if (viewModel.isAdd.get()) {
                if (viewModel.where.get() == 4) {
                    String imageApth;
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null && images.size() > 0) {
                        // When picFace1 is empty, image i goes to slot i, so picking two fills
                        // slots 0 and 1; otherwise only the first image goes to slot 1.
                        if (viewModel.picFace1.get().length() == 0) {
                            for (int i = 0; i < images.size(); i++) {
                                // The compressed file is preferred when one was produced,
                                // otherwise the original path is used.
                                imageApth = images.get(i).isCompressed() ? images.get(i).getCompressPath() : images.get(i).getPath();
                                viewModel.updateImageMany(fieldTmp, imageApth, i);
                            }
                        } else {
                            imageApth = images.get(0).isCompressed() ? images.get(0).getCompressPath() : images.get(0).getPath();
                            viewModel.updateImageMany(fieldTmp, imageApth, 1);
                        }
                    }
                    // Returning here skips the single-image path and the location check below.
                    return;
                } else if (viewModel.where.get() == 5) {
                    String imageApth;
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null && images.size() > 0) {
                        // Four slots, picIn1 to picIn4, are filled from the first empty one. With
                        // picIn1 set and picIn2 empty, images 0 to 2 go to slots 1 to 3 and the
                        // loop returns at i == 3, so a fourth pick is dropped. With picIn3 the
                        // first empty slot, two images fill slots 2 and 3. If all four are set,
                        // nothing is written.
                        if (viewModel.picIn1.get().length() == 0) {
                            for (int i = 0; i < images.size(); i++) {
                                imageApth = images.get(i).isCompressed() ? images.get(i).getCompressPath() : images.get(i).getPath();
                                viewModel.updateImageManyIn(fieldTmp, imageApth, i);
                            }
                        } else if (viewModel.picIn2.get().length() == 0) {
                            for (int i = 0; i < images.size(); i++) {
                                if (i == 3) {
                                    return;
                                } else {
                                    imageApth = images.get(i).isCompressed() ? images.get(i).getCompressPath() : images.get(i).getPath();
                                    viewModel.updateImageManyIn(fieldTmp, imageApth, i + 1);
                                }
                            }
                        } else if (viewModel.picIn3.get().length() == 0) {
                            for (int i = 0; i < images.size(); i++) {
                                if (i == 2) {
                                    return;
                                } else {
                                    imageApth = images.get(i).isCompressed() ? images.get(i).getCompressPath() : images.get(i).getPath();
                                    viewModel.updateImageManyIn(fieldTmp, imageApth, i + 2);
                                }
                            }
                        } else if (viewModel.picIn4.get().length() == 0) {
                            imageApth = images.get(0).isCompressed() ? images.get(0).getCompressPath() : images.get(0).getPath();
                            viewModel.updateImageManyIn(fieldTmp, imageApth, 3);
                        }
                    }
                    return;
                }
            }
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images != null && images.size() > 0) {
                // 图片选择结果回调
                String imageApth = images.get(0).isCompressed() ? images.get(0).getCompressPath() : images.get(0).getPath();
                viewModel.updateImage(fieldTmp, imageApth);
            }
        }
        // The chooser's reply is passed to backResult whatever its result code.
        if (requestCode == 10010) {
            viewModel.backResult(data);
        }
    }


    private void showDialogOPen() {
        // The success callback deletes the image in pic and the fail callback replaces it; both
        // act on the field remembered by the choose observer.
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
}
