/*
 * Runs the live class end to end under Robolectric. A teacher joins the in-memory room server
 * through LiveSDK, and the student's screen is built from the intent LiveRoomLauncher starts. The
 * tests then read the chat list, the dialogs and the server's user list. Every test clears the
 * room server and uses the one room number, so teacher and student meet in the same room.
 * PlaybackRoomTest reuses the static helpers with the same room, student and lesson. Results that
 * depend on backend threads are awaited with waitFor; purely local effects only need idle.
 */
package com.weldemex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.server.LPRoomServer;
import com.weldemex.live.chat.input.ChatInputFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppConfig;
import app.player.LiveRoomLauncher;
import host.Backend;
import model.BjyLiveConfig;
import model.BjyPlatform;
import model.BjyUserInfo;

/**
 * The first provider's live class as the app opens it (LiveRoomLauncher.enterLive): entering the
 * room on the in-memory room server, the chat with a teacher in the room, and being sent out.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * Room number passed to the teacher's LiveSDK.enterRoom and used as the student's room in
     * student(), which is what puts both in one room.
     */
    private static final long ROOM = 7001;

    @Rule
    public final Backend backend = new Backend();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tearDown can take down whatever screen a test opened; it stays null when a test
     * fails before opening one.
     */
    private ActivityController<? extends RoomBaseActivity> controller;

    @Before
    public void setUp() {
        // Order matters: app configuration first, then the room server is cleared so no users or
        // messages from an earlier test remain, then the SDK is started.
        AppConfig.initDefault(app);
        LPRoomServer.reset();
        LiveSDK.init(app);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Takes the screen through pause, stop and destroy so no activity stays alive into the
            // next test.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Runs the tasks already queued on the main looper; work handed to other threads is not waited
     * for.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests to the backend run on other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        // Polls for at most ten seconds, idling the main looper and sleeping 20 ms between checks
        // so callbacks posted back from worker threads get to run; a condition already true
        // returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A student numbered s1 and named Tom in ROOM; the sign is the only value the tests vary.
     */
    static BjyUserInfo student(String sign) {
        return new BjyUserInfo(BjyPlatform.BJY, ROOM, sign, "s1", "Tom", null, 0, 0, 0L);
    }

    /**
     * Every call in these tests passes 1 as liveType; the lesson title is what the screens are
     * checked to show.
     */
    static BjyLiveConfig lesson(int liveType) {
        return new BjyLiveConfig(77, 88, 601, "第一讲", 0, 0L, 0L, liveType, null, false, false);
    }

    /**
     * The subscription is made before idling, so messages the room later delivers to the teacher
     * land in received in arrival order; the chat test expects the teacher's own message there as
     * the first entry.
     */
    static LiveRoom teacherInRoom(Application app, List<IMessageModel> received) {
        LPUserModel teacher = new LPUserModel();
        teacher.number = "t1";
        teacher.name = "Ms Li";
        teacher.type = LPConstants.LPUserType.Teacher;
        LiveRoom room = LiveSDK.enterRoom(app, ROOM, teacher, "sign", null);
        room.getChatVM().getObservableOfReceiveMessage().subscribe(received::add);
        idle();
        return room;
    }

    /**
     * Collects the texts of visible TextViews depth-first in child order, EditTexts included; a
     * ViewGroup's children are visited even when the group itself is hidden.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> chat(RoomBaseActivity activity) {
        RecyclerView list = activity.findViewById(R.id.chat_recycler_view);
        assertNotNull("the chat page is shown", list);
        // A RecyclerView creates item views only when laid out, so the list is measured and laid
        // out at exactly 1080 by 1600 before reading; each call lays it out again and picks up
        // newly added messages.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return texts(list);
    }

    /**
     * The launcher only starts an intent from a plain host activity; the test checks that the
     * intent targets LiveActivity and builds that activity from it itself.
     */
    private LiveActivity openLive(BjyUserInfo user) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomLauncher.enterLive(host, user, lesson(1));
        // getNextStartedActivity consumes the intent, so this is the one the launcher just
        // started.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LiveActivity> c = Robolectric.buildActivity(LiveActivity.class, started).setup();
        controller = c;
        idle();
        return c.get();
    }

    @Test
    public void studentEntersLiveClassAndChatsWithTeacher() {
        List<IMessageModel> teacherReceived = new ArrayList<>();
        LiveRoom teacher = teacherInRoom(app, teacherReceived);
        // Sent before the student enters, so finding it in the student's chat shows that earlier
        // messages reach a newcomer.
        teacher.getChatVM().sendMessage("同学们好");
        idle();

        LiveActivity activity = openLive(student("sign"));
        assertEquals("第一讲", ((TextView) activity.findViewById(R.id.class_name)).getText().toString());
        // Two users: the teacher and the student.
        assertEquals(2, LPRoomServer.room(ROOM).users().size());
        assertTrue(chat(activity).toString(), chat(activity).contains("Ms Li:同学们好"));

        // The chat bar's text box opens the input dialog; its send button sends to the room.
        activity.findViewById(R.id.chat_et).performClick();
        idle();
        Fragment input = activity.getSupportFragmentManager().findFragmentByTag(ChatInputFragment.class.getSimpleName());
        assertTrue(input instanceof DialogFragment && input.isAdded());
        View dialog = ((DialogFragment) input).requireDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.chat_et)).setText("老师好");
        dialog.findViewById(R.id.send_out_text).performClick();

        // Entry 0 is the teacher's own greeting, so the student's message is entry 1; exactly one
        // request to the backend's text path is expected for it.
        waitFor("the teacher gets the message", () -> teacherReceived.size() == 2);
        assertEquals("老师好", teacherReceived.get(1).getContent());
        assertEquals("s1", teacherReceived.get(1).getFrom().getNumber());
        assertEquals(1, backend.requestsQuietly("/text/v4").size());
        waitFor("the message is listed", () -> chat(activity).contains("Tom:老师好"));
    }

    @Test
    public void quickEmojiGoesOutAsItsKey() {
        List<IMessageModel> teacherReceived = new ArrayList<>();
        teacherInRoom(app, teacherReceived);
        LiveActivity activity = openLive(student("sign"));

        // Nothing else is sent in this test, so the emoji is the teacher's only received message,
        // and it arrives as a bracketed key.
        activity.findViewById(R.id.send_emoji_one).performClick();

        waitFor("the teacher gets the emoji", () -> teacherReceived.size() == 1);
        assertEquals("[1]", teacherReceived.get(0).getContent());
    }

    @Test
    public void roomRefusingTheSignOffersRetry() {
        // With an empty sign the room is expected to refuse the student: no user is registered,
        // and the SureTitleDialog shows the retry text among its visible texts.
        LiveActivity activity = openLive(student(""));
        idle();
        assertTrue(LPRoomServer.room(ROOM).users().isEmpty());
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("SureTitleDialog");
        assertNotNull("an error dialog is shown", dialog);
        List<String> shown = texts(((DialogFragment) dialog).requireDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.live_dialog_retry)));
    }

    @Test
    public void kickedOutStudentIsToldAndLeaves() {
        List<IMessageModel> teacherReceived = new ArrayList<>();
        LiveRoom teacher = teacherInRoom(app, teacherReceived);
        LiveActivity activity = openLive(student("sign"));
        // Confirms the screen is open before the kick, so the last check shows that the kick is
        // what closed it.
        assertFalse(activity.isFinishing());

        // The teacher finds the student by number in its own online list and kicks that entry.
        teacher.getOnlineUserVM().requestKickOutUser(userOf(teacher, "s1"));
        idle();

        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("SureTitleDialog");
        assertNotNull("the student is told", dialog);
        View decor = ((DialogFragment) dialog).requireDialog().getWindow().getDecorView();
        // Confirming the notice is what finishes the screen.
        decor.findViewById(com.weldemex.commonlib.R.id.tv_sure).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Linear search of the room's online list by user number; it fails the test instead of
     * returning null when the number is absent.
     */
    private static com.baijiayun.livebase.models.imodels.IUserModel userOf(LiveRoom room, String number) {
        for (com.baijiayun.livebase.models.imodels.IUserModel u : room.getOnlineUserVM().getUserList()) {
            if (number.equals(u.getNumber())) {
                return u;
            }
        }
        throw new AssertionError("no user " + number);
    }
}
