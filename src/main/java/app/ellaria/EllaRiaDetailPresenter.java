/*
 * Sends a parameter map to the stats endpoint and reports the outcome to the view as a submit
 * success or a submit error. It follows the same scheduler and loading-indicator pattern as the
 * catalog presenter.
 */
package app.ellaria;

import base.BasePresenter;
import ellaria.view.EllaRiaDetailView;
import app.http.ApiException;
import com.weldemex.commonlib.base.bean.BaseEntity;
import peldaRio.EllaRiaStatsApi;
import java.util.LinkedHashMap;
import java.util.Map;
import subscriber.CommonSubscriber;

public class EllaRiaDetailPresenter extends BasePresenter<EllaRiaDetailView>{

    public EllaRiaDetailPresenter(EllaRiaDetailView view) {
        super(view);
    }

    /**
     * The map is raw-typed and passed through unchanged. The response body is read as a plain
     * LinkedHashMap, so the view gets untyped keys and values.
     */
    public void loadDetail(Map map) {
        new EllaRiaStatsApi()
                .loadStats(map)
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
                        // doOnTerminate is downstream of observeOn, so this runs on the main
                        // thread after both success and error, just before the subscriber's
                        // callback. It does not run if the subscription is disposed first.
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedHashMap> data) {
                        view.onSubmitSuccess(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        // Called for transport errors and also for responses with a non-zero code,
                        // because CommonSubscriber routes both to onFail.
                        view.onSubmitError();
                    }
                });
    }
}
