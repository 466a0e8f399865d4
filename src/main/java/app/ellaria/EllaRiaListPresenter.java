/*
 * Requests a list for a query map and passes it to the view, or calls showListFailure when
 * CommonSubscriber reports a failure. The request runs on the IO scheduler. The empty-tag loading
 * indicator is shown on the caller's thread and hidden on the main thread.
 */
package app.ellaria;

import base.BasePresenter;
import ellaria.view.EllaRiaListView;
import app.http.ApiException;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaListBean;
import peldaRio.EllaRiaListApi;
import java.util.Map;
import subscriber.CommonSubscriber;

public class EllaRiaListPresenter extends BasePresenter<EllaRiaListView>{

    public EllaRiaListPresenter(EllaRiaListView view) {
        super(view);
    }

    public void loadList(Map<String,String> map) {
        new EllaRiaListApi()
                .loadList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // Runs on the caller's thread as the subscription is set up, before the IO
                        // work is scheduled.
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
                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaListBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<EllaRiaListBean> data) {
                        view.showList(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        // Reached for HTTP errors, unknown-host and EOF failures, and non-zero
                        // response codes. It is also reached for exceptions thrown from onSuccess.
                        // CommonSubscriber maps all of these to an ApiException.
                        view.showListFailure();
                    }
                });
    }
}
