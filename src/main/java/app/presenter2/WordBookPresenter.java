/*
 * Backs the word-book chapter screen with two independent requests to the tertiary API service:
 * one loads the chapter list, the other loads the words to learn in a chapter. Both follow the
 * same pattern. The work runs on the IO scheduler and each subscription joins the presenter's
 * disposables. The shared loading indicator is shown on subscribe and hidden on termination, and
 * results reach the view on the main thread with a null check.
 */
package app.presenter2;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import app.view3.WordBookChapterView;
import app.http.ApiException;
import base.BasePresenter;
import base.BasePresenter2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

public class WordBookPresenter extends BasePresenter<WordBookChapterView> implements BasePresenter2 {

    public WordBookPresenter(WordBookChapterView view) {
        super(view);
    }

    /**
     * On failure the view is sent to its chapter start state rather than shown an error.
     */
    public void loadWordBookChapters(Map<String, String> params) {
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .getChapterList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Both loaders add to the same disposable set, so clearing the presenter
                        // cancels whichever requests are still running.
                        WordBookPresenter.this.addDisposable(disposable);
                        // The indicator is not counted per request, so with both loaders in flight
                        // the first to finish hides it.
                        WordBookPresenter.this.view.showLoading("");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Fires on completion or error after observeOn, so it runs on the main
                        // thread, and it does not fire when the request is disposed.
                        WordBookPresenter.this.view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<WordBookChapterList>>() {
                    @Override
                    public void onSuccess(BaseEntity<WordBookChapterList> entity) {
                        // The view may be null once the screen is gone, so the result is delivered
                        // only when it is present.
                        if (WordBookPresenter.this.view != null) {
                            WordBookPresenter.this.view.showWordBookChapters(entity);
                        }
                    }
                    @Override
                    public void onFail(ApiException entity) {
                        if (WordBookPresenter.this.view != null) {
                            // A failed chapter-list load falls back to showChapterStart, and the
                            // error text is not passed on.
                            WordBookPresenter.this.view.showChapterStart();
                        }
                    }
                });
    }

    /**
     * Loads the words to learn for a chapter using the params map as given, and hands the response
     * to showChapterWordBook.
     */
    public void loadChapterWordBookList(Map<String,String> params) {
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .getChapterLearnWords(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registered before the indicator is shown, so disposal can always reach
                        // this request.
                        WordBookPresenter.this.addDisposable(disposable);
                        WordBookPresenter.this.view.showLoading("");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Hides the same indicator as the chapter-list request, on the main
                        // thread.
                        WordBookPresenter.this.view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<ChapterWordBookBean>>() {
                    @Override
                    public void onFail(ApiException entity) {
                        if (WordBookPresenter.this.view != null) {
                            // A failed word load only ends the chapter loading state, leaving
                            // earlier content in place.
                            WordBookPresenter.this.view.hideChapterLoading();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<ChapterWordBookBean> entity) {
                        if (WordBookPresenter.this.view != null) {
                            // Delivered only when the view still exists, and the entity is passed
                            // unchanged.
                            WordBookPresenter.this.view.showChapterWordBook(entity);
                        }
                    }
                });
    }
}
