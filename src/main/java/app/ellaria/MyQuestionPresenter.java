/*
 * Drives the question-list screen: each public method starts one request on a new
 * EllaRiaQuestionQueryApi, runs it on the RxJava IO scheduler and hands the result to the attached
 * EllaRiaQuestionView on the Android main thread. All four methods build the same chain: register
 * the subscription with addDisposable, show loading, switch to the main thread, hide loading on
 * termination, then route success or ApiException failure to a view callback. The two list loaders
 * report to the same view methods, and so do the two id-based calls, so nothing in a callback
 * shows which method of a pair produced it.
 */
package app.ellaria;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaMyQuestionBean;
import peldaRio.EllaRiaQuestionQueryApi;
import java.util.LinkedHashMap;
import java.util.Map;
import subscriber.CommonSubscriber;
import base.BasePresenter;
import app.http.ApiException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import ellaria.view.EllaRiaQuestionView;

public class MyQuestionPresenter extends BasePresenter<EllaRiaQuestionView> {
    public MyQuestionPresenter(EllaRiaQuestionView view) {
        super(view);
    }

    /**
     * The map goes to loadMyQuestions unchanged, so a null or empty map reaches the API as is;
     * results go to onQuestionListLoaded and failures to onLoadError.
     */
    public void loadQuestions(Map map) {
        new EllaRiaQuestionQueryApi().loadMyQuestions(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs as subscribe is called, before work moves to the IO scheduler,
                        // so the request is registered with the presenter while it is still in
                        // flight.
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })

                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaMyQuestionBean>>() {

                    @Override
                    public void onFail(ApiException e) {
                        // The ApiException is dropped here; the view only learns that loading
                        // failed, not why.
                        view.onLoadError();
                    }

                    @Override
                    public void onSuccess(BaseEntity<EllaRiaMyQuestionBean> needEntity) {
                        view.onQuestionListLoaded(needEntity);
                    }
                });
    }
    /**
     * Same chain and callbacks as loadQuestions, differing only in calling loadMyQuestionList, so
     * both methods feed onQuestionListLoaded and onLoadError.
     */
    public void loadMyQuestions(Map map) {
        new EllaRiaQuestionQueryApi().loadMyQuestionList(map)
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
                        view.hideLoading("");
                    }
                })

                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaMyQuestionBean>>() {

                    @Override
                    public void onFail(ApiException e) {
                        view.onLoadError();
                    }

                    @Override
                    public void onSuccess(BaseEntity<EllaRiaMyQuestionBean> needEntity) {
                        view.onQuestionListLoaded(needEntity);
                    }
                });
    }

    /**
     * Passes the id array to loadQuestionsByIds and reports through onDeleteSuccess or showError;
     * loading is shown with an empty tag but hidden with the "delete" tag.
     */
    public void deleteQuestions(Integer[] ids) {
        new EllaRiaQuestionQueryApi().loadQuestionsByIds(ids)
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
                        view.hideLoading("delete");
                    }
                })

                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {

                    // Failures show their message; doOnTerminate hides the loading state.
                    @Override
                    public void onFail(ApiException e) {
                        view.showError(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> needEntity) {
                        // The body is an untyped LinkedHashMap, so the view must read its keys
                        // itself.
                        view.onDeleteSuccess(needEntity);
                    }
                });
    }

    /**
     * Same flow as deleteQuestions but through loadQuestionSummaries; both methods share showError
     * and onDeleteSuccess, so the view receives identical callbacks from either.
     */
    public void deleteAnswers(Integer[] ids) {
        new EllaRiaQuestionQueryApi().loadQuestionSummaries(ids)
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
                        view.hideLoading("delete");
                    }
                })

                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {

                    @Override
                    public void onFail(ApiException e) {
                        view.showError(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> needEntity) {
                        view.onDeleteSuccess(needEntity);
                    }
                });
    }
}
