/*
 * Loads the learner's course list through MyCourseRepository and hands it to a MyCourseView, with
 * a loading indicator around the request. The request runs on the IO scheduler and its result
 * reaches the view on the main thread; each callback skips a view that is already null.
 */
package app.presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;

import app.http.ApiException;
import app.repository.MyCourseRepository;
import app.view.MyCourseView;
import base.BasePresenter;
import base.BasePresenter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Presenter of the learner's own courses (the course page of the learning centre).
 */
public class MyCoursePresenter extends BasePresenter<MyCourseView> implements BasePresenter2 {

    public MyCoursePresenter(MyCourseView viewInterface) {
        super(viewInterface);
    }

    public void loadMyCourses() {
        // A new repository is made on each call, so repeated calls start separate requests.
        new MyCourseRepository().fetchMyCourses()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Fires on success and on failure, on the main thread, with the same empty key
                    // that showLoading used.
                    if (view != null) view.hideLoading("");
                })
                .subscribe(new CommonSubscriber<BaseEntity<MyCourseBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) view.showMyCourseError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<MyCourseBean> entity) {
                        if (view != null) view.showMyCourses(entity);
                    }
                });
    }
}
