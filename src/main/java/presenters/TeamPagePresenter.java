/*
 * Each of the four public methods sends one request through a service fetched anew from ApiClient,
 * runs it on the io scheduler, registers its subscription through addDisposable and delivers the
 * result on the main thread to the view, doing nothing when the view is gone. No loading state is
 * shown, and nothing is kept between calls beyond the view. Which view callback a result reaches
 * depends on the method, and two methods share a success callback, so showTeamResult alone does
 * not say which of those two requests finished.
 */
package presenters;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;

import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import app.norsaren.view.TeamPageView;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * The joined study team: its page, urging the partner, applying for a partner exchange and
 * releasing the partner.
 */
public class TeamPagePresenter extends BasePresenter<TeamPageView> {

    public TeamPagePresenter(TeamPageView view) {
        super(view);
    }

    /**
     * Asked for on every request rather than held, so each call goes through whatever service
     * ApiClient returns at that moment.
     */
    private ApiService2 service() {
        return ApiClient.createInstance().createTertiaryService(ApiService2.class);
    }

    /**
     * Takes no parameters; a failure reaches showTeamError, the same callback applyTeamExchange
     * uses for its failures.
     */
    public void loadTeamPage() {
        service().getTeamPage()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<TeamPageBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeamPageBean> entity) {
                        if (view != null) {
                            view.showTeamPage(entity);
                        }
                    }

                    // Only the message text of the ApiException reaches the view; the rest of the
                    // error is dropped.
                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) {
                            view.showTeamError(e.getErrorMessage());
                        }
                    }
                });
    }

    /** Urges the partner (user_id, team_id). */
    public void urgeLearn(Map<String, String> params) {
        // The map is passed to the service unchanged; success is reported through showTeamData and
        // failure through showTeamMessage, callbacks no other method here uses.
        service().urgeRecord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<BaseEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<BaseEntity> entity) {
                        if (view != null) {
                            view.showTeamData(entity);
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) {
                            view.showTeamMessage(e.getErrorMessage());
                        }
                    }
                });
    }

    /** Applies for a new partner (team_id). */
    public void loadTeamInfo(Map<String, String> params) {
        // Sends the map to exchangeTeamMate; success goes to showTeamResult, as for
        // applyTeamExchange, while failure has its own showTeamWarning.
        service().exchangeTeamMate(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<BaseEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<BaseEntity> entity) {
                        if (view != null) {
                            view.showTeamResult(entity);
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) {
                            view.showTeamWarning(e.getErrorMessage());
                        }
                    }
                });
    }

    /** Releases the partner who did not study (team_id). */
    public void applyTeamExchange(Map<String, String> params) {
        // Sends the map to reportUnmatchRecord; success shares showTeamResult with loadTeamInfo.
        service().reportUnmatchRecord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<BaseEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<BaseEntity> entity) {
                        if (view != null) {
                            view.showTeamResult(entity);
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) {
                            view.showTeamError(e.getErrorMessage());
                        }
                    }
                });
    }
}
