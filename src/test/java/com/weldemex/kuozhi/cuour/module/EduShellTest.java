/*
 * Robolectric tests for the education module's start-up guide (SplashActivity) and its bottom tab
 * view. Events is a public EventBus subscriber that records the code of every EventMessage it
 * receives. Tests register it only around the action that posts and unregister it in finally, so a
 * failing click cannot leave it on the default bus; MainHomeTest reuses it. The guide tests check
 * the page count, the page dots, which page shows the join button, that back is consumed, and what
 * joining does. The yhj variant swaps the images and hides text, and the tab test moves
 * MainTabView between a count and a red dot.
 */
package com.weldemex.kuozhi.cuour.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralronex.wujiaxinli.commonlib.view.point.PointLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.main.ui.MainTabView;
import com.weldemex.kuozhi.cuour.module.start.ui.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import event.EventMessage;

/** The education module's guide and its bottom tab. */
@RunWith(RobolectricTestRunner.class)
public class EduShellTest {

    public static class Events {
        public final List<Integer> codes = new ArrayList<>();

        /**
         * With no thread mode given, EventBus delivers on the posting thread, so codes is filled
         * before performClick returns and can be checked at once.
         */
        @Subscribe
        public void on(EventMessage message) {
            codes.add(message.getCode());
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void guideShowsThreePagesAndOnlyTheLastPageJoinsAndCloses() {
        SplashActivity a = Screens.open(SplashActivity.class);
        ViewPager pager = a.findViewById(R.id.jazzy_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((PointLayout) a.findViewById(R.id.pointlayout)).getChildCount());
        assertEquals("系统课程随时学", ((TextView) a.pages.get(0).findViewById(R.id.tv_1)).getText().toString());
        // INVISIBLE, not GONE: the join button keeps its space on the first page but cannot be
        // seen.
        assertEquals(View.INVISIBLE, a.pages.get(0).findViewById(R.id.tv_splash_ok).getVisibility());
        View join = a.pages.get(2).findViewById(R.id.tv_splash_ok);
        assertEquals(View.VISIBLE, join.getVisibility());

        // the back key does not skip the guide
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(a.isFinishing());

        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            join.performClick();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertTrue(a.isFinishing());
        // Joining must both finish the guide and post an EventMessage with code 19.
        assertTrue(events.codes.contains(19));
    }

    @Test
    public void yhjGuideShowsPicturesOnly() {
        // The "yhj" configuration replaces setUp's defaults and must be set before Screens.open
        // for the screen to use it.
        AppConfig.init(app, "yhj", "0");
        SplashActivity a = Screens.open(SplashActivity.class);
        assertEquals(R.mipmap.bg_splash_1_yhj, a.splashImages[0]);
        // On the yhj guide the text of the second page is GONE, leaving only the picture.
        assertEquals(View.GONE, a.pages.get(1).findViewById(R.id.tv_1).getVisibility());
    }

    @Test
    public void tabShowsEitherItsCountOrItsRedDot() {
        MainTabView tab = new MainTabView(app);
        tab.setMessageCount(3);
        assertEquals(View.VISIBLE, tab.tvTabMessageCount.getVisibility());
        assertEquals("3", tab.tvTabMessageCount.getText().toString());

        // The count and the red dot exclude each other: showing the dot hides the count, and a new
        // positive count hides the dot again.
        tab.setRedDotVisible(true);
        assertEquals(View.VISIBLE, tab.tvTabRedDot.getVisibility());
        assertEquals(View.GONE, tab.tvTabMessageCount.getVisibility());

        tab.setMessageCount(5);
        assertEquals(View.GONE, tab.tvTabRedDot.getVisibility());
        assertEquals(View.VISIBLE, tab.tvTabMessageCount.getVisibility());

        // A count of zero hides the count badge instead of showing "0".
        tab.setMessageCount(0);
        assertEquals(View.GONE, tab.tvTabMessageCount.getVisibility());
    }
}
