package app.presenter;

import app.repository.ClassRepository;
import app.view.LessonDetailView;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;

import ss.c_2;

import subscriber.CommonSubscriber;

import us.g_2;

import base.BasePresenter;
import base.BasePresenter2;

import app.http.ApiException;

/**
 * Presenter for the lesson detail screen; each request is registered with addDisposable so the
 * base presenter can release it.
 */
public class LessonPresenter extends BasePresenter<LessonDetailView> implements BasePresenter2 {

    public LessonPresenter(LessonDetailView viewInterface) {
        super(viewInterface);
    }

    /**
     * Loads the lesson file with untagged progress; failures go to showFileError.
     */
    public void loadLessonFile(int lessonId) {
        new ClassRepository().fetchLessonFile(lessonId)
                .subscribeOn(nt.a_2.b())
                .doOnSubscribe(new g_2<c_2>() {
                    @Override
                    public void a(c_2 disposable) throws Exception {
                        addDisposable(disposable);
                        mViewInterface.showProgress("");
                    }
                })
                .observeOn(rs.a_2.c())
                .doOnTerminate(new us.a_2() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success or failure, so untagged progress never stays visible.
                        mViewInterface.hideProgress("");
                    }
                })
                .subscribe(new CommonSubscriber<LessonFileBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        mViewInterface.showFileError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LessonFileBean lessonFileBean) {
                        mViewInterface.showLessonFile(lessonFileBean);
                    }
                });
    }

    /**
     * lessonId and courseId pick the stats; type is passed back unchanged with the result.
     */
    public void loadLessonDetail(final int lessonId, int courseId, final String type) {
        new ClassRepository().fetchClassStats(lessonId, courseId)
                .subscribeOn(nt.a_2.b())
                .doOnSubscribe(new g_2<c_2>() {
                    @Override
                    public void a(c_2 disposable) throws Exception {
                        addDisposable(disposable);
                        // The "dtl" tag lets the view tell this progress apart from the file load
                        // running alongside.
                        mViewInterface.showProgress("dtl");
                    }
                })
                .observeOn(rs.a_2.c())
                .doOnTerminate(new us.a_2() {
                    @Override
                    public void run() throws Exception {
                        mViewInterface.hideProgress("dtl");
                    }
                })
                .subscribe(new CommonSubscriber<LinkedTreeMap>() {
                    @Override
                    public void onFail(ApiException e) {
                        mViewInterface.showDetailError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LinkedTreeMap linkedTreeMap) {
                        mViewInterface.showDetailMap(linkedTreeMap, type);
                    }
                });
    }
}
