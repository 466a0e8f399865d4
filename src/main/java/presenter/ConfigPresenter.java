/*
 * Signs the user out at the server for the settings screen and reports the outcome. The logout
 * request runs on the io scheduler with a loading indicator. On the main thread, the view gets the
 * server's text reply on success or the error message on failure.
 */
package presenter;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import contract.ConfigView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/** The settings screen's requests: signing the session out at the server. */
public class ConfigPresenter extends BasePresenter<ConfigView> {

    public ConfigPresenter(ConfigView view) {
        super(view);
    }

    /**
     * Sends the logout request; the reply body arrives as a plain String and is passed to
     * onSignOutSuccess unchanged.
     */
    public void fetchConfig() {
        ApiClient.createInstance().createPrimaryService(ApiService2.class).logout()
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
                .subscribe(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.onSignOutSuccess(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.onSignOutError(error.getErrorMessage());
                    }
                });
    }
}
