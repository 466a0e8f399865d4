package com.baijiayun.liveuibase.announcement.modelui;

import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

/** What shows an announcement: it is given the room's notice and tells the one being edited. */
public interface IAnnouncementUI {
    void setNoticeInfo(IAnnouncementModel announceModel);

    NoticeInfo getNotice();
}
