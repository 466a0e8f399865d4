package app.ellaria;

import base.BasePresenter;
import app.http.ApiException;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCatalogBean;
import peldaRio.EllaRiaCatalogApi;
import subscriber.CommonSubscriber;

/**
 * Loads the catalog off the main thread and delivers it on the thread rs.a_2.c() selects.
 */
public class EllaRiaCatalogPresenter extends BasePresenter<EllaRiaCatalogView>{

    public EllaRiaCatalogPresenter(EllaRiaCatalogView view) {
        super(view);
    }

    public void loadCatalog(int id) {
        new EllaRiaCatalogApi()
                .loadCatalog(id)
                .subscribeOn(nt.a_2.b())
                .doOnSubscribe(new us.g_2<ss.c_2>() {
                    @Override
                    public void a(ss.c_2 disposable) throws Exception {
                        // Registering the disposable lets the presenter cancel the request when it
                        // is torn down.
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(rs.a_2.c())
                .doOnTerminate(new us.a_2() {
                    @Override
                    public void run() throws Exception {
                        // doOnTerminate runs on both success and error, so the loading state is
                        // always cleared.
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaCatalogBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<EllaRiaCatalogBean> data) {
                        view.showCatalog(data);
                    }

                    @Override
                    public void onFail(ApiException error) {

                    }
                });
    }
}
