/*
 * Drives InteractiveClassActivity under Robolectric for one room and checks the small-class
 * windows reached through getSmallClassWindows, the router and the fragment manager. Other
 * participants enter the same room as separate LiveRoom instances through enter, which keeps them
 * in rooms so that tearDown can quit each one after the activity is destroyed. Tests act either
 * through those rooms (broadcasts, class end, study mode) or by clicking the activity's views.
 * They then read back what other rooms hear, or what the windows show, using texts to flatten a
 * view tree into its visible strings. Only the main looper is stepped, through idle or idleFor.
 */
package com.baijiayun.groupclassui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.groupclassui.dialog.ActiveUserFullAndReplaceDialog;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.user.ReplaceUserWithStatus;
import com.baijiayun.groupclassui.user.UserStatus;
import com.baijiayun.groupclassui.util.ReplaceWindowGenerateUtil;
import com.baijiayun.groupclassui.window.studyreport.StudyReportDialogFragment;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SbbStudentSelectView;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.liveuibase.chat.ChatPadFragment;
import com.baijiayun.liveuibase.widgets.TurntableView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The small-class windows of the room InteractiveClassUI opens: status bar with its network and
 * study-mode popups, the online user window, the study report, the turntable and the dialog that
 * gives a full stage's seat to a waiting user.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallClassWindowsTest {
    /**
     * Room id used for every entry; the status bar is expected to show it as the class name.
     */
    private static final long ROOM = 5151;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every room entered through enter, so tearDown can quit each one.
     */
    private final List<LiveRoom> rooms = new ArrayList<>();
    private ActivityController<InteractiveClassActivity> controller;

    @Before
    public void setUp() {
        LPRoomServer.reset();
        LiveSDK.init(app);
    }

    @After
    public void tearDown() {
        // Takes down the activity first and the other rooms after it; the final idle runs any
        // callbacks that quitting posted to the main looper.
        if (controller != null) controller.pause().stop().destroy();
        for (LiveRoom room : rooms) room.quitRoom();
        idle();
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

    private LiveRoom enter(String number, String name, LPConstants.LPUserType type) {
        LiveRoom room = LiveSDK.enterRoom(app, ROOM, user(number, name, type), "sign", null);
        // The room is tracked before idle, so tearDown quits it even when a later step in the test
        // fails.
        rooms.add(room);
        idle();
        return room;
    }

    private InteractiveClassActivity openRoom(String number, String name, LPConstants.LPUserType type) {
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user(number, name, type), "sign"));
        // Robolectric records the intent that InteractiveClassUI starts; the activity is built
        // from it and taken through setup.
        Intent started = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, started).setup();
        idle();
        return controller.get();
    }

    /**
     * Lists texts depth-first from TextViews whose own visibility is VISIBLE, so a visible text
     * under a GONE parent is still collected.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            // Measures RecyclerViews and lays them out at exactly 1080 by 1600 before their
            // children are read, so the rows that fit are created as children.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1600);
        }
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

    /**
     * Builds a turntable broadcast value: open is true, and result is added only when given. A
     * null result leaves the key out, which is how the tests open the wheel without spinning it.
     */
    private static JsonObject turntable(String result) {
        JsonObject value = new JsonObject();
        value.addProperty("open", true);
        if (result != null) value.addProperty("result", result);
        return value;
    }

    @Test
    public void userListOpensOnRouterEventAndClosesLeavingChat() {
        enter("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        InteractiveClassActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        // Pushes Open onto the router subject directly, which attaches the user window.
        activity.getRouter().getSubjectByKey(EventKey.DisplayUserList).onNext(UserStatus.Open);
        idle();
        // The window's view has a parent only while it is shown.
        View window = activity.getSmallClassWindows().getUserWindow().getView();
        assertNotNull(window.getParent());
        List<String> shown = texts(window);
        // Both the teacher, who entered beforehand, and the student themself are listed by name.
        assertTrue(shown.toString(), shown.contains("Ms Li") && shown.contains("Tom"));

        window.findViewById(R.id.online_user_close_iv).performClick();
        idle();
        // Closing clears the user window reference and detaches its view.
        assertNull(activity.getSmallClassWindows().getUserWindow());
        assertNull(window.getParent());
        boolean chatStays = false;
        // The chat panel fragment must still be in the fragment manager after the list closes.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) chatStays |= f instanceof ChatPadFragment;
        assertTrue("closing the list keeps the chat panel", chatStays);
    }

    @Test
    public void statusBarShowsClassAndNetworkDetail() {
        InteractiveClassActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        View bar = activity.getSmallClassWindows().getStatusBar().getView();
        // The class name shown is the room id as a string, 5151.
        assertEquals(String.valueOf(ROOM), ((TextView) bar.findViewById(R.id.bjy_group_status_class_name)).getText().toString());
        // A student gets no study-mode label.
        assertEquals(View.GONE, bar.findViewById(R.id.bjy_group_status_study_mode).getVisibility());

        bar.findViewById(R.id.bjy_group_status_network).performClick();
        idle();
        assertTrue(activity.getSmallClassWindows().getStatusBar().getNetworkWindow().isShowing());
        View popup = activity.getSmallClassWindows().getStatusBar().getNetworkWindow().getContentView();
        List<String> shown = texts(popup);
        // The network popup names the device as brand and model joined by a space.
        assertTrue(shown.toString(), shown.contains(Build.BRAND + " " + Build.MODEL));
        // The video up-link value reads - - for this student, who publishes no video.
        assertEquals("- -", ((TextView) popup.findViewById(R.id.window_network_video_up_link_value)).getText().toString());
    }

    @Test
    public void teacherSwitchesStudyModeForRoom() {
        LiveRoom student = enter("s1", "Tom", LPConstants.LPUserType.Student);
        InteractiveClassActivity activity = openRoom("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        TextView mode = activity.getSmallClassWindows().getStatusBar().getView().findViewById(R.id.bjy_group_status_study_mode);
        // A teacher's status bar starts in tutor mode.
        assertEquals(activity.getString(R.string.bjysc_study_room_mode_tutor), mode.getText().toString());

        mode.performClick();
        idle();
        View menu = activity.getSmallClassWindows().getStatusBar().getStudyModeWindow().getContentView();
        View discuss = null;
        // Finds the discuss row by its tvMode text; if no row matches, discuss stays null and the
        // click below fails the test.
        for (View row : rows((ViewGroup) menu)) {
            if (activity.getString(R.string.bjysc_study_room_mode_discuss).equals(((TextView) row.findViewById(R.id.tvMode)).getText().toString())) discuss = row;
        }
        discuss.performClick();
        idle();
        // Choosing a mode dismisses the popup.
        assertFalse(activity.getSmallClassWindows().getStatusBar().getStudyModeWindow().isShowing());
        // The change reaches other rooms: the student who entered earlier now sees Discuss.
        assertEquals(LPConstants.StudyRoomMode.Discuss, student.getStudyRoomVM().getStudyRoomMode());
        assertEquals(activity.getString(R.string.bjysc_study_room_mode_discuss), mode.getText().toString());
    }

    /**
     * Keeps the direct children of the menu that contain a tvMode view and skips every other
     * child.
     */
    private static List<View> rows(ViewGroup menu) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i).findViewById(R.id.tvMode) != null) out.add(menu.getChildAt(i));
        }
        return out;
    }

    @Test
    public void studyRoomClassEndShowsReportUntilClosed() {
        LiveRoom teacher = enter("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        InteractiveClassActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        // Ending class outside any study-room mode must show no report.
        teacher.requestClassEnd();
        idle();
        assertNull("no report outside a study room", activity.getSupportFragmentManager().findFragmentByTag("StudyReportDialogFragment"));

        // After switching to self-study, ending class again opens the report fragment.
        teacher.getStudyRoomVM().requestStudyRoomMode(LPConstants.StudyRoomMode.SelfStudy);
        teacher.requestClassEnd();
        idle();
        StudyReportDialogFragment report = (StudyReportDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("StudyReportDialogFragment");
        assertNotNull(report);
        String url = ((TextView) report.getView().findViewById(R.id.bjy_group_study_report_url)).getText().toString();
        // The report link must end with the study-report path for this room and the student's
        // number, s1.
        assertTrue(url, url.endsWith("web/room/studyReport?room_id=" + ROOM + "&user_number=s1"));

        // Closing the report removes the fragment.
        report.getView().findViewById(R.id.bjy_group_close_study_report_text).performClick();
        idle();
        assertFalse(report.isAdded());
    }

    @Test
    public void teachersTurntableSpinsForStudentAndCloses() {
        LiveRoom teacher = enter("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        InteractiveClassActivity activity = openRoom("s1", "Tom", LPConstants.LPUserType.Student);
        // An open broadcast with no result attaches the turntable window for the student.
        teacher.sendBroadcast(SmallClassWindows.KEY_TURNTABLE, turntable(null), true);
        idle();
        View window = activity.getSmallClassWindows().getTurntableWindow().getView();
        assertNotNull(window.getParent());
        assertEquals("students can't close it", View.GONE, window.findViewById(R.id.bjy_group_turntable_close).getVisibility());
        TurntableView wheel = window.findViewById(R.id.bjy_group_turntable_view);
        // There is no result before the teacher spins.
        assertNull(wheel.getResult());

        teacher.sendBroadcast(SmallClassWindows.KEY_TURNTABLE, turntable("4"), true);
        // Steps the main looper 4 seconds so the spin can finish; idle alone would not run delayed
        // steps.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals("the wheel stops on the teacher's number", "4", wheel.getResult());

        JsonObject closed = new JsonObject();
        closed.addProperty("open", false);
        // A broadcast with open set to false closes the window and clears its reference.
        teacher.sendBroadcast(SmallClassWindows.KEY_TURNTABLE, closed, true);
        idle();
        assertNull(activity.getSmallClassWindows().getTurntableWindow());
        assertNull(window.getParent());
    }

    @Test
    public void assistantSpinsTurntableForRoomAndClosesIt() {
        LiveRoom teacher = enter("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        LiveRoom student = enter("s1", "Tom", LPConstants.LPUserType.Student);
        List<JsonObject> heard = new ArrayList<>();
        // Records turntable broadcasts as the student room hears them, to check what the
        // assistant's taps send.
        student.getObservableOfBroadcast().filter(kv -> SmallClassWindows.KEY_TURNTABLE.equals(kv.key))
                .subscribe(kv -> heard.add(kv.value.getAsJsonObject()));
        InteractiveClassActivity activity = openRoom("a1", "Mr Wu", LPConstants.LPUserType.Assistant);
        teacher.sendBroadcast(SmallClassWindows.KEY_TURNTABLE, turntable(null), true);
        idle();
        View window = activity.getSmallClassWindows().getTurntableWindow().getView();

        // An assistant tapping the wheel broadcasts a result from 1 to 6.
        window.findViewById(R.id.bjy_group_turntable_view).performClick();
        idle();
        int result = Integer.parseInt(heard.get(heard.size() - 1).get("result").getAsString());
        assertTrue(result >= 1 && result <= 6);

        // Assistants have the close button; tapping it broadcasts open as false and clears the
        // window.
        window.findViewById(R.id.bjy_group_turntable_close).performClick();
        idle();
        assertFalse(heard.get(heard.size() - 1).get("open").getAsBoolean());
        assertNull(activity.getSmallClassWindows().getTurntableWindow());
    }

    @Test
    public void fullStageSeatGoesToWaitingUser() {
        LiveRoom onStage = enter("s1", "Tom", LPConstants.LPUserType.Student);
        // Tom publishes with video, so he holds the seat the dialog offers.
        onStage.getRecorder().publish();
        onStage.getRecorder().attachAVideo();
        LiveRoom waiting = enter("s2", "Ann", LPConstants.LPUserType.Student);
        List<IMediaControlModel> controls = new ArrayList<>();
        List<IMediaControlModel> answers = new ArrayList<>();
        // Collects the media controls Tom receives and the speak responses Ann receives.
        onStage.getSpeakQueueVM().getObservableOfMediaControl().subscribe(controls::add);
        waiting.getSpeakQueueVM().getObservableOfSpeakResponse().subscribe(answers::add);
        InteractiveClassActivity activity = openRoom("t1", "Ms Li", LPConstants.LPUserType.Teacher);

        // Ann is marked as raising her hand before the seat dialog is generated for her.
        ReplaceUserWithStatus status = new ReplaceUserWithStatus(waiting.getCurrentUser());
        status.isHandsUp = true;
        ReplaceWindowGenerateUtil.generateWindow(activity, activity.getRouter(), status);
        idle();
        ActiveUserFullAndReplaceDialog dialog = (ActiveUserFullAndReplaceDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(ActiveUserFullAndReplaceDialog.class.getSimpleName());
        View content = dialog.requireDialog().getWindow().getDecorView();
        RecyclerView list = content.findViewById(R.id.bjy_group_replace_list);
        // Tom is listed as a user who can give up his seat.
        assertTrue(texts(list).contains("Tom"));

        // Confirming with no row chosen shows the choose toast and sends nothing to either room.
        content.findViewById(R.id.bjy_group_replace_confirm).performClick();
        idle();
        assertEquals(activity.getString(R.string.bjy_group_replace_choose), ShadowToast.getTextOfLatestToast());
        assertTrue(controls.isEmpty() && answers.isEmpty());

        // Choosing Tom's row and then confirming sends Tom one control with audio and video off
        // and Ann one agreed answer, then closes the dialog.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        content.findViewById(R.id.bjy_group_replace_confirm).performClick();
        idle();
        assertEquals(1, controls.size());
        assertFalse(controls.get(0).isAudioOn() || controls.get(0).isVideoOn());
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).isApplyAgreed());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void seatDialogOpenWhenTheRoomIsRecreatedClosesInsteadOfCrashing() {
        LiveRoom waiting = enter("s2", "Ann", LPConstants.LPUserType.Student);
        InteractiveClassActivity activity = openRoom("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        ReplaceWindowGenerateUtil.generateWindow(activity, activity.getRouter(), new ReplaceUserWithStatus(waiting.getCurrentUser()));
        idle();

        // After recreation the new activity holds no seat dialog under that tag; the dialog is not
        // restored.
        controller.recreate();
        idle();
        assertNull(controller.get().getSupportFragmentManager()
                .findFragmentByTag(ActiveUserFullAndReplaceDialog.class.getSimpleName()));
    }

    @Test
    public void blackboardPickerListsStudentsAndReportsChoice() {
        enter("s1", "Tom", LPConstants.LPUserType.Student);
        enter("s2", "Ann", LPConstants.LPUserType.Student);
        InteractiveClassActivity activity = openRoom("t1", "Ms Li", LPConstants.LPUserType.Teacher);
        // A fresh container added to the overlay gives the picker a parent that is attached to the
        // activity.
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(R.id.live_room_overlay_container)).addView(container);
        SbbStudentSelectView picker = new SbbStudentSelectView(activity.getRouter(), container);
        List<List<IUserModel>> picked = new ArrayList<>();
        // Copies each reported list, so later changes to the picker's own list do not alter what
        // was recorded.
        picker.setSelectListener(users -> picked.add(new ArrayList<>(users)));
        picker.createView();
        idle();
        RecyclerView students = container.findViewById(R.id.sbb_student_recycler_view);
        List<String> names = texts(students);
        // Only students are offered; the teacher is left out.
        assertTrue(names.toString(), names.contains("Tom") && names.contains("Ann") && !names.contains("Ms Li"));

        // Selecting the first student reports one user and puts one entry in the selected list.
        students.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sbb_select_iv).performClick();
        assertEquals(1, picked.get(picked.size() - 1).size());
        assertTrue(texts(container.findViewById(R.id.sbb_student_select_recycler_view)).size() == 1);

        // The clear button reports an empty selection.
        container.findViewById(R.id.sbb_student_clear_iv).performClick();
        assertTrue(picked.get(picked.size() - 1).isEmpty());
        picker.destroy();
    }
}
