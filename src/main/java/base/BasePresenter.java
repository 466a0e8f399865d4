/*
 * Holds a view reference for a presenter and collects RxJava subscriptions so they can be
 * cancelled together. The constructor stores the view and then calls init, so init can already use
 * it. detach clears the view and disposes every collected subscription.
 */
package base;

import mvp.BaseView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView> implements BasePresenter2 {
    public CompositeDisposable disposables;
    public V  view;

    public BasePresenter(V v) {
        this.view = v;
        init();
    }

    // Hook for subclasses, called from the constructor.
    public void init() {
    }

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it, so a fresh one is created
        // after detach.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void detach() {
        view = null;
        disposeAll();
    }

    public void disposeAll() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
