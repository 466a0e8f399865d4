/*
 * Robolectric tests of single features of LiveRoomActivity: the login conflict, the message wall,
 * the speak invite with its time-out, screen sharing, the custom web page and retrying after an
 * error. The RxJava computation scheduler is replaced with a TestScheduler, so timed hides and
 * time-outs happen only when a test advances the clock. Other people join through LiveSDK on the
 * same in-memory room server, which setUp resets. The activity is built directly from
 * LiveRoomActivity.intent, and the main looper is idled after each action.
 */
package com.baijiayun.liveuibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livebase.utils.ScreenshotService;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.baijiayun.liveuibase.base.LiveRoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Room pieces: the login conflict, the message wall, the speak invite's time-out, the screen share, the custom web page. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPiecesTest {
    private static final long ROOM = 6363;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Virtual clock: time on it moves only through advanceTimeBy, and tasks that fall due run
     * then.
     */
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<LiveRoomActivity> controller;

    @Before
    public void setUp() {
        LPRoomServer.reset();
        LiveSDK.init(app);
        // Every request for the computation scheduler gets the virtual clock; it is installed
        // before any room opens.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        // Puts the default schedulers back so later tests run on real time.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LPUserModel user(String number, String name, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.number = number;
        user.name = name;
        user.type = type;
        return user;
    }

    private LiveRoom join(String number, String name, LPConstants.LPUserType type) {
        // Joins without idling; callers idle when they need the join to have finished.
        return LiveSDK.enterRoom(app, ROOM, user(number, name, type), "sign", null);
    }

    private LiveRoomActivity openRoom(String number, String name, LPConstants.LPUserType type) {
        // The intent comes from LiveRoomActivity.intent, with the activity class passed in.
        Intent intent = LiveRoomActivity.intent(app, new LPSignEnterRoomModel(ROOM, user(number, name, type), "sign"), LiveRoomActivity.class);
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    @Test
    public void sameUserEnteringElsewhereShowsTheConflictAndClosesTheRoom() {
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        // A second entry with the same number s1 is what triggers the conflict on the open
        // activity.
        LiveRoom elsewhere = join("s1", "Tom", LPConstants.LPUserType.Student);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog text is the conflict string formatted with "Android".
        assertTrue(LiveRoomToolsTest.texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.live_login_conflict, "Android")));
        // The room stays open until the dialog's positive button is pressed.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        elsewhere.quitRoom();
    }

    @Test
    public void messageWallShowsTheMessageThenHidesIt() {
        LiveRoom teacher = join("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        LPMessageModel message = new LPMessageModel();
        message.content = "Well done";
        message.from = user("t1", "Ms Li", LPConstants.LPUserType.Teacher);

        // The teacher's room sends the wall message under the message-wall key.
        teacher.getToolBoxVM().send(ToolBoxVM.KEY_MSG_WALL, message, false);
        idle();
        TextView wall = activity.findViewById(R.id.live_room_msg_wall_tv);
        assertEquals(View.VISIBLE, wall.getVisibility());
        assertEquals(activity.getString(R.string.live_msg_wall_format, "Ms Li", "Well done"), wall.getText().toString());
        // Five virtual seconds pass, after which the wall is hidden with GONE.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertEquals(View.GONE, wall.getVisibility());
        teacher.quitRoom();
    }

    @Test
    public void unansweredSpeakInviteIsDeclinedAfterThirtySeconds() {
        LiveRoom teacher = join("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        List<LPSpeakInviteModel> answers = new ArrayList<>();
        // Listens for raw speak_invite_res events on the teacher's room server, which carry the
        // student's answer.
        teacher.getLPSDKContext().getRoomServer().observe("speak_invite_res", LPSpeakInviteModel.class).subscribe(answers::add);
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);

        teacher.getSpeakQueueVM().requestSpeakInvite("s1", true);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // At 29 seconds no answer has been sent yet.
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        idle();
        assertTrue(answers.isEmpty());
        // At the 30th second exactly one answer goes out: invite 0, meaning declined, addressed to
        // s1.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0).invite);
        assertEquals("s1", answers.get(0).to);
        teacher.quitRoom();
    }

    @Test
    public void unansweredSpeakInviteClosesItsDialog() {
        LiveRoom teacher = join("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        openRoom("s1", "Tom", LPConstants.LPUserType.Student);

        teacher.getSpeakQueueVM().requestSpeakInvite("s1", true);
        idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The same 30 seconds also closes the invite dialog.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        idle();
        assertFalse(dialog.isShowing());
        teacher.quitRoom();
    }

    @Test
    public void agreeingToASpeakInvitePutsTheStudentOnTheTeachersSpeakerList() {
        LiveRoom teacher = join("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        List<LPSpeakInviteModel> answers = new ArrayList<>();
        teacher.getLPSDKContext().getRoomServer().observe("speak_invite_res", LPSpeakInviteModel.class).subscribe(answers::add);
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);

        teacher.getSpeakQueueVM().requestSpeakInvite("s1", true);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, answers.get(0).invite);
        assertTrue(speaksWithAudioAndVideo(teacher, "s1"));
        // the student's button no longer offers to raise a hand
        assertEquals(activity.getString(R.string.lvppt_speaking), ((TextView) activity.findViewById(R.id.ppt_speak_apply)).getText().toString());
        teacher.quitRoom();
    }

    /** Whether the room's speaker list, as user sees it, has the user numbered number with mic and camera on. */
    static boolean speaksWithAudioAndVideo(LiveRoom user, String number) {
        for (IMediaModel m : user.getSpeakQueueVM().getActiveUserList()) {
            if (number.equals(m.getUser().getNumber())) return m.isAudioOn() && m.isVideoOn();
        }
        return false;
    }

    @Test
    public void teacherSharesTheScreenThenStops() {
        LiveRoom student = join("s1", "Tom", LPConstants.LPUserType.Student);
        List<IMediaModel> media = new ArrayList<>();
        student.getSpeakQueueVM().getObservableOfMediaPublish().subscribe(media::add);
        LiveRoomActivity activity = openRoom("t1", "Ms Li", LPConstants.LPUserType.Teacher);

        // Turning sharing on starts a capture request for a result, which the next lines answer
        // with RESULT_OK and an empty intent.
        activity.switchScreenShare(true);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        idle();
        // After the result, ScreenshotService is the next service started.
        assertEquals(ScreenshotService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(Boolean.TRUE, activity.getRouterViewModel().getPptVideoSwitch().getValue());
        // The last media event Tom's room receives has video on while sharing, and video off after
        // sharing stops.
        assertTrue(media.get(media.size() - 1).isVideoOn());

        activity.switchScreenShare(false);
        idle();
        assertEquals(Boolean.FALSE, activity.getRouterViewModel().getPptVideoSwitch().getValue());
        assertFalse(media.get(media.size() - 1).isVideoOn());
        student.quitRoom();
    }

    @Test
    public void customWebPageOpensWithTheRoomAndUserAdded() {
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        // Setting the URL on the router's LiveData opens the web page dialog fragment.
        activity.getRouterViewModel().getActionOpenCustomWebPage().setValue("https://example.com/page?a=1");
        idle();
        assertTrue(activity.getCustomWebPageDialogFragment().isAdded());
        // The existing query a=1 is kept, and class_id, user_number and user_name are appended
        // after it with &.
        assertEquals("https://example.com/page?a=1&class_id=" + ROOM + "&user_number=s1&user_name=Tom",
                activity.getCustomWebPageDialogFragment().requireArguments().getString("url"));
    }

    @Test
    public void customWebPageLoadsThePage() {
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        activity.getRouterViewModel().getActionOpenCustomWebPage().setValue("https://example.com/page?a=1");
        idle();
        // The view under base_webview wraps a platform WebView, reached through getView, so the
        // shadow can report the URL it last loaded.
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) activity.getCustomWebPageDialogFragment()
                .requireView().findViewById(R.id.base_webview)).getView();
        assertEquals("https://example.com/page?a=1&class_id=" + ROOM + "&user_number=s1&user_name=Tom",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void retryAfterALivingErrorEntersTheRoomAgainWithOneCourseware() {
        LiveRoomActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        // Shows the same dialog that a lost room-server connection shows.
        activity.showErrorDlg(new LPError(LPError.CODE_ERROR_ROOMSERVER_LOSE_CONNECTION, "lost")); // as the room's living error does
        idle();
        // The retry button finishes this activity and starts a new one.
        activity.findViewById(R.id.live_base_dialog_positive_red).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // The new activity is set up from the started intent before the old one is destroyed, and
        // the controller field then holds the new one so tearDown destroys it.
        ActivityController<LiveRoomActivity> again = Robolectric.buildActivity(LiveRoomActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        controller.pause().stop().destroy();
        controller = again;
        idle();
        android.view.ViewGroup main = again.get().findViewById(R.id.live_room_main_container);
        int courseware = 0;
        // Counts the courseware views directly under the main container; entering again must leave
        // exactly one.
        for (int i = 0; i < main.getChildCount(); i++) if (main.getChildAt(i) instanceof com.baijiayun.liveuibase.ppt.LivePPTView) courseware++;
        assertEquals(1, courseware);
    }
}
