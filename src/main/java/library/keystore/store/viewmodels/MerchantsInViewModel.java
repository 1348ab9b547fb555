/*
 * Backs a merchant sign-up form: each form value is an observable field that setInfo can fill from
 * an existing store record, and onClickNext validates them before saveMerchantsIn submits them.
 * Image slots work through events: a binding command sets isAdd, where and enableCrop, then posts
 * either one target field (picSelector) or a slot count (picSelectorMTZ, picSelectorDN). The
 * upload methods take a chosen file path, upload it and store the server's returned value in a
 * slot. Opening hours, address and discount are saved in combined or scaled form and split or
 * converted back on load, so setInfo and saveMerchantsIn must stay in step.
 */
package library.keystore.store.viewmodels;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.CommonModel;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.bean.PicUploadModel;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.store.utils.ActivityCollectorUtil;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MerchantsInViewModel extends BaseViewModel {


    /**
     * Last point returned through backResult; only its province, city, area, snippet and
     * coordinates are used.
     */
    private PoiItem locationPoiItem;
    /**
     * Coordinates are kept as strings, set by setInfo from the record or by backResult from a
     * picked point, and sent unchanged in saveMerchantsIn.
     */
    private String latitude;
    private String longitude;
    /**
     * Keys accepted by setTime; any other type string is ignored there.
     */
    public static final String TIME_TYPE_START = "START";
    public static final String TIME_TYPE_END = "END";
    /**
     * Fired with no value by choiceAddressOnClick; the picked location returns through backResult.
     */
    public SingleLiveEvent<Integer> choiceOnClick = new SingleLiveEvent<Integer>();


    /**
     * Existing store record. It must be set before setInfo, and saveMerchantsIn reads its
     * storeStatus whenever id is non-empty.
     */
    public ObservableField<FindStoresByUserBean> entity = new ObservableField<>();
    /**
     * Empty for a new sign-up. setInfo fills it from the record, which also makes saveMerchantsIn
     * send the record's storeStatus instead of "".
     */
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> declareMan = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> shopName = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> detailedAddress = new ObservableField<>("");
    /**
     * Discount as a whole-number percentage typed by the user; onClickNext converts it into
     * cSchemeM.
     */
    public ObservableField<String> cScheme = new ObservableField<>("");
    /**
     * Fraction actually sent as incentives; onClickNext overwrites it just before each save.
     */
    public ObservableField<String> cSchemeM = new ObservableField<>("1");
    public ObservableField<String> shopIntroduction = new ObservableField<>("");
    public ObservableField<String> recommend = new ObservableField<>("");

    public ObservableField<String> idCardFaceUrl = new ObservableField<>("");
    public ObservableField<String> idCardBackUrl = new ObservableField<>("");
    public ObservableField<String> bl = new ObservableField<>("");
    public ObservableField<String> picFace1 = new ObservableField<>("");
    public ObservableField<String> picFace2 = new ObservableField<>("");
    public ObservableField<String> picIn1 = new ObservableField<>("");
    public ObservableField<String> picIn2 = new ObservableField<>("");
    public ObservableField<String> picIn3 = new ObservableField<>("");
    public ObservableField<String> picIn4 = new ObservableField<>("");
    public ObservableField<String> qrCode = new ObservableField<>("");
    /**
     * False when one known slot is being replaced through picSelector, true when empty slots are
     * being filled through the count events.
     */
    public ObservableBoolean isAdd = new ObservableBoolean(true);
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();


    /**
     * Carries the exact field that the next picked image should overwrite.
     */
    public SingleLiveEvent<ObservableField<String>> picSelector = new SingleLiveEvent<>();

    /**
     * Carries how many door-photo slots remain from the tapped one onward: 2 from picFace1, 1 from
     * picFace2.
     */
    public SingleLiveEvent<Integer> picSelectorMTZ = new SingleLiveEvent<>();

    /**
     * Same count for interior photos: 4 from picIn1 down to 1 from picIn4.
     */
    public SingleLiveEvent<Integer> picSelectorDN = new SingleLiveEvent<>();
    /**
     * Slot kind set by the commands: 1 ID front, 2 ID back, 3 licence, 4 door photo, 5 interior
     * photo, 6 QR code. change() leaves it at its previous value.
     */
    public ObservableField<Integer> where = new ObservableField<>();
    /**
     * Only the licence and QR-code commands turn cropping off; every other path turns it on.
     */
    public SingleLiveEvent<Boolean> enableCrop = new SingleLiveEvent<>();

    /**
     * Posted instead of a picker when the tapped photo is filled and the slot after it is empty,
     * that is, for the last filled photo in its row.
     */
    public SingleLiveEvent<ObservableField<String>> choose = new SingleLiveEvent<ObservableField<String>>();

    public MerchantsInViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Copies the record into the form fields. entity must be non-null, and openTime and address
     * must be non-null, or this throws.
     */
    public void setInfo() {
        id.set(String.valueOf(entity.get().getId()));
        declareMan.set(entity.get().getLinkman());
        phone.set(String.valueOf(entity.get().getPhone()));
        shopName.set(entity.get().getStoreName());
        // openTime must contain "-": "09:00-21:00" gives "09:00" and "21:00", mirroring the join
        // in saveMerchantsIn.
        startTime.set(entity.get().getOpenTime().split("-")[0]);
        endTime.set(entity.get().getOpenTime().split("-")[1]);
        // address and detailed address are stored joined by ">>>>>"
        address.set(entity.get().getAddress().split(">>>>>")[0]);
        // With no ">>>>>" in the stored address, split gives one element, so detailedAddress
        // becomes "".
        detailedAddress.set(entity.get().getAddress().split(">>>>>").length == 2 ? entity.get().getAddress().split(">>>>>")[1] : "");
        latitude = entity.get().getLatitude();
        longitude = entity.get().getLongitude();

        // Default shown when the record has no incentives.
        cScheme.set("100");
        if (StringTool.INSTANCE.isNotNull(entity.get().getIncentives())) {

            // Incentives arrive as a fraction and are shown as a percentage, e.g. "0.5" × 100 =
            // 50. The result is rounded to the nearest whole number. With no incentives the value
            // stays at the default "100".
            int c = (int) Math.round(Double.parseDouble(entity.get().getIncentives()) * 100.00);
            if (c == 100) {
                cScheme.set("100");
            } else {
                cScheme.set(c + "");
            }
        }

        shopIntroduction.set(entity.get().getIntroduce());
        recommend.set(entity.get().getRecommender());
        idCardFaceUrl.set(entity.get().getIdcardFrontPic());
        idCardBackUrl.set(entity.get().getIdcardBackPic());
        bl.set(entity.get().getBusLicensePic());

        // Null photos become "" because the upload commands call length() on these fields.
        picFace1.set(StringTool.INSTANCE.isNotNull(entity.get().getDoorPic1()) ? entity.get().getDoorPic1() : "");
        picFace2.set(StringTool.INSTANCE.isNotNull(entity.get().getDoorPic2()) ? entity.get().getDoorPic2() : "");
        picIn1.set(StringTool.INSTANCE.isNotNull(entity.get().getStoreInnerPic1()) ? entity.get().getStoreInnerPic1() : "");
        picIn2.set(StringTool.INSTANCE.isNotNull(entity.get().getStoreInnerPic2()) ? entity.get().getStoreInnerPic2() : "");
        picIn3.set(StringTool.INSTANCE.isNotNull(entity.get().getStoreInnerPic3()) ? entity.get().getStoreInnerPic3() : "");
        picIn4.set(StringTool.INSTANCE.isNotNull(entity.get().getStoreInnerPic4()) ? entity.get().getStoreInnerPic4() : "");

        qrCode.set(StringTool.INSTANCE.isNotNull(entity.get().getPartnerCodePic()) ? entity.get().getPartnerCodePic() : "");
    }

    /**
     * Clearing to "" makes the slot count as empty for both the upload commands and onClickNext.
     */
    public void delect(ObservableField<String> field) {
        field.set("");
    }

    /**
     * Opens the single-image picker to replace the given field, with cropping on.
     */
    public void change(ObservableField<String> field) {
        isAdd.set(false);
        enableCrop.setValue(true);

        picSelector.setValue(field);
    }


    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand choiceAddressOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            choiceOnClick.call();
        }
    });
    public BindingCommand idCardFace = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ID photos replace their own field directly, whether it is empty or filled.
            isAdd.set(false);
            where.set(1);
            enableCrop.setValue(true);

            picSelector.setValue(idCardFaceUrl);

        }
    });
    public BindingCommand idCardBack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isAdd.set(false);
            where.set(2);
            enableCrop.setValue(true);
            picSelector.setValue(idCardBackUrl);

        }
    });
    //    上传营业执照
    public BindingCommand upLoadBL = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isAdd.set(false);
            where.set(3);
            // The licence is picked without cropping, unlike the ID photos.
            enableCrop.setValue(false);

            picSelector.setValue(bl);

        }
    });
    //    上传门头照1
    public BindingCommand upLoadPicFace1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Filled and followed by an empty picFace2: offer choose. Both filled: replace
            // picFace1 directly. Empty: request new door photos starting here.
            if (picFace1.get().length() != 0) {

                if (picFace2.get().length() == 0) {
                    choose.setValue(picFace1);
                } else {
                    isAdd.set(false);
                    enableCrop.setValue(true);

                    picSelector.setValue(picFace1);

                }

            } else {
                isAdd.set(true);
                where.set(4);
                enableCrop.setValue(true);

                picSelectorMTZ.setValue(2);

            }

        }
    });
    //    上传门头照2
    public BindingCommand upLoadPicFace2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // picFace2 is the last door slot, so a filled one always goes to choose.
            if (picFace2.get().length() != 0) {

                choose.setValue(picFace2);

            } else {
                isAdd.set(true);
                where.set(4);
                enableCrop.setValue(true);

                picSelectorMTZ.setValue(1);
            }


        }
    });

    //    上传店内照1
    public BindingCommand upLoadPicIn1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same three cases as the door photos: filled with the next slot empty goes to choose,
            // filled with the next slot filled is replaced, empty requests new photos.
            if (picIn1.get().length() != 0) {

                if (picIn2.get().length() == 0) {
                    choose.setValue(picIn1);
                } else {
                    isAdd.set(false);
                    enableCrop.setValue(true);
                    picSelector.setValue(picIn1);
                }
            } else {
                isAdd.set(true);
                where.set(5);
                enableCrop.setValue(true);

                // 4 is the number of interior slots from picIn1 through picIn4.
                picSelectorDN.setValue(4);
            }

        }
    });
    //    上传店内照2
    public BindingCommand upLoadPicIn2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (picIn2.get().length() != 0) {

                if (picIn3.get().length() == 0) {
                    choose.setValue(picIn2);
                } else {
                    isAdd.set(false);
                    enableCrop.setValue(true);
                    picSelector.setValue(picIn2);
                }
            } else {
                isAdd.set(true);
                where.set(5);
                enableCrop.setValue(true);

                // 3 slots remain from picIn2: picIn2, picIn3, picIn4.
                picSelectorDN.setValue(3);
            }

        }
    });
    //    上传店内照3
    public BindingCommand upLoadPicIn3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (picIn3.get().length() != 0) {

                if (picIn4.get().length() == 0) {
                    choose.setValue(picIn3);
                } else {
                    isAdd.set(false);
                    enableCrop.setValue(true);
                    picSelector.setValue(picIn3);
                }
            } else {
                isAdd.set(true);
                where.set(5);
                enableCrop.setValue(true);

                picSelectorDN.setValue(2);
            }
        }
    });
    //    上传店内照4
    public BindingCommand upLoadPicIn4 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // picIn4 is the last interior slot, so a filled one always goes to choose.
            if (picIn4.get().length() != 0) {
                choose.setValue(picIn4);
            } else {
                isAdd.set(true);
                where.set(5);
                enableCrop.setValue(true);

                picSelectorDN.setValue(1);
            }
        }
    });
    //    上传二维码
    public BindingCommand upLoadQRCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isAdd.set(false);
            where.set(6);
            // The QR code is replaced directly and, like the licence, picked without cropping.
            enableCrop.setValue(false);

            picSelector.setValue(qrCode);
        }
    });

    public BindingCommand onClickNext = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in form order, and the first failing check shows its toast and stops.
            // picFace2, picIn4, qrCode and recommend are optional.
            if (!StringTool.INSTANCE.isNotNull(declareMan.get())) {

                ToastUtils.showShort("请输入申报人真实姓名");
                return;
            }

            if (!StringTool.INSTANCE.isNotNull(phone.get())) {

                ToastUtils.showShort("请输入电话号码");
                return;
            }
            if (!StringTool.INSTANCE.isNotNull(shopName.get())) {

                ToastUtils.showShort("请输入商家名称");
                return;
            }
            if (!StringTool.INSTANCE.isNotNull(startTime.get())) {

                ToastUtils.showShort("请选择开始营业时间");
                return;
            }
            if (!StringTool.INSTANCE.isNotNull(endTime.get())) {

                ToastUtils.showShort("请选择结束营业时间");
                return;
            }


            // Fails only when the address and both coordinates are all empty, so one coordinate
            // from a record is enough even with an empty address.
            if (!StringTool.INSTANCE.isNotNull(address.get()) && (!StringTool.INSTANCE.isNotNull(longitude) && !StringTool.INSTANCE.isNotNull(latitude))) {

                ToastUtils.showShort("请选择商家地址");

                return;
            }
            if (!StringTool.INSTANCE.isNotNull(detailedAddress.get())) {

                ToastUtils.showShort("请输入详细地址");
                return;
            }
            if (!StringTool.INSTANCE.isNotNull(cScheme.get())) {

                ToastUtils.showShort("请输入优惠方案");
                return;
            }

            if (!StringTool.INSTANCE.isNotNull(shopIntroduction.get())) {

                ToastUtils.showShort("请输入店铺介绍");
                return;
            }



            if (!StringTool.INSTANCE.isNotNull(idCardFaceUrl.get())) {

                ToastUtils.showShort("请上传身份证正面");
                return;
            }
            if (!StringTool.INSTANCE.isNotNull(idCardBackUrl.get())) {

                ToastUtils.showShort("请上传身份证背面");
                return;
            }

            if (!StringTool.INSTANCE.isNotNull(bl.get())) {

                ToastUtils.showShort("请上传营业执照");
                return;
            }
            if (!StringTool.INSTANCE.isNotNull(picFace1.get())) {

                ToastUtils.showShort("请上传门头照");
                return;
            }
            // Interior photos 1 to 3 are required; picIn4 may stay empty.
            if (!StringTool.INSTANCE.isNotNull(picIn1.get())) {

                ToastUtils.showShort("请上传3~4张店内场景");
                return;
            } if (!StringTool.INSTANCE.isNotNull(picIn2.get())) {

                ToastUtils.showShort("请上传3~4张店内场景");
                return;
            }
            if (!StringTool.INSTANCE.isNotNull(picIn3.get())) {

                ToastUtils.showShort("请上传3~4张店内场景");
                return;
            }



            // cScheme holds a whole-number percentage and the server takes a fraction, e.g. "50"
            // becomes 50 / 100 = 0.5 before formatting. A value that does not parse as a number
            // shows a toast and stops the save.
            try {
                cSchemeM.set(MyUtils.doubleToString(Double.parseDouble(cScheme.get()) / 100.00));
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入优惠方案");
                return;
            }
            // Reached only after every check passes and cSchemeM has been set.
            saveMerchantsIn();
        }
    });

    public void setTime(String type, String time) {
        // A null type throws here, because equals is called on it.
        if (type.equals(TIME_TYPE_START)) {

            startTime.set(time);
        } else if (type.equals(TIME_TYPE_END)) {
            endTime.set(time);
        }
    }

    public void backResult(Intent intent) {
        // A null intent or a missing "locationPoiItem" extra leaves the address and coordinates
        // unchanged.
        if (intent != null) {
            locationPoiItem = intent.getParcelableExtra("locationPoiItem");
            if (locationPoiItem != null) {
                // The parts are joined with no separator, e.g. province, city, district and street
                // run together in one string.
                address.set(locationPoiItem.getProvinceName() + locationPoiItem.getCityName() + locationPoiItem.getAdName() + locationPoiItem.getSnippet());
                latitude = String.valueOf(locationPoiItem.getLatLonPoint().getLatitude());
                longitude = String.valueOf(locationPoiItem.getLatLonPoint().getLongitude());
            }

        }
    }

    public void updateImage(ObservableField<String> field, String path) {
        File file = new File(path);
        // The file is labelled image/png whatever its real format and is sent as a multipart part
        // named "file".
        RequestBody image = RequestBody
                .create(MediaType.parse("image/png"), file);
        HttpRFClient.getInstance().uploadImage(
                MultipartBody.Part.createFormData("file", file.getName(),
                        image), new Observer<PicUploadModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PicUploadModel model) {
                // An empty or null data value leaves the field unchanged and shows a failure
                // toast.
                if (StringTool.INSTANCE.isNotNull(model.getData())) {
                    field.set(model.getData());
                } else {
                    ToastUtils.showShort("图片上传失败");
                }


            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("请求失败" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });


    }

    public void updateImageMany(ObservableField<String> field, String path, int index) {
        File file = new File(path);
        RequestBody image = RequestBody
                .create(MediaType.parse("image/png"), file);
        HttpRFClient.getInstance().uploadImage(
                MultipartBody.Part.createFormData("file", file.getName(),
                        image), new Observer<PicUploadModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PicUploadModel model) {
                if (StringTool.INSTANCE.isNotNull(model.getData())) {
                    // 0 writes picFace1 and any other index writes picFace2; the field argument is
                    // not used for the target.
                    if (index == 0) {
                        picFace1.set(model.getData());

                    } else {
                        picFace2.set(model.getData());

                    }

                } else {
                    ToastUtils.showShort("图片上传失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("请求失败" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });


    }

    public void updateImageManyIn(ObservableField<String> field, String path, int index) {
        File file = new File(path);
        RequestBody image = RequestBody
                .create(MediaType.parse("image/png"), file);
        HttpRFClient.getInstance().uploadImage(
                MultipartBody.Part.createFormData("file", file.getName(),
                        image), new Observer<PicUploadModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PicUploadModel model) {
                if (StringTool.INSTANCE.isNotNull(model.getData())) {
                    // Indexes 0 to 3 map to picIn1 to picIn4; any other index stores nothing and
                    // shows no toast.
                    switch (index) {
                        case 0:
                            picIn1.set(model.getData());
                            break;
                        case 1:
                            picIn2.set(model.getData());
                            break;
                        case 2:
                            picIn3.set(model.getData());
                            break;
                        case 3:
                            picIn4.set(model.getData());
                            break;
                    }
                } else {
                    ToastUtils.showShort("图片上传失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("请求失败" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });


    }

    private void saveMerchantsIn() {
        // With no connection, a toast is shown and the progress dialog is never raised.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog.setValue(true);
        // Keys and values are parallel arrays matched by position, so adding or moving a key means
        // moving its value to the same spot. openTime is sent as start + "-" + end and address as
        // address + ">>>>>" + detail, which setInfo splits back.
        HttpRFClient.getInstance().saveMerchantsIn(MyUtils.getOptions(new String[]{
                        "userId", "obrandId", "id", "linkman", "phone", "storeName", "openTime", "address", "longitude", "latitude",
                        "incentives", "introduce", "idcardFrontPic", "idcardBackPic", "busLicensePic", "doorPic1", "doorPic2",
                        "storeInnerPic1", "storeInnerPic2", "storeInnerPic3", "storeInnerPic4",
                        "partnerCodePic", "recommender", "storeStatus", "status"},
                new String[]{
                        UserLoginModel.Companion.getInstance().getId(),
                        "6617",
                        id.get(),
                        declareMan.get(),
                        phone.get(),
                        shopName.get(),
                        startTime.get() + "-" + endTime.get(),//营业时间
                        address.get() + ">>>>>" + detailedAddress.get(),
                        longitude,
                        latitude,
                        cSchemeM.get(),
                        shopIntroduction.get(),
                        idCardFaceUrl.get(),
                        idCardBackUrl.get(),
                        bl.get(),
                        picFace1.get(),
                        picFace2.get(),

                        picIn1.get(),
                        picIn2.get(),
                        picIn3.get(),
                        picIn4.get(),

                        qrCode.get(),
                        recommend.get(),
                        id.get().equals("") ? "" : String.valueOf(entity.get().getStoreStatus()),
                        "0"
                }, "商户入驻")
                , new Observer<HttpResult.BaseResponse<CommonModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult.BaseResponse<CommonModel> data) {
                        MLog.e("", "商户入驻-SUCCESS：  " + new Gson().toJson(data));
                        showDialog.setValue(false);

                        // Only code 200 shows the message and closes screens. Any other code only
                        // hides the dialog, so the user stays on the form with no message.
                        switch (data.code) {
                            case 200:

                                ToastUtils.showShort(data.message);
                                finish();
                                // After closing this screen, every activity registered with
                                // ActivityCollectorUtil is also finished.
                                ActivityCollectorUtil.finishAll();
                                break;
                            default:
                                break;
                        }




                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure hides the dialog and shows the exception
                        // message.
                        MLog.e("", "商户入驻-ERROR：" + e.toString());
                        ToastUtils.showShort(e.getMessage());
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
