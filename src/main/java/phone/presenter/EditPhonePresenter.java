/*
 * Serves a phone-change screen with three requests built from ApiClient's primary ApiService2:
 * sendSms, checkRepeatMobile and changeMobile. Each takes a string map of parameters, runs on the
 * io scheduler, passes its Disposable to addDisposable and reports to UpdatePhoneView on the main
 * thread. The first two show a loading indicator and the third does not. The presenter keeps no
 * state between calls and enforces no order among them.
 */
package phone.presenter;

import app.api.ApiService2;
import base.BasePresenter;
import base.BasePresenter2;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckPhoneBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.RepeatPhoneBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import app.network.ApiClient;
import phoneview.UpdatePhoneView;
import subscriber.CommonSubscriber;

public class EditPhonePresenter extends BasePresenter<UpdatePhoneView> implements BasePresenter2 {
    public EditPhonePresenter(UpdatePhoneView view) {
        super(view);
    }

    /**
     * Follows the same flow as BindPhonePresenter.sendSmsCode: a loading indicator from
     * subscription to termination, then the BaseEntity or the error message goes to the view.
     */
    public void sendSmsCode(HashMap<String, String> map) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class).sendSms(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Runs on the thread that calls sendSmsCode, because it is below
                        // subscribeOn.
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on the main thread on completion or error; a disposed request skips
                        // it.
                        view.dismissLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<CodeSmsBean>>() {
            @Override
            public void onFail(ApiException e) {
                view.onSendSmsFail(e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity<CodeSmsBean> codeSmsBeanBaseEntity) {
                view.onSendCodeSuccess(codeSmsBeanBaseEntity);
            }
        });
    }

    /**
     * Calls checkRepeatMobile with the map; the RepeatPhoneBean goes to onRepeatPhone and a
     * failure's message goes to onRepeatPhoneFail.
     */
    public void checkRepeatPhone(HashMap<String, String> map) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class).checkRepeatMobile(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on the main thread on completion or error; a disposed request skips
                        // it.
                        view.dismissLoading("");
                    }
                }).subscribe(new CommonSubscriber<RepeatPhoneBean>() {
            @Override
            public void onFail(ApiException e) {
                view.onRepeatPhoneFail(e.getErrorMessage());
            }

            @Override
            public void onSuccess(RepeatPhoneBean repeatPhoneBean) {
                view.onRepeatPhone(repeatPhoneBean);
            }
        });
    }

    /**
     * Calls changeMobile, although the method is named checkPhone and reports through the
     * onCheckPhone callbacks. It shows no loading indicator.
     */
    public void checkPhone(HashMap<String, String> map) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class).changeMobile(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    // Does nothing, since no indicator was shown for this request.
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new CommonSubscriber<CheckPhoneBean>() {
            @Override
            public void onFail(ApiException e) {
                // A failure uses the onCheckPhoneFail callback and passes only the error message.
                view.onCheckPhoneFail(e.getErrorMessage());
            }

            @Override
            public void onSuccess(CheckPhoneBean checkPhoneBean) {
                // A success goes to onUpdateSuccess with the CheckPhoneBean.
                view.onUpdateSuccess(checkPhoneBean);
            }
        });
    }
}
