/*
 * Fetches lesson data over the network and routes each outcome back to a ChapterView. All three
 * load methods build the same RxJava chain. The repository call runs on the io scheduler, and the
 * subscription is registered with addDisposable while a loading indicator shows. Results then move
 * to the Android main thread, the indicator is hidden when the stream ends, and a CommonSubscriber
 * sends the value or the ApiException message to a matching view callback. No state is kept
 * between calls, since each call builds a new repository.
 */
package app.classroom.presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

import app.classroom.api.ClassroomRepository;
import app.repository.ClassRepository;
import subscriber.CommonSubscriber;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import base.BasePresenter;
import base.BasePresenter2;
import app.http.ApiException;
import contract.ChapterView;

public class LessonPresenter extends BasePresenter<ChapterView> implements BasePresenter2 {

    public LessonPresenter(ChapterView view) {
        super(view);
    }

    /**
     * Passes id and map to fetchLessons unchanged, and gives the BaseEntity wrapper to the view
     * without unwrapping it.
     */
    public void loadClassroomLesson(int id, Map<String, String> map) {
        ClassroomRepository repository = new ClassroomRepository();
        repository.fetchLessons(
                id, map
        ).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // doOnSubscribe sits after subscribeOn, so this runs on the thread that called the
                // method rather than on io. That lets showLoading touch the UI when the call comes
                // from the main thread.
                LessonPresenter.this.addDisposable(disposable);
                LessonPresenter.this.view.showLoading("");
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                // Runs on the main thread because it follows observeOn. doOnTerminate fires on
                // success or error but not on disposal, so a disposed request skips hideLoading.
                LessonPresenter.this.view.hideLoading("");
            }
        }).subscribe(new CommonSubscriber<BaseEntity<ClassroomLessonBean>>() {
            @Override
            public void onSuccess(BaseEntity<ClassroomLessonBean> beanBaseEntity) {
                // Result is dropped when the view reference is null.
                if (LessonPresenter.this.view ==null){
                    return;
                }
                LessonPresenter.this.view.showClassroomLesson(beanBaseEntity);
            }

            @Override
            public void onFail(ApiException e) {
               if (LessonPresenter.this.view ==null){
                    return;
               }
                LessonPresenter.this.view.showError(e.getMessage());
            }
        });
    }

    /**
     * type is never sent to the server and is only handed back with the map to showDetailMap. It
     * is final so the anonymous subscriber can capture it.
     */
    public void loadLessonDetail(int classId, int lessonId, final String type) {
        ClassRepository repository = new ClassRepository();
        repository.fetchClassStats(classId, lessonId
        ).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                LessonPresenter.this.addDisposable(disposable);
                // The same "dtl" tag is used for show and hide, which keeps this indicator paired
                // and distinct from the empty-tag one used by the other two methods.
                LessonPresenter.this.view.showLoading("dtl");
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                LessonPresenter.this.view.hideLoading("dtl");
            }
        }).subscribe(new CommonSubscriber<LinkedTreeMap>() {
            @Override
            public void onSuccess(LinkedTreeMap linkedTreeMap) {
                LessonPresenter.this.view.showDetailMap(linkedTreeMap,type);

            }

            @Override
            public void onFail(ApiException e) {
                LessonPresenter.this.view.showDetailError(e.getMessage());
            }
        });
    }


    /**
     * Uses the file-specific callbacks showLessonFile and showFileError, with the same empty
     * loading tag as loadClassroomLesson.
     */
    public void loadLessonFile(int lessonId){
        ClassRepository repository = new ClassRepository();
        repository.fetchLessonFile(
                lessonId
        ).subscribeOn(
                Schedulers.io()
        ).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LessonPresenter.this.addDisposable(disposable);
                        LessonPresenter.this.view.showLoading("");
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        LessonPresenter.this.view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<LessonFileBean>() {
            @Override
            public void onSuccess(LessonFileBean lessonFileBean) {
                LessonPresenter.this.view.showLessonFile(lessonFileBean);

            }

            @Override
            public void onFail(ApiException e) {
                LessonPresenter.this.view.showFileError(e.getMessage());
            }
        });

    }

}
