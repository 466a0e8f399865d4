/*
 * Loads one public live lesson and reserves it for the detail screen. Both requests run on the io
 * scheduler, register with the base presenter for disposal and deliver on the main thread. The
 * loading indicator is shown with a key on subscribe and hidden with the same key in doFinally, so
 * the screen can tell the two requests apart. The static helper asText turns the parameters into
 * text and is also used by the course list presenter.
 */
package presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import contract.LiveCourseDetailView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * A public live lesson: its detail (the open course's lesson with the user's reservation) and
 * reserving it. Requests report their key to the view while they run ("detail", "reserve").
 */
public class LiveCourseDetailPresenter extends BasePresenter<LiveCourseDetailView> {

    public LiveCourseDetailPresenter(LiveCourseDetailView view) {
        super(view);
    }

    public ApiService2 service() {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    public void requestLessonDetail(int courseId, int lessonId, String userKey) {
        // The numeric ids are sent as text: course 12 and lesson 3 go out as "12" and "3".
        service().getOpenCourseInteraction(String.valueOf(courseId), String.valueOf(lessonId), userKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("detail");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideLoading("detail");
                    }
                })
                .subscribe(new CommonSubscriber<PublicCourseLessonItemBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A failed load shows the empty-error state instead of a message, and the
                        // error text is dropped.
                        if (view != null) {
                            view.showEmptyError();
                        }
                    }

                    @Override
                    public void onSuccess(PublicCourseLessonItemBean bean) {
                        if (view != null) {
                            view.showCourseDetail(bean);
                        }
                    }
                });
    }

    /** Reserves the lesson (params platform, targetId, targetType, userKey). */
    public void reserveLiveCourse(Map<String, Object> params) {
        // The params are turned to a string map first, which is the form reserveCourse is given.
        service().reserveCourse(asText(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("reserve");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideLoading("reserve");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LiveCourseBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A failed reservation gives the view no error text, only onReserveFail.
                        if (view != null) {
                            view.onReserveFail();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<LiveCourseBean> entity) {
                        if (view != null) {
                            view.onReserveSuccess(entity);
                        }
                    }
                });
    }

    /** The form fields as text (the screens put numbers in too). */
    public static Map<String, String> asText(Map<String, Object> params) {
        // Builds a new map, so the caller's map stays as it is. A null value becomes an empty
        // string and any other value its String.valueOf text: {targetId=7, userKey=null} becomes
        // {targetId="7", userKey=""}.
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            fields.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        return fields;
    }
}
