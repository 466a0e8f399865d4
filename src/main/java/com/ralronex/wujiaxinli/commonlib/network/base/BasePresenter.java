package com.ralronex.wujiaxinli.commonlib.network.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the old presenters: holds the view they drive and the subscriptions of their requests,
 * all dropped when the presenter is detached.
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {

    protected V view;
    private CompositeDisposable disposables;

    public BasePresenter(V view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void detach() {
        view = null;
        unDisposable();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void unDisposable() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
