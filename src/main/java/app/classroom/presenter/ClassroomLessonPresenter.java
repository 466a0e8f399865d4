/*
 * Loads one page of a lesson plan list through ClassroomRepository and hands it to the view,
 * showing a loading indicator while the request runs and the server's display message on failure.
 */
package app.classroom.presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;

import java.util.Map;

import base.BasePresenter;
import base.BasePresenter2;
import app.classroom.api.ClassroomRepository;
import contract.ClassroomLessonView;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * 课程计划列表
 */

public class ClassroomLessonPresenter extends BasePresenter<ClassroomLessonView> implements BasePresenter2 {

    public ClassroomLessonPresenter(ClassroomLessonView view) {
        super(view);
    }

    public void loadClassroomLessons(int lessonId, Map<String, String> parData) {
        new ClassroomRepository().fetchLessonPage(lessonId,parData)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                        // Runs on the caller's thread, since it sits after subscribeOn, so the
                        // loading indicator appears before the io-thread request begins.
                        @Override
                         public void accept(Disposable disposable) throws Exception {
                         addDisposable(disposable);
                         view.showLoading("");
                         }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action(){
                    // Fires on the main thread before the error or completion signal, hiding the
                    // indicator on both outcomes.
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<ClassroomLessonBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // The user sees the exception's display message, not its getMessage text.
                        view.showError(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassroomLessonBean> data) {
                        // A null view or null body ends here without a view call; the indicator is
                        // still hidden by doOnTerminate.
                        if (view == null || data == null) return;
                        view.showLessons(data);
                    }
                });
    }

}
