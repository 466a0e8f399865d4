/*
 * Tests two screens opened from the mine tab, "my pair exercises" and "my tests", against the
 * Backend rule, with io work forced onto the calling thread. Each test opens its screen through
 * open, which builds the activity and then loops in settle. Each turn of that loop lays out the
 * window and idles the main looper, until the pager's first page shows a first list row. The tests
 * then read row texts, tap controls, and check either the request the backend recorded or the last
 * route postcard captured in LostRoutes.lost.
 */
package com.ralronex.wujiaxinli.module.myexercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.LostRoutes;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.torvatra.TorvaTraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util5.UserPrefs;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** "My pair exercises" (/wujia/mine/exercise) and "my tests" (/wujia/mine/metal) as the mine tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensPagesTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Kept so tearDown can take the screen through pause, stop and destroy; it stays null in a
     * test that never reaches open.
     */
    private ActivityController<?> opened;

    @Before
    public void setUp() {
        LostRoutes.setUp(RuntimeEnvironment.getApplication());
        // With the io scheduler swapped for trampoline, work subscribed on io runs at once on the
        // subscribing thread, so the screens' loads do not wait on background threads.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        user.setUserType(1);
        // Saves a logged-in user, id 10001 with its token and type 1, before any screen opens.
        UserPrefs.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        // Resetting the plugins keeps the trampoline handler from leaking into other test classes
        // run in the same JVM.
        RxJavaPlugins.reset();
        if (opened != null) opened.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        opened = Robolectric.buildActivity(screen).setup();
        T a = screen.cast(opened.get());
        settle(a, () -> {
            // The pager's first page is looked up by the tag f0; both its view and a first list
            // row must exist before the screen counts as loaded.
            androidx.fragment.app.Fragment page = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("f0");
            return page != null && page.getView() != null && firstRow((FragmentActivity) a) != null;
        });
        return a;
    }

    /** The screen's pages laid out until the backend's answers have made done true (10 s at most). */
    private static void settle(Activity a, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // A RecyclerView creates its row views only in a layout pass, so the window is
            // measured and laid out at a fixed 1080 by 1920 on every turn; without this firstRow
            // would stay null.
            View root = a.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // Each turn also advances the main looper by 100 ms, so posted results and delayed
            // callbacks run before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("the answers never came", done.getAsBoolean());
    }

    private static View firstRow(FragmentActivity a) {
        // Returns the list's first child view, or null while nothing has been laid out; it throws
        // if f0 has no view yet, which is why open checks that first.
        RecyclerView list = a.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recycler_view);
        return list.getChildAt(0);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void pairExercisesShowTheTimeAndTheSentInvitationsWhichCanBeClosed() throws Exception {
        MyExerciseActivity a = open(MyExerciseActivity.class);
        assertEquals("对练时长：30分钟/120分钟", text(a.getWindow().getDecorView(), R.id.tv_exercise_desc));
        View invitation = firstRow(a);
        assertEquals("倾听者小林", text(invitation, R.id.titleTv));

        invitation.findViewById(R.id.tv_close_order).performClick();
        // The close is sent asynchronously, so the test keeps laying out and idling until one
        // close request has been recorded.
        settle(a, () -> backend.requestsQuietly("/order/closeOrder").size() == 1);
        assertEquals("501", backend.requests("/order/closeOrder").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("orderId").getAsString());
    }

    @Test
    public void myTestsListTheRecordsAndOneOpensItsReport() throws Exception {
        TorvaTraActivity a = open(TorvaTraActivity.class);
        assertEquals(View.GONE, a.magicIndicator.getVisibility());
        View record = firstRow(a);
        assertEquals("焦虑自评量表", text(record, R.id.tv_title));
        assertEquals("查看报告", text(record, R.id.tv_action_btn));

        record.findViewById(R.id.tv_action_btn).performClick();
        // The tap navigates through the router, so the report is checked on the last postcard
        // recorded: the web view path with the record's report url.
        Postcard report = LostRoutes.lost.get(LostRoutes.lost.size() - 1);
        assertEquals("/wujia/jswebview", report.getPath());
        assertEquals("https://h5.app.example/report/901", report.getExtras().getString("url"));
    }
}
