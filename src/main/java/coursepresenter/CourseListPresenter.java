/*
 * Fetches one course's list on an io thread and reports back on the main thread. The loading
 * indicator keyed "course_list" is shown when the request is subscribed and hidden in doFinally,
 * so it is cleared after success, failure or disposal. Each use of view is checked for null first,
 * because the request can end after the screen has let go of it.
 */
package coursepresenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.course.bean.GiveCourseListBean;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import coursecontract.CourseListView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/** Loads a gift course's chapter list; a failure's message goes to showError. */
public class CourseListPresenter extends BasePresenter<CourseListView> {

    public CourseListPresenter(CourseListView view) {
        super(view);
    }

    /**
     * courseId is passed straight to getNewCourses with no local check.
     */
    public void loadCourseList(int courseId) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getNewCourses(courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The request is registered with addDisposable before it runs, so it can be
                    // disposed along with the presenter's other requests.
                    addDisposable(disposable);
                    view.showLoading("course_list");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        // Must use the same key as showLoading, or the indicator stays visible.
                        view.hideLoading("course_list");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<GiveCourseListBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) {
                            // Only the error's message reaches the screen.
                            view.showError(e.getErrorMessage());
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<GiveCourseListBean> res) {
                        if (view != null) {
                            view.onCourseListLoaded(res);
                        }
                    }
                });
    }
}
