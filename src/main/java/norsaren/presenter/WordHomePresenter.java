/*
 * Loads data for the word-learning home screen and sends plan changes, with one method per
 * endpoint on the tertiary ApiService2. Each method follows the same chain: request on the io
 * scheduler, results on the Android main thread, and a CommonSubscriber that hands the response to
 * a WordHomeView callback. Unlike the other presenters, the callbacks here call view without a
 * null check, so the view must still be set when a response arrives. Only submitWordData reacts to
 * failure.
 */
package norsaren.presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.IsShowBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.ReciteWordsIndexBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.WordDayShareBean;
import com.google.gson.JsonObject;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import norsaren.view.WordHomeView;
import app.http.ApiException;
import base.BasePresenter;
import base.BasePresenter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Receives its WordHomeView through the BasePresenter constructor and reads it as the inherited
 * view field in the callbacks.
 */
public class WordHomePresenter extends BasePresenter<WordHomeView> implements BasePresenter2 {


    public WordHomePresenter(WordHomeView view) {
        super(view);
    }

    public void fetchWordStatistics(Map<String, String> map) {

        // Posts the map to editLearnChapter and drops the outcome: both callbacks are empty, so
        // neither the caller nor the view learns whether the request succeeded.
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .editLearnChapter(map)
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
                    }

                    @Override
                    public void onFail(ApiException e) {
                    }
                });
    }


    public void fetchWordDayShare(Map<String, String> map) {

        // Fetches the day-plan share info for the given map and passes the whole BaseEntity,
        // wrapper included, to onWordDayShare; a failure leaves the view as is.
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .getShareDayPlanInfo(map)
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
                .subscribe(new CommonSubscriber<BaseEntity<WordDayShareBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<WordDayShareBean> entity) {
                        view.onWordDayShare(entity);
                    }

                    @Override
                    public void onFail(ApiException e) {
                    }
                });
    }

    public void fetchTeamStatus() {

        // Takes no parameters and forwards the team status entity to onTeamCurrentStatus; errors
        // produce no view call.
        ApiClient.createInstance().createTertiaryService(ApiService2.class).getTeamCurrentStatus()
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
                .subscribe(new CommonSubscriber<BaseEntity<TeamCurrentStatusBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeamCurrentStatusBean> entity) {
                        view.onTeamCurrentStatus(entity);
                    }

                    @Override
                    public void onFail(ApiException e) {

                    }
                });
    }

    public void fetchReciteWordsIndex() {

        // Loads the recite-words index with no parameters and hands the entity to
        // onReciteWordsIndex for the view to unpack.
        ApiClient.createInstance().createTertiaryService(ApiService2.class).getReciteWordsIndex()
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
                .subscribe(new CommonSubscriber<BaseEntity<ReciteWordsIndexBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<ReciteWordsIndexBean> entity) {
                        view.onReciteWordsIndex(entity);
                    }

                    @Override
                    public void onFail(ApiException e) {

                    }
                });
    }

    public void fetchIsShow(Map<String, Integer> map) {

        // The only request here whose map holds Integer values; it goes to checkLessonShown and
        // the IsShowBean entity is passed to onIsShow.
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .checkLessonShown(map)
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
                .subscribe(new CommonSubscriber<BaseEntity<IsShowBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<IsShowBean> entity) {
                        view.onIsShow(entity);
                    }

                    @Override
                    public void onFail(ApiException e) {

                    }
                });
    }

    public void submitWordData(Map<String, String> map) {

        // Sends the same setDayPlan request as ReviewPresenter.submitReviewData but with different
        // follow-ups: success opens word learning without reading the JsonObject, and failure
        // calls onSubmitEmpty, so the view hears about both outcomes.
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
                        view.openWordLearning();
                    }

                    @Override
                    public void onFail(ApiException e) {
                        view.onSubmitEmpty();
                    }
                });
    }

}
