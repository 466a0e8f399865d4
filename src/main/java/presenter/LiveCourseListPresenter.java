/*
 * Loads pages of public live courses and reserves a course for the list screen, using the same
 * request shape as the detail presenter. Parameters go through LiveCourseDetailPresenter.asText,
 * the work runs on io and the disposable is registered. The loading indicator is shown and hidden
 * under the request's key, and results reach the view on the main thread.
 */
package presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;

import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import contract.LiveCourseListView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * The public live course list: a page of open courses and reserving one. Requests report their
 * key to the view while they run ("course_list", "reserve").
 */
public class LiveCourseListPresenter extends BasePresenter<LiveCourseListView> {

    public LiveCourseListPresenter(LiveCourseListView view) {
        super(view);
    }

    /**
     * Public and rebuilt on every call, so each request gets a new primary-service client.
     */
    public ApiService2 service() {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    /** One page (params categoryId, type, pageIndex, pageSize, liveSource, isOnlyReplay, userKey). */
    public void requestLiveCourseList(Map<String, Object> params) {
        // Numbers in params, such as pageIndex 2 and pageSize 20, are sent as "2" and "20"; a null
        // value is sent as an empty string.
        service().getOpenCourses(LiveCourseDetailPresenter.asText(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("course_list");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideLoading("course_list");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LiveCourseBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A failed page gives the view only onLoadFail, without the error text.
                        if (view != null) {
                            view.onLoadFail();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<LiveCourseBean> entity) {
                        if (view != null) {
                            view.onCourseListLoaded(entity);
                        }
                    }
                });
    }

    /** Reserves a course (params platform, targetId, targetType, userKey). */
    public void reserveLiveCourse(Map<String, Object> params) {
        // The reserve request and its "reserve" key match the detail presenter's, so a screen gets
        // the same callbacks from either presenter.
        service().reserveCourse(LiveCourseDetailPresenter.asText(params))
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
                        if (view != null) {
                            view.onReserveFail();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<LiveCourseBean> entity) {
                        // The whole entity is passed on, so the screen reads the reservation
                        // result from it.
                        if (view != null) {
                            view.onReserveSuccess(entity);
                        }
                    }
                });
    }
}
