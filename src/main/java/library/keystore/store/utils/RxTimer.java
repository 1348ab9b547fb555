/*
 * Wraps RxJava timers that deliver a callback on the Android main thread: timer fires once after a
 * delay in milliseconds, interval fires repeatedly with counts 0, 1, 2 and so on. Both store their
 * subscription in one shared field, so cancel stops only the most recently started one, and
 * starting a new one replaces the handle of the previous one.
 */
package library.keystore.store.utils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimer {
    /**
     * Handle of the latest timer or interval; overwritten on each subscribe and disposed by
     * cancel.
     */
    private Disposable mDisposable;


    public void timer(long count, RxAction rxAction) {
        Observable.timer(count, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    // Keeps this subscription's own handle so completion can tell whether the
                    // shared field still belongs to it.
                    private Disposable mOwn;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mOwn = d;
                        mDisposable = d;

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (rxAction != null) {
                            rxAction.action(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Cancels only if no newer timer has replaced the shared handle; otherwise
                        // an old timer finishing would dispose a newer one.
                        if (mDisposable == mOwn) {
                            cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable == mOwn) {
                            cancel();
                        }
                    }
                });
    }


    /**
     * Never completes on its own, so it runs until cancel is called, and only while this is still
     * the latest subscription.
     */
    public void interval(long interval, RxAction rxAction) {
        Observable.interval(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (rxAction != null) {
                            rxAction.action(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void cancel() {
        if(mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }

    public interface RxAction{
        void action(long number);
    }
}
