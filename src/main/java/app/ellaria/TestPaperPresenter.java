/*
 * Serves the paper detail screen through EllaRiaPaperDetailView: each method fires one
 * EllaRiaTestPaperQueryApi request on the IO scheduler and hands the reply to a view callback on
 * the main thread. getExam and getExamResult share the "get" loading tag, saveAnswers uses "save",
 * and addFavorite and removeFavorite show no indicator and ignore failures. Every subscription is
 * registered with addDisposable as it starts, so the presenter holds each in-flight request.
 * Replies are BaseEntity wrappers, typed as EllaRiaTestPaperBean for the two exam loads and as a
 * raw LinkedHashMap for the rest.
 */
package app.ellaria;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaTestPaperBean;
import peldaRio.EllaRiaTestPaperQueryApi;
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
import ellaria.view.EllaRiaPaperDetailView;

public class TestPaperPresenter extends BasePresenter<EllaRiaPaperDetailView> {
    public TestPaperPresenter(EllaRiaPaperDetailView view) {
        super(view);
    }

    /**
     * The raw params map goes straight to loadTestPaperList; success calls onExamLoaded, and
     * failure calls onExamLoadFailure without passing the ApiException.
     */
    public void getExam(Map params) {
        new EllaRiaTestPaperQueryApi().loadTestPaperList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // The "get" tag here matches hideLoading("get") in doOnTerminate, which
                        // runs after success or failure but not after disposal.
                        view.showLoading("get");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("get");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaTestPaperBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.onExamLoadFailure();
                    }

                    @Override
                    public void onSuccess(BaseEntity<EllaRiaTestPaperBean> ellaRiaTestPaperBeanBaseEntity) {
                        view.onExamLoaded(ellaRiaTestPaperBeanBaseEntity);
                    }
                });
    }

    /**
     * Uses the same "get" tag as getExam. If both run at once, the first one to finish
     * hides the indicator for both.
     */
    public void getExamResult(int index, Map<String, String> hashMap) {
        // Fetches by page index and filter map through loadTestPapers, then reports through the
        // exam-result callbacks rather than the exam ones.
        new EllaRiaTestPaperQueryApi().loadTestPapers(index, hashMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("get");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("get");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaTestPaperBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.onExamResultLoadFailure();
                    }

                    @Override
                    public void onSuccess(BaseEntity<EllaRiaTestPaperBean> ellaRiaTestPaperBeanBaseEntity) {
                        view.onExamResultLoaded(ellaRiaTestPaperBeanBaseEntity);
                    }
                });
    }

    /**
     * Forwards index and hashMap to loadQuestionsByType; only success is reported, through
     * onAddFavoriteSuccess, so a failed request leaves the view unchanged.
     */
    public void addFavorite(int index, Map<String, String> hashMap) {
        new EllaRiaTestPaperQueryApi().loadQuestionsByType(index, hashMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    // Empty because this call shows no loading UI, so there is nothing to hide.
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    // The view receives no callback for a failed request.
                    @Override
                    public void onFail(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> linkedHashMapMap) {
                        view.onAddFavoriteSuccess(linkedHashMapMap);
                    }
                });
    }

    /**
     * Sends the answer map to loadSummary between showLoading("save") and hideLoading("save");
     * success passes the raw map body to onSaveAnswersSuccess, and failure calls
     * onSaveAnswersFailure.
     */
    public void saveAnswers(Map<String, String> map) {
        new EllaRiaTestPaperQueryApi().loadSummary(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("save");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("save");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.onSaveAnswersFailure();
                    }

                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> baseEntity) {
                        view.onSaveAnswersSuccess(baseEntity);
                    }
                });
    }

    /**
     * Like addFavorite, this runs silently: no loading UI and no failure callback. Only a
     * successful page reaches onQuestionPageLoaded.
     */
    public void removeFavorite(int id, int index) {
        // Only id and index are sent; unlike the other paged calls, there is no filter map.
        new EllaRiaTestPaperQueryApi().loadQuestionPage(id, index)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    // Empty for the same reason as in addFavorite: no indicator was shown.
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    @Override
                    public void onFail(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> baseEntity) {
                        // The LinkedHashMap body is passed through untouched, so the view must
                        // read its keys itself.
                        view.onRemoveFavoriteSuccess(baseEntity);
                    }
                });
    }
}
