/*
 * Searches for stores around a position. getData turns the coordinates into request strings, sends
 * a loading event, calls getSearchStores, and posts the returned list to the screen through
 * liveEvent. Being offline or a failed request ends in a toast instead of an event.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.StoreList;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StoreEnterViewModel extends BaseViewModel {
    public StoreEnterViewModel(@NonNull Application application) {
        super(application);
    }

    //搜索结果
    public SingleLiveEvent<ArrayList<StoreList>> liveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /********************************************搜索用商家**********************************************/
    public void getData(double latitude,double longitude,int appdyId){
        String lat = "";
        // A value of exactly -1 is sent as an empty string. Any other value is appended to "" to
        // make its text form, so 31.2 becomes "31.2"; the same holds for longitude.
        if (latitude!=-1){
            lat +=latitude;
        }
        String longi = "";
        if (longitude!=-1){
            longi +=longitude;
        }
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        showDialog.setValue(true);
        io.reactivex.Observer<HttpResult.BaseResponse<ArrayList<StoreList>>> swipeRefreshReceiver = new io.reactivex.Observer<HttpResult.BaseResponse<ArrayList<StoreList>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<ArrayList<StoreList>> storeListBaseResponse) {
                MLog.e("", "搜索商家信息：  " + new Gson().toJson(storeListBaseResponse));
                // The dialog is hidden in both the response path and the error path.
                showDialog.setValue(false);
                // The response code is not checked: whatever data holds, including null, is posted
                // to liveEvent.
                liveEvent.setValue(storeListBaseResponse.data);
            }

            @Override
            public void onError(Throwable throwable) {
                MLog.e("", "搜索商家信息2：" + throwable.toString());
                ToastUtils.showShort(throwable.getMessage());
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        };
        // Sends the logged-in user's obrandId, appdyId and the two coordinate strings. Here the
        // observer comes first and the options second, the reverse order from the other requests
        // in this package.
        HttpRFClient.getInstance().getSearchStores(swipeRefreshReceiver, MyUtils.getOptions(new String[]{"obrandId", "appdyId","latitude","longitude"}, new String[]{String.valueOf(UserLoginModel.Companion.getInstance().getObrandId()), String.valueOf(appdyId),lat,longi}, "搜索商家信息"));
    }
}
