/*
 * Fetches one class's detail through ApiService2.getClassDetail on the primary service ApiClient
 * builds, off the main thread, and hands the outcome to the ClassInfoView given at construction.
 * On success the view gets the whole entity, and on failure it gets the error's display message.
 */
package app.classdetail.presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import app.api.ApiService2;
import app.homeclass.view.ClassInfoView;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Loads a class's detail for the download lists, which check the class has not expired before
 * opening it.
 */
public class ClassDetailPresenter extends BasePresenter<ClassInfoView> {

    public ClassDetailPresenter(ClassInfoView view) {
        super(view);
    }

    public void loadClassDetail(int classroomId) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getClassDetail(classroomId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // When the view is null, the result is dropped on failure and success
                        // alike.
                        if (view != null) {
                            view.showError(e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> entity) {
                        if (view != null) {
                            // The whole entity is passed on, so checking its success flag and data
                            // is left to the view.
                            view.showClassInfo(entity);
                        }
                    }
                });
    }
}
