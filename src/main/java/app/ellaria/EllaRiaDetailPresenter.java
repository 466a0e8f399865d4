package app.ellaria;

import base.BasePresenter;
import app.http.ApiException;
import com.weldemex.commonlib.base.bean.BaseEntity;
import peldaRio.EllaRiaStatsApi;
import java.util.LinkedHashMap;
import java.util.Map;
import subscriber.CommonSubscriber;

/**
 * Loads stats for the given map and reports failures to the view through showError.
 */
public class EllaRiaDetailPresenter extends BasePresenter<EllaRiaDetailView>{

    public EllaRiaDetailPresenter(EllaRiaDetailView view) {
        super(view);
    }

    public void loadDetail(Map map) {
        new EllaRiaStatsApi()
                .loadStats(map)
                .subscribeOn(nt.a_2.b())
                .doOnSubscribe(new us.g_2<ss.c_2>() {
                    @Override
                    public void a(ss.c_2 disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(rs.a_2.c())
                .doOnTerminate(new us.a_2() {
                    @Override
                    public void run() throws Exception {
                        // Runs whether the request succeeded or failed, so the loading indicator
                        // never stays on.
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> data) {
                        view.showDetail(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.showError();
                    }
                });
    }
}
