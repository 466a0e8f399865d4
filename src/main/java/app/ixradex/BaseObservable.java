package app.ixradex;

import io.reactivex.internal.operators.observable.ObservableHide;

import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.SchedulerSupport;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public abstract class BaseObservable<T> extends Observable<T> {

    /**
     * @param observer receives the {@link Disposable}
     */
    public abstract void subscribeSource(@NonNull Consumer<? super Disposable> observer);

    /**
     * Wraps this instance in an {@link ObservableHide}.
     *
     * @return the wrapping Observable
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    @NonNull
    public Observable<T> hideSource() {
        // Callers get the result of RxJavaPlugins.onAssembly, not this instance itself.
        return RxJavaPlugins.onAssembly(new ObservableHide<T>(this));
    }
}
