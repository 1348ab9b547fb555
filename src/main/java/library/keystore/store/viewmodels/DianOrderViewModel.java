/*
 * Holds a store entity for binding and offers only a back command, which closes the screen.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.FindStoresByUserBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DianOrderViewModel extends BaseViewModel {

    /**
     * Starts empty until a caller sets it.
     */
    public ObservableField<FindStoresByUserBean> entity = new ObservableField<>();

    public DianOrderViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
