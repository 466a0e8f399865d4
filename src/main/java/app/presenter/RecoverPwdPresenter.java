/*
 * Runs the two steps of a password reset against ApiService2, each as one request: requestSmsCode
 * asks for the code for a mobile, and resetPassword sends the new password with it. Both requests
 * run on the IO scheduler, register with addDisposable on subscribe and report on the main thread.
 * Each step has its own loading key, "sms" or "check", so the view can tell which indicator to
 * show or clear. The presenter keeps no state between the steps, so the caller carries the code
 * over in params.
 */
package app.presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;

import java.util.Map;

import app.api.ApiService2;
import app.contract.RecoverPwdView;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Recovers a forgotten password: asks for the reset SMS code of a mobile (behind a solved captcha),
 * then sets the new password with that code. The reset is the request keyed "check".
 */
public class RecoverPwdPresenter extends BasePresenter<RecoverPwdView> {

    public RecoverPwdPresenter(RecoverPwdView view) {
        super(view);
    }

    /**
     * A service is built on each call rather than stored.
     */
    private ApiService2 api() {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    public void requestSmsCode(String mobile, Map<String, String> params) {
        // params is passed to sendResetPasswordSms unchanged, next to mobile.
        api().sendResetPasswordSms(mobile, params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("sms");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Runs on the main thread on either outcome and clears the "sms" key set on
                    // subscribe.
                    if (view != null) {
                        view.hideLoading("sms");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CodeSmsBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CodeSmsBean> data) {
                        view.onSendCodeSuccess(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.onSendCodeFailed(error.getErrorMessage());
                    }
                });
    }

    public void resetPassword(String mobile, Map<String, String> params) {
        // changeMobilePassword takes mobile and params the same way as the SMS request; the code
        // from the first step travels in params.
        api().changeMobilePassword(mobile, params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("check");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        view.hideLoading("check");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserBean> data) {
                        // A successful reset returns a UserBean, which goes to the view inside the
                        // whole BaseEntity.
                        view.onResetPwdSuccess(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.onResetPwdFailed(error.getErrorMessage());
                    }
                });
    }
}
