/*
 * Fetches three things for the class page and hands each to a CourseLinkView: the class list
 * through ClassInfoRepository, and the study report and a class's course link straight from
 * ApiService2. Every request runs on the IO scheduler, hands its subscription to addDisposable as
 * soon as it starts, and delivers to CommonSubscriber callbacks on the main thread. Because the
 * view can be gone when a reply lands, each callback checks view for null before touching it. Only
 * the course-link request shows a loading indicator, shown on subscribe and hidden when the stream
 * ends either way.
 */
package app.presenter;

import com.google.gson.JsonObject;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLinkBean;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import app.repository.ClassInfoRepository;
import app.view.CourseLinkView;
import base.BasePresenter;
import base.BasePresenter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Presenter of the learner's classes (the class page of the learning centre): the classes, their
 * study reports, and the course link a class without its own page opens.
 */
public class ClassroomPresenter extends BasePresenter<CourseLinkView> implements BasePresenter2 {

    public ClassroomPresenter(CourseLinkView viewInterface) {
        super(viewInterface);
    }

    /** The learner's classes; none shows the empty state, a failure the error state. */
    public void loadClassInfo() {
        // A new repository is made on each call and the presenter keeps no fields, so a second
        // call simply starts a second request.
        new ClassInfoRepository().fetchClassInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A failure only toasts the server's message; whatever the view already
                        // shows is left as it was.
                        if (view != null) view.showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> entity) {
                        if (view == null) return;
                        // Only a null data field counts as empty; the list inside a non-null
                        // ClassInfoBean is not checked here, so an empty one still goes to
                        // showClassInfoList.
                        if (entity.getData() == null) {
                            view.showEmpty();
                        } else {
                            view.showClassInfoList(entity);
                        }
                    }
                });
    }

    /** The learner's study reports per class, read from the raw reply. */
    public void loadClassroomInfo(String userId) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getUserStudyReport(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onSuccess(JsonObject json) {
                        // The JsonObject goes to the view as received, with no check of its
                        // contents.
                        if (view != null) view.showJson(json);
                    }
                });
    }

    /** The course link of a class, which the view opens in the web page. */
    public void loadClassroomLink(String classroomId) {
        // The id is sent as the single classroomId entry of the request's parameter map.
        Map<String, String> params = new HashMap<>();
        params.put("classroomId", classroomId);
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getDietitianCourseLink(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    // This hook sits below subscribeOn, so it runs on the thread that calls
                    // loadClassroomLink; the empty key has to match the one hideLoading uses
                    // below.
                    view.showLoading("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Placed after observeOn, so it runs on the main thread, and it fires on
                    // success and on failure alike, clearing the indicator in both cases.
                    if (view != null) view.hideLoading("");
                })
                .subscribe(new CommonSubscriber<BaseEntity<CourseLinkBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) view.showError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<CourseLinkBean> entity) {
                        if (view != null) view.showCourseLink(entity);
                    }
                });
    }
}
