/*
 * Loads two independent parts of the home screen: a count by id, and the exam modes for a query
 * map. Each is its own request, and both show and hide the same "modes" loading tag. loadCount
 * goes through a dedicated API wrapper, while loadModes gets a service from ApiClient and calls
 * ApiService2 directly. Both run the request on the IO scheduler, deliver results on the main
 * thread and let CommonSubscriber decide success.
 */
package app.ellaria;

import app.api.ApiService2;
import base.BasePresenter;
import ellaria.view.EllaRiaHomeView;
import app.http.ApiException;
import app.network.ApiClient;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCountBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaModeBean;
import peldaRio.EllaRiaCountApi;
import java.util.Map;
import subscriber.CommonSubscriber;

public class EllaRiaHomePresenter extends BasePresenter<EllaRiaHomeView> {

    public EllaRiaHomePresenter(EllaRiaHomeView view) {
        super(view);
    }

    public void loadCount(int id) {
        new EllaRiaCountApi()
                .loadCount(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Shares the "modes" tag with loadModes. When both are in flight,
                        // whichever one terminates first issues hideLoading for that tag.
                        view.showLoading("modes");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("modes");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaCountBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<EllaRiaCountBean> data) {
                        view.showCount(data);
                    }

                    @Override
                    public void onFail(ApiException error) {

                    }
                });
    }


    public void loadModes(Map<String, String> kv1) {
        // kv1 is handed unchanged to getExamModes as the query map. Results arrive as an
        // EllaRiaModeBean wrapped in BaseEntity.
        ApiClient.createInstance()
                .createDefaultService(ApiService2.class)
                .getExamModes(kv1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("modes");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("modes");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaModeBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<EllaRiaModeBean> data) {
                        // Runs only for a response code of 0. Non-zero codes and network errors go
                        // to onFail instead.
                        view.showModes(data);
                    }

                    @Override
                    public void onFail(ApiException error) {

                    }
                });
    }
}
