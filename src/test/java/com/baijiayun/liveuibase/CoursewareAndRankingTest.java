/*
 * Robolectric tests that run the group-class activity against the in-memory room server, which is
 * reset before each test, and check its courseware window and its answer ranking. A teacher enters
 * through InteractiveClassUI, and the test takes the started intent to build the activity. Files
 * reach the upload flow as a faked file-picker result. Extra student rooms joined through LiveSDK
 * are collected in a list, and tearDown quits them after the activity is destroyed. The main
 * looper is idled after each action, and lists are measured and laid out by hand before their rows
 * are read.
 */
package com.baijiayun.liveuibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baijiayun.groupclassui.InteractiveClassActivity;
import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.livecore.viewmodels.DocListVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The live room's courseware window (upload, open, delete) and the answer ranking with praise. */
@RunWith(RobolectricTestRunner.class)
public class CoursewareAndRankingTest {
    /**
     * Room number shared by the activity and every SDK room in a test, so they all meet in the
     * same room on the server.
     */
    private static final long ROOM = 7272;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<InteractiveClassActivity> controller;
    /**
     * Student rooms opened by student(); they are kept here only so tearDown can quit them.
     */
    private final List<LiveRoom> others = new ArrayList<>();

    @Before
    public void setUp() {
        // Clears the in-memory server so documents, users and answers from an earlier test are not
        // seen.
        LPRoomServer.reset();
        LiveSDK.init(app);
        // Granted before any activity starts, so any check the upload flow makes for this
        // permission passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        // The activity is taken down through pause, stop and destroy first, and only then are the
        // extra student rooms quit.
        if (controller != null) controller.pause().stop().destroy();
        for (LiveRoom room : others) room.quitRoom();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted callbacks, server replies and
        // activity results land before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills in only number, name and type; every other field keeps the model's default.
     */
    private static LPUserModel user(String number, String name, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.number = number;
        user.name = name;
        user.type = type;
        return user;
    }

    private LiveRoom student(String number, String name) {
        // The student joins through the SDK alone, without any UI, using the shared room number
        // and the fixed sign.
        LiveRoom room = LiveSDK.enterRoom(app, ROOM, user(number, name, LPConstants.LPUserType.Student), "sign", null);
        others.add(room);
        // Idles before returning so the join has finished when the caller acts on the room.
        idle();
        return room;
    }

    private InteractiveClassActivity openRoomAsTeacher() {
        // enterRoom only starts an activity on the application context; the next line takes that
        // intent from the shadow application and runs the activity through setup().
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user("t1", "Ms Li", LPConstants.LPUserType.Teacher), "sign"));
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        return controller.get();
    }

    /** Opens the courseware window from the title bar; returns the overlay it shows in. */
    private View openCourseware(Activity activity) {
        activity.findViewById(R.id.live_room_courseware).performClick();
        idle();
        View overlay = activity.findViewById(R.id.live_room_overlay_container);
        // The file list being inside the overlay is what shows the window actually opened.
        assertNotNull(overlay.findViewById(R.id.window_course_ware_file_list_rl));
        return overlay;
    }

    /**
     * Depth-first walk in child order that collects the text of each TextView for which isShown()
     * is true, so text under a hidden parent is left out.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private File file(String name, int bytes) throws IOException {
        // Written to the app cache directory; a file of the same name is overwritten, and bytes of
        // 0 yields an empty file.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** Upload, static document, and the file manager answers with this file. */
    private void uploadThroughTheWindow(Activity activity, View overlay, File file) {
        overlay.findViewById(R.id.window_course_ware_upload).performClick();
        // The upload button first opens a dialog, and the static-document choice in it is what
        // starts the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.uibase_courseware_upload_static).performClick();
        idle();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // The picker must be a generic get-content request; any other action fails here before a
        // result is faked.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** A document the teacher put in the room before (through the room's own list). */
    private LPDocModel uploadedBefore(InteractiveClassActivity activity, String name) throws IOException {
        DocListVM docs = activity.getLiveRoom().getDocListVM();
        // Uploads a 10-byte file straight through the room's DocListVM, skipping the window, as a
        // non-animated document.
        docs.uploadDocument(new LPUploadingDocumentModel(file(name, 10).getPath(), false), new DocListVM.UploadListener() {
            @Override
            public void onSuccess(LPDocModel doc) {
            }

            @Override
            public void onFailure(String message) {
                // A failed upload is turned into an assertion error so the test cannot go on with
                // no document.
                throw new AssertionError(message);
            }
        });
        idle();
        // Index 0 is taken as the new document, which holds because the room had no documents
        // before the call.
        return docs.getDocList().get(0);
    }

    @Test
    public void teacherUploadsADocumentThatTheRoomLists() throws IOException {
        InteractiveClassActivity activity = openRoomAsTeacher();
        View overlay = openCourseware(activity);

        // A 2048-byte PDF, so the upload is not refused as empty.
        uploadThroughTheWindow(activity, overlay, file("lesson1.pdf", 2048));

        // The first argument puts every shown text into the failure message.
        assertTrue(texts(overlay).toString(), texts(overlay).contains("lesson1.pdf"));
        // The student joins after the upload and requests the full list, so the name must come
        // from the server's stored list rather than from a push.
        LiveRoom student = student("s1", "Tom");
        student.getDocListVM().requestDocAllReq();
        idle();
        assertEquals("lesson1.pdf", student.getDocListVM().getDocList().get(0).name);
    }

    @Test
    public void anEmptyFileFailsToUploadAndItsRowSaysWhy() throws IOException {
        InteractiveClassActivity activity = openRoomAsTeacher();
        View overlay = openCourseware(activity);

        // A zero-byte file, which the upload path refuses.
        uploadThroughTheWindow(activity, overlay, file("blank.pdf", 0));

        assertTrue(texts(overlay).toString(),
                texts(overlay).contains(activity.getString(R.string.lvware_courseware_upload_failed, "empty file: blank.pdf")));
        // A failed upload adds nothing to the room's document list.
        assertTrue(activity.getLiveRoom().getDocListVM().getDocList().isEmpty());
    }

    @Test
    public void aRoomWithoutDocumentsShowsTheEmptyHint() {
        InteractiveClassActivity activity = openRoomAsTeacher();
        View overlay = openCourseware(activity);

        // With no documents the window shows its empty container and the no-file text in place of
        // rows.
        assertTrue(overlay.findViewById(R.id.window_course_ware_empty_file_container).isShown());
        assertEquals(activity.getString(R.string.base_course_manage_no_file),
                ((TextView) overlay.findViewById(R.id.window_course_ware_empty_file_des)).getText().toString());
    }

    @Test
    public void tappingADocumentShowsItToTheRoomAndClosesTheWindow() throws IOException {
        InteractiveClassActivity activity = openRoomAsTeacher();
        LiveRoom student = student("s1", "Tom");
        LPDocModel doc = uploadedBefore(activity, "unit2.pptx");
        View overlay = openCourseware(activity);
        View list = overlay.findViewById(R.id.window_course_ware_file_list_rl);
        // 1000 as a raw MeasureSpec has its two mode bits at zero, so it means UNSPECIFIED with
        // size 1000; measuring and laying out makes the list create its rows.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);

        ((ViewGroup) list).getChildAt(0).performClick();
        idle();

        // The student sees the same document id as opened, so the tap reached the room and not
        // just the teacher's screen.
        assertEquals(doc.docId, student.getDocListVM().getOpenedDocId());
        // The window's list is gone from the overlay, which shows the window closed after the tap.
        assertNull(overlay.findViewById(R.id.window_course_ware_file_list_rl));
    }

    @Test
    public void deletingADocumentFromItsMenuEmptiesTheList() throws IOException {
        InteractiveClassActivity activity = openRoomAsTeacher();
        uploadedBefore(activity, "unit3.doc");
        View overlay = openCourseware(activity);
        View list = overlay.findViewById(R.id.window_course_ware_file_list_rl);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);

        ((ViewGroup) list).getChildAt(0).findViewById(R.id.uibase_courseware_item_more).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.window_course_ware_delete).performClick();
        idle();

        // The delete choice also dismisses the menu.
        assertFalse(menu.isShowing());
        assertTrue(activity.getLiveRoom().getDocListVM().getDocList().isEmpty());
        assertTrue(overlay.findViewById(R.id.window_course_ware_empty_file_container).isShown());
    }

    @Test
    public void aStudentHandsInHomeworkThatTheHomeworkListShows() throws IOException {
        // The same entry steps as openRoomAsTeacher, but as the student s1.
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user("s1", "Tom", LPConstants.LPUserType.Student), "sign"));
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        InteractiveClassActivity activity = controller.get();
        // The homework switch is set on the partner config after entry, before the window is
        // opened, so the window is built with homework on.
        activity.getLiveRoom().getPartnerConfig().enableUseHomeWork = 1;
        // Opened directly rather than through the title bar button, and its title must read as the
        // homework tab.
        activity.showCoursewareWindow();
        idle();
        View overlay = activity.findViewById(R.id.live_room_overlay_container);
        assertEquals(activity.getString(R.string.base_course_manage_homework_tab),
                ((TextView) overlay.findViewById(R.id.base_course_ware_title)).getText().toString());

        // For this student the upload button starts the picker directly, with no static or
        // animated choice dialog.
        overlay.findViewById(R.id.window_course_ware_upload).performClick();
        idle();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("essay.docx", 100))));
        idle();

        assertTrue(texts(overlay).toString(), texts(overlay).contains("essay.docx"));
        // The uploading label being gone shows the upload finished and was not left pending.
        assertFalse(texts(overlay).contains(activity.getString(R.string.lvware_courseware_uploading)));
    }

    /**
     * One question with id a1 and options A, B and C; right lists the correct options.
     */
    private static LPAnswerModel answer(String... right) {
        LPAnswerModel model = new LPAnswerModel();
        model.id = "a1";
        model.options = Arrays.asList("A", "B", "C");
        model.rightOptions = Arrays.asList(right);
        return model;
    }

    @Test
    public void anEndedAnswerRoundShowsTheRankingAndPraiseReachesTheStudent() {
        InteractiveClassActivity activity = openRoomAsTeacher();
        LiveRoom tom = student("s1", "Tom");
        LiveRoom ann = student("s2", "Ann");
        List<LPInteractionAwardModel.AwardValue> awards = new ArrayList<>();
        // Tom's room records each award event it receives, so the test can check that praise
        // reaches him.
        tom.getToolBoxVM().getObservableOfAward().subscribe(awards::add);
        // The round's only right option is A, so Ann's B is wrong and Tom's A is right.
        activity.getLiveRoom().getToolBoxVM().requestAnswerStart(answer("A"));
        idle();
        ann.getToolBoxVM().submitAnswers(Arrays.asList("B"));
        tom.getToolBoxVM().submitAnswers(Arrays.asList("A"));
        idle();

        // Ending the round is what brings up the ranking on the teacher's screen.
        activity.getLiveRoom().getToolBoxVM().requestAnswerEnd();
        idle();

        View overlay = activity.findViewById(R.id.live_room_overlay_container);
        // The ranking list is measured and laid out so its rows exist before their text is read.
        View list = overlay.findViewById(R.id.recycler_view_group);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        List<String> shown = texts(list);
        // Only students who answered right are ranked: Tom is listed and Ann is not.
        assertTrue(shown.toString(), shown.contains("Tom"));
        assertFalse(shown.toString(), shown.contains("Ann"));

        // Select-all then praise; the list holds only Tom, so the award targets s1 alone.
        overlay.findViewById(R.id.view_all_select).performClick();
        overlay.findViewById(R.id.iv_praise).performClick();
        idle();

        // The first award event Tom receives names only s1 and counts one praise for s1.
        assertEquals(Arrays.asList("s1"), awards.get(0).toStudents);
        assertEquals(Integer.valueOf(1), awards.get(0).recordAward.get("s1").typeCount.get("praise"));
        // Laid out again because the score text changes after the praise, and it must then read
        // the score string formatted with "1".
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertTrue(texts(list).toString(), texts(list).contains(activity.getString(R.string.base_ranking_score, "1")));
    }

    @Test
    public void aRoundNobodyAnsweredRightShowsNoRanking() {
        InteractiveClassActivity activity = openRoomAsTeacher();
        LiveRoom ann = student("s2", "Ann");
        // Right options are A and C, so Ann's answer of A alone is not counted as right.
        activity.getLiveRoom().getToolBoxVM().requestAnswerStart(answer("A", "C"));
        idle();
        ann.getToolBoxVM().submitAnswers(Arrays.asList("A"));
        idle();

        activity.getLiveRoom().getToolBoxVM().requestAnswerEnd();
        idle();

        View overlay = activity.findViewById(R.id.live_room_overlay_container);
        // With no right answers the no-data hint shows and the ranking list stays hidden.
        assertTrue(overlay.findViewById(R.id.tv_ranking_no_data).isShown());
        assertFalse(overlay.findViewById(R.id.recycler_view_group).isShown());
    }
}
