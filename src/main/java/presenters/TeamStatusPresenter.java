/*
 * Each public method sends one request through a service fetched anew from ApiClient on the io
 * scheduler, registers it with addDisposable and reports back on the main thread, skipping the
 * report when the view is gone. The list and status reads pass the whole entity to the view.
 * Create, join and leave read nothing of the response body and only signal the view, with
 * hideLoading as the last call on success. A failed status read is dropped, while failures of the
 * other calls go to showQuitError, showStatusMessage or showJoinError as each method chooses.
 */
package presenters;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.base.bean.BaseErrorEntity;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamListBean;

import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import app.norsaren.view.TeamStatusView;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Forming a study team: the teams looking for a partner, the user's team state, and creating,
 * joining or leaving a team. After each create, join or leave the view's hideLoading runs, which
 * reads the list and the state again.
 */
public class TeamStatusPresenter extends BasePresenter<TeamStatusView> {

    public TeamStatusPresenter(TeamStatusView view) {
        super(view);
    }

    /**
     * Fetched again for each request; the presenter holds no service or response between calls.
     */
    private ApiService2 service() {
        return ApiClient.createInstance().createTertiaryService(ApiService2.class);
    }

    /** One page of teams (pagesize, pageIndex). */
    public void loadTeamList(Map<String, Integer> params) {
        // Unlike the other calls this takes an Integer map, passed to getTeamLists unchanged; a
        // failure is shown through showQuitError.
        service().getTeamLists(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<TeamListBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeamListBean> entity) {
                        if (view != null) {
                            view.showTeamList(entity);
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) {
                            view.showQuitError(e.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Takes no parameters; success passes the whole entity to showCurrentStatus.
     */
    public void loadCurrentStatus() {
        service().getTeamCurrentStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<TeamCurrentStatusBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeamCurrentStatusBean> entity) {
                        if (view != null) {
                            view.showCurrentStatus(entity);
                        }
                    }

                    // Left empty: a failed status read changes nothing on the view, which keeps
                    // whatever state it showed before.
                    @Override
                    public void onFail(ApiException e) {
                    }
                });
    }

    public void createTeam() {
        service().createTeam()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (view != null) {
                            // showQuitSuccess comes before hideLoading, so its effect is in place
                            // before the view reads the list and state again.
                            view.showQuitSuccess();
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) {
                            view.showStatusMessage(e.getErrorMessage());
                        }
                    }
                });
    }

    /** Joins the team of team_id ("0": any team looking for a partner). */
    public void joinTeam(Map<String, String> params) {
        service().joinTeam(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseErrorEntity>() {
                    // The BaseErrorEntity body is not read; a successful join only calls
                    // hideLoading, with no success callback of its own.
                    @Override
                    public void onSuccess(BaseErrorEntity entity) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    // Failures of create and join both reach showStatusMessage, so the view cannot
                    // tell them apart by callback.
                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) {
                            view.showStatusMessage(e.getErrorMessage());
                        }
                    }
                });
    }

    /** Leaves the team being formed (team_id). */
    public void cancelJoin(Map<String, String> params) {
        service().relieveTeam(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (view != null) {
                            // Leaving reports showJoinSuccess, then hideLoading; its failure goes
                            // to showJoinError rather than showStatusMessage.
                            view.showJoinSuccess();
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        if (view != null) {
                            view.showJoinError(e.getErrorMessage());
                        }
                    }
                });
    }
}
