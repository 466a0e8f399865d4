/*
 * Fetches the full day-plan word list from the tertiary API service for the given params. The
 * request runs on the IO scheduler and is tracked in the presenter's disposables. Around it the
 * view's loading indicator is shown on subscribe and hidden on termination, and the result or the
 * failure's message is delivered on the main thread.
 */
package app.presenter2;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookAllBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import app.view3.DayPlanWordBookAllView;
import app.http.ApiException;
import base.BasePresenter;
import base.BasePresenter2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

public class DayPlanWordBookAllPresenter extends BasePresenter<DayPlanWordBookAllView> implements BasePresenter2 {
    public DayPlanWordBookAllPresenter(DayPlanWordBookAllView view) {
        super(view);
    }

    /**
     * Each call starts an independent request, so repeated calls can overlap, each showing and
     * hiding the same indicator.
     */
    public void loadDayPlanWordBookAll(Map<String,String> params) {
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .getDayPlanWordList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Tracking the disposable lets the presenter cancel this request together
                        // with its others.
                        DayPlanWordBookAllPresenter.this.addDisposable(disposable);
                        DayPlanWordBookAllPresenter.this.view.showLoading("");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        DayPlanWordBookAllPresenter.this.view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<DayPlanWordBookAllBean>>() {
                    @Override
                    public void onFail(ApiException entity) {
                        // Only the error message string is forwarded, not the exception itself.
                        DayPlanWordBookAllPresenter.this.view.showDayPlanError(entity.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<DayPlanWordBookAllBean> entity) {
                        // The whole response entity goes to the view unchanged, so any status
                        // inside it is left to the view to interpret.
                        DayPlanWordBookAllPresenter.this.view.showDayPlanWordBookAll(entity);
                    }
                });
    }
}
