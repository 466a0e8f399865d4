/*
 * Serves the bind-phone screen with two independent requests built from ApiClient's primary
 * ApiService2: sending an SMS code and verifying one. Each takes a string map of request
 * parameters, runs on the io scheduler, passes its Disposable to addDisposable and reports to
 * CheckPhoneView on the main thread. Only the SMS send shows a loading indicator.
 */
package phone.presenter;

import app.api.ApiService2;
import base.BasePresenter;
import base.BasePresenter2;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckPhoneBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import app.network.ApiClient;
import phoneview.CheckPhoneView;
import subscriber.CommonSubscriber;

public class BindPhonePresenter extends BasePresenter<CheckPhoneView> implements BasePresenter2 {
    public BindPhonePresenter(CheckPhoneView view) {
        super(view);
    }

    /**
     * Sends the entered SMS code for verification. The request runs on the io scheduler, and the
     * view callbacks run on the main thread because of observeOn. This call shows no loading
     * indicator and registers its Disposable, so it is cancelled together with the
     * presenter's other requests.
     */
    public void checkPhone(HashMap<String, String> map) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class).verifyMobileSmsCode(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    // Does nothing, because this request shows no indicator to dismiss.
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new CommonSubscriber<CheckPhoneBean>() {
            @Override
            public void onFail(ApiException e) {
                // The view receives only the error message string from the ApiException.
                view.onCheckPhoneFail(e.getErrorMessage());
            }

            @Override
            public void onSuccess(CheckPhoneBean checkPhoneBean) {
                view.onCheckPhoneSuccess(checkPhoneBean);
            }
        });
    }

    /**
     * Requests an SMS code with the given parameters, shows a loading indicator from subscription
     * until the stream ends, then reports the BaseEntity result or the error message.
     */
    public void sendSmsCode(HashMap<String, String> map) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class).sendSms(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Runs on the thread that calls sendSmsCode, since doOnSubscribe sits
                        // below subscribeOn.
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Placed after observeOn, so it runs on the main thread on completion or
                        // failure; a disposed request does not reach it.
                        view.dismissLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<CodeSmsBean>>() {
            @Override
            public void onFail(ApiException e) {
                view.onSendSmsFail(e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity<CodeSmsBean> codeSmsBeanBaseEntity) {
                // The whole BaseEntity wrapper is passed on, not just the CodeSmsBean.
                view.onSendCodeSuccess(codeSmsBeanBaseEntity);
            }
        });
    }
}
