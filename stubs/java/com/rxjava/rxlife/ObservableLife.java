// Stand-in for RxLife's bound Observable: delivers on the main thread until ON_DESTROY.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /**
     * Takes only an Observer and returns nothing, while RxLife's ObservableLife also has subscribe
     * overloads taking callbacks that return a Disposable.
     */
    public void subscribe(Observer<? super T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        upstream.observeOn(Schedulers.from(main::post))
                .doOnSubscribe(d -> {
                    Runnable watch = () -> owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                d.dispose();
                                source.getLifecycle().removeObserver(this);
                            }
                        }
                    });
                    // LifecycleRegistry only accepts observers on the main thread.
                    if (Looper.myLooper() == main.getLooper()) watch.run(); else main.post(watch);
                })
                .subscribe(observer);
    }
}
