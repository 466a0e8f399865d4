package com.baijiayun.liveuibase.announcement.modelui;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

/** The announcement panel of the room (the class's and the group's notices). */
public interface DoubleAnnContract {
    interface View {
        void setNoticeInfo(IAnnouncementModel announceModel);

        /** Which notice the panel shows (the class's or a group's) and for which group. */
        void setType(int type, int groupId);
    }

    interface Presenter extends BasePresenter {
    }
}
