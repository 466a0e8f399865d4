/*
 * Drives the live timetable view: two LiveRepository requests fill the month calendar and one
 * day's lives, and three ClassRepository requests follow a tapped lesson to its class, its file
 * list and a file's detail. All five share one shape: the request runs on the IO scheduler, its
 * subscription goes to addDisposable, and the result reaches a LiveListView callback on the main
 * thread behind a null check on view. loadCalendar and loadLive call the same fetchLiveList, so
 * only the params map decides whether the reply covers a month or a day. loadLive and loadDetail
 * show a keyed loading indicator; the other three show none.
 */
package app.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;

import java.util.Map;

import app.http.ApiException;
import app.repository.ClassRepository;
import app.repository.LiveRepository;
import app.view.LiveListView;
import base.BasePresenter;
import base.BasePresenter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Presenter of the live timetable: the days of a month that have lives (showLiveList), the lives
 * of one day (showLive), and for a tapped lesson its class, its files and a file's detail.
 */
public class MainLearnPresenter2 extends BasePresenter<LiveListView> implements BasePresenter2 {

    public MainLearnPresenter2(LiveListView viewInterface) {
        super(viewInterface);
    }

    /** params: year, month, source. */
    public void loadCalendar(Map<String, String> params) {
        // Shares fetchLiveList with loadLive; the keys in params pick the month view, and the
        // reply goes to showLiveList instead of showLive.
        new LiveRepository().fetchLiveList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<LiveBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // Both live loads report errors through the same showLiveError.
                        if (view != null) view.showLiveError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<LiveBean> entity) {
                        if (view != null) view.showLiveList(entity);
                    }
                });
    }

    /** params: timestamp (the day), source. */
    public void loadLive(Map<String, String> params) {
        new LiveRepository().fetchLiveList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    // Keyed "live" so the view can tell this indicator from the "dtl" one of
                    // loadDetail; hideLoading below uses the same key.
                    view.showLoading("live");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Runs on the main thread after observeOn, on either outcome, so the "live"
                    // indicator is cleared after an error too.
                    if (view != null) view.hideLoading("live");
                })
                .subscribe(new CommonSubscriber<BaseEntity<LiveBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) view.showLiveError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<LiveBean> entity) {
                        if (view != null) view.showLive(entity);
                    }
                });
    }

    /** The class of a tapped lesson; a failure still hands on (showMessage) so the tap goes on. */
    public void loadClassInfo(int classroomId) {
        new ClassRepository().fetchClassDetail(classroomId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // The view gets only the server's text here, through showMessage rather
                        // than an error callback.
                        if (view != null) view.showMessage(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> entity) {
                        if (view != null) view.showClassInfo(entity);
                    }
                });
    }

    /**
     * Fetches the file list of one lesson; the reply is a bare LessonFileBean, not wrapped in
     * BaseEntity like the other loads, and errors go to showFileError.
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

    /** A file's detail (courseId and fileId name it); title comes back with it. */
    public void loadDetail(int courseId, int fileId, final String title) {
        // fetchClassStats takes only the two ids; title is never sent but is captured by the final
        // parameter and handed back to the view with the map.
        new ClassRepository().fetchClassStats(courseId, fileId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    // Key "dtl" pairs with the hideLoading call below.
                    view.showLoading("dtl");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) view.hideLoading("dtl");
                })
                .subscribe(new CommonSubscriber<LinkedTreeMap>() {
                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) view.showDetailError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LinkedTreeMap map) {
                        // title is the value given to this loadDetail call, so replies to two
                        // overlapping calls each carry their own title.
                        if (view != null) view.showDetailMap(map, title);
                    }
                });
    }
}
