/*
 * Drives a four-tab order list screen. Each tab command makes its own flag the only selected one
 * and emits its index through show. storeOrderList fetches the logged-in user's orders. When any
 * come back, it posts them on the RxBus inside an OrderListBean and also hands them to the view
 * through setTab. While the view model is registered on the bus, CouponDialogBean events can raise
 * or lower the same loading dialog that the list request uses.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.CouponDialogBean;
import library.keystore.bean.OrderListBean;
import library.keystore.bean.StoreOrderListBean;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CouponBusinessOrderViewModel extends BaseViewModel {

    /**
     * Selection flags for the four tabs, starting with the first tab selected. After setImage runs
     * with a position from 0 to 3, exactly one of them is true.
     */
    public ObservableBoolean one = new ObservableBoolean(true);
    public ObservableBoolean two = new ObservableBoolean(false);
    public ObservableBoolean three = new ObservableBoolean(false);
    public ObservableBoolean four = new ObservableBoolean(false);

    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    /**
     * Emits the index 0 to 3 of the tab just picked. It is sent after setImage, so observers see
     * the new flags already in place.
     */
    public SingleLiveEvent<Integer> show = new SingleLiveEvent<>();
    /**
     * Carries the order list to the view after a successful load. A missing or empty list never
     * emits.
     */
    public SingleLiveEvent<List<StoreOrderListBean>> setTab = new SingleLiveEvent<>();

    public CouponBusinessOrderViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand oneOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setImage(0);
            show.setValue(0);
        }
    });
    public BindingCommand twoOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setImage(1);
            show.setValue(1);
        }
    });
    public BindingCommand threeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setImage(2);
            show.setValue(2);
        }
    });
    public BindingCommand fourOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setImage(3);
            show.setValue(3);
        }
    });

    /**
     * Clears all four flags, then sets the one for position; for position 2, only three ends up
     * true. A position outside 0 to 3 matches no case and leaves the flags as they were.
     */
    public void setImage(int position) {
        switch (position) {
            case 0:
                setFalse();
                one.set(true);
                break;
            case 1:
                setFalse();
                two.set(true);
                break;
            case 2:
                setFalse();
                three.set(true);
                break;
            case 3:
                setFalse();
                four.set(true);
                break;
        }
    }

    public void setFalse() {
        one.set(false);
        two.set(false);
        three.set(false);
        four.set(false);
    }

    /**
     * Requests orders for the logged-in user's id. With no network it only shows a toast and never
     * raises the dialog.
     */
    public void storeOrderList() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }

        showDialog.setValue(true);
        HttpRFClient.getInstance().storeOrderList(MyUtils.getOptions(new String[]{"userId"}, new String[]{UserLoginModel.Companion.getInstance().getId()}, "优惠商家订单列表"), new Observer<HttpResult.BaseResponse<List<StoreOrderListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult.BaseResponse<List<StoreOrderListBean>> value) {
                MLog.e("", "优惠商家订单列表-SUCCESS：  " + new Gson().toJson(value));
                showDialog.setValue(false);

                if (value.code == 200) {
                    // A null or empty list counts as no orders and shows a toast instead of
                    // posting or emitting.
                    if (value.data != null && value.data.size() != 0) {
                        // The same list object goes both to bus subscribers and to setTab.
                        RxBus.getDefault().post(new OrderListBean(value.data));

                        setTab.setValue(value.data);
                    } else
                        ToastUtils.showShort("暂无订单");
                } else
                    ToastUtils.showShort(value.message);
            }

            @Override
            public void onError(Throwable e) {
                MLog.e("", "优惠商家订单列表-ERROR：" + e.toString());
                // Failures also show the error's message as a toast, besides logging it.
                ToastUtils.showShort(e.getMessage());
                showDialog.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Adds a bus subscription on top of the base one. The subscription is kept in mSubscription
     * and added to RxSubscriptions, so removeRxBus can later remove that same subscription.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Shows or hides the loading dialog on request from the bus
        mSubscription = RxBus.getDefault().toObservable(CouponDialogBean.class).subscribe(new Consumer<CouponDialogBean>() {
            @Override
            public void accept(CouponDialogBean couponDialogBeans) throws Exception {
                MLog.e("", "RXBUS接收0：" + new Gson().toJson(couponDialogBeans));
                // Any exception thrown while handling the event is caught here, so it does not
                // reach the subscription's error path.
                try {
                    if (couponDialogBeans.isShow())
                        showDialog.setValue(true);
                    else
                        showDialog.setValue(false);
                } catch (Exception e) {
                }
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Holds the bus subscription from registerRxBus until removeRxBus hands it back to
     * RxSubscriptions.
     */
    private Disposable mSubscription;

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
