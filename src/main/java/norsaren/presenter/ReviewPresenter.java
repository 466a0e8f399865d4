/*
 * Sends two word-book requests for a WordBookPlanView and turns each successful reply into one
 * view call. Each request is built from ApiClient's tertiary ApiService2, subscribed on the io
 * scheduler and observed on the Android main thread, so the callbacks that touch the view run on
 * the UI thread. Failures produce no view call in either method.
 */
package norsaren.presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.google.gson.JsonObject;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import contract.WordBookPlanPresenter;
import contract.WordBookPlanView;
import app.http.ApiException;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

public class ReviewPresenter extends BasePresenter<WordBookPlanView> implements WordBookPlanPresenter {


    public ReviewPresenter(WordBookPlanView view) {
        super(view);
    }

    @Override
    public void fetchReviewData(Map<String, String> map) {
        // Posts the map to checkBooks; only success reaches the view, which is shown its empty
        // state, and a null view ends the callback without touching the UI.
        // WordRemindPresenter.fetchWordBooks calls the same endpoint but asks its view to check
        // plan status instead.
        ApiClient.createInstance().createTertiaryService(ApiService2.class).checkBooks(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        if (view == null) {
                            return;
                        }
                        view.showEmpty();
                    }

                    @Override
                    public void onFail(ApiException e) {
                    }
                });
    }

    @Override
    public void submitReviewData(Map<String, String> map) {

        // Sends the map to setDayPlan, the same endpoint WordHomePresenter.submitWordData uses;
        // here success shows the guide without reading the JsonObject payload, and a failure
        // leaves the view unchanged.
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .setDayPlan(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseEntity<JsonObject> entity) {
                        if (view == null) {
                            return;
                        }
                        view.showGuide();
                    }

                    @Override
                    public void onFail(ApiException e) {
                    }
                });

    }
}
