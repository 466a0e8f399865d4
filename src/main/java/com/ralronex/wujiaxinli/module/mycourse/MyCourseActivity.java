/*
 * Shows a single-page screen that holds the user's course list fragment, titled according to the
 * courseType route parameter. initView injects that parameter, sets the title, sizes the status
 * bar placeholder, and places a MyCourseListFragment built with the same type into fl_container.
 */
package com.ralronex.wujiaxinli.module.mycourse;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;

import app.util5.StatusBarUtils;

/**
 * @Description: 我的课程
 */
@PageNeedLogin
@Route(path = "/wujia/mine/course")
public class MyCourseActivity extends NewBaseActivity {
    /**
     * Filled by ARouter.inject in initView. It stays 0 when the route carries no value, and any
     * value other than 2 selects the meditation title.
     */
    @Autowired
    public int courseType = 0;
    public View statusBarView;

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sigle_page;
    }

    @Override
    public void initView() {
        // Must come before the courseType check, otherwise the default 0 would be used.
        ARouter.getInstance().inject(this);
        if (courseType == 2) {
            setToolbarTitle(getString(R.string.my_course));
        } else {
            setToolbarTitle(getString(R.string.my_meditation));
        }
        statusBarView = findViewById(R.id.view_status_bar);
        // Gives the placeholder view the device's status bar height, since this screen reports
        // itself as immersive.
        statusBarView.getLayoutParams().height = StatusBarUtils.Companion.getStatusBarHeight(this);
        statusBarView.setBackgroundColor(getColor(R.color.transparent));
        findViewById(R.id.fl_container).setBackgroundColor(getColor(R.color.color_F6F6F6));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,
                MyCourseListFragment.newInstance(courseType)).commit();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}
