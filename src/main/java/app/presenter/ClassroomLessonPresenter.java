/*
 * Sends three separate requests: a video course's chapter list, one lesson's courseware files, and
 * one courseware file's detail. Each runs on an io thread and reaches ClassroomLessonView on the
 * main thread. Every call registers its subscription through addDisposable and reports a failure
 * to its own error method on the view. Only the chapter list and the detail show a loading
 * indicator, told apart by the tags "" and "dtl".
 */
package app.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import app.repository.ClassRepository;
import app.view.ClassroomLessonView;
import base.BasePresenter;
import base.BasePresenter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Presenter of a given video course's lesson list (my course videos): the chapters with their
 * lessons, a lesson's courseware list, and one courseware file's detail.
 */
public class ClassroomLessonPresenter extends BasePresenter<ClassroomLessonView> implements BasePresenter2 {

    /**
     * The view is handed to BasePresenter, and the callbacks below read it from there.
     */
    public ClassroomLessonPresenter(ClassroomLessonView view) {
        super(view);
    }

    /** The course's chapters; the view gets the bare bean (null when the reply has none). */
    public void loadClassroomLesson(String courseId) {
        // This request goes through the primary service directly, unlike the two below, which go
        // through a new ClassRepository.
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getVideoCourseLessons(courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The subscription is registered before the loading indicator is shown, so
                    // addDisposable covers the request from its start.
                    addDisposable(disposable);
                    view.showLoading("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // doOnTerminate runs on completion and on error alike, so the "" indicator is
                    // hidden whichever way the request ends.
                    if (view != null) view.hideLoading("");
                })
                .subscribe(new CommonSubscriber<BaseEntity<ClassroomLessonBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) view.showError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassroomLessonBean> entity) {
                        // Only the data is passed on, so the view receives null when the reply
                        // carries none.
                        if (view != null) view.showClassroomLesson(entity.getData());
                    }
                });
    }

    /**
     * Fetches the courseware files of one lesson. No loading indicator is shown, and a failure
     * goes to showFileError rather than showError.
     */
    public void loadLessonFile(int lessonId) {
        new ClassRepository().fetchLessonFile(lessonId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<LessonFileBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) view.showFileError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LessonFileBean bean) {
                        if (view != null) view.showLessonFile(bean);
                    }
                });
    }

    /** A courseware file's detail (courseId and fileId name it); title comes back with it. */
    public void loadDetail(int courseId, int fileId, final String title) {
        // The title is captured and returned unchanged alongside the map. For example,
        // loadDetail(12, 34, "Intro") asks for course 12, file 34 and later calls
        // showDetailMap(map, "Intro").
        new ClassRepository().fetchClassStats(courseId, fileId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    // The tag "dtl" lets the view show and hide the detail's indicator separately
                    // from the chapter list's "" indicator.
                    view.showLoading("dtl");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) view.hideLoading("dtl");
                })
                .subscribe(new CommonSubscriber<LinkedTreeMap>() {
                    // The detail arrives as an untyped Gson LinkedTreeMap of keys and values
                    // rather than as a bean, and a failure goes to showDetailError.
                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) view.showDetailError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LinkedTreeMap map) {
                        if (view != null) view.showDetailMap(map, title);
                    }
                });
    }
}
