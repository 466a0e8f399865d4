/*
 * Runs a class-list search for a ClassInfoListView. The query map goes to ClassListApi, the call
 * runs on the RxJava io scheduler, and results come back on the Android main thread. Subscription,
 * termination, failure and success are each hooked to a view method. The subscription is also
 * registered through addDisposable, and only onSuccess carries data, passing the whole BaseEntity
 * to onClassInfoReceived.
 */
package app.classinfo.presenter;

import app.mvp.ClassInfoListView;
import base.BasePresenter;
import app.remote.ClassListApi;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import app.http.ApiException;
import java.util.Map;
import subscriber.CommonSubscriber;

public class HotClassListPresenter extends BasePresenter<ClassInfoListView> {
    public HotClassListPresenter(ClassInfoListView view) {
        super(view);
    }

    /**
     * The raw map is handed to ClassListApi as given; this method neither reads nor copies it.
     */
    public void searchClassInfo(Map params) {
        new ClassListApi()
                .loadClassList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showToast("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> listBaseEntity) {
                        view.onClassInfoReceived(listBaseEntity);
                    }
                });
    }
}
