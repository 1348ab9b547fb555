/*
 * Holds the display state for a store that has not reached the detail screen, such as one under
 * review. The view sets entity and the bound texts, including enter, examine and reason, and
 * isShow starts true. The back command closes the screen, and the add command opens
 * MerchantsInActivity with the store under "entity". No request is made here, so the totals keep
 * "0.00" unless something else writes them.
 */
package library.keystore.store.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import library.keystore.bean.FindStoresByUserBean;
import library.keystore.store.activitys.MerchantsInActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MyStoreInReviewViewModel extends BaseViewModel {
    public ObservableField<String> all=new ObservableField<>("0.00");
    public ObservableField<String> month=new ObservableField<>("0.00");
    public ObservableField<String> day=new ObservableField<>("0.00");
    public SingleLiveEvent<String> close = new SingleLiveEvent<>();
    public ObservableField<FindStoresByUserBean> entity=new ObservableField<>();
    public ObservableField<String> enter =new ObservableField<>("");
    public ObservableField<String> examine =new ObservableField<>("");
    public ObservableField<String> reason =new ObservableField<>("");
    public ObservableBoolean isShow=new ObservableBoolean(true);
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand addOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The store goes under the same "entity" key used by the other store screens; a null
            // entity is put into the bundle as is.
            Bundle bundle=new Bundle();
            bundle.putParcelable("entity",entity.get());
            startActivity(MerchantsInActivity.class,bundle);
        }
    });
    public MyStoreInReviewViewModel(@NonNull Application application) {
        super(application);
    }
}
