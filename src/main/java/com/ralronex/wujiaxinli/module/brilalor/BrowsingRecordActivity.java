/*
 * Hosts the browsing-record screen. initView sizes a spacer view to the device status bar height
 * and puts a BrowsingRecordListFragment into the container. initStatusBar sets dark status-bar
 * text and a white navigation bar.
 */
package com.ralronex.wujiaxinli.module.brilalor;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;

import app.util5.StatusBarUtils;

@Route(path = "/wujia/mine/browsingrecord")
public class BrowsingRecordActivity extends NewBaseActivity {

    public View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_record;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setToolbarTitle("浏览记录");
        statusBarView = findViewById(R.id.view_status_bar);
        // The spacer's height is set from the device's status bar height, so the content below
        // starts under it.
        statusBarView.getLayoutParams().height = StatusBarUtils.Companion.getStatusBarHeight(this);
        statusBarView.setBackgroundColor(getColor(R.color.transparent));
        // The empty string is stored as the fragment's "data" argument, which the fragment does
        // not read.
        BrowsingRecordListFragment browsingRecordListFragment = BrowsingRecordListFragment.newInstance("");
        this.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, browsingRecordListFragment).commit();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
