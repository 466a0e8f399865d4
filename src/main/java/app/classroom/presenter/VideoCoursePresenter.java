/*
 * Loads one recorded video course by id through ClassroomRepository and shows it in the view, with
 * a loading indicator shown on subscribe and hidden when the request ends.
 */
package app.classroom.presenter;

import android.util.Log;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;

import base.BasePresenter;
import base.BasePresenter2;
import app.classroom.api.ClassroomRepository;
import contract.VideoCourseView;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * 录播课程列表presenter
 */

public class VideoCoursePresenter extends BasePresenter<VideoCourseView> implements BasePresenter2 {

    public VideoCoursePresenter(VideoCourseView view) {
        super(view);
    }

    public void loadVideoCourse(int courseId) {
            new ClassroomRepository().fetchVideoCourse(courseId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        // Runs on the calling thread because it follows subscribeOn, so
                        // showLoading comes before the request.
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                            view.showLoading("");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action(){
                        // Called on the main thread before the terminal signal, so the indicator
                        // is hidden after a failure as well.
                        @Override
                        public void run() throws Exception {
                            view.hideLoading("");
                        }
                    }).subscribe(new CommonSubscriber<BaseEntity<ClassroomVideoCourse>>() {
                @Override
                public void onFail(ApiException e) {
                    // A failure is only logged under tag "AAAA"; the view gets no error call and
                    // keeps whatever it showed.
                    Log.i("AAAA", e.getDisplayMessage());
                }

                @Override
                public void onSuccess(BaseEntity<ClassroomVideoCourse> data) {
                    // A null view drops the result; a null body is not checked and reaches
                    // showCourse.
                    if (view == null) return;
                    view.showCourse(data);
                }
            });
    }

}
