/*
 * Supplies a LiveView with class details, live broadcast lists, the user's own classes, lesson
 * files and lesson statistics. Each is fetched through an RxJava chain that works on the IO
 * scheduler and reports on the Android main thread. The own-classes flow adds a cache: a
 * successful loadMyClass stores the response per user through cacheMyClass. A failed one falls
 * back to loadMyClassCached, which reads that entry and shows it or an empty state. Loaders are
 * tagged per request ("livelist", "myclass", "dtl" or empty), and each show is paired with a hide
 * when the stream ends.
 */
package app.presenter;

import android.util.Log;

import app.AppConfig;
import app.api.ApiService2;
import app.network.ApiClient;
import app.proxy.CacheManager;
import app.repository.ClassRepository;
import app.repository.HomeLiveRepository;
import app.session.UserSession;
import app.view.LiveView;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

import message.MessageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import subscriber.CommonSubscriber;

import io.reactivex.functions.Consumer;

import base.BasePresenter;
import base.BasePresenter2;

import app.http.ApiException;

public class MainLearnPresenter extends BasePresenter<LiveView> implements BasePresenter2 {

    public MainLearnPresenter(LiveView viewInterface) {
        super(viewInterface);
    }

    /**
     * This is the same class-detail request as in the other presenters, written with lambdas that
     * call showLoading and hideLoading below instead of anonymous classes.
     */
    public void loadClassDetail(int classId) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getClassDetail(classId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> hideLoading())
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showMessage(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {
                        // A null view at delivery time only produces a log line, and the result is
                        // discarded.
                        if (view == null) {
                            Log.i("AAAAAA","我是空呀，你咋回事");
                        } else {
                            view.showClassInfo(classInfoBeanBaseEntity);
                        }

                    }
                });
    }

    /**
     * Registers the subscription with addDisposable and shows the untagged loader. It is declared
     * to throw Exception so it can sit directly inside the doOnSubscribe consumer.
     */
    public final void showLoading(final Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading("");
    }

    /**
     * Hides the untagged loader. It is called from doOnTerminate after observeOn, so it runs on
     * the main thread on both success and error.
     */
    public final void hideLoading() throws Exception {
        view.hideLoading("");
    }

    /**
     * Fetches live broadcasts for the given query options under the "livelist" loader tag. Results
     * go to showLive and errors go to showLiveError.
     */
    public void loadLiveList(Map<String, String> options) {
        new HomeLiveRepository().fetchLiveBroadcasts(options)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("livelist");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("livelist");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LiveBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showLiveError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<LiveBean> liveBeanBaseEntity) {
                        view.showLive(liveBeanBaseEntity);
                    }
                });
    }

    /**
     * Fallback used when loadMyClass fails: it reads the cached my-classes response on the IO
     * scheduler and shows it on the main thread. e is the failure that triggered the fallback, and
     * its empty flag decides whether showEmpty is called when no cached data can be shown.
     */
    public void loadMyClassCached(final ApiException e) {
        Observable.create(new ObservableOnSubscribe<BaseEntity<ClassInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseEntity<ClassInfoBean>> emitter) throws Exception {
                // The key is "getMyClass" followed by the current user's id, so it must match the
                // key written by cacheMyClass; for example, user 42 reads "getMyClass42". The cast
                // assumes the entry was stored by cacheMyClass.
                BaseEntity<ClassInfoBean> tObject = (BaseEntity<ClassInfoBean>) CacheManager.getInstance(AppConfig.getContext()).get("getMyClass" + UserSession.INSTANCE.getCurrentUser().getId());
                emitter.onNext(tObject);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onNext(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {
                        // Cached data is shown if present. Otherwise showEmpty is called only when
                        // the empty flag equals "yes" ignoring case (so "YES" also counts). For
                        // any other flag, or a null one, the view is left unchanged.
                        if (classInfoBeanBaseEntity != null) {
                            view.showClassInfoList(classInfoBeanBaseEntity);
                        } else if ("yes".equalsIgnoreCase(e.getEmptyFlag())) {
                            view.showEmpty();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onError(Throwable throwable) {
                        // This runs if the cache read throws. The same empty-flag rule applies, so
                        // without "yes" nothing changes beyond the toast already shown by
                        // loadMyClass.
                        if ("yes".equalsIgnoreCase(e.getEmptyFlag())) {
                            view.showEmpty();
                        }
                    }
                });


    }

    /**
     * Loads the current user's classes under the "myclass" loader tag. Here CommonSubscriber is
     * constructed with true, unlike the other requests.
     */
    public void loadMyClass() {
        new HomeLiveRepository().fetchClassInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("myclass");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("myclass");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>(true) {
                    @Override
                    public void onFail(ApiException e) {
                        // The cached result is posted back to the main thread later, so showToast
                        // here runs before the cached list or empty state appears.
                        loadMyClassCached(e);
                        view.showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {
                        // Caching starts before the list is shown but runs on the IO scheduler, so
                        // showing the list does not wait for the write.
                        cacheMyClass(classInfoBeanBaseEntity);
                        view.showClassInfoList(classInfoBeanBaseEntity);
                    }
                });
    }

    /**
     * Loads a lesson's file list as in the lesson presenters. The bare bean goes to showLessonFile
     * and errors go to showFileError.
     */
    public void loadLessonFile(int lessonId) {
        new ClassRepository().fetchLessonFile(lessonId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<LessonFileBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showFileError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LessonFileBean lessonFileBean) {
                        view.showLessonFile(lessonFileBean);
                    }
                });
    }

    /**
     * Fetches statistics for a lesson and course as a Gson LinkedTreeMap. type is not sent; it is
     * only handed back with the map to showDetailMap.
     */
    public void loadLessonDetail(final int lessonId, int courseId, final String type) {
        new ClassRepository().fetchClassStats(lessonId, courseId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("dtl");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("dtl");
                    }
                })
                .subscribe(new CommonSubscriber<LinkedTreeMap>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showDetailError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(LinkedTreeMap linkedTreeMap) {
                        view.showDetailMap(linkedTreeMap, type);
                    }
                });
    }

    /**
     * 缓存我的课程数据
     */
    public void cacheMyClass(final BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {
        // Writes the entity on the IO scheduler under the same per-user key that loadMyClassCached
        // reads. The last argument, 365 * 24 * 60 * 60 = 31,536,000, is the number of seconds in
        // 365 days.
        Observable.create(new ObservableOnSubscribe<BaseEntity<ClassInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseEntity<ClassInfoBean>> emitter) throws Exception {
                CacheManager.getInstance(AppConfig.getContext()).put("getMyClass" + UserSession.INSTANCE.getCurrentUser().getId(), classInfoBeanBaseEntity, 365 * 24 * 60 * 60);
                // Completion is the only signal emitted. The observer's callbacks are all empty,
                // so a failed write, including an exception thrown by the cache, produces no
                // visible effect.
                emitter.onComplete();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<ClassInfoBean>>() {

                    @Override
                    public void onNext(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {

                    }

                    @Override
                    public void onComplete() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
