/*
 * Loads the store home page. initData requests one StoreHomePageModel for a position and splits it
 * into separate single-shot events for categories, carousel image URLs and the store list.
 * Categories and carousel URLs are each sent only when their part is non-empty. An empty or
 * missing store list triggers showNoneData instead. stopRefresh fires on both success and error,
 * so the screen can end a pull-to-refresh either way.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.StoreHomePageModel;
import library.keystore.bean.StoreList;
import library.keystore.bean.StoreMenus;
import library.keystore.bean.StoreRoutings;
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

public class StoreViewModel extends BaseViewModel {
    public StoreViewModel(@NonNull Application application) {
        super(application);
    }

    //更新广告轮播图
    public SingleLiveEvent<List<String>> updateStoreRoutings = new SingleLiveEvent<>();
    //更新商家分类
    public SingleLiveEvent<List<StoreMenus>> updateStoreMenus = new SingleLiveEvent<>();
    //更新商家列表
    public SingleLiveEvent<List<StoreList>> updateStoreList = new SingleLiveEvent<>();
    //显示暂无结果
    public SingleLiveEvent<String> showNoneData = new SingleLiveEvent<>();

    //搜索结果
    public SingleLiveEvent<ArrayList<StoreList>> updateSearchResult = new SingleLiveEvent<>();

    //无搜索结果
    public SingleLiveEvent<String> showNoSearchResult = new SingleLiveEvent<>();
    //结束刷新
    public SingleLiveEvent<String> stopRefresh = new SingleLiveEvent<>();
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand  enterOnClick= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens MerchantsInActivity with no extras, unlike StoreInfoViewModel, which passes a
            // store record.
            startActivity(MerchantsInActivity.class);
        }
    });
    /*********************************************商家******************************************************/
    public void initData(double latitude, double longitude, final int appdyId) {
        // When offline this only shows a toast; no stopRefresh event is sent, so any refresh
        // indicator stays as the screen left it.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        io.reactivex.Observer<HttpResult.BaseResponse<StoreHomePageModel>> subscriber = new io.reactivex.Observer<HttpResult.BaseResponse<StoreHomePageModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(HttpResult.BaseResponse<StoreHomePageModel> baseResponse) {
                MLog.e("", "获取商家首页信息：  " + new Gson().toJson(baseResponse));
                // Raised before any list updates, so the refresh ends even if the later parts are
                // all empty.
                stopRefresh.call();
                //商家分类
                List<StoreMenus> list1 = baseResponse.data.getStoreMenus();
                // Null or empty categories send nothing, so the screen keeps what it showed
                // before.
                if (list1 != null && list1.size() > 0) {
                    updateStoreMenus.setValue(list1);
                }
                //轮播图
                List<StoreRoutings> arrayList = baseResponse.data.getStoreRoutings();
                if (arrayList != null && arrayList.size() > 0) {
                    // Only each routing's url is forwarded, in the same order: routings A, B, C
                    // become [A.url, B.url, C.url].
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < arrayList.size(); i++) {
                        list.add(arrayList.get(i).getUrl());
                    }
                    updateStoreRoutings.setValue(list);
                }
                //商家列表
                List<StoreList> list = baseResponse.data.getStoreList();
                // A null or empty list sends showNoneData rather than an empty updateStoreList, so
                // the screen can show its no-results state.
                if (list != null && list.size() > 0) {
                    updateStoreList.setValue(list);
                }else {
                    showNoneData.call();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                MLog.e("", "获取商家首页信息：" + throwable.toString());
                stopRefresh.call();
                ToastUtils.showShort(throwable.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
        // The coordinates are turned into text by concatenation, so 31.2 becomes "31.2". Note the
        // order: longitude is sent before latitude, matching the key array.
        HttpRFClient.getInstance().getStoreHomePage(subscriber, MyUtils.getOptions(new String[]{"obrandId", "longitude", "latitude", "distance", "appdyId", "area"}, new String[]{String.valueOf(UserLoginModel.Companion.getInstance().getObrandId()), longitude + "", latitude + "", "", "", ""}, "获取商家首页信息"));
    }
}
