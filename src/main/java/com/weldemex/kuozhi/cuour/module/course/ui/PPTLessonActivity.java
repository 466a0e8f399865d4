/*
 * Shows lesson slides from a list of paths in a swipeable pager, with a "current/total" counter
 * and a button that switches between portrait and landscape full screen. setFullscreen requests
 * the orientation and swaps the toolbar and icon. onConfigurationChanged then hides or restores
 * the toolbar and status bar for the new orientation. The back key in landscape returns to
 * portrait instead of leaving. currentPage is shared by the counter text and the page listener.
 */
package com.weldemex.kuozhi.cuour.module.course.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.HackyViewPager;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui2.PptPagerAdapter;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/weldemex/course/lesson_ppt")
public class PPTLessonActivity extends BaseToolbarActivity {

    public HackyViewPager viewPager;
    public TextView pageCounter;
    public ImageView screenButton;

    /**
     * Replaced in initData by the "list" extra, which may be null.
     */
    public List<String> pptPaths = new ArrayList<>();

    public int currentPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_ppt;
    }

    @Override
    public void initData() {
        pptPaths = getIntent().getStringArrayListExtra("list");
        // With no slides the screen shows a toast and returns, so the pager gets no adapter and
        // the button no listener.
        if (pptPaths == null || pptPaths.isEmpty()) {
            ToastUtils.showLongToast(context, getString(R.string.lesson_no_ppt));
            return;
        }

        PptPagerAdapter adapter = new PptPagerAdapter(activity, pptPaths);

        // currentPage is still 0 here, so a 5-slide deck first shows "1/5".
        pageCounter.setText(String.format("%d/%d", currentPage + 1, pptPaths.size()));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(currentPage - 1);

        screenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                // The button toggles from the current configuration: portrait goes full screen,
                // and anything else goes back to portrait.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setFullscreen(true);
                } else {
                    setFullscreen(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // currentPage holds the 1-based number here. Example: selecting position 2 of 5 sets
            // it to 3 and shows "3/5".
            currentPage = position + 1;
            pageCounter.setText(currentPage + "/" + pptPaths.size());
        }
    };


    @Override
    public void initView() {
        pageCounter = findViewById(R.id.ppt_page_start);
        screenButton = findViewById(R.id.ppt_page_screen);
        viewPager = findViewById(R.id.ppt_viewpager);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            findToolbarLayout().setVisibility(View.GONE);
            // 设置退出全屏图标
            screenButton.setImageResource(R.drawable.svg_screen_lessen);

            ImmersionBar.with(activity)
                    .reset()
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();

        } else {
            //竖屏
            findToolbarLayout().setVisibility(View.VISIBLE);
            // 设置全屏图标
            screenButton.setImageResource(R.drawable.svg_screen_zoom);

            ImmersionBar.with(activity)
                    .reset()
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checks the requested orientation, not the current one, so it fires after
        // setFullscreen(true). It consumes the back press instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //退出全屏
            setFullscreen(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Changes the requested orientation and updates the toolbar and icon at once. The status bar
     * changes only when onConfigurationChanged runs.
     */
    public final void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            findToolbarLayout().setVisibility(View.GONE);
            // 设置退出全屏图标
            screenButton.setImageResource(R.drawable.svg_screen_lessen);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            findToolbarLayout().setVisibility(View.VISIBLE);
            // 设置全屏图标
            screenButton.setImageResource(R.drawable.svg_screen_zoom);
        }
    }

}
