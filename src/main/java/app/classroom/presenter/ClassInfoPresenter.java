/*
 * Fetches a class's detail from the primary API service, shows it, and keeps a per-user copy in
 * CacheManager to fall back on. On success loadClassInfo starts saveClassCache and then shows the
 * result; on failure it shows a toast and starts readClassCache. readClassCache shows the cached
 * copy or, lacking one, an empty or failure state chosen by the exception's status. The read key
 * is built from the requested class id and the write key from the id inside the response, so the
 * two key formats must stay identical.
 */
package app.classroom.presenter;

import android.util.Log;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import app.api.ApiService2;
import base.BasePresenter;
import base.BasePresenter2;
import app.proxy.CacheManager;
import app.AppConfig;
import contract.ClassInfoView;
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
import message.MessageUtils;
import app.session.UserSession;
import subscriber.CommonSubscriber;

/**
 * 课程详情获取
 */

public class ClassInfoPresenter extends BasePresenter<ClassInfoView> implements BasePresenter2 {

    public ClassInfoPresenter(ClassInfoView view) {
        super(view);
    }

    public void loadClassInfo(int class_id){
        ApiService2 service = ApiClient.createInstance().createPrimaryService(ApiService2.class);
        service.getClassDetail(class_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Sitting after subscribeOn, this runs on the thread that calls loadClassInfo
                    // rather than on io, so showLoading happens before the request starts.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action(){
                    // Runs on the main thread just before the error or completion signal, so the
                    // loading indicator is hidden on failure as well as success.
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>(true) {
            @Override
            public void onFail(final ApiException e) {
                MessageUtils.showToast(AppConfig.getContext(), e.getDisplayMessage());
                // The cache read is asynchronous, so the toast appears first and the cached
                // detail, or the fallback state, arrives later on the main thread.
                readClassCache(e, class_id);
            }

            @Override
            public void onSuccess(BaseEntity<ClassInfoBean> baseEntity) {
                if (view == null) {
                    Log.i("AAAAAA", "我是空呀，你咋回事");
                    return;
                }
                // Saving runs on the io scheduler and is not awaited, so the view is updated at
                // once.
                saveClassCache(baseEntity);
                view.showClassInfo(baseEntity);
            }
        });
    }

    /**
     * 读取缓存
     */
    public void readClassCache(final ApiException e, final int class_id) {
        Observable.create(new ObservableOnSubscribe<BaseEntity<ClassInfoBean>>() {

            @Override
            public void subscribe(ObservableEmitter<BaseEntity<ClassInfoBean>> emitter) throws Exception {
                // For class 7 and user 42 the key is "getMyClassid=7_42"; the stored object is
                // cast unchecked to the entity type.
                BaseEntity<ClassInfoBean> entity = (BaseEntity<ClassInfoBean>) CacheManager
                        .getInstance(AppConfig.getContext()).get("getMyClassid=" + class_id + "_" + UserSession.instance.getCurrentUser().getId());
                // RxJava 2 turns a null item from this emitter into a NullPointerException sent to
                // onError, so a cache miss is handled in onError, not in onNext.
                emitter.onNext(entity);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<ClassInfoBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ClassInfoBean> data) {
                if (data != null) {
                    view.showClassInfo(data);
                } else {
                    // Status "yes", compared ignoring case, selects the empty state; any other
                    // status, null included, shows the failure with the original request's
                    // exception.
                    if ("yes".equalsIgnoreCase(e.getStatus())){
                        view.showEmpty();
                    } else {
                        view.showFail(e);
                    }
                }
            }

            @Override
            public void onError(Throwable e1) {
                if ("yes".equalsIgnoreCase(e.getStatus())){
                    view.showEmpty();
                } else {
                    view.showFail(e);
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
    public void saveClassCache(final BaseEntity<ClassInfoBean> baseEntity) {
        Observable.create(new ObservableOnSubscribe<BaseEntity<ClassInfoBean>>() {

            @Override
            public void subscribe(ObservableEmitter<BaseEntity<ClassInfoBean>> emitter) throws Exception {
                // A response with null data throws here; that error, like the one RxJava 2 raises
                // for the null item below, reaches the empty onError and is dropped.
                CacheManager.getInstance(AppConfig.getContext()).put("getMyClassid=" + baseEntity.getData().getId() + "_" + UserSession.instance.getCurrentUser().getId(), baseEntity, 31536000);
                emitter.onNext(null);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<ClassInfoBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<ClassInfoBean> data) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
