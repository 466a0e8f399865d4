/*
 * Shows a fixed set of full-screen intro pages in a swipeable pager with page dots, and lets the
 * user leave only through a button on the last page. initView picks the image set and wires the
 * pager and dots, then initPager builds the pages through createSplashViews. SplashPagerAdapter
 * hands those prebuilt views to the pager and registers each one with the pager by position, so it
 * can be found again when it is removed. The back key is swallowed, and tapping the last-page
 * button finishes the activity and posts an event with code 19.
 */
package com.weldemex.kuozhi.cuour.module.start.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.view.jazzyviewpager.JazzyViewPager;
import com.ralronex.wujiaxinli.commonlib.view.jazzyviewpager.OutlineContainer;
import com.ralronex.wujiaxinli.commonlib.view.point.PointLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppConfig;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import tracking.ClickTrackAspect;

import java.util.ArrayList;

@Route(path = "/weldemex/splash")
public class SplashActivity extends BaseToolbarActivity {
    // 总的页数
    public int count = 3;
    // 定义的图片
    public int[] splashImages = {
            R.drawable.icon_splash_1, R.drawable.icon_splash_2,
            R.drawable.icon_splash_3
    };

    public String[] titles = {
            "系统课程随时学", "题库免费刷", "轻松加入"
    };

    public String[] descriptions = {
            "上下班、挤公交、流量不够转听音频", "实时刷题巩固  查漏补缺", "每日直播免费上  知识步步积累"
    };

    public JazzyViewPager pager;
    public ArrayList<View> pages;
    public PointLayout pointLayout;
    public JazzyViewPager.TransitionEffect transitionEffect;

    @Override
    public int getLayoutId() {
        return R.layout.kt_activity_splash;
    }

    @Override
    public void initView() {
        // The image set is swapped here, before initPager, because createSplashViews reads
        // splashImages while it builds the pages. The replacement array keeps three entries to
        // match count.
        if (AppConfig.isYhj()) {
            splashImages = new int[]{
                    R.mipmap.bg_splash_1_yhj, R.mipmap.bg_splash_2_yhj,
                    R.mipmap.bg_splash_3_yhj
            };
        }
        transitionEffect = JazzyViewPager.TransitionEffect.Standard;
        pager = (JazzyViewPager) findViewById(R.id.jazzy_pager);
        pointLayout = (PointLayout) findViewById(R.id.pointlayout);
        pager.setTransitionEffect(transitionEffect);
        initPager();
    }


    /**
     * 初始化ViewPager
     */
    public final void initPager() {
        pages = createSplashViews();
        // With no pages there is nothing to swipe and no button to leave through, so the activity
        // closes at once.
        if (pages == null || pages.isEmpty()) {
            finish();
            return;
        }
        pager.setAdapter(new SplashPagerAdapter(pages));
        pager.setPageMargin(0);
        // The dot indicator is bound to the pager and given one dot per page; onPageSelected below
        // only refreshes it.
        pointLayout.setViewPaper(pager);
        pointLayout.addPointImages(pages.size());

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // With three pages, size - 2 is 1, so the background is white only while scrolling
                // from page 0. From page 1 onward, Color.alpha(255) yields 0, which gives a fully
                // transparent background.
                if (arg0 < pages.size() - 2) {
                    pager.setBackgroundColor(Color.WHITE);
                } else {
                    pager.setBackgroundColor(Color.alpha(255));
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                pointLayout.refresh();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    /**
     * 生成splash
     */
    public ArrayList<View> createSplashViews() {
        // Each page is inflated with a null parent, so its size comes from instantiateItem, which
        // adds it to the container with MATCH_PARENT.
        ArrayList<View> view = new ArrayList<View>();
        for (int i = 0; i < count; i++) {
            View splashView = LayoutInflater.from(this).inflate(
                    R.layout.view_splash, null);
            ImageView img = (ImageView) splashView.findViewById(R.id.img_splash);
            TextView tv1 = (TextView) splashView.findViewById(R.id.tv_1);
            TextView tv2 = (TextView) splashView.findViewById(R.id.tv_2);
            TextView vTvJoinLearn = (TextView) splashView.findViewById(R.id.tv_splash_ok);

            // In this build the images stretch to fill the page and the title and description are
            // hidden, though their text is still set below.
            if (AppConfig.isYhj()) {
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            img.setImageResource(splashImages[i]);
            tv1.setText(titles[i]);
            tv2.setText(descriptions[i]);

            vTvJoinLearn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.onViewClick(view);
                    // The activity is finished before the event is posted; the tracking calls
                    // before and after this record the click.
                    finish();
                    EventBus.getDefault().post(new EventMessage<>(19));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Only the last page (index 2 when count is 3) makes the button visible. Earlier pages
            // keep the visibility the layout gives it.
            if (i == count - 1) {
                vTvJoinLearn.setVisibility(View.VISIBLE);
            }

            view.add(splashView);
        }
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the intro cannot be skipped; the last-page button is the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class SplashPagerAdapter extends PagerAdapter {
        public ArrayList<View> views = null;

        public SplashPagerAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // A page view wrapped in an OutlineContainer matches when its first child is the
            // object returned by instantiateItem.
            if (arg0 instanceof OutlineContainer) {
                return ((OutlineContainer) arg0).getChildAt(0) == arg1;
            } else {
                return arg0 == arg1;
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view to remove is looked up by position through the pager, which holds the
            // mapping set in instantiateItem, rather than taken from object.
            container.removeView(pager.findViewFromObject(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Views come from the prebuilt list rather than being created here, so a position
            // always shows the same view instance.
            View currentView = views.get(position);
            container.addView(currentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            pager.setObjectForPosition(currentView, position);
            return currentView;
        }
    }
}
