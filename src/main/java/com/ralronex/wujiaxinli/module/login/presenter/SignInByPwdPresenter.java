/*
 * Drives the password sign-in screen through the same model and login endpoint as the SMS flow, so
 * only the view type differs. signIn runs the request on the IO scheduler. On subscription it
 * registers the disposable and shows the "signin" loading dialog. It then moves to the main thread
 * and dismisses the dialog on completion or error. Finally it hands either the response or the
 * exception's display message to the view.
 */
package com.ralronex.wujiaxinli.module.login.presenter;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.base.BasePresenter;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.login.contract.SignInByMobileContract;
import com.ralronex.wujiaxinli.module.login.model.SignInByMobileModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SignInByPwdPresenter extends BasePresenter<SignInByMobileContract.ISignInPwdView> implements SignInByMobileContract.ISignInPwdPresenter {

    public SignInByPwdPresenter(SignInByMobileContract.ISignInPwdView view) {
        super(view);
    }

    @Override
    public void signIn(Map queryparams) {
        // A new model is built on every call, so its cached API instance is never shared between
        // two sign-in requests.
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
