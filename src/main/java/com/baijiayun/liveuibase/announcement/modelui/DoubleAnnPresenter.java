/*
 * Forwards announcement data from the announcement UI to its view, and on subscribe passes the
 * view the type and group id given at construction. The view reference, type and group id are set
 * once and never change.
 */
package com.baijiayun.liveuibase.announcement.modelui;

import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

public class DoubleAnnPresenter implements DoubleAnnContract.Presenter, IAnnouncementUI {

    private DoubleAnnContract.View mView;
    private int mType;
    private int groupId;

    public DoubleAnnPresenter(DoubleAnnContract.View mView, int type, int groupId) {
        this.mView = mView;
        this.mType = type;
        this.groupId = groupId;
    }

    @Override
    public void setNoticeInfo(IAnnouncementModel announceModel) {
        mView.setNoticeInfo(announceModel);
    }

    @Override
    public void subscribe() {
        // The view learns its type and group only here, so it should not rely on them before
        // subscribe is called.
        mView.setType(mType,groupId);
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public NoticeInfo getNotice() {
        return null;
    }

}
