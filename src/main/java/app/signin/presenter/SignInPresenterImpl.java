/*
 * Sends a sign-in through ApiService2.getUserCenter and reports to a LoginView: the query map and
 * the form map go through unchanged, the request runs on the IO scheduler, and the view is told on
 * the main thread. A loading indicator with an empty key is shown on subscribe and hidden when the
 * stream ends either way.
 */
package app.signin.presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;

import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import app.signin.contract.SignInPresenter;
import app.signin.view.LoginView;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/** Signs in at the user centre; the signed-in user or the server's message goes to the view. */
public class SignInPresenterImpl extends BasePresenter<LoginView> implements SignInPresenter {

    public SignInPresenterImpl(LoginView view) {
        super(view);
    }

    @Override
    public void login(Map<String, String> params, Map<String, String> form) {
        // A new service is built on each login call; the presenter keeps nothing between attempts.
        ApiClient.createInstance().createPrimaryService(ApiService2.class).getUserCenter(params, form)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserBean> data) {
                        // The whole BaseEntity goes to the view; this presenter does not store the
                        // user.
                        view.onLoginSuccess(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        // Failures reach the view only as the message text of the ApiException.
                        view.showError4(error.getErrorMessage());
                    }
                });
    }
}
