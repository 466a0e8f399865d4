/*
 * Checks shared base behaviour, using the first-run guide screen as the host. It covers event-bus
 * registration tied to the screen's life, the page state layout and its click tracking, a tab list
 * adapter's rows and clicks, and indicator tabs kept in step with a ViewPager. It also checks a
 * LiveData that does not replay its last value. Every screen opened through openSplash is
 * collected in opened and torn down in closeScreens, which skips any screen a test has already
 * destroyed.
 */
package com.ralronex.wujiaxinli.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.mainhome.adapter.SpeakTabAdapterV3;
import com.ralronex.wujiaxinli.module.start.SplashActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import event.EventMessage;
import tracking.ClickTrackAspect;

/** The rules the screens stand on: base life cycle and event bus, tracker, list adapter, tabs. */
@RunWith(RobolectricTestRunner.class)
public class SharedCoreTest {

    /**
     * Holds every controller openSplash creates, so closeScreens can walk them after each test.
     */
    private final List<ActivityController<SplashActivity>> opened = new ArrayList<>();

    /** The first-run guide as the host screen; every one opened is destroyed after the test. */
    private SplashActivity openSplash() {
        // setup() takes the screen through create, start and resume, so its views and hooks are
        // ready when it is returned.
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<SplashActivity> c : opened) {
            // A test may destroy its screen itself, as the event-bus test does; the check leaves
            // those alone.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Collects the events that the bus found no subscriber for. */
    public static class Unheard {
        /**
         * Each event that was posted with no subscriber, in posting order.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(NoSubscriberEvent e) {
            // The bus wraps an unheard event in NoSubscriberEvent; keeping originalEvent lets the
            // test compare it with the object it posted.
            events.add(e.originalEvent);
        }
    }

    @Test
    public void baseScreenHearsEventMessagesOnlyWhileItLives() {
        SplashActivity splash = openSplash();
        // This is the first controller in opened because openSplash was called just once above.
        ActivityController<SplashActivity> c = opened.get(0);
        Unheard unheard = new Unheard();
        // Registering Unheard is what makes NoSubscriberEvent reach this test; the finally block
        // unregisters it so later tests' posts do not land in its list.
        EventBus.getDefault().register(unheard);
        try {
            // the hooks ran in order: the layout is set and initView built the guide pages
            assertEquals(3, ((ViewPager) splash.findViewById(R.id.jazzy_pager)).getAdapter().getCount());
            assertTrue(EventBus.getDefault().isRegistered(splash));

            EventMessage<String> first = new EventMessage<>("room", 10023);
            // While the screen lives it subscribes to EventMessage, so this post finds a
            // subscriber and unheard stays empty.
            EventBus.getDefault().post(first);
            assertTrue(unheard.events.isEmpty());

            // Once destroyed, the screen must be unregistered; the next post then has no
            // subscriber and turns up in unheard.
            c.pause().stop().destroy();
            assertFalse(EventBus.getDefault().isRegistered(splash));
            // The one-argument constructor sets only the type: 99 goes in, getType returns 99 and
            // getData returns null.
            EventMessage<Object> late = new EventMessage<>(99);
            EventBus.getDefault().post(late);
            assertEquals(Arrays.asList((Object) late), unheard.events);
            assertEquals(99, late.getType());
            assertNull(late.getData());
        } finally {
            EventBus.getDefault().unregister(unheard);
        }
    }

    @Test
    public void pageStateRetryReachesTheTrackerAndOnlyRetriesWhenNotLoading() {
        SplashActivity splash = openSplash();
        // Empties the tracker's record, so recent() counts only this test's clicks.
        ClickTrackAspect.clear();
        // A one-element array, so the lambda below can change the count.
        int[] retries = {0};

        // The network-error state makes the layout visible with the network error text; the retry
        // listener is attached after it is shown.
        splash.showPageState(PageStatuesLayout.STATUES_ERROR_NET);
        PageStatuesLayout layout = findStatusLayout(splash.findViewById(android.R.id.content));
        layout.setOnLayoutClickListener(v -> retries[0]++);
        TextView retry = layout.findViewById(R.id.tv_retry);
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(splash.getString(R.string.net_error_str), ((TextView) layout.findViewById(R.id.tv_msg)).getText().toString());

        // One click both counts a retry and records one click event whose target names tv_retry.
        retry.performClick();
        assertEquals(1, retries[0]);
        List<ClickTrackAspect.Event> events = ClickTrackAspect.recent();
        assertEquals(1, events.size());
        assertEquals("click", events.get(0).kind);
        assertTrue(events.get(0).target, events.get(0).target.contains("#tv_retry"));

        // In the load state, a click on the message does not call the retry listener, but the
        // tracker still records it: the test expects 1 retry and 2 events.
        splash.showPageState(PageStatuesLayout.STATUES_ERROR_LOAD);
        layout.findViewById(R.id.tv_msg).performClick();
        assertEquals("no retry while loading", 1, retries[0]);
        assertEquals("the tracker still hears it", 2, ClickTrackAspect.recent().size());

        // The default-hide state sets the layout to GONE.
        splash.showPageState(PageStatuesLayout.STATUES_DEFAULT_HIDE);
        assertEquals(View.GONE, layout.getVisibility());
    }

    private static PageStatuesLayout findStatusLayout(ViewGroup group) {
        // Looks only at direct children of the content view and returns the first
        // PageStatuesLayout; it does not search nested groups, and it throws AssertionError if
        // there is none.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof PageStatuesLayout) {
                return (PageStatuesLayout) group.getChildAt(i);
            }
        }
        throw new AssertionError("no page state layout");
    }

    @Test
    public void listAdapterBindsRowsAndHandsClicksTheirItem() {
        SplashActivity host = openSplash();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        SpeakTabAdapterV3 adapter = new SpeakTabAdapterV3(new ArrayList<>(Arrays.asList("Hot", "New", "Near")));
        List<String> clicked = new ArrayList<>();
        // Each click records "position:item"; for example, tapping row 1 of Hot, New, Near records
        // "1:New".
        adapter.setOnItemClickListener((a, view, position) -> clicked.add(position + ":" + a.getItem(position)));
        list.setAdapter(adapter);
        // The list becomes the screen's content and is then measured and laid out at 1080x1920, so
        // all three rows are created as children.
        host.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getChildCount());
        View row0 = list.getChildAt(0);
        View row1 = list.getChildAt(1);
        assertEquals("Hot", ((TextView) row0.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("New", ((TextView) row1.findViewById(R.id.tv_title)).getText().toString());
        // row 0 is the selected one: dark, with its icon and badge; the others grey, with neither
        assertEquals(host.getColor(R.color.color_1a2b3e), ((TextView) row0.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals(host.getColor(R.color.color_9aa5b8), ((TextView) row1.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals(View.VISIBLE, row0.findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.VISIBLE, row0.findViewById(R.id.stv_tab).getVisibility());
        assertEquals(View.GONE, row1.findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.GONE, row1.findViewById(R.id.stv_tab).getVisibility());

        row1.performClick();
        assertEquals(Arrays.asList("1:New"), clicked);

        // setTabTitles replaces the rows; a fresh measure and layout pass is needed before the
        // child count shows two.
        adapter.setTabTitles(new String[]{"One", "Two"});
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("Two", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tabsShowTheirTitlesAndSwitchPagesBothWays() {
        SplashActivity host = openSplash();
        FrameLayout root = new FrameLayout(host);
        MagicIndicator indicator = new MagicIndicator(host);
        ViewPager pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        // Three bare pages, one for each title; instantiateItem adds the page to the container and
        // returns it, so isViewFromObject compares by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(indicator, new FrameLayout.LayoutParams(1080, 120));
        root.addView(pager, new FrameLayout.LayoutParams(1080, 1000));
        host.setContentView(root);
        // setupTabs builds one title view for each string on a CommonNavigator; bindViewPager
        // links the indicator and the pager, and the test checks that they follow each other both
        // ways.
        MagicIndicatorHelper.setupTabs(host, indicator, pager, new String[]{"Teachers", "Courses", "Tests"});
        MagicIndicatorHelper.bindViewPager(indicator, pager);

        CommonNavigator navigator = (CommonNavigator) indicator.getNavigator();
        ViewGroup titles = navigator.getTitleContainer();
        assertEquals(3, titles.getChildCount());
        TextView courses = (TextView) titles.getChildAt(1);
        assertEquals("Courses", courses.getText().toString());

        // Clicking a title moves the pager; the main looper has to be idled before the new page
        // and the title styles show.
        courses.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertSelected(courses, true);
        assertSelected((TextView) titles.getChildAt(0), false);

        // Switching the page from the pager side, without smooth scrolling, must also restyle the
        // titles.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertSelected((TextView) titles.getChildAt(2), true);
        assertSelected(courses, false);
    }

    private static void assertSelected(TextView title, boolean selected) {
        // Turns the pixel text size back into sp with scaledDensity: a selected title is 16sp and
        // bold (checked as the DEFAULT_BOLD instance), any other is 12sp and not bold; the 0.1
        // tolerance absorbs float rounding.
        float sp = title.getTextSize() / title.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(selected ? 16f : 12f, sp, 0.1f);
        assertEquals(selected, title.getTypeface() == Typeface.DEFAULT_BOLD);
    }

    @Test
    public void eventLiveDataDoesNotReplayTheLastValueToANewObserver() {
        // A minimal owner fixed at RESUMED, so observe can deliver at once without a real screen.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        NoStickyLiveData<String> data = new NoStickyLiveData<>();
        // Set before anyone observes; a plain LiveData would replay this to the new observer, and
        // this one must not.
        data.setValue("before");
        List<String> heard = new ArrayList<>();
        androidx.lifecycle.Observer<String> observer = heard::add;
        data.observe(owner, observer);
        assertTrue(heard.isEmpty());
        data.setValue("after");
        assertEquals(Arrays.asList("after"), heard);
        // After removeObserver, later values must not reach the list.
        data.removeObserver(observer);
        data.setValue("gone");
        assertEquals(Arrays.asList("after"), heard);
    }
}
