/*
 * Connects ListenerIntroductionDetailModel to the detail view for three requests: the listener's
 * profile, a page of comments and a change to the collection state. Each method asks the model for
 * a stream and runs it on the io scheduler. It hands the subscription to BasePresenter's
 * addDisposable as it starts and moves results to the Android main thread. A CommonSubscriber then
 * calls the view's matching success or error method, skipping the call when the view field is
 * null. The requests do not wait on one another, so several can be in flight and answer in any
 * order.
 */
package com.ralronex.wujiaxinli.module.listener.presenter;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.base.BasePresenter;
import com.ralronex.wujiaxinli.module.listener.bean.TeacherCommentResponse;
import com.ralronex.wujiaxinli.module.listener.contract.ListenerIntroductionDetailContact;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * Loads a listener's profile and comments and changes the collection through the model, handing
 * each result or error message to the view.
 */
public class ListenerIntroductionDetailPresenter extends BasePresenter<ListenerIntroductionDetailContact.IListenerIntroductionDetailView>
        implements ListenerIntroductionDetailContact.IListenerIntroductionDetailPresenter {
    /**
     * One model per presenter, created with it and used by all three requests.
     */
    private final ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();

    public ListenerIntroductionDetailPresenter(ListenerIntroductionDetailContact.IListenerIntroductionDetailView view) {
        super(view);
    }

    @Override
    public void queryTeacherInfo(String teacherId) {
        // subscribeOn sets where the request runs; observeOn makes both callbacks below run on the
        // main thread, where view code runs.
        model.queryTeacherInfo(teacherId).subscribeOn(Schedulers.io()).doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<TeacherInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeacherInfoBean> entity) {
                        // If the view field is null when the reply arrives, the result is dropped.
                        if (view != null) {
                            view.onQueryTeacherInfoSuccess(entity.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Only the error message text reaches the view, not the exception itself.
                        if (view != null) {
                            view.onQueryTeacherInfoError(e.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void queryTeacherComment(String teacherId, String page, String pageSize) {
        // teacherId, page and pageSize go to the model as given, with no check or conversion here.
        model.queryTeacherComment(teacherId, page, pageSize).subscribeOn(Schedulers.io()).doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<TeacherCommentResponse>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeacherCommentResponse> entity) {
                        if (view != null) {
                            // The whole response page, records and total together, goes to the
                            // view; this presenter keeps no earlier pages.
                            view.onQueryTeacherCommentSuccess(entity.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onQueryTeacherCommentError(e.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void editCollectionInfo(String colType, String colStatus, String sourceId) {
        // colType, colStatus and sourceId are passed on unchanged; the presenter does not remember
        // the collection state it set.
        model.editCollectionInfo(colType, colStatus, sourceId).subscribeOn(Schedulers.io()).doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (view != null) {
                            // Success reports the response's message rather than any data, since
                            // the entity type here is used raw.
                            view.onEditCollectionInfoSuccess(entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onEditCollectionInfoError(e.getErrorMessage());
                        }
                    }
                });
    }
}
