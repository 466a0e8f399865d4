/*
 * Drives the live classroom screen: it loads the class detail, the paged live lesson list, the
 * live directory map, the lesson files and a video URL for a QR record. Each comes through the
 * primary API service or ClassRepository and is reported to a ClassroomDetailView. Only the lesson
 * list is cached: loadLiveList stores every successful page with saveLiveCache. When that page
 * fails to load, it asks readLiveCache to show the stored page and also shows the error message.
 * Every network request registers its disposable with the base presenter and delivers results on
 * the main thread.
 */
package app.classroom.presenter;

import android.util.Log;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.google.gson.internal.LinkedTreeMap;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.api.ApiService2;
import base.BasePresenter;
import base.BasePresenter2;
import app.proxy.CacheManager;
import app.AppConfig;
import contract.ClassroomDetailView;
import app.http.ApiException;
import app.network.ApiClient;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.repository.ClassRepository;
import app.session.UserSession;
import subscriber.CommonSubscriber;
import app.common.HashUtils;

/**
 * 直播页面网络请求的逻辑
 */

public class LiveClassPresenter extends BasePresenter<ClassroomDetailView> implements BasePresenter2 {

    public LiveClassPresenter(ClassroomDetailView view) {
        super(view);
    }

    /**
     * 课程详情
     */
    public void loadClassDetail(int class_id) {
        ApiService2 service = ApiClient.createInstance().createPrimaryService(ApiService2.class);
        service.getClassDetail(class_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs on the thread that calls loadClassDetail, not on io, because it sits
                    // after subscribeOn.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action(){
                    // Runs on the main thread just before the error or completion signal, so the
                    // indicator is hidden on failure too; it does not run if the subscription is
                    // disposed first.
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
            @Override
            public void onFail(ApiException e) {
                // Unlike the lesson list, a failed detail load has no cached fallback and only
                // reports the display message.
                view.showClassDetailError(e.getDisplayMessage());
            }

            @Override
            public void onSuccess(BaseEntity<ClassInfoBean> data) {
                // A null view only logs, so the detail is dropped.
                if (view == null) {
                    Log.i("AAAAAA", "我是空呀，你咋回事");
                    return;
                }
                view.showClassDetail(data);
            }
        });
    }

    /**
     * 直播列表获取
     */
    public void loadLiveList(int classId, Map<String, String> pageData) {
        // The key joins a fixed prefix, the user id, the class id and a hash of
        // pageData.toString(). Each user, class and page parameter set gets its own entry. The
        // user id and class id are joined with no separator, so for example user 1 with class 23
        // and user 12 with class 3 both begin "getClassroomLiveList123". Changing the key format
        // makes existing entries unreachable. Signed out, the user id is -1.
        final String cacheKey = "getClassroomLiveList" + UserSession.instance.getUserId() + classId + HashUtils.hash((pageData.toString()).getBytes(StandardCharsets.UTF_8));
        ApiService2 service = ApiClient.createInstance().createPrimaryService(ApiService2.class);
        // pageData is sent with the request, and the same map was hashed into cacheKey above, so
        // the response and its cache entry match.
        service.getClassroomLessonList(classId, pageData)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Only the disposable is registered; this request shows no loading indicator,
                    // though doOnTerminate still calls hideLoading.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action(){
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<ClassroomLessonBean>>(true) {
            @Override
            public void onFail(ApiException e) {
                // Both handlers skip all work when the view is null, including the cache read or
                // write.
                if (view != null) {
                    // The read is asynchronous, so showLessonError runs first and the cached page,
                    // if found, is shown afterwards on the main thread.
                    readLiveCache(e, cacheKey);
                    view.showLessonError(e.getDisplayMessage());
                }
            }

            @Override
            public void onSuccess(BaseEntity<ClassroomLessonBean> data) {
                if (view != null) {
                    // The save is started on the io scheduler and not awaited, so the lessons are
                    // shown straight away.
                    saveLiveCache(data, cacheKey);
                    view.showLessons(data);
                }
            }
        });
    }

    /**
     * 读取缓存
     */
    public void readLiveCache(final ApiException e, final String cacheKey) {
        Observable.create(new ObservableOnSubscribe<BaseEntity<ClassroomLessonBean>>() {

            @Override
            public void subscribe(ObservableEmitter<BaseEntity<ClassroomLessonBean>> emitter) throws Exception {
                // An object that is not a BaseEntity throws ClassCastException here, and onError
                // treats it like a miss.
                BaseEntity<ClassroomLessonBean> entity = (BaseEntity<ClassroomLessonBean>) CacheManager
                        .getInstance(AppConfig.getContext()).get(cacheKey);
                // RxJava 2 turns a null item from this emitter into a NullPointerException sent to
                // onError, so a missing entry is handled there.
                emitter.onNext(entity);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<ClassroomLessonBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ClassroomLessonBean> data) {
                if (data != null) {
                    view.showLessons(data);
                } else {
                    // Status "yes", ignoring case, shows the empty state; any other status makes
                    // no view call.
                    if ("yes".equalsIgnoreCase(e.getStatus())){
                        view.showEmpty();
                    }
                }
            }

            @Override
            public void onError(Throwable e1) {
                // Decided by the status of the request's exception e, not by e1, so a missing
                // entry and a failed read behave alike.
                if ("yes".equalsIgnoreCase(e.getStatus())){
                    view.showEmpty();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 缓存保存
     */
    public void saveLiveCache(final BaseEntity<ClassroomLessonBean> baseEntity, final String cacheKey) {
        Observable.create(new ObservableOnSubscribe<BaseEntity<ClassroomLessonBean>>() {

            @Override
            public void subscribe(ObservableEmitter<BaseEntity<ClassroomLessonBean>> emitter) throws Exception {
                // Stored under the key built in loadLiveList, so readLiveCache finds it only for
                // the same user, class and page parameters.
                CacheManager.getInstance(AppConfig.getContext()).put(cacheKey, baseEntity, 31536000);
                // The observer ignores every signal, so the NullPointerException RxJava 2 raises
                // for this null item, and any failure of put, are dropped.
                emitter.onNext(null);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<ClassroomLessonBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ClassroomLessonBean> data) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取直播目录数据
     */
    public void loadLessonMap(int class_id, int live_id, String cacheKey) {
        // The response arrives as a raw Gson LinkedTreeMap and is passed to the view without its
        // entries being read.
        Observable<LinkedTreeMap> observable = new ClassRepository().fetchClassStats(class_id,live_id);
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // The same "dtl" tag goes to showLoading and hideLoading for this request.
                        view.showLoading("dtl");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action(){
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("dtl");
                    }
                }).subscribe(new CommonSubscriber<LinkedTreeMap>() {
            @Override
            public void onFail(ApiException e) {
                view.showLessonMapError(e.getDisplayMessage());
            }

            @Override
            public void onSuccess(LinkedTreeMap data) {
                // cacheKey is not used for caching here; it is only passed back to the view
                // alongside the map.
                view.showLessonMap(data, cacheKey);
            }
        });

    }

    /**
     * 获取直播课件
     */
    public void loadLessonFile(int lessonId) {
        new ClassRepository().fetchLessonFile(lessonId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action(){
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<LessonFileBean>() {
            @Override
            public void onFail(ApiException e) {
                view.showLessonFileError(e.getDisplayMessage());
            }

            // Lesson files are neither cached nor checked for null before reaching the view.
            @Override
            public void onSuccess(LessonFileBean data) {
                view.showLessonFile(data);
            }
        });
    }

    /**
     * 获取qrCodeVideoUrl
     */
    public void loadQrCodeVideo(Map<String, String> recordData) {
        ApiService2 service = ApiClient.createInstance().createPrimaryService(ApiService2.class);
        service.getQuestionVideoUrl(recordData)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // As in loadLiveList, no loading indicator is shown, yet doOnTerminate
                        // calls hideLoading.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action(){
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<QRCodeVideoUrlBean>() {
            @Override
            public void onFail(ApiException e) {
                // The failure's display message goes to showQrError; nothing is retried.
                view.showQrError(e.getDisplayMessage());
            }

            @Override
            public void onSuccess(QRCodeVideoUrlBean data) {
                view.showQrVideo(data);
            }
        });
    }

}
