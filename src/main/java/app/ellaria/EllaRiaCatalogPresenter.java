/*
 * Fetches one catalog by id and passes the result to the view. The request runs on the IO
 * scheduler. The loading indicator is shown as the subscription starts and hidden on the main
 * thread when the stream ends. CommonSubscriber decides whether the response counts as success.
 */
package app.ellaria;

import base.BasePresenter;
import ellaria.view.EllaRiaCatalogView;
import app.http.ApiException;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCatalogBean;
import peldaRio.EllaRiaCatalogApi;
import subscriber.CommonSubscriber;

public class EllaRiaCatalogPresenter extends BasePresenter<EllaRiaCatalogView>{

    public EllaRiaCatalogPresenter(EllaRiaCatalogView view) {
        super(view);
    }

    public void loadCatalog(int id) {
        // doOnSubscribe sits below subscribeOn, so it runs on the caller's thread while the
        // subscription is set up. The disposable goes to addDisposable before showLoading is
        // called.
        new EllaRiaCatalogApi()
                .loadCatalog(id)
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
                .subscribe(new CommonSubscriber<BaseEntity<EllaRiaCatalogBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<EllaRiaCatalogBean> data) {
                        // Reached only when CommonSubscriber.onNext sees a response code of 0.
                        // This subscriber uses the default constructor, so the reduce-level switch
                        // is never checked.
                        view.showCatalog(data);
                    }

                    @Override
                    public void onFail(ApiException error) {

                    }
                });
    }
}
