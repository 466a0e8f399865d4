package com.ralronex.wujiaxinli.module.homemessage.presenter;

import android.os.Looper;

import com.ralronex.wujiaxinli.commonlib.BaseApplication;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.base.BasePresenter;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.CommonUtil;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;
import com.ralronex.wujiaxinli.module.homemessage.model.MainMessageModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the message category list and passes the result or error to the view on the main thread.
 */
public class MainMessagePresenter extends BasePresenter<MainMessageContract.IMainMessageTypeView> implements MainMessageContract.IMainMessageTypeListPresenter {

    public MainMessagePresenter(MainMessageContract.IMainMessageTypeView view) {
        super(view);
    }

    @Override
    public void getMessageTypeList() {
        // A new model is built per request, so no API instance is shared between calls.
        new MainMessageModel()
                .getMessageTypeList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registered with the base presenter so the request can be disposed
                        // together with it.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<List<MessageTypeResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base subscriber handling must run before the connectivity check.
                        super.onSubscribe(d);
                        // A missing connection only notifies the view; the request still goes
                        // ahead and may also end in onFail.
                        if (!CommonUtil.isNetConnect(BaseApplication.baseApp)) {
                            // onSubscribe runs on the thread that calls subscribe, not the
                            // observeOn thread, so the view is told only when that is the main
                            // thread.
                            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {//主线程调用
                                view.onNetError();
                            }

                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<List<MessageTypeResponse>> reponse) {
                        // getData may be null; the view receives it as is.
                        view.onMessageTypeListResponseSuccess(reponse.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        view.onMessageTypeListResponseError(e.getDisplayMessage());
                    }
                });
    }
}
