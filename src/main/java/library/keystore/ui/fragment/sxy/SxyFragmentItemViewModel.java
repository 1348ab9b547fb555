/*
 * Backs one entry of a list: it derives the price and points text the row shows, and turns taps
 * into changes on the shared parent view model. A tap routes by pay type. Type 1 with a price map
 * fills the parent's payment fields, preselects payment choices and loads the user's points. Type
 * 2 asks the server for access first and opens the entry the server returns. Other types open the
 * entry straight away. A second tap handler passes a built URL to the parent's save field.
 */
package library.keystore.ui.fragment.sxy;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import library.keystore.MyApplication;
import library.keystore.R;
import library.keystore.bean.BusinessSchoolModel;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.HttpRFClient;
import library.keystore.rxnetwork.HttpResult;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.rxnetwork.NetWorkUtils;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SxyFragmentItemViewModel extends ItemViewModel<SxyFragmentViewModel> {

    public ObservableField<BusinessSchoolModel.PopularListBean> entity = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>("0.00");
    public ObservableField<String> integral = new ObservableField<>("0");
    public ObservableField<Boolean> isShowPrice = new ObservableField<>(false);

    /**
     * The entry must be non-null. isShowPrice starts false and becomes true only for pay type 1
     * with a non-null map. Blank price or points values fall back to "0.00" and "0".
     */
    public SxyFragmentItemViewModel(@NonNull SxyFragmentViewModel viewModel, BusinessSchoolModel.PopularListBean entity) {
        super(viewModel);
        this.entity.set(entity);
        if (entity.getPayType() == 1) {
            if (entity.getMap() == null) {
                this.price.set("0.00");
                this.integral.set("0");
            } else {
                this.price.set(StringTool.INSTANCE.isNotNull(entity.getMap().getPrice()) ? entity.getMap().getPrice() : "0.00");
                this.integral.set(StringTool.INSTANCE.isNotNull(entity.getMap().getIntegral()) ? entity.getMap().getIntegral() : "0");
                this.isShowPrice.set(true);
            }
        } else {
            this.isShowPrice.set(false);
        }
    }


    public BindingCommand itemOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The id is written to the parent first, so the parent holds it on every branch below,
            // including the network ones.
            viewModel.id.set(String.valueOf(entity.get().getId()));
            if (entity.get().getPayType() == 1) {
                if (entity.get().getMap() == null) {
                    viewModel.courseItemOnClick(entity.get());
                } else {
                    viewModel.isShowBg.set(true);
                    viewModel.post();
                    // These use the same blank-to-default fallbacks as the constructor, so the
                    // parent's payment fields match the values shown in the row.
                    viewModel.money.set(StringTool.INSTANCE.isNotNull(entity.get().getMap().getPrice()) ? entity.get().getMap().getPrice() : "0.00");
                    viewModel.jf.set(StringTool.INSTANCE.isNotNull(entity.get().getMap().getIntegral()) ? entity.get().getMap().getIntegral() : "0");
                    viewModel.balance.set(UserLoginModel.Companion.getInstance().getRemarks());
                    getUserIntegral();
                    // Order matters here. When both price and integral are set, the second block
                    // runs last and clears all three choices. For example, a price of "9.90" with
                    // an integral of "50" leaves no choice selected, and only a points check in
                    // getUserIntegral can later set choiceJf.
                    if (StringTool.INSTANCE.isNotNull(entity.get().getMap().getPrice())) {
                        viewModel.choiceBalance.set(false);
                        viewModel.choiceZfb.set(true);
                        viewModel.choiceJf.set(false);
                    }
                    if (StringTool.INSTANCE.isNotNull(entity.get().getMap().getIntegral())) {
                        viewModel.choiceBalance.set(false);
                        viewModel.choiceZfb.set(false);
                        viewModel.choiceJf.set(false);
                    }
                }
            } else if (entity.get().getPayType() == 2) {
                selectPopularIdNew();
            } else {
                viewModel.courseItemOnClick(entity.get());
            }
        }
    });

    /**
     * The URL is built by MXmlUtils.getUrlBus from the entry's url, value and appKey. It is built
     * twice, once for the log and once for the value posted to the parent's save field.
     */
    public BindingCommand bcOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MLog.e("","需要保存的图片：" + MXmlUtils.getUrlBus(entity.get().getUrl(),entity.get().getValue(),entity.get().getAppKey()));
            viewModel.save.setValue(MXmlUtils.getUrlBus(entity.get().getUrl(),entity.get().getValue(),entity.get().getAppKey()));
        }
    });

    // 获取权限
    private void selectPopularIdNew(){
        // Without a connection, a toast is shown and no request is sent, so nothing opens.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        // names and values are parallel arrays: popularId pairs with the entry id and userId pairs
        // with the logged-in user's id.
        String[] names = new String[]{"popularId","userId"};
        String[] values = new String[]{String.valueOf(entity.get().getId()),String.valueOf(UserLoginModel.Companion.getInstance().getId())};
        HttpRFClient.getInstance().selectPopularIdNew(MyUtils.getOptions(names,values,"获取用户权限"), new Observer<HttpResult.BaseResponse<BusinessSchoolModel.PopularListBean>>() {
            @Override
            public void onSubscribe(Disposable d) { }
            @Override
            public void onNext(HttpResult.BaseResponse<BusinessSchoolModel.PopularListBean> result) {
                MLog.e("","获取用户权限-SUCCESS：  " + new Gson().toJson(result));
                try {
                    // Only code 200 opens an entry, and it opens the bean from the response rather
                    // than the local one. Any other code, or an exception thrown while opening,
                    // leaves the screen unchanged.
                    if (result.code == 200){
                        viewModel.courseItemOnClick(result.data);
                    }
                } catch (Exception e) { }
            }
            @Override
            public void onError(Throwable e) {
                // Failures here are only logged and the user sees no message.
                MLog.e("","获取用户权限-ERROR：" + e.toString());
            }
            @Override
            public void onComplete() { }
        });
    }

    /**
     * Loads the logged-in user's points into the parent's integral field, using "0" when the
     * result is blank. It then marks the points choice when those points cover the entry's points
     * price.
     */
    private void getUserIntegral(){
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.getContext())) {
            ToastUtils.showShort(MyApplication.Companion.getContext().getResources().getString(R.string.network_un_toast));
            return;
        }
        String[] names = new String[]{"userId"};
        String[] values = new String[]{UserLoginModel.Companion.getInstance().getId()};
        HttpRFClient.getInstance().getUserIntegral(MyUtils.getOptions(names,values,"获取用户积分"), new Observer<HttpResult.BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) { }
            @Override
            public void onNext(HttpResult.BaseResponse<String> result) {
                MLog.e("","获取用户积分-SUCCESS：  " + new Gson().toJson(result));
                try {
                    String data = result.data;
                    viewModel.integral.set(StringTool.INSTANCE.isNotNull(result.data) ? result.data : "0");
                    // Example: points "120" against an integral of "100" gives 120 >= 100, so
                    // choiceJf becomes true; points "80" leave it unchanged. If either value fails
                    // to parse, the exception is caught after the integral field has already been
                    // set.
                    if (StringTool.INSTANCE.isNotNull(result.data) && StringTool.INSTANCE.isNotNull(entity.get().getMap().getIntegral())
                            && (Double.parseDouble(result.data) >= Double.parseDouble(entity.get().getMap().getIntegral()))){
                        viewModel.choiceJf.set(true);
                    }
                } catch (Exception e) { }
            }
            @Override
            public void onError(Throwable e) {
                MLog.e("","获取用户积分-ERROR：" + e.toString());
                // Unlike the access request, a failure here also shows its message to the user.
                ToastUtils.showShort(e.getMessage());
            }
            @Override
            public void onComplete() { }
        });
    }

}
