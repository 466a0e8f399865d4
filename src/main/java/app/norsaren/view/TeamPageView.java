package app.norsaren.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;

import mvp.BaseView;

/**
 * The joined-team screen (the pair's record of the last seven days) as TeamPagePresenter sees it.
 */
public interface TeamPageView extends BaseView {

    /** The team's page: the members, the check-in count and the last seven days. */
    void showTeamPage(BaseEntity<TeamPageBean> entity);

    /** The partner was urged to study. */
    void showTeamData(BaseEntity entity);

    /** Urging failed. */
    void showTeamMessage(String msg);

    /** A partner exchange was applied for, or the partner was released. */
    void showTeamResult(BaseEntity entity);

    /** Applying for a partner exchange failed. */
    void showTeamWarning(String error);

    /** The page, or releasing the partner, failed. */
    void showTeamError(String error);
}
