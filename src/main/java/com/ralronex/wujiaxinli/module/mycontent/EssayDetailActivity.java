/*
 * Screen registered at an ARouter path that inflates the message-list layout and builds a
 * ChatMessagePresenter with this activity as its MessageView. In the shown code, its only effects
 * are closing when the toolbar back icon is clicked and styling the status and navigation bars.
 */
package com.ralronex.wujiaxinli.module.mycontent;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.home.message.MessageView;
import app.presenter3.ChatMessagePresenter;
import tracking.ClickTrackAspect;

@Route(path = "/wujia/mycontent/essaydetail")
public class EssayDetailActivity extends BaseToolbarActivity<ChatMessagePresenter> implements View.OnClickListener, MessageView {
    @Override
    public ChatMessagePresenter createPresenter() {
        // The presenter receives this activity, so any results come back through the two
        // MessageView callbacks below.
        return new ChatMessagePresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messagelist;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClick(v);
        // Any view that has this activity as its listener ends up here, but only the back icon's
        // id is acted on.
        if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initImmersionBar() {
        // Gives the status bar the F6F6F6 colour with dark icons and a white navigation bar, and
        // tags this setup "default".
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_F6F6F6)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .addTag("default")
                .init();
    }

    @Override
    public void showMessageList(MessageListResponse data) {

    }

    @Override
    public void showErrorMessage(String error) {

    }
}
