/*
 * Runs the two server steps of an SMS password reset: sendSmsCode asks the server to text a code
 * to the mobile, and resetPassword sends the new password form for that mobile. Both build the
 * same request chain. The call runs on the io scheduler and its disposable is kept by the base
 * presenter. A loading indicator is shown on subscribe and hidden when the request ends. The
 * result or the server's error message reaches the view on the main thread.
 */
package presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import contract.RevisePwdView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Verifies the account by an SMS code to its own mobile, then sets the new password with it.
 */
public class AccountVerifyPresenter extends BasePresenter<RevisePwdView> {

    public AccountVerifyPresenter(RevisePwdView view) {
        super(view);
    }

    /**
     * Builds a fresh primary-service client on each call, so the presenter keeps no client of its
     * own.
     */
    private ApiService2 api() {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    public void sendSmsCode(String mobile, Map<String, String> params) {
        api().sendResetPasswordSms(mobile, params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Registering the disposable lets the base presenter dispose this request
                    // along with its others.
                    addDisposable(disposable);
                    view.showLoading("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CodeSmsBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CodeSmsBean> data) {
                        view.onSendCodeSuccess(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.onRequestFailed(error.getErrorMessage());
                    }
                });
    }

    public void resetPassword(String mobile, Map<String, Object> body) {
        // The form takes only strings, so each value is turned to text with String.valueOf: 1
        // becomes "1", and a null value becomes the text "null".
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, Object> entry : body.entrySet()) {
            form.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        api().changeMobilePassword(mobile, form)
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
                        view.onResetSuccess(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.onRequestFailed(error.getErrorMessage());
                    }
                });
    }
}
