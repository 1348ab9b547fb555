/*
 * Holds a store entity and an explanation text for binding, with a back command that closes the
 * screen.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.StoreList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ExplainViewModel extends BaseViewModel {

    public ObservableField<StoreList> entity = new ObservableField<>();
    /**
     * Starts as an empty string, so a bound view shows nothing until text is set.
     */
    public ObservableField<String> explain = new ObservableField<>("");

    public ExplainViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
