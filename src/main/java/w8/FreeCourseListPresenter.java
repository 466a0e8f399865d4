/*
 * Loads the free-course list through FreeCourseApi with the same pipeline as the detail presenter.
 * The request runs on the io scheduler, and at subscribe time the disposable is registered and
 * loading is shown. Results arrive on the Android main thread and loading is hidden on
 * termination. Success and failure reach the view only when view is non-null.
 */
package w8;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;

import java.util.Map;

import subscriber.CommonSubscriber;

import io.reactivex.functions.Consumer;

import u8.FreeCourseView;

import v8.FreeCourseApi;

import base.BasePresenter;

import app.http.ApiException;

public class FreeCourseListPresenter extends BasePresenter<FreeCourseView> {

    public FreeCourseListPresenter(FreeCourseView view) {

        super(view);
    }

    public void loadFreeCourses(Map params) {
        new FreeCourseApi().getFreeCourses(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<FreeCourseBean>>() {

                    @Override
                    public void onFail(ApiException e) {
                        // Only the result callbacks check view for null; showLoading and
                        // hideLoading above call it directly.
                        if (view != null) {
                            view.showError("");
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<FreeCourseBean> entities) {
                        if (view != null) {
                            view.onCourseListLoaded(entities);
                        }
                    }
                });
    }
}
