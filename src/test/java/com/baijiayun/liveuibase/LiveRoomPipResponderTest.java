/*
 * Robolectric tests that open a student's LiveRoomActivity and drive it from a teacher LiveRoom
 * entered through the same SDK in the same process. The first test sends the activity to the
 * background while the teacher publishes video, and checks that the main video view moves into a
 * floating container and comes back on resume. The other two have the teacher start a quick-answer
 * round and check whether the prepare countdown or the answer button sits in the responder
 * container. Countdowns run on a TestScheduler that only moves when a test moves it, and the main
 * looper is idled after each step so posted UI work has run before any assertion.
 */
package com.baijiayun.liveuibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.baijiayun.liveuibase.base.LiveRoomActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The live room's floating window for the main video, and the quick-answer round the teacher starts. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPipResponderTest {
    private static final long ROOM = 6363;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every computation-scheduler timer created after setUp runs on this clock, so time stands
     * still until triggerActions or advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<LiveRoomActivity> controller;
    private LiveRoom teacher;

    @Before
    public void setUp() {
        // The room server is reset before the SDK is set up and before anyone enters, so each test
        // enters a freshly reset server.
        LPRoomServer.reset();
        LiveSDK.init(app);
        // The handler is installed before the teacher enters, so any computation work scheduled
        // from here on, including the student's countdowns, uses clock; RxJavaPlugins.reset in
        // tearDown removes it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The teacher has no UI: it is the other client that publishes video and sends the toolbox
        // messages the student reacts to.
        teacher = LiveSDK.enterRoom(app, ROOM, user("t1", "Ms Li", LPConstants.LPUserType.Teacher), "sign", null);
    }

    @After
    public void tearDown() {
        // The lifecycle is walked down in the order Android uses (pause, then stop, then destroy);
        // the null check covers a test that never built an activity.
        if (controller != null) controller.pause().stop().destroy();
        teacher.quitRoom();
        // The overlay permission granted by the floating-window test is set back to denied so that
        // grant does not reach the next test.
        ShadowSettings.setCanDrawOverlays(false);
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs every task queued on Robolectric's paused main looper up to the current time;
        // without it, UI updates posted by SDK callbacks would not have happened yet when the
        // asserts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LPUserModel user(String number, String name, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.number = number;
        user.name = name;
        user.type = type;
        // The user id is derived from the number, for example "s1" gives "id-s1".
        user.userId = "id-" + number;
        return user;
    }

    private LiveRoomActivity openRoomAsStudent() {
        Intent intent = LiveRoomActivity.intent(app, new LPSignEnterRoomModel(ROOM, user("s1", "Tom", LPConstants.LPUserType.Student), "sign"), LiveRoomActivity.class);
        // setup() takes the activity through create, start, resume and visible, so it is fully on
        // screen before the room is idled.
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    @Test
    public void leavingTheRoomMovesTheMainVideoIntoAFloatingWindowAndBack() {
        // A floating window needs draw-over-apps permission, so it is granted before the activity
        // opens and checks for it.
        ShadowSettings.setCanDrawOverlays(true);
        LiveRoomActivity activity = openRoomAsStudent();
        // Publishing and attaching video gives the student a main video view, which the test takes
        // as the first child of videoContainer.
        teacher.getRecorder().publish();
        teacher.getRecorder().attachAVideo();
        idle();
        ViewGroup container = activity.findViewById(R.id.videoContainer);
        View video = container.getChildAt(0);

        // Pausing and stopping stands for the user leaving the room screen; the view must then
        // hang under a view with id video_container, which is a different view from container.
        controller.pause().stop();
        idle();
        assertTrue(activity.getRouterViewModel().isInPiP());
        assertEquals(R.id.video_container, ((View) video.getParent()).getId());
        assertNotSame(container, video.getParent());

        // Coming back must put the very same view object into the original container and clear the
        // PiP flag.
        controller.restart().start().resume();
        idle();
        assertSame(container, video.getParent());
        assertTrue(!activity.getRouterViewModel().isInPiP());
    }

    @Test
    public void studentRobsTheTeachersQuickAnswerRound() {
        LiveRoomActivity activity = openRoomAsStudent();
        // The subscription is made before the round starts so the answer sent by the click is
        // captured.
        TestObserver<JsonObject> answers = teacher.getToolBoxVM().of(ToolBoxVM.KEY_RESPONDER_ANSWER, JsonObject.class).test();
        JsonObject start = new JsonObject();
        // With a prepare time of 3, the countdown reads "2" once the time-zero actions run, and
        // two more seconds end it.
        start.addProperty("prepare_time", 3);
        teacher.getToolBoxVM().send(ToolBoxVM.KEY_RESPONDER_START, start, false);
        idle();
        // triggerActions runs only what is due at the clock's current time; it does not move time
        // forward.
        clock.triggerActions();
        idle();
        assertSame(activity.findViewById(R.id.live_room_responder_container), activity.getResponderPrepareView().getParent());
        assertEquals("2", ((TextView) activity.getResponderPrepareView().findViewById(R.id.responder_student_counting_down)).getText().toString());

        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        assertNull(activity.getResponderPrepareView().getParent());
        assertSame(activity.findViewById(R.id.live_room_responder_container), activity.getResponderRobButton().getParent());
        // The click must send exactly one answer, carrying the student's number and name, and
        // remove the button.
        activity.getResponderRobButton().performClick();
        idle();
        assertNull(activity.getResponderRobButton().getParent());
        answers.assertValueCount(1);
        assertEquals("s1", answers.values().get(0).get("number").getAsString());
        assertEquals("Tom", answers.values().get(0).get("name").getAsString());
    }

    @Test
    public void aRoundWithoutPrepareTimeOffersTheAnswerButtonAtOnce() {
        LiveRoomActivity activity = openRoomAsStudent();
        // An empty start message has no prepare_time, so the prepare view is never attached and
        // the button appears straight away.
        teacher.getToolBoxVM().send(ToolBoxVM.KEY_RESPONDER_START, new JsonObject(), false);
        idle();
        clock.triggerActions();
        idle();
        assertNull(activity.getResponderPrepareView().getParent());
        assertSame(activity.findViewById(R.id.live_room_responder_container), activity.getResponderRobButton().getParent());
    }
}
