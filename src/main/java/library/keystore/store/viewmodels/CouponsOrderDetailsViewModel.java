/*
 * Backs a coupon order detail screen with display fields for title, time, code and price. Its
 * commands close the screen, fire choosePhoto as a bare signal, and open the refund application
 * screen with the current order.
 */
package library.keystore.store.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.StoreOrderListBean;
import library.keystore.store.activitys.ApplyrefundActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CouponsOrderDetailsViewModel extends BaseViewModel {

    public ObservableField<String> titlee = new ObservableField<>("");
    public ObservableField<String> titleBottom = new ObservableField<>("");
    public ObservableField<String> useTime = new ObservableField<>("");
    public ObservableField<String> pass = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<StoreOrderListBean> en = new ObservableField<>();
    public ObservableField<Boolean> is = new ObservableField<>(true);
    /**
     * The subscribe command fires this with no value, so observers learn only that the button was
     * pressed.
     */
    public SingleLiveEvent<String> choosePhoto = new SingleLiveEvent<>();

    public CouponsOrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand subscribeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            choosePhoto.call();
        }
    });
    public BindingCommand applyOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Passes en as it stands, so it must be set first; otherwise the next screen gets a
            // null entity.
            bundle.putParcelable("entity", en.get());
            startActivity(ApplyrefundActivity.class, bundle);
        }
    });
}
