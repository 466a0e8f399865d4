/*
 * Drives the courseware toolbar, requests to speak, speakers' tiles and the main video of
 * InteractiveClassActivity under Robolectric. Each test opens the activity as one user through
 * InteractiveClassUI.enterRoom, and most also bring a second user into the same room with
 * LiveSDK.enterRoom, whose calls (publishing, agreeing, opening) the UI must then reflect.
 * Countdowns are tested by moving the paused main looper's clock with idleFor. Other UI steps use
 * idle(). Helpers find views that live in dialogs or nested fragments, which the activity's own
 * view lookup cannot reach.
 */
package com.baijiayun.liveuibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.groupclassui.InteractiveClassActivity;
import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.liveuibase.ppt.RemindDialog;
import com.baijiayun.liveuibase.widgets.common.CheckImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The live room's courseware tools (erase all, text brush, request to speak), its speakers' tiles
 * and its main video.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomVideoPptTest {
    private static final long ROOM = 6161;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<InteractiveClassActivity> controller;
    /**
     * The second participant from otherInRoom, kept so tearDown can quit it after the activity is
     * destroyed.
     */
    private LiveRoom other;

    @Before
    public void setUp() {
        LPRoomServer.reset();
        LiveSDK.init(app);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (other != null) other.quitRoom();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LPUserModel user(String number, String name, LPConstants.LPUserType type) {
        // Adds a userId made from the number, so number "s2" gets userId "id-s2". Tiles show this
        // id, and the tests look for it.
        LPUserModel user = LiveRoomToolsTest.user(number, name, type);
        user.userId = "id-" + number;
        return user;
    }

    private InteractiveClassActivity openRoom(LPUserModel user) {
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user, "sign"));
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        return controller.get();
    }

    private LiveRoom otherInRoom(String number, String name, LPConstants.LPUserType type) {
        // Joins ROOM without UI and idles, so the room already knows this user when the next step
        // runs.
        other = LiveSDK.enterRoom(app, ROOM, user(number, name, type), "sign", null);
        idle();
        return other;
    }

    private static List<String> board(InteractiveClassActivity activity) {
        // Only the texts shown inside the courseware view, so text on the board can be told apart
        // from the rest of the screen.
        return LiveRoomToolsTest.texts(activity.getRouterViewModel().ppt);
    }

    @Test
    public void eraseAllAsksFirstUnlessToldNotTo() {
        InteractiveClassActivity activity = openRoomAsTeacher();
        // A teacher never gets the request-to-speak button.
        assertFalse(activity.findViewById(R.id.ppt_speak_apply).isShown());
        activity.getRouterViewModel().ppt.setEditText("x + 1");
        activity.findViewById(R.id.ppt_erase_all).performClick();
        idle();
        DialogFragment remind = findRemindDialog(activity);
        View dialog = remind.requireDialog().getWindow().getDecorView();
        // "Don't remind" is ticked before confirming, which is what skips the dialog on the next
        // erase-all.
        dialog.findViewById(R.id.dialog_not_remind_tv).performClick();
        dialog.findViewById(R.id.dialog_confirm_tv).performClick();
        idle();
        assertFalse(board(activity).contains("x + 1"));
        // Confirming both clears the board and dismisses the dialog.
        assertNull(findRemindDialogOrNull(activity));

        // not to be reminded: the next erase-all clears at once
        activity.getRouterViewModel().ppt.setEditText("y");
        activity.findViewById(R.id.ppt_erase_all).performClick();
        idle();
        assertNull(findRemindDialogOrNull(activity));
        assertFalse(board(activity).contains("y"));
    }

    @Test
    public void textBrushWritesTheTypedTextOnTheBoard() {
        InteractiveClassActivity activity = openRoomAsTeacher();
        CheckImageView wordBrush = activity.findViewById(R.id.ppt_word_brush);
        wordBrush.performClick();
        idle();
        // The text brush asks for its text in an AlertDialog, which is taken as the most recently
        // shown dialog.
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(input.getWindow().getDecorView()).setText("E = mc2");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(board(activity).contains("E = mc2"));
        assertTrue(wordBrush.isChecked());
        // Besides writing the text, the brush stays checked and the router's drawing action
        // carries the Text shape.
        assertEquals(LPConstants.ShapeType.Text, activity.getRouterViewModel().getActionNavigateToPPTDrawing().getValue().getShapeType());
    }

    @Test
    public void unansweredRequestToSpeakEndsWhenItsCountDownRunsOut() {
        List<String> applied = new ArrayList<>();
        // Collects the names of the speak applies the teacher receives, to prove the request
        // reached the other side.
        otherInRoom("t1", "Ms Li", LPConstants.LPUserType.Teacher).getSpeakQueueVM().getObservableOfSpeakApply()
                .subscribe(u -> applied.add(u.getName()));
        InteractiveClassActivity activity = openRoom(user("s1", "Tom", LPConstants.LPUserType.Student));
        TextView apply = activity.findViewById(R.id.ppt_speak_apply);
        TextView countDown = activity.findViewById(R.id.ppt_speak_apply_countdown);
        // A student has no brush menu.
        assertFalse(activity.findViewById(R.id.ppt_brush_menu).isShown());
        apply.performClick();
        // idleFor moves the looper clock one second and runs everything due in that time. The
        // countdown should then read 29, and the button should offer cancel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Collections.singletonList("Tom"), applied);
        assertTrue(countDown.isShown());
        assertEquals(activity.getString(R.string.lvppt_speak_apply_countdown, 29), countDown.getText().toString());
        assertEquals(activity.getString(R.string.lvppt_speak_apply_cancel), apply.getText().toString());

        // Thirty more seconds, 31 in total, must be enough for the countdown to run out. The
        // button then goes back to apply, and a timeout toast is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(countDown.isShown());
        assertEquals(activity.getString(R.string.lvppt_speak_apply), apply.getText().toString());
        assertEquals(activity.getString(R.string.lvppt_speak_apply_timeout), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teachersAgreementEndsTheCountDown() {
        LiveRoom teacher = otherInRoom("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        InteractiveClassActivity activity = openRoom(user("s1", "Tom", LPConstants.LPUserType.Student));
        TextView apply = activity.findViewById(R.id.ppt_speak_apply);
        apply.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Agreement is given by the student's user number, not by the userId.
        teacher.getSpeakQueueVM().agreeSpeakApply("s1", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.findViewById(R.id.ppt_speak_apply_countdown).isShown());
        assertEquals(activity.getString(R.string.lvppt_speaking), apply.getText().toString());
        // the student's camera and microphone are live: the teacher's speaker list has them
        assertTrue(LiveRoomPiecesTest.speaksWithAudioAndVideo(teacher, "s1"));
    }

    @Test
    public void aSpeakersTileSwitchesToFullScreenAndBack() {
        InteractiveClassActivity activity = openRoom(user("s1", "Tom", LPConstants.LPUserType.Student));
        LiveRoom ann = otherInRoom("s2", "Ann", LPConstants.LPUserType.Student);
        ann.getRecorder().publish();
        ann.getRecorder().attachVideo();
        idle();
        ViewGroup list = activity.findViewById(R.id.live_room_speak_list);
        // The only speaker is the other student. The user who opened the room has no tile.
        assertEquals(1, list.getChildCount());
        View tile = list.getChildAt(0);
        assertTrue(LiveRoomToolsTest.texts(tile).containsAll(Arrays.asList("Ann", "id-s2")));

        tile.performClick();
        idle();
        View full = activity.findViewById(R.id.live_room_full_screen_container);
        assertTrue(full.isShown());
        // The tile's own View object is moved into the full-screen container rather than copied,
        // and a second click moves the same object back into the list.
        assertSame(full, tile.getParent());
        tile.performClick();
        idle();
        assertFalse(full.isShown());
        assertSame(list, tile.getParent());
    }

    @Test
    public void mainVideoShowsTheTeacherWhileSheIsOn() {
        InteractiveClassActivity activity = openRoom(user("s1", "Tom", LPConstants.LPUserType.Student));
        LiveRoom teacher = otherInRoom("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        teacher.getRecorder().publish();
        teacher.getRecorder().attachAVideo();
        idle();
        ViewGroup video = activity.findViewById(R.id.videoContainer);
        assertEquals(1, video.getChildCount());
        assertTrue(LiveRoomToolsTest.texts(video).containsAll(Arrays.asList("Ms Li", "id-t1")));
        // A teacher who is publishing goes to the main video container, not into the speakers'
        // list.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.live_room_speak_list)).getChildCount());

        teacher.getRecorder().stopPublishing();
        idle();
        assertEquals(0, video.getChildCount());
        // Once she stops publishing, the container empties and its placeholder shows the
        // teacher-left text.
        assertEquals(activity.getString(R.string.base_live_leave_room_teacher),
                ((TextView) activity.findViewById(R.id.item_status_placeholder_tv)).getText().toString());
    }

    /**
     * Returns the first EditText found depth first under view, or null if there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private InteractiveClassActivity openRoomAsTeacher() {
        return openRoom(user("t1", "Ms Li", LPConstants.LPUserType.Teacher));
    }

    /**
     * Like findRemindDialogOrNull, but fails the test when no dialog is showing.
     */
    private static DialogFragment findRemindDialog(InteractiveClassActivity activity) {
        DialogFragment dialog = findRemindDialogOrNull(activity);
        assertNotNull(dialog);
        return dialog;
    }

    private static DialogFragment findRemindDialogOrNull(InteractiveClassActivity activity) {
        // The remind dialog is shown as a child fragment, so this searches one level into each
        // top-level fragment's child manager and returns the first RemindDialog that is still
        // added.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof RemindDialog && c.isAdded()) return (DialogFragment) c;
            }
        }
        return null;
    }
}
