/*
 * Presenter contract: start and detach lifecycle calls, plus registering and releasing RxJava
 * Disposables.
 */
package com.ralronex.wujiaxinli.commonlib.network.base;

import io.reactivex.disposables.Disposable;

public interface IPresenter {

    //解绑
    void detach();

    //开始
    void start();

    void addDisposable(Disposable disposable);

    void unDisposable();

}
