/*
 * Each of the two request methods sends its parameter map through one shared LoginApiClient,
 * registers the subscription with addDisposable, shows a loading marker while the request runs,
 * and hands the server's answer or the error text to the view if one is still attached. The two
 * requests differ only in the client call, the loading key and the view callbacks they reach.
 */
package presenter;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import java.util.Map;

import app.http.ApiException;
import app.login2.LoginCodeView;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import login.LoginApiClient;
import subscriber2.CommonSubscriber;

/**
 * SMS code requests and sign-in by phone and code. Requests run on the io scheduler and answer on
 * the main thread; the loading state is keyed "" for the code and "signin" for the sign-in.
 */
public class SignInByCodePresenter extends BasePresenter<LoginCodeView> {

    /**
     * Created on first use by getApiClient and reused for every later request; a client assigned
     * here before the first call is used instead.
     */
    public LoginApiClient apiClient;

    public SignInByCodePresenter(LoginCodeView view) {
        super(view);
    }

    public final LoginApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new LoginApiClient();
        }
        return apiClient;
    }

    /** Sends the SMS code (codeType 1 sign-in, 4 password change) after the graphic check. */
    public void getSmsCode(Map<String, String> params) {
        // showLoading in doOnSubscribe runs on the thread that calls this method, because
        // subscribeOn moves only the upstream work to io.
        getApiClient().sendSmsCode(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    if (view != null) view.showLoading("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) view.hideLoading("");
                })
                .subscribe(new CommonSubscriber<BaseEntity<CodeSmsBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CodeSmsBean> result) {
                        if (view != null) view.showCodeSmsResult(result);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Failures here go to showCodeError, not to the showError that signIn
                        // uses.
                        if (view != null) view.showCodeError(e.getErrorMessage());
                    }
                });
    }

    public void signIn(Map<String, String> params) {
        getApiClient().login(params)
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
