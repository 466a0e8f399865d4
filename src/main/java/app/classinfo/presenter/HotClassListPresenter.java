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
     * params goes to the API as given, as a raw Map.
     */
    public void searchClassInfo(Map params) {
        new ClassListApi()
                .loadClassList(params)
                .subscribeOn(nt.a_2.b())
                .doOnSubscribe(new us.g_2<ss.c_2>() {
                    @Override
                    public void a(ss.c_2 disposable) throws Exception {
                        addDisposable(disposable);
                        view.showToast("");
                    }
                })
                .observeOn(rs.a_2.c())
                .doOnTerminate(new us.a_2() {
                    @Override
                    public void run() throws Exception {
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // On failure only the loading state is hidden; no message reaches the
                        // view.
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> listBaseEntity) {
                        view.onClassInfoReceived(listBaseEntity);
                    }
                });
    }
}
