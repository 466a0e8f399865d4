/*
 * Serves a lesson-detail view with two independent remote requests: a lesson's file list and a
 * lesson's statistics map. Each runs as an RxJava chain that subscribes on the IO scheduler,
 * registers its subscription through addDisposable and reports on the Android main thread. The
 * loader is shown when the chain is subscribed and hidden when it ends in success or error. The
 * presenter holds no state of its own, so repeated calls simply run in parallel.
 */
package app.presenter;

import app.repository.ClassRepository;
import app.view.LessonDetailView;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.disposables.Disposable;

import subscriber.CommonSubscriber;

import io.reactivex.functions.Consumer;

import base.BasePresenter;
import base.BasePresenter2;

import app.http.ApiException;

public class LessonPresenter extends BasePresenter<LessonDetailView> implements BasePresenter2 {

    public LessonPresenter(LessonDetailView viewInterface) {
        super(viewInterface);
    }

    /**
     * The file bean arrives bare rather than wrapped in a BaseEntity. It goes to showLessonFile,
     * and the ApiException message goes to showFileError.
     */
    public void loadLessonFile(int lessonId) {
        new ClassRepository().fetchLessonFile(lessonId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<LessonFileBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showFileError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LessonFileBean lessonFileBean) {
                        view.showLessonFile(lessonFileBean);
                    }
                });
    }

    /**
     * lessonId and courseId go to fetchClassStats. type is never sent; it is only returned with
     * the resulting LinkedTreeMap to showDetailMap.
     */
    public void loadLessonDetail(final int lessonId, int courseId, final String type) {
        new ClassRepository().fetchClassStats(lessonId, courseId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // This is paired with hideLoading("dtl") below. Both use the same tag,
                        // which differs from the empty tag used by loadLessonFile.
                        view.showLoading("dtl");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("dtl");
                    }
                })
                .subscribe(new CommonSubscriber<LinkedTreeMap>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showDetailError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LinkedTreeMap linkedTreeMap) {
                        view.showDetailMap(linkedTreeMap, type);
                    }
                });
    }
}
