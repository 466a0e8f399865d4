/*
 * Sends the sign-in request built from the caller's form map and passes its outcome to the
 * LoginView. Success goes to showLoginResult and an ApiException's message goes to showError. The
 * loading indicator is bracketed around the request.
 */
package loginpresenter;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import java.util.Map;

import app.http.ApiException;
import app.login2.LoginView;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import login.LoginApiClient;
import subscriber2.CommonSubscriber;

/**
 * Sign-in by phone and password: the request runs on the io scheduler and answers on the main
 * thread, with the loading state keyed "signin".
 */
public class SignInPresenter extends BasePresenter<LoginView> {

    public LoginApiClient apiClient;

    public SignInPresenter(LoginView view) {
        super(view);
    }

    public void login(Map<String, String> params) {
        // The client is created on the first login and reused afterwards. A client assigned to the
        // public field beforehand is kept.
        if (apiClient == null) {
            apiClient = new LoginApiClient();
        }
        apiClient.login(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    if (view != null) view.showLoading("signin");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) view.hideLoading("signin");
                })
                .subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserBean> result) {
                        if (view != null) view.showLoginResult(result);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) view.showError(e.getErrorMessage());
                    }
                });
    }
}
