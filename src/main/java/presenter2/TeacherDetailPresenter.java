/*
 * Loads a teacher's details and paged comments and submits feedback for the view. Each method
 * builds its own ServiceRepository, runs the request on the io scheduler and delivers the result
 * to the view on the main thread. Each subscription is handed to the base presenter's
 * addDisposable as it starts. The three calls share only the view and that disposable
 * registration, so they can run in any order.
 */
package presenter2;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.TeacherCommentResponse;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import app.repository2.ServiceRepository;
import app.teacher.TeacherView;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import mvp.BaseRxPresenter;
import base.BasePresenter;

/**
 * Each request has its own pair of view callbacks, one for success and one for failure, and a
 * failure passes only the error message.
 */
public class TeacherDetailPresenter extends BaseRxPresenter<TeacherView> implements BasePresenter {

    public TeacherDetailPresenter(TeacherView mView) {
        super(mView);
    }

    public void loadTeacherInfo(String teacherId) {
        ServiceRepository repository = new ServiceRepository();

        repository.getTeacherInfo(teacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is registered at subscribe time, before the request
                        // runs, so the base presenter holds it for the whole request.
                        TeacherDetailPresenter.this.addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherInfoBean>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        TeacherDetailPresenter.this.view.onTeacherInfoFailed(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<TeacherInfoBean> baseEntity) {
                        // The view gets the unwrapped data, not the entity around it.
                        TeacherDetailPresenter.this.view.showTeacherInfo(baseEntity.getData());
                    }
                });
    }

    /**
     * pageNo and pageSize are passed on as strings without being parsed or checked.
     */
    public void loadTeacherComments(String teacherId, String pageNo, String pageSize) {
        ServiceRepository serviceRepository = new ServiceRepository();
        serviceRepository.getTeacherComments(teacherId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        TeacherDetailPresenter.this.addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).subscribe(new CommonSubscriber<BaseEntity<TeacherCommentResponse>>() {
            @Override
            public void onFailure(ApiException e) {
                TeacherDetailPresenter.this.view.showError(e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity<TeacherCommentResponse> baseEntity) {
                // Comments go to showComments, and a failure goes to the generic showError rather
                // than a comment-specific callback.
                TeacherDetailPresenter.this.view.showComments(baseEntity.getData());
            }
        });
    }

    /**
     * Calls the repository's updateCollection with content, teacherId and parentTeacherId in that
     * order.
     */
    public void submitFeedback(String content, String teacherId, String parentTeacherId) {
        ServiceRepository feedbackRepository = new ServiceRepository();
        feedbackRepository.updateCollection(content, teacherId, parentTeacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        TeacherDetailPresenter.this.addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).subscribe(new CommonSubscriber<BaseEntity>() {
            @Override
            public void onFailure(ApiException e) {
                TeacherDetailPresenter.this.view.onSubmitFailed(e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // Success passes the server's message text, not any data, to onSubmitSuccess.
                TeacherDetailPresenter.this.view.onSubmitSuccess(baseEntity.getMsg());
            }
        });
    }
}
