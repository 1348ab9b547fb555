/*
 * Backs the store info screen. It holds the user's store record in entity and two bound amount
 * strings, with commands to leave or to open MerchantsInActivity carrying that record.
 * saveStoreSetInfoLock sends a new status for that store and reports the outcome as a toast. The
 * loading event is raised before the request and cleared when it answers or fails.
 */
package library.keystore.store.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.CommonModel;
import library.keystore.bean.FindStoresByUserBean;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.store.activitys.MerchantsInActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StoreInfoViewModel extends BaseViewModel {
    public StoreInfoViewModel(@NonNull Application application) {
        super(application);
    }

    //信息
    public ObservableField<FindStoresByUserBean> entity = new ObservableField<>();

    //显示加载
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    //最低入住金额
    public ObservableField<String> enter = new ObservableField<>("");
    //保证金
    public ObservableField<String> examine = new ObservableField<>("");
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand enterOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The whole record goes to MerchantsInActivity as the Parcelable extra "entity", so
            // that screen starts from the same store.
            bundle.putParcelable("entity", entity.get());
            startActivity(MerchantsInActivity.class, bundle);
        }
    });


    /********************************************修改商家入住状态**********************************************/

    public void saveStoreSetInfoLock(String storeStatus) {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog.setValue(true);
        // Precondition: entity must already hold the store, because its id and obrandId are read
        // while the request options are built. userId comes from the logged-in user, and
        // storeStatus is sent as given.
        HttpRFClient.getInstance().saveStoreSetInfoLock(MyUtils.getOptions(new String[]{"storeStatus", "id", "obrandId", "userId"}, new String[]{storeStatus, String.valueOf(entity.get().getId()), String.valueOf(entity.get().getObrandId()), UserLoginModel.Companion.getInstance().getId()}, "修改商家入住状态"), new io.reactivex.Observer<HttpResult.BaseResponse<CommonModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<CommonModel> entity) {
                MLog.e("", "修改商家入住状态-SUCCESS：  " + new Gson().toJson(entity));
                showDialog.setValue(false);
                // Code 200 counts as success, and the toast wording then depends on storeStatus:
                // "0" gives the opened message and any other value the closed message. Other codes
                // show the server's message.
                if (entity.code == 200) {
                    if (storeStatus.equals("0")) {
                        ToastUtils.showShort("店铺开通成功");
                    } else {
                        ToastUtils.showShort("店铺关闭成功");

                    }
                } else {
                    ToastUtils.showShort(entity.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "修改商家入住状态-ERROR：" + e.toString());
                ToastUtils.showShort(e.getMessage());
                // Clearing the dialog here as well as in onNext means the loading state ends
                // however the request finishes.
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
