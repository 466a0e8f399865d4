/*
 * Opens MyLearnActivity with a signed-in user and starts its two lessons through their row
 * buttons, checking what the lesson launcher requests and opens. Row 0's live lesson must send
 * lesson 7301's request with the classroom id and open LiveActivity with the room, sign and
 * classroom, while a second tap right after does nothing. Row 1 opens PlaybackActivity at a seek
 * position and leaves the replay in PendingDownload. Shared setup makes Rx IO run inline, resets
 * the click throttle and saves user 9001, whose nickname the playback must carry.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MyLearnActivity;
import com.weldemex.live.LiveActivity;
import com.weldemex.live.PlaybackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.AppConfig;
import app.download2.PendingDownload;
import app.session.UserSession;
import app.util.ThrottleUtils;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import model.BjyLiveConfig;
import model.BjyUserInfo;

/** My lessons (/weldemex/learn/mylearn): the live lessons, each started through the lesson launcher. */
@RunWith(RobolectricTestRunner.class)
public class MyLearnTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Reset so the first tap is accepted; the double-tap test then relies on the throttle
        // keeping that tap's time for the second one.
        ThrottleUtils.lastTime = 0;
        UserBean user = new UserBean();
        user.setId(9001);
        user.setNickname("小林");
        user.setToken("t-9001");
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    /**
     * Opens the screen, idles, and insists on exactly two lessons so the row indices used below
     * are valid.
     */
    private static RecyclerView openList() {
        MyLearnActivity a = Screens.open(MyLearnActivity.class);
        idle();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void aLiveLessonOpensItsRoomOnceForADoubleTap() throws Exception {
        RecyclerView list = openList();
        assertEquals("教育学直播第一讲", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        View start = row(list, 0).findViewById(R.id.tv_btn);
        start.performClick();
        idle();
        // The request body's params object carries classroomId as the string "301".
        assertEquals("301", backend.requests("/api/lessons/7301").get(0)
                .getAsJsonObject().getAsJsonObject("params").get("classroomId").getAsString());
        // The list's context is the MyLearnActivity, whose shadow holds the started intents.
        Intent live = shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        BjyUserInfo user = (BjyUserInfo) live.getSerializableExtra("arg_room_enter_param");
        assertEquals(30001L, user.getRoomId());
        // The sign is built from room 30001 and user 9001.
        assertEquals("sign-30001-9001", user.getSign());
        assertEquals(301, ((BjyLiveConfig) live.getSerializableExtra("arg_lesson_param")).getClassroomId());

        // a second tap right after: dropped, nothing asked, nothing opened
        start.performClick();
        idle();
        // The request count stays at one across both taps.
        assertEquals(1, backend.requests("/api/lessons/7301").size());
        // getNextStartedActivity already consumed the first intent above, so null here means the
        // second tap started nothing.
        assertNull(shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity());
    }

    @Test
    public void aLessonWithAReplayOpensThePlaybackAndKeepsItForDownload() throws Exception {
        RecyclerView list = openList();
        row(list, 1).findViewById(R.id.tv_btn).performClick();
        idle();
        Intent playback = shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
        assertEquals(PlaybackActivity.class.getName(), playback.getComponent().getClassName());
        BjyUserInfo user = (BjyUserInfo) playback.getSerializableExtra("arg_room_enter_param");
        assertEquals(30002L, user.getRoomId());
        assertEquals("pb-token-30002", user.getSign());
        assertEquals("小林", user.getName());
        // The playback config starts at seek position 120.
        assertEquals(120, ((BjyLiveConfig) playback.getSerializableExtra("arg_lesson_param")).getSeekPosition());
        // After the playback opens, PendingDownload keeps the replay's vod id and lesson id for a
        // later download.
        assertEquals("30002", PendingDownload.getInstance().bean.getVodId());
        assertEquals(7302, PendingDownload.getInstance().bean.getLessonId());
    }
}
