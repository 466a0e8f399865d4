package app.presenter2;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import app.view3.DayPlanWordBookView;
import disposables.Disposable;
import app.http.ApiException;
import functions.Action;
import functions.Consumer;
import mainthread.MainScheduler;
import base.BasePresenter;
import base.BasePresenter2;
import schedulers.IoScheduler;
import subscriber.CommonSubscriber;

/**
 * Presenter for learning the words of a day plan.
 */
public class DayPlanWordBookPresenter extends BasePresenter<DayPlanWordBookView> implements BasePresenter2 {
    public DayPlanWordBookPresenter(DayPlanWordBookView view) {
        super(view);
    }

    /**
     * Failures are ignored: after hideLoading the view gets no further callback.
     */
    public void loadDayPlanWordBook(Map<String,String> params) {
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .learnDayPlanWords(params)
                .subscribeOn(IoScheduler.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registered so the base presenter can cancel the request at teardown.
                        DayPlanWordBookPresenter.this.addDisposable(disposable);
                        ((DayPlanWordBookView) DayPlanWordBookPresenter.this.view).showLoading("");
                    }
                }).observeOn(MainScheduler.mainThread()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        ((DayPlanWordBookView) DayPlanWordBookPresenter.this.view).hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<DayPlanWordBookBean>>() {
                    // Empty on purpose in effect: an error only ends the loading state.
                    @Override
                    public void onFail(ApiException entity) {
                    }

                    @Override
                    public void onSuccess(BaseEntity<DayPlanWordBookBean> entity) {
                        ((DayPlanWordBookView) DayPlanWordBookPresenter.this.view).showDayPlanWordBook(entity);
                    }
                });
    }
}
