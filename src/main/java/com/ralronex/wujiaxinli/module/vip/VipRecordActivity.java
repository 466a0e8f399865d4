/*
 * Shows the member change history: it sets the title, sizes the status bar spacer and places a
 * VipRecordListFragment, built with an empty argument, in the fl_container frame.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;

import app.util5.DisplayUtils2;

@Route(path = "/wujia/mine/viprecord")
public class VipRecordActivity extends NewBaseActivity {
    public View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setToolbarTitle("暖阳VIP会员变更记录");
        statusBarView = findViewById(R.id.view_status_bar);
        View statusBar = statusBarView;
        statusBar.getLayoutParams().height = DisplayUtils2.StatusBarUtils.getStatusBarHeight(this);
        statusBar.setBackgroundColor(getColor(R.color.transparent));
        // replace removes any fragment already in the container, so after initView the list
        // fragment is the only one there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, VipRecordListFragment.newInstance("")).commit();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }


}
