/*
 * Loads one class's detail for a ClassInfoView through ClassDetailApi and passes either the
 * wrapped result or the error text back to that view. The request runs on the RxJava io scheduler.
 * The loading-indicator hide and the success or failure callbacks are moved to the Android main
 * thread. Each subscription is handed to the inherited addDisposable as soon as it starts.
 */
package app.classinfo.presenter;

import app.mvp.ClassInfoView;
import base.BasePresenter;
import app.remote.ClassDetailApi;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import app.http.ApiException;
import subscriber.CommonSubscriber;

public class HotClassDetailPresenter extends BasePresenter<ClassInfoView> {

    public HotClassDetailPresenter(ClassInfoView view) {
        super(view);
    }

    public void loadClassInfo(int classId) {
        new ClassDetailApi()
                .loadClassDetail(classId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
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
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {
                        view.onClassInfoLoaded(classInfoBeanBaseEntity);
                    }
                });
    }

}
