package app.norsaren.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamListBean;

import mvp.BaseView;

/**
 * The team-forming screen (teams looking for a partner) as TeamStatusPresenter sees it.
 */
public interface TeamStatusView extends BaseView {

    /** A page of the teams looking for a partner (and the user's own, as headInfo). */
    void showTeamList(BaseEntity<TeamListBean> entity);

    /** The page could not be loaded. */
    void showQuitError(String error);

    /** The user's team state: forming, paired, or none. */
    void showCurrentStatus(BaseEntity<TeamCurrentStatusBean> entity);

    /** The user's own team was created. */
    void showQuitSuccess();

    /** The user left the team being formed. */
    void showJoinSuccess();

    /** Leaving the team being formed failed. */
    void showJoinError(String error);

    /** A message from the server about a create or join request. */
    void showStatusMessage(String msg);
}
