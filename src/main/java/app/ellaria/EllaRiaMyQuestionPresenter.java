/*
 * Backs the "my questions" screen with batch operations on selected question ids, a paged status
 * load, two list loads that share one view callback, and a type-filtered load. Every method builds
 * a new EllaRiaQuestionApi request, runs it on the IO scheduler, passes the disposable to
 * addDisposable and observes on the main thread. Only the two list loads show and hide the "list"
 * loading tag. The batch methods never show an indicator themselves, but on failure they hide the
 * empty-tag indicator and show the error's display message.
 */
package app.ellaria;

import base.BasePresenter;
import ellaria.view.EllaRiaMyQuestionView;
import app.http.ApiException;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaMyQuestionBean;
import peldaRio.EllaRiaQuestionApi;
import java.util.LinkedHashMap;
import java.util.Map;
import subscriber.CommonSubscriber;

public class EllaRiaMyQuestionPresenter extends BasePresenter<EllaRiaMyQuestionView> {

    public EllaRiaMyQuestionPresenter(EllaRiaMyQuestionView view) {
        super(view);
    }

    /**
     * Sends the ids through loadQuestionsByIds and reports success through onRemoveSuccess. The
     * array is passed unchanged, so an empty or null array reaches the API as given.
     */
    public void batchDelete(Integer[] ids) {
        new EllaRiaQuestionApi()
                .loadQuestionsByIds(ids)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // No showLoading is issued here, yet onFail hides the empty-tag indicator;
                        // the success path does not hide it.
                        addDisposable(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> data) {
                        view.onRemoveSuccess(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.hideLoading("");
                        // The text comes from the ApiException built by CommonSubscriber. An
                        // unknown host shows its fixed network-error text, while a non-zero
                        // response code shows the server's own message.
                        view.showError(error.getDisplayMessage());
                    }
                });
    }

    /**
     * Same flow as batchDelete, but the request goes through loadQuestionSummaries and success is
     * reported by onFavoriteRemoveDone.
     */
    public void batchCollect(Integer[] ids) {
        new EllaRiaQuestionApi()
                .loadQuestionSummaries(ids)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> data) {
                        view.onFavoriteRemoveDone(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.hideLoading("");
                        view.showError(error.getDisplayMessage());
                    }
                });
    }

    /**
     * Requests one page with the given page and limit and passes the raw LinkedHashMap body to
     * onFavoriteUnset. No loading indicator is shown or hidden on either path.
     */
    public void loadStatus(int page, int limit) {
        new EllaRiaQuestionApi()
                .loadQuestionPage(page, limit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> data) {
                        view.onFavoriteUnset(data);
                    }

                    @Override
                    public void onFail(ApiException error) {

                    }
                });
    }

    /**
     * The page argument is not part of the request. It is captured, hence final, so that
     * onQuestionsLoaded gets the number passed with this particular call, even when several loads
     * overlap.
     */
    public void loadMyQuestions(Map<String, String> map, final int page) {
        new EllaRiaQuestionApi()
                .loadMyQuestions(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Shown on the caller's thread as the subscription starts. The matching
                        // hideLoading("list") runs on the main thread after success or error.
                        view.showLoading("list");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("list");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaMyQuestionBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<EllaRiaMyQuestionBean> data) {
                        view.onQuestionsLoaded(data, page);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.onNetworkError();
                    }
                });
    }

    /**
     * Identical to loadMyQuestions except that it calls loadMyQuestionList. Both feed
     * onQuestionsLoaded and onNetworkError, so the callback alone does not tell the view which
     * method produced the data.
     */
    public void loadMyAnswers(Map<String, String> map, final int page) {
        new EllaRiaQuestionApi()
                .loadMyQuestionList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("list");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("list");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaMyQuestionBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<EllaRiaMyQuestionBean> data) {
                        view.onQuestionsLoaded(data, page);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        // Any failure, including a non-zero response code that carries a server
                        // message, is reported as onNetworkError, and the ApiException is not
                        // passed on.
                        view.onNetworkError();
                    }
                });
    }

    /**
     * type and map go to loadQuestionsByType, and the LinkedHashMap body goes to onFavoriteAdded.
     * No loading indicator is used on either side.
     */
    public void loadQuestionDetail(int type, Map<String,String> map) {
        new EllaRiaQuestionApi()
                .loadQuestionsByType(type, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> data) {
                        view.onFavoriteAdded(data);
                    }

                    @Override
                    public void onFail(ApiException error) {

                    }
                });
    }
}
