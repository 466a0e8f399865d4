/*
 * Requests the words to learn for a day plan from the tertiary API service and passes the response
 * entity to the view. The call runs on the IO scheduler, is added to the presenter's disposables,
 * and shows a loading indicator on subscribe. Results arrive on the main thread, where the
 * indicator is hidden once the stream terminates.
 */
package app.presenter2;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import app.view3.DayPlanWordBookView;
import app.http.ApiException;
import base.BasePresenter;
import base.BasePresenter2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

public class DayPlanWordBookPresenter extends BasePresenter<DayPlanWordBookView> implements BasePresenter2 {
    public DayPlanWordBookPresenter(DayPlanWordBookView view) {
        super(view);
    }

    /**
     * Every invocation builds a new request from the params map, and earlier requests are not
     * cancelled.
     */
    public void loadDayPlanWordBook(Map<String,String> params) {
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .learnDayPlanWords(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Added before the loading indicator appears, so the request can be
                        // disposed along with the presenter.
                        DayPlanWordBookPresenter.this.addDisposable(disposable);
                        DayPlanWordBookPresenter.this.view.showLoading("");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        DayPlanWordBookPresenter.this.view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<DayPlanWordBookBean>>() {
                    // Failures reach the view only through the hideLoading call above.
                    @Override
                    public void onFail(ApiException entity) {
                    }

                    @Override
                    public void onSuccess(BaseEntity<DayPlanWordBookBean> entity) {
                        // The entity is delivered as received, on the main thread because of the
                        // observeOn above.
                        DayPlanWordBookPresenter.this.view.showDayPlanWordBook(entity);
                    }
                });
    }
}
