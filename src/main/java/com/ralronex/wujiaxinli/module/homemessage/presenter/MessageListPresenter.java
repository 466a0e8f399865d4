/*
 * Loads one page of messages for a category through the same pipeline as the type list. The
 * request runs on an IO thread, results arrive on the main thread, and the view gets either the
 * page data or the error's display text. Unlike the type-list presenter, it does no network check
 * in onSubscribe and never calls onNetError, which its view type lacks.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.base.BasePresenter;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;
import com.ralronex.wujiaxinli.module.homemessage.model.MainMessageModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MessageListPresenter extends BasePresenter<MainMessageContract.IMainMessageInfoView> implements MainMessageContract.IMainMessageListPresenter {

    public MessageListPresenter(MainMessageContract.IMainMessageInfoView view) {
        super(view);
    }

    @Override
    public void getMessageList(String messageCategory, String page, String pageSize) {
        new MainMessageModel()
                .getMessageInfoList(messageCategory, page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription with addDisposable, as the type-list
                        // presenter does.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<MessageListResponse>>() {

                    @Override
                    public void onSuccess(BaseEntity<MessageListResponse> reponse) {
                        view.onMessageListResponseSuccess(reponse.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        view.onMessageListResponseError(e.getDisplayMessage());
                    }
                });
    }
}
