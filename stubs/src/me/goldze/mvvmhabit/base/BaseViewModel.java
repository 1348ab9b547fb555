// Stand-in for BaseViewModel of the mvvmhabit library (me.goldze.mvvmhabit, not served by any registry): a small working replacement.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * A view model that asks its page (BaseActivity or BaseFragment) for a loading dialog, another
 * activity or finishing; the page also calls registerRxBus when created and removeRxBus when gone.
 */
public class BaseViewModel extends AndroidViewModel {
    private final SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object[]> startActivityEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void showDialog() {
        dialogEvent.setValue(true);
    }

    public void dismissDialog() {
        dialogEvent.setValue(false);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivityEvent.setValue(new Object[]{clz, bundle});
    }

    public void finish() {
        finishEvent.call();
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    /** Makes the view model named by the page's second type argument (VM), through the owner's store. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM create(ViewModelStoreOwner owner, Class<?> page, Application app) {
        Type type = page.getGenericSuperclass();
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        if (type instanceof ParameterizedType) {
            modelClass = (Class<? extends BaseViewModel>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return (VM) new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(modelClass);
    }

    /** Carries out this view model's requests on the page while owner lives. */
    void observeUi(LifecycleOwner owner, final Activity activity) {
        final Dialog[] dialog = new Dialog[1];
        dialogEvent.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show && dialog[0] == null) {
                    dialog[0] = new AlertDialog.Builder(activity).setView(new ProgressBar(activity))
                            .setMessage("加载中...").setCancelable(false).show();
                } else if (!show && dialog[0] != null) {
                    dialog[0].dismiss();
                    dialog[0] = null;
                }
            }
        });
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY && dialog[0] != null) {
                    dialog[0].dismiss();
                    dialog[0] = null;
                }
            }
        });
        startActivityEvent.observe(owner, new Observer<Object[]>() {
            @Override
            public void onChanged(Object[] request) {
                Intent intent = new Intent(activity, (Class<?>) request[0]);
                if (request[1] != null) {
                    intent.putExtras((Bundle) request[1]);
                }
                activity.startActivity(intent);
            }
        });
        finishEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                activity.finish();
            }
        });
    }
}
