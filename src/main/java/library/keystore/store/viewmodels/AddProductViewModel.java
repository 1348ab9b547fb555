/*
 * Backs a screen for creating or editing a store product. Data-bound fields hold the name, prices,
 * texts and up to five image URLs, and upProducts checks them and posts them all in one request.
 * When editing, setInfo first copies an existing product from entityChange into those fields.
 * Image slots fill in order: each upLoadPicIn command fires one of three view events.
 * picSelectorDN asks for several new images, picSelector replaces one slot, and choose offers the
 * slot. updateImage and updateImageManyIn upload a local file and write the returned URL into a
 * slot.
 */
package library.keystore.store.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.CommonModel;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.bean.PicUploadModel;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddProductViewModel extends BaseViewModel {
    /**
     * 属性
     */

    public ObservableBoolean isSelectYu = new ObservableBoolean(false);
    /**
     * When false, upProducts and selectJiOnClick set priceJf to null so no integral price is sent;
     * setInfo switches it on when the product has a selling integral.
     */
    public ObservableBoolean isSelectJi = new ObservableBoolean(false);
    public ObservableField<FindStoresByUserBean> entity = new ObservableField<>();
    /**
     * Product being edited; it must be set before setInfo is called, because setInfo reads it on
     * every line without a null check.
     */
    public ObservableField<FindStoreProductBean> entityChange = new ObservableField<>();
    public ObservableField<String> id = new ObservableField<>("");//商品id
    public ObservableField<String> storeId = new ObservableField<>("");//店铺id
    public ObservableField<String> reason = new ObservableField<>("");
    public ObservableBoolean isShow = new ObservableBoolean(false);
    public ObservableField<String> name = new ObservableField<>("");//产品名称
    public ObservableField<String> price = new ObservableField<>("");//产品原价
    public ObservableField<String> bigCount = new ObservableField<>("");//产品折扣
    public ObservableField<String> priceYe = new ObservableField<>("");//产品售价（余额）
    public ObservableField<String> priceJf = new ObservableField<>("");//产品售价（积分）
    public ObservableField<String> explain = new ObservableField<>("");//商品简介
    public ObservableField<String> detailed = new ObservableField<>("");//商品详细介绍
    public ObservableField<String> status = new ObservableField<>("");//商品状态
    /**
     * False when the pending pick replaces one filled slot (change, or upLoadPicIn1-4 with the
     * next slot filled); true when picking new images for empty slots.
     */
    public ObservableBoolean isAdd = new ObservableBoolean(true);//是否是新增
    //选择图片
    public SingleLiveEvent<ObservableField<String>> picSelector = new SingleLiveEvent<>();
    /**
     * Every path in this class sets it to false before firing a selector event.
     */
    public SingleLiveEvent<Boolean> enableCrop = new SingleLiveEvent<>();
    /**
     * Number of images to pick for empty slots: the count of slots from the tapped one through the
     * fifth, e.g. 3 when slot 3 is tapped (slots 3, 4 and 5).
     */
    public SingleLiveEvent<Integer> picSelectorDN = new SingleLiveEvent<>();
    /**
     * 图片组
     */
    public ObservableField<String> picIn1 = new ObservableField<>("");//图片组1
    public ObservableField<String> picIn2 = new ObservableField<>("");//图片组2
    public ObservableField<String> picIn3 = new ObservableField<>("");//图片组3
    public ObservableField<String> picIn4 = new ObservableField<>("");//图片组4
    public ObservableField<String> picIn5 = new ObservableField<>("");//图片组5
    /**
     * Fired with a filled slot whose next slot is empty, or with slot 5 whenever it is filled.
     */
    public SingleLiveEvent<ObservableField<String>> choose = new SingleLiveEvent<>();

    public AddProductViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fills the form from entityChange. A discount of 0 becomes an empty field and any other value
     * its string form (8 gives "8"). Each price flag is only ever switched on here, never off, so
     * it keeps its earlier value when the product lacks that price. Image URLs that StringTool
     * rejects become "" so the length() calls in the upLoadPicIn commands never meet null.
     */
    public void setInfo() {
        name.set(entityChange.get().getProductName());
        price.set(entityChange.get().getOriginalPrice());
        bigCount.set(entityChange.get().getDiscount() == 0 ? "" : String.valueOf(entityChange.get().getDiscount()));
        //售价（余额）
        if (StringTool.INSTANCE.isNotNull(entityChange.get().getSellingPrice())) {
            isSelectYu.set(true);
            priceYe.set(entityChange.get().getSellingPrice());
        }
        //售价（积分）
        if (StringTool.INSTANCE.isNotNull(entityChange.get().getSellingIntegral())) {
            isSelectJi.set(true);
            priceJf.set(entityChange.get().getSellingIntegral());
        }
        explain.set(entityChange.get().getProductIntroduction());
        detailed.set(entityChange.get().getDetailed());
        picIn1.set(StringTool.INSTANCE.isNotNull(entityChange.get().getProductPic1()) ? entityChange.get().getProductPic1() : "");
        picIn2.set(StringTool.INSTANCE.isNotNull(entityChange.get().getProductPic2()) ? entityChange.get().getProductPic2() : "");
        picIn3.set(StringTool.INSTANCE.isNotNull(entityChange.get().getProductPic3()) ? entityChange.get().getProductPic3() : "");
        picIn4.set(StringTool.INSTANCE.isNotNull(entityChange.get().getProductPic4()) ? entityChange.get().getProductPic4() : "");
        picIn5.set(StringTool.INSTANCE.isNotNull(entityChange.get().getProductPic5()) ? entityChange.get().getProductPic5() : "");
        // Only status 2 is mapped, to "0"; for any other status the field keeps its earlier value,
        // which is "" on a fresh instance.
        if (entityChange.get().getStatus() == 2) status.set("0");
    }

    /**
     * 删除图片
     */

    public void delect(ObservableField<String> info) {
        // Clears only this slot; later slots are not moved up. upProducts checks only slot 1 for
        // an image.
        info.set("");
    }

    /**
     * 替换图片
     */

    public void change(ObservableField<String> info) {
        // Puts the view into replace mode for this single slot.
        isAdd.set(false);
        enableCrop.setValue(false);
        picSelector.setValue(info);
    }

    /**
     * 上传多张图片
     */

    public void updateImageManyIn(final ObservableField<String> info, String picInfo, final int index) {
        // Uploads the file as multipart part "file" and writes the returned URL into the slot
        // chosen by index. Indexes 0 to 4 map to picIn1 to picIn5; any other index drops the URL
        // without a message.
        final File file = new File(picInfo);
        // The media type is image/png for every file, whatever its real format.
        RequestBody photo = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part photoImage = MultipartBody.Part.createFormData("file", file.getName(), photo);
        HttpRFClient.getInstance().uploadImage(photoImage, new Observer<PicUploadModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PicUploadModel picUploadModel) {
                // A response URL that StringTool rejects counts as failure: a toast is shown and
                // no slot changes.
                if (StringTool.INSTANCE.isNotNull(picUploadModel.getData()))
                    switch (index) {
                        case 0:
                            picIn1.set(picUploadModel.getData());
                            break;
                        case 1:
                            picIn2.set(picUploadModel.getData());
                            break;
                        case 2:
                            picIn3.set(picUploadModel.getData());
                            break;
                        case 3:
                            picIn4.set(picUploadModel.getData());
                            break;
                        case 4:
                            picIn5.set(picUploadModel.getData());
                            break;

                    }
                else ToastUtils.showShort("图片上传失败");


            }

            @Override
            public void onError(Throwable e) {
                // Network or parse errors only show a toast; the slot keeps its previous value.
                ToastUtils.showShort("请求失败" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * 上传单张图片
     */

    public void updateImage(final ObservableField<String> picInfo, String info) {
        // Same upload as updateImageManyIn, but the returned URL goes straight into the given
        // field.
        final File file = new File(info);
        RequestBody photo = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part photoImage = MultipartBody.Part.createFormData("file", file.getName(), photo);
        HttpRFClient.getInstance().uploadImage(photoImage, new Observer<PicUploadModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PicUploadModel picUploadModel) {
                if (StringTool.INSTANCE.isNotNull(picUploadModel.getData())) {
                    picInfo.set(picUploadModel.getData());
                } else ToastUtils.showShort("图片上传失败");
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

    /**
     * 产品上架
     */

    public void upProducts() {
        // Checks run in this order and stop at the first failure with a toast: network, name,
        // original price, introduction, details, first image, then each selected price.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showShort("请输入产品名称");
            return;
        }
        if (TextUtils.isEmpty(price.get())) {
            ToastUtils.showShort("请输入商品折前价格");
            return;
        }
        if (TextUtils.isEmpty(explain.get())) {
            ToastUtils.showShort("请输入产品简介");
            return;
        }
        if (TextUtils.isEmpty(detailed.get())) {
            ToastUtils.showShort("请输入产品详细介绍");
            return;
        }

        if (TextUtils.isEmpty(picIn1.get())) {
            ToastUtils.showShort("请上传1-5张照片");
            return;
        }

        // An unselected price is set to null so it goes out empty rather than with a stale value.
        // A selected price must be filled in.
        if (!isSelectYu.get())
            priceYe.set(null);
        else if (TextUtils.isEmpty(priceYe.get())) {
            ToastUtils.showShort("请输入收款余额");
            return;
        }
        if (!isSelectJi.get())
            priceJf.set(null);
        else if (TextUtils.isEmpty(priceJf.get())) {
            ToastUtils.showShort("请输入收取积分");
            return;
        }
        // The dialog is dismissed in both onNext and onError, so it closes whichever way the
        // request ends.
        showDialog();
        // Keys and values are parallel arrays of 17 entries each and must stay in the same order.
        // priceJf is sent as sellingIntegral and priceYe as sellingPrice.
        HttpRFClient.getInstance().upProducts(MyUtils.getOptions(
                new String[]{"id", "discount", "userId", "obrandId", "storeId", "productName", "originalPrice", "productIntroduction", "detailed", "productPic1", "productPic2", "productPic3", "productPic4", "productPic5", "sellingIntegral", "sellingPrice", "status"},
                new String[]{id.get(), bigCount.get(), UserLoginModel.Companion.getInstance().getId(), String.valueOf(UserLoginModel.Companion.getInstance().getObrandId()), String.valueOf(storeId.get()), name.get(), price.get(), explain.get(), detailed.get(), picIn1.get(), picIn2.get(), picIn3.get(), picIn4.get(), picIn5.get(), priceJf.get(), priceYe.get(), status.get()},
                "商家产品上架入住"), new Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> commonModelBaseResponse) {
                MLog.e("", "商家产品上架入住-SUCCESS：" + "  " + new Gson().toJson(commonModelBaseResponse));
                dismissDialog();
                // Only code 200 closes the screen; any other code shows the server message and
                // leaves the form as it is for another try.
                if (commonModelBaseResponse.code != 200) {
                    ToastUtils.showShort(commonModelBaseResponse.message);
                } else
                    finish();

            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "商家产品上架入住-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 点击事件
     */
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {//返回 (关闭)
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand selectYuOnClick = new BindingCommand(new BindingAction() {//余额
        @Override
        public void call() {
            // Turning isSelectYu off also clears priceYe, so switching it back on starts with an
            // empty price.
            if (isSelectYu.get()) {
                isSelectYu.set(false);
                priceYe.set(null);
            } else {
                isSelectYu.set(true);
            }
        }
    });
    public BindingCommand selectJiOnClick = new BindingCommand(new BindingAction() {//积分
        @Override
        public void call() {
            // Same toggle as selectYuOnClick, applied to isSelectJi and priceJf.
            if (isSelectJi.get()) {
                isSelectJi.set(false);
                priceJf.set(null);
            } else {
                isSelectJi.set(true);
            }
        }
    });
    public BindingCommand confirmOnClick = new BindingCommand(new BindingAction() {//提交
        @Override
        public void call() {
            upProducts();
        }
    });
    public BindingCommand upLoadPicIn1 = new BindingCommand(new BindingAction() {//图片上传组
        @Override
        public void call() {
            // If slot 1 is filled and slot 2 is empty, slot 1 goes to choose; if slot 2 is also
            // filled, slot 1 is replaced directly. An empty slot 1 asks for up to 5 new images.
            if (picIn1.get().length() != 0) {
                if (picIn2.get().length() == 0) {
                    choose.setValue(picIn1);
                    return;
                }
                isAdd.set(false);
                enableCrop.setValue(false);
                picSelector.setValue(picIn1);
            } else {
                isAdd.set(true);
                enableCrop.setValue(false);
                picSelectorDN.setValue(5);
            }
        }
    });
    public BindingCommand upLoadPicIn2 = new BindingCommand(new BindingAction() {//图片上传组
        @Override
        public void call() {
            // Same pattern shifted by one slot; 4 is the number of slots from 2 through 5.
            if (picIn2.get().length() != 0) {
                if (picIn3.get().length() == 0) {
                    choose.setValue(picIn2);
                    return;
                }
                isAdd.set(false);
                enableCrop.setValue(false);
                picSelector.setValue(picIn2);
            } else {
                isAdd.set(true);
                enableCrop.setValue(false);
                picSelectorDN.setValue(4);
            }
        }
    });
    public BindingCommand upLoadPicIn3 = new BindingCommand(new BindingAction() {//图片上传组
        @Override
        public void call() {
            if (picIn3.get().length() != 0) {
                if (picIn4.get().length() == 0) {
                    choose.setValue(picIn3);
                    return;
                }
                isAdd.set(false);
                enableCrop.setValue(false);
                picSelector.setValue(picIn3);
            } else {
                isAdd.set(true);
                enableCrop.setValue(false);
                picSelectorDN.setValue(3);
            }
        }
    });
    public BindingCommand upLoadPicIn4 = new BindingCommand(new BindingAction() {//图片上传组
        @Override
        public void call() {
            if (picIn4.get().length() != 0) {
                if (picIn5.get().length() == 0) {
                    choose.setValue(picIn4);
                    return;
                }
                isAdd.set(false);
                enableCrop.setValue(false);
                picSelector.setValue(picIn4);
            } else {
                isAdd.set(true);
                enableCrop.setValue(false);
                picSelectorDN.setValue(2);
            }
        }
    });
    public BindingCommand upLoadPicIn5 = new BindingCommand(new BindingAction() {//图片上传组
        @Override
        public void call() {
            // Slot 5 has no later slot, so a filled slot 5 always goes to choose.
            if (picIn5.get().length() != 0) {
                choose.setValue(picIn5);
            } else {
                isAdd.set(true);
                enableCrop.setValue(false);
                picSelectorDN.setValue(1);
            }
        }
    });
}
