/*
 * Backs a coupon screen with bindable fields for title, use time, code text, a flag and the order
 * entity. Its back command closes the screen, and its order command opens the coupon order details
 * screen with the current entity.
 */
package library.keystore.store.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.StoreOrderListBean;
import library.keystore.store.activitys.CouponsOrderDetailsActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BusinessCouponsViewModel extends BaseViewModel {

    public ObservableField<String> titlee = new ObservableField<>("");
    public ObservableField<String> useTime = new ObservableField<>("");
    public ObservableField<String> pass = new ObservableField<>("");
    /**
     * The order that the order command forwards. It starts empty, so it must be set before that
     * command runs, or the bundle carries a null entity.
     */
    public ObservableField<StoreOrderListBean> en = new ObservableField<>();
    public ObservableField<Boolean> is = new ObservableField<>(true);

    public BusinessCouponsViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand toOrderOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", en.get());
            startActivity(CouponsOrderDetailsActivity.class, bundle);
        }
    });
}
