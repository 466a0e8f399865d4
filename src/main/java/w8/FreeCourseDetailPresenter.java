/*
 * Fetches chapter, document, media and course data from FreeCourseDetailApi and passes each result
 * to the attached view. Every load method uses the same RxJava pipeline. The request runs on the
 * io scheduler, and at subscribe time the disposable goes to addDisposable and a loading indicator
 * is shown. Results are then delivered on the Android main thread, the indicator is hidden on
 * termination, and CommonSubscriber routes the outcome to onSuccess or onFail. The methods differ
 * only in their loading tag and in which view callback reports a failure.
 */
package w8;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlDocBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;

import java.util.Map;

import subscriber.CommonSubscriber;

import io.reactivex.functions.Consumer;

import u8.FreeCourseDetailView;

import v8.FreeCourseDetailApi;

import base.BasePresenter;

import app.http.ApiException;

public class FreeCourseDetailPresenter extends BasePresenter<FreeCourseDetailView> {

    public FreeCourseDetailPresenter(FreeCourseDetailView view) {
        super(view);
    }

    public void loadChapter(int id, String contentType, Map map) {
        // doOnSubscribe sits after subscribeOn, so it runs on the thread that calls loadChapter,
        // before the io work starts, and showLoading is not moved to the io thread.
        new FreeCourseDetailApi().getChapter(id, contentType, map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // The disposable is handed to addDisposable before any result can arrive.
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<FreeCourseDtlChapterBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // The ApiException is not inspected; every failure becomes the same
                        // generic error.
                        view.showError("");
                    }

                    @Override
                    public void onSuccess(BaseEntity<FreeCourseDtlChapterBean> entity) {
                        view.onChaptersLoaded(entity);
                    }
                });
    }


    /**
     * Same pipeline as loadChapter, paged by page. A failure is reported as showNoCourseware
     * rather than as a generic error.
     */
    public void loadDocs(int id, int page) {
        new FreeCourseDetailApi().getDocs(id, page).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<FreeCourseDtlDocBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showNoCourseware();
                    }

                    @Override
                    public void onSuccess(BaseEntity<FreeCourseDtlDocBean> entity) {
                        view.onDocsLoaded(entity);
                    }
                });
    }


    /**
     * The "media" tag is used for both showing and hiding, so this indicator stays separate from
     * the others; the two tags must match.
     */
    public void loadMedia(int id, int page) {
        new FreeCourseDetailApi().getMedia(id, page).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("media");
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("media");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<FreeCourseDtlMediaBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.onMediaError();
                    }

                    @Override
                    public void onSuccess(BaseEntity<FreeCourseDtlMediaBean> entity) {
                        view.onMediaLoaded(entity);
                    }
                });
    }

    /**
     * Uses the "code" tag. Any failure, whatever the ApiException, reaches the view as
     * onNotLoggedIn.
     */
    public void loadFreeCourse(Map<String, String> param) {
        new FreeCourseDetailApi().getCourse(param).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("code");
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("code");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<String>>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.onNotLoggedIn();
                    }

                    @Override
                    public void onSuccess(BaseEntity<String> entity) {
                        view.onResultLoaded(entity);
                    }
                });
    }
}
