/*
 * Hosts the family home fragment from the service object the host app uses, and checks the
 * summary, the test list and the route a test row opens. The second test calls the service's two
 * callbacks and collects each reply in a list. The assertions therefore also show that each
 * callback ran exactly once after the looper was idled.
 */
package com.ralronex.ktfamilybc;

import static com.ralronex.ktfamilybc.Family.tap;
import static com.ralronex.ktfamilybc.Family.text;
import static com.ralronex.ktfamilybc.Family.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.service.FamilyBCService;
import host.Backend;
import route.LostRoutes;

/** The family home page and what the module tells the host app (unread count, whether to study). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Family.setUp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Family.tearDown();
    }

    @Test
    public void theHomeShowsTheSummaryAndATestOpensItsReport() {
        FragmentActivity host = Family.host(FamilyBCService.INSTANCE.getHomeFragment());
        View root = host.findViewById(android.R.id.content);
        // Only the prefix up to the month is checked; the day is left open.
        assertTrue(text(root, R.id.profilesUpdateTimeTv).startsWith("最近更新时间：2023-11-"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("去测评"));
        assertTrue(shown.toString(), shown.contains("看结果"));
        assertTrue(shown.toString(), shown.contains("即将开始"));

        RecyclerView tests = root.findViewById(R.id.testModule).findViewById(R.id.testRecyclerView);
        // Lays the test list out 5000 pixels tall so its rows are attached; child 1 is the second
        // test.
        tests.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        tests.layout(0, 0, 1080, 5000);
        tap(tests.getChildAt(1));
        // LostRoutes.last() holds the Postcard of the latest navigation, here the web view page,
        // whose url must contain 57.
        Postcard web = LostRoutes.last();
        assertEquals("/wujia/jswebview", web.getPath());
        String url = web.getExtras().getString("url");
        assertTrue(url, url.contains("57"));
    }

    @Test
    public void theHostAppHearsTheUnreadCountAndThatTheUserHasClasses() {
        // Lists record every call, so List.of(3) fails whether the callback ran twice or never.
        List<Integer> counts = new ArrayList<>();
        List<Boolean> study = new ArrayList<>();
        FamilyBCService.INSTANCE.getUnreadCircleMsgCount(c -> {
            counts.add(c);
            return kotlin.Unit.INSTANCE;
        });
        FamilyBCService.INSTANCE.checkGotoStudy(b -> {
            study.add(b);
            return kotlin.Unit.INSTANCE;
        });
        // Idles once so the replies to both calls are delivered before the checks.
        Family.idle();
        assertEquals(List.of(3), counts);
        assertEquals(List.of(true), study);
    }
}
