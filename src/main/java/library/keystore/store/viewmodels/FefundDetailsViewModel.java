/*
 * Holds four refund detail strings for binding, each empty until set, plus a back command that
 * closes the screen.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FefundDetailsViewModel extends BaseViewModel {

    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> prices = new ObservableField<>("");
    public ObservableField<String> apply = new ObservableField<>("");
    public ObservableField<String> complete = new ObservableField<>("");

    public FefundDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Closes the screen through the base view model's finish, as the other screens here do.
     */
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
