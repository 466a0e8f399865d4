/*
 * Drives the SMS sign-in screen. Each call builds a fresh model, runs the request on the IO
 * scheduler and delivers the result to the view on the Android main thread. On subscription it
 * registers the disposable with the base presenter through addDisposable and shows a loading
 * dialog. When the stream terminates it dismisses that dialog. CommonSubscriber then routes
 * success to the view's success callback, and failure to its error callback with the exception's
 * display message.
 */
package com.ralronex.wujiaxinli.module.login.presenter;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.base.BasePresenter;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.login.contract.SignInByMobileContract;
import com.ralronex.wujiaxinli.module.login.model.SignInByMobileModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SignInByMobilePresenter extends BasePresenter<SignInByMobileContract.ISignInView> implements SignInByMobileContract.ISignInPresenter {

    public SignInByMobilePresenter(SignInByMobileContract.ISignInView view) {
        super(view);
    }

    @Override
    public void sendCode(Map params) {
        SignInByMobileModel model = new SignInByMobileModel();
        // doOnSubscribe sits below subscribeOn, so its action runs on the thread that calls
        // sendCode, not on the IO thread.
        model.sendCode(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // The same empty string is passed to dismissLoadingDialog below, which
                        // keeps the show and dismiss calls paired.
                        view.showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoadingDialog("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CodeSmsBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CodeSmsBean> data) {
                        view.sendCode(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        view.sendCodeError(e.getDisplayMessage());
                    }
                });
    }

    @Override
    public void signIn(Map queryparams) {
        SignInByMobileModel model = new SignInByMobileModel();
        model.signIn(queryparams)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoadingDialog("signin");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoadingDialog("signin");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserBean> data) {
                        view.signIn(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        view.signInError(e.getDisplayMessage());
                    }
                });
    }
}
