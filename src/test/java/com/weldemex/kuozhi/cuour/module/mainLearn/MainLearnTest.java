/*
 * Shows MainLearnFragment in a bare FragmentActivity and checks what it renders for a signed-in
 * user and for a signed-out one. With a user saved, the tab shows today's live list and the class
 * list, and a live row's button enters the classroom; without one, only the sign-in prompt shows
 * and no class list is requested from the Backend rule. Rx IO runs inline, the click throttle is
 * reset, and main-looper work is advanced in fixed 300 ms steps before each check; tearDown closes
 * screens, clears the user and resets Rx.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragment;
import com.weldemex.live.LiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.AppConfig;
import app.session.UserSession;
import app.util.ThrottleUtils;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import model.BjyUserInfo;
import route.LostRoutes;

/** The learning tab: today's lives and my classes for a signed-in user, the prompt for a signed-out one. */
@RunWith(RobolectricTestRunner.class)
public class MainLearnTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        // LostRoutes captures the postcards the tab navigates with; last() reads the newest one.
        LostRoutes.init(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ThrottleUtils.lastTime = 0;
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Advances the main looper 1.2 s in four 300 ms steps so posted and delayed work, such as
        // binding the lists after the replies, has run.
        for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static FragmentActivity showTab() {
        FragmentActivity host = Screens.open(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MainLearnFragment()).commitNow();
        idle();
        return host;
    }

    private static View row(RecyclerView list, int position) {
        // Exact 1080 by 4000 specs make the list lay out its children, so a position matches a
        // child index.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    @Test
    public void todaysLiveLessonStartsInItsRoom() throws Exception {
        UserBean user = new UserBean();
        user.setId(9001);
        user.setToken("t-9001");
        // The user is saved before showTab so the tab's first render sees a signed-in session.
        UserSession.INSTANCE.saveUser(user);
        FragmentActivity a = showTab();

        assertEquals(View.VISIBLE, a.findViewById(R.id.smart_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_today_live).getVisibility());
        RecyclerView lives = a.findViewById(R.id.rv_today_live);
        View live = row(lives, 0);
        assertEquals("教育学直播第一讲", ((TextView) live.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("直播中", ((TextView) live.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("进入教室", ((TextView) live.findViewById(R.id.tv_open)).getText().toString());
        RecyclerView classes = a.findViewById(R.id.recycler_view);
        assertEquals("教师资格证全程班", ((TextView) row(classes, 0).findViewById(R.id.tv_title)).getText().toString());

        // Entering the classroom asks once for classroom 301, then starts LiveActivity for room
        // 30001.
        live.findViewById(R.id.tv_open).performClick();
        idle();
        assertEquals(1, backend.requests("/api/classroom/301").size());
        Intent room = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(30001L, ((BjyUserInfo) room.getSerializableExtra("arg_room_enter_param")).getRoomId());
    }

    @Test
    public void aSignedOutUserGetsTheSignInPromptAndNothingIsAsked() throws Exception {
        // No user here: setUp saves none and the previous test's tearDown cleared the session.
        FragmentActivity a = showTab();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_login).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.smart_layout).getVisibility());
        // Signed out, the tab never asks for the user's classrooms.
        assertTrue(backend.requests("/api/me/classrooms").isEmpty());
        // The sign-in link navigates by route; its path is read from the captured postcard.
        a.findViewById(R.id.tv_signin).performClick();
        assertEquals("/weldemex/signin", LostRoutes.last().getPath());
    }
}
