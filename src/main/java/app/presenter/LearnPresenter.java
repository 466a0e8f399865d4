package app.presenter;

import android.util.Log;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import app.repository.ClassRepository;
import app.repository.HistoryLearnRepository;
import app.view.LessonFileView;

import base.BasePresenter;
import base.BasePresenter2;

import app.http.ApiException;

import io.reactivex.disposables.Disposable;

import subscriber.CommonSubscriber;

import io.reactivex.functions.Consumer;

/**
 * Presenter for the lesson screen; every request registers its subscription through addDisposable
 * so the base presenter can release it.
 */
public class LearnPresenter extends BasePresenter<LessonFileView> implements BasePresenter2 {

    /**
     * Last class-detail subscription, kept so a newer detail request can cancel the one still
     * running.
     */
    public Disposable disposable;

    public LearnPresenter(LessonFileView viewInterface) {
        super(viewInterface);
    }

    public void loadHistory(Map<String, String> options) {
        // Work runs on the scheduler from nt.a_2 and results are delivered on the one from rs.a_2,
        // so view calls after observeOn happen there.
        new HistoryLearnRepository()
                .fetchHistory(options)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registered before the progress call so the request is tracked even if
                        // showing progress throws.
                        addDisposable(disposable);
                        mViewInterface.showProgress("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        mViewInterface.hideProgress("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<HistoryLearnBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // The view may already be gone when the response arrives; skip the update
                        // then.
                        if (mViewInterface != null) {
                            mViewInterface.showLessonError(e.getErrorMessage());
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<HistoryLearnBean> historyLearnBeanBaseEntity) {
                        if (mViewInterface != null) {
                            mViewInterface.showHistoryLearnList(historyLearnBeanBaseEntity);
                        }
                    }
                });
    }

    /**
     * Only one class-detail request is live at a time: a new call disposes the previous unfinished
     * one first.
     */
    public void loadClassDetail(int classId) {
        // 提前取消掉之前没有完成的请求
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getClassDetail(classId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Remember this subscription so the next call can cancel it; it is also
                        // tracked by the base presenter.
                        LearnPresenter.this.disposable = disposable;
                        addDisposable(disposable);
                        mViewInterface.showProgress("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        mViewInterface.hideProgress("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        mViewInterface.showMessage(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {
                        // A null view here means the screen was released before the reply; the
                        // result is only logged and dropped.
                        if (mViewInterface == null) {
                            Log.i("AAAAAA", "我是空呀，你咋回事");
                        } else {
                            mViewInterface.showClassInfo(classInfoBeanBaseEntity);
                        }

                    }
                });
    }

    public void loadLessonFile(int lessonId) {
        new ClassRepository().fetchLessonFile(lessonId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        mViewInterface.showProgress("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        mViewInterface.hideProgress("");
                    }
                })
                .subscribe(new CommonSubscriber<LessonFileBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        mViewInterface.showFileError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LessonFileBean lessonFileBean) {
                        mViewInterface.showLessonFile(lessonFileBean);
                    }
                });
    }

    /**
     * lessonId and courseId pick the stats; type is passed through untouched so the view knows
     * which detail was asked for.
     */
    public void loadLessonDetail(final int lessonId, int courseId, final String type) {
        new ClassRepository().fetchClassStats(lessonId, courseId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // The "dtl" tag keeps this progress indicator apart from the untagged ones
                        // used by other requests on the same view.
                        mViewInterface.showProgress("dtl");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        mViewInterface.hideProgress("dtl");
                    }
                })
                .subscribe(new CommonSubscriber<LinkedTreeMap>() {
                    @Override
                    public void onFail(ApiException e) {
                        mViewInterface.showDetailError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LinkedTreeMap linkedTreeMap) {
                        mViewInterface.showDetailMap(linkedTreeMap, type);
                    }
                });
    }
}
