/*
 * Holds the bindable state for a product detail screen and two click commands: back closes the
 * screen, and the buy action forwards the product held in entity to PanicBuyingActivity under the
 * Parcelable extra key "entity".
 */
package library.keystore.store.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.FindStoreProductBean;
import library.keystore.store.activitys.PanicBuyingActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProductDetailsViewModel extends BaseViewModel {
    public ProductDetailsViewModel(@NonNull Application application) {
        super(application);
    }
    public ObservableField<String> js = new ObservableField<>("");
    //图文详情
    public ObservableField<String> details = new ObservableField<>("");
    //价格
    public ObservableField<String> jg = new ObservableField<>("");
    //列表属性
    public ObservableField<FindStoreProductBean> entity = new ObservableField<>();
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //立即捡漏
    public BindingCommand goBugOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // entity is read when the user taps, not when the command is built, so the screen must
            // fill it before the button is used; later updates are picked up automatically.
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity",entity.get());
            startActivity(PanicBuyingActivity.class,bundle);
        }
    });
}
