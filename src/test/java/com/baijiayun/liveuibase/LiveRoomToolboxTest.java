/*
 * Robolectric tests of LiveRoomActivity reacting to toolbox features started by other clients: the
 * PK vote, the roll call, the lottery and the command lottery. The other clients are plain
 * LiveRooms entered with join, and anything the activity sends back is caught with a TestObserver
 * on the teacher's ToolBoxVM or through the teacher's chat. Computation-scheduler timers run on a
 * TestScheduler advanced by hand, and the main looper is idled after each step. draw runs a
 * lottery result through the egg animation to the result panel. touch sends a real down/up pair
 * through the window so the tap lands on whatever view is on top at that point.
 */
package com.baijiayun.liveuibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.LPVoteUserModel;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.baijiayun.liveuibase.base.LiveRoomActivity;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryAnimFragment;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The room's toolbox as the other clients start it: the PK vote, the roll call and the lottery. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomToolboxTest {
    private static final long ROOM = 6262;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Drives the egg animation and the command-lottery countdown; their time moves only through
     * triggerActions or advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<LiveRoomActivity> controller;

    @Before
    public void setUp() {
        LPRoomServer.reset();
        LiveSDK.init(app);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LiveRoom join(String number, String name, LPConstants.LPUserType type) {
        return LiveSDK.enterRoom(app, ROOM, user(number, name, type), "sign", null);
    }

    private static LPUserModel user(String number, String name, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.number = number;
        user.name = name;
        user.type = type;
        return user;
    }

    private LiveRoomActivity openRoom(String number, String name, LPConstants.LPUserType type) {
        Intent intent = LiveRoomActivity.intent(app, new LPSignEnterRoomModel(ROOM, user(number, name, type), "sign"), LiveRoomActivity.class);
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    private static String text(LiveRoomActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static LPVoteUserModel side(String number, String name, int votes) {
        LPVoteUserModel side = new LPVoteUserModel();
        side.number = number;
        side.name = name;
        side.voteCount = votes;
        return side;
    }

    /**
     * A PK between Ann, who must show on the left with leftVotes votes, and Bob on the right with
     * none, lasting 60 seconds from now in epoch seconds.
     */
    private static LPPKStatusModel pk(LPConstants.LPPKStatus status, int leftVotes) {
        LPPKStatusModel pk = new LPPKStatusModel();
        pk.status = status;
        pk.duration = 60;
        pk.beginTime = System.currentTimeMillis() / 1000;
        pk.userList = Arrays.asList(side("s2", "Ann", leftVotes), side("s3", "Bob", 0));
        return pk;
    }

    @Test
    public void studentVotesInThePkAndSeesItsResult() {
        LiveRoom teacher = join("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        // The subscription is made before the vote so the vote the click sends is captured.
        TestObserver<JsonObject> votes = teacher.getToolBoxVM().of(ToolBoxVM.KEY_PK_VOTE, JsonObject.class).test();

        teacher.getToolBoxVM().send(ToolBoxVM.KEY_PK_STATUS, pk(LPConstants.LPPKStatus.PK_VOTE, 0), true);
        idle();
        assertEquals("Ann", text(activity, R.id.left_username_tv));
        assertEquals("Bob", text(activity, R.id.right_username_tv));
        // Voting for the left side must send Ann's number "s2" with the voter "s1", then show the
        // voted text and disable the button so no second vote can be cast.
        activity.findViewById(R.id.left_vote_tv).performClick();
        idle();
        votes.assertValueCount(1);
        assertEquals("s2", votes.values().get(0).get("number").getAsString());
        assertEquals("s1", votes.values().get(0).get("from").getAsString());
        assertEquals(activity.getString(R.string.bjy_base_pk_voted), text(activity, R.id.left_vote_tv));
        assertFalse(activity.findViewById(R.id.left_vote_tv).isEnabled());

        // With Ann ahead 1 to 0 at the end, the result window must name her; closing it removes
        // the window, so title lookups return null.
        teacher.getToolBoxVM().send(ToolBoxVM.KEY_PK_STATUS, pk(LPConstants.LPPKStatus.PK_END, 1), true);
        idle();
        assertEquals(activity.getString(R.string.bjy_base_pk_vote_result), text(activity, R.id.window_title_tv));
        assertEquals("Ann", text(activity, R.id.username_tv));
        activity.findViewById(R.id.window_close_iv).performClick();
        assertTrue(activity.findViewById(R.id.window_title_tv) == null);
        teacher.quitRoom();
    }

    @Test
    public void teacherSeesWhoAnsweredTheRollCall() {
        LiveRoom tom = join("s1", "Tom", LPConstants.LPUserType.Student);
        LiveRoom ann = join("s2", "Ann", LPConstants.LPUserType.Student);
        LiveRoom assistant = join("a1", "Mr Wu", LPConstants.LPUserType.Assistant);
        LiveRoomActivity activity = openRoom("t1", "Ms Li", LPConstants.LPUserType.Teacher);

        // The assistant, not the teacher's activity, starts a 10-second roll call, and the
        // teacher's screen must show its countdown.
        assistant.getToolBoxVM().startRollCall(10);
        idle();
        assertTrue(activity.findViewById(R.id.tv_countdown_tip).isShown());
        // Only Tom answers; the looper is then run for the full 10 seconds so the roll call ends.
        tom.getToolBoxVM().send(ToolBoxVM.KEY_ROLL_CALL_ANSWER, new JsonObject(), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        idle();

        // The answer count must read 1, and opening the list must show Tom but not Ann, who never
        // answered.
        assertEquals(activity.getString(R.string.base_live_roll_call_result_answer_count, 1), text(activity, R.id.tv_roll_call_ack_count));
        activity.findViewById(R.id.tv_roll_call_ack_count).performClick();
        idle();
        List<String> shown = LiveRoomToolsTest.texts(activity.findViewById(R.id.live_room_overlay_container));
        assertTrue(shown.toString(), shown.contains("Tom"));
        assertFalse(shown.toString(), shown.contains("Ann"));
        tom.quitRoom();
        ann.quitRoom();
        assistant.quitRoom();
    }

    /** The teacher's lottery result reaches the room; after the egg animation the result panel shows. */
    private void draw(LiveRoom teacher, LiveRoomActivity activity, String winner) {
        LPLotteryResultModel result = new LPLotteryResultModel();
        // This begin time must come back as begin_time in the winner's contact details.
        result.beginTime = 77;
        result.lotteryName = "Book";
        LPLotteryResultModel.LPLotteryHitModel hit = new LPLotteryResultModel.LPLotteryHitModel();
        hit.number = winner;
        hit.name = "Tom";
        result.hitList.add(hit);
        teacher.getToolBoxVM().sendLotteryResult(result);
        idle();
        assertNotNull(activity.getLotteryAnimFragment());
        // The animation is advanced on the main looper, then on clock by 3 seconds, then on the
        // looper again; after that the animation fragment must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LotteryAnimFragment));
    }

    /** Where the view shows on the screen (none: no size, hidden or off the screen). */
    private static Rect shown(LiveRoomActivity activity, int id) {
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when the view has no visible part on screen, so the
        // test fails before touching a view nobody could see.
        assertTrue(activity.findViewById(id).getGlobalVisibleRect(shown));
        return shown;
    }

    /** A finger on the middle of what the view shows, through the window, as a person taps. */
    private static void touch(LiveRoomActivity activity, int id) {
        Rect at = shown(activity, id);
        // Down and up share one timestamp and one point, so the pair is a tap with no movement.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, at.exactCenterX(), at.exactCenterY(), 0);
            // Dispatching through the decor view lets normal hit testing choose the view, so a
            // view covered by another cannot be tapped.
            activity.getWindow().getDecorView().dispatchTouchEvent(e);
            // Events from MotionEvent.obtain come from a pool and are handed back with recycle
            // once dispatched.
            e.recycle();
        }
        idle();
    }

    @Test
    public void winnerSeesTheLotteryAndLeavesContactDetails() {
        LiveRoom teacher = join("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        TestObserver<JsonObject> contacts = teacher.getToolBoxVM().of("lottery_contact", JsonObject.class).test();
        draw(teacher, activity, "s1");

        Rect phone = shown(activity, R.id.etPhone);
        // The phone field must not overlap the name field or the address field, so each can be
        // tapped on its own.
        assertFalse(Rect.intersects(shown(activity, R.id.etUserName), phone) || Rect.intersects(phone, shown(activity, R.id.etAddress)));
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.etAddress)).setText("1 Main St");
        // With the name still empty, the first submit must send nothing and show the name warning.
        touch(activity, R.id.ivSubmit);
        contacts.assertValueCount(0);
        assertEquals(activity.getString(R.string.live_name_edit_tip), text(activity, R.id.tvUserNameWarn));
        ((EditText) activity.findViewById(R.id.etUserName)).setText("Tom Zhang");
        // Once a name is set, the second submit must send exactly one contact carrying the name
        // and the draw's begin time, then show the finished tip and the prize name.
        touch(activity, R.id.btnSubmit);
        contacts.assertValueCount(1);
        assertEquals("Tom Zhang", contacts.values().get(0).get("name").getAsString());
        assertEquals(77, contacts.values().get(0).get("begin_time").getAsLong());
        assertEquals(activity.getString(R.string.live_lottery_bless_edit_finish_tip), text(activity, R.id.tvLotteryTip));
        assertEquals("Book", text(activity, R.id.tvGiftName));

        touch(activity, R.id.ivClose);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LotteryFragment));
        teacher.quitRoom();
    }

    @Test
    public void anotherStudentClosesTheLotteryResult() {
        LiveRoom teacher = join("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        LiveRoomActivity activity = openRoom("s2", "Ann", LPConstants.LPUserType.Student);
        // Ann is "s2" and the winner is "s1", so she must see the not-won text, and ivClose must
        // still remove the panel.
        draw(teacher, activity, "s1");
        assertTrue(LiveRoomToolsTest.texts(activity.findViewById(R.id.live_room_overlay_container)).contains(activity.getString(R.string.live_lottery_not_win)));
        touch(activity, R.id.ivClose);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LotteryFragment));
        teacher.quitRoom();
    }

    /** Leaving the room while the egg still falls starts no countdown on the closed screen. */
    @Test
    public void leavingTheRoomWhileTheEggFallsStopsTheLottery() {
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver go to this handler instead of being thrown, so any work
        // that ends up touching the destroyed screen shows up in errors.
        RxJavaPlugins.setErrorHandler(errors::add);
        LiveRoom teacher = join("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        // Pausing the Choreographer stops frame callbacks, so the egg is still falling when the
        // activity is destroyed.
        ShadowChoreographer.setPaused(true);
        // A result with no hits is enough, as only the animation phase is exercised.
        teacher.getToolBoxVM().sendLotteryResult(new LPLotteryResultModel());
        idle();
        assertNotNull(activity.getLotteryAnimFragment());
        controller.pause().stop().destroy();
        // The controller is cleared so tearDown does not destroy the activity a second time.
        controller = null;
        // The 3 seconds that would end the animation pass only after the screen is destroyed, and
        // must raise no errors.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        assertTrue(errors.toString(), errors.isEmpty());
        teacher.quitRoom();
    }

    @Test
    public void studentTakesPartInACommandLottery() {
        LiveRoom teacher = join("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        List<IMessageModel> received = new ArrayList<>();
        // The teacher's chat stream captures the command message the student sends.
        teacher.getChatVM().getObservableOfReceiveMessage().subscribe(received::add);
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        JsonObject lottery = new JsonObject();
        lottery.addProperty("command", "Go team");
        lottery.addProperty("duration", 30);

        teacher.getToolBoxVM().send(ToolBoxVM.KEY_COMMAND_LOTTERY, lottery, false);
        idle();
        // The command and its countdown show once the actions due at time zero have run; the
        // countdown text is formatted with the 30-second duration.
        clock.triggerActions();
        idle();
        assertEquals("Go team", text(activity, R.id.command_tv));
        assertEquals(activity.getString(R.string.live_lottery_command_countdown, 30), text(activity, R.id.command_countdown_tv));
        assertTrue(activity.findViewById(R.id.command_countdown_tv).isShown());
        // Tapping the bubble must send the command as exactly one chat message and hide the
        // bubble.
        activity.findViewById(R.id.command_bubble_container).performClick();
        idle();
        assertEquals(1, received.size());
        assertEquals("Go team", received.get(0).getContent());
        assertFalse(activity.findViewById(R.id.command_bubble_container).isShown());

        // After the full 30 seconds on clock the command view must be gone, so its lookup returns
        // null.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        idle();
        assertTrue(activity.findViewById(R.id.command_tv) == null);
        teacher.quitRoom();
    }
}
