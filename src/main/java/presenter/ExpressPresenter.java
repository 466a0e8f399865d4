/*
 * Loads the user's delivery list and hands it to the view. The request runs on the io scheduler
 * and its disposable goes to the base presenter. The list or the server's error message reaches
 * the view on the main thread.
 */
package presenter;

import com.weldemex.kuozhi.cuour.module.myExpress.bean.ExpressBean;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import contract.ExpressView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/** Loads the user's deliveries (the course materials sent by post). */
public class ExpressPresenter extends BasePresenter<ExpressView> {

    public ExpressPresenter(ExpressView view) {
        super(view);
    }

    /**
     * No loading indicator is shown or hidden here; the view only gets the list through
     * showExpressList or the error text through showError.
     */
    public void loadExpressList() {
        ApiClient.createInstance().createPrimaryService(ApiService2.class).getExpressList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<ExpressBean>() {
                    @Override
                    public void onSuccess(ExpressBean data) {
                        view.showExpressList(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.showError(error.getErrorMessage());
                    }
                });
    }
}
