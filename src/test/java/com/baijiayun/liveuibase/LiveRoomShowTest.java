/*
 * Robolectric tests of what InteractiveClassActivity shows apart from its tools. Each test opens
 * the activity through InteractiveClassUI.enterRoom, takes the intent that call started from the
 * shadow application, and builds the activity from it. IO-scheduler work runs inline through a
 * trampoline. Teachers entered with teacher() are kept in others and quit in tearDown. Users and
 * view-text collection come from helpers in LiveRoomToolsTest; dialogs and the report fragment are
 * shown on a real activity so their views and callbacks can be driven directly.
 */
package com.baijiayun.liveuibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.baijiayun.groupclassui.InteractiveClassActivity;
import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.liveuibase.liveshow.like.LikeUI;
import com.baijiayun.liveuibase.liveshow.like.TCHeartLayout;
import com.baijiayun.liveuibase.widgets.StudyReportDetailFragment;
import com.baijiayun.liveuibase.widgets.dialog.CDNSwitchDialog;
import com.baijiayun.liveuibase.widgets.dialog.QRcodeDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * What the live room shows besides its tools: the loading window while entering, the count-down to
 * class, the image-text live feed, the like hearts, and the QR-code, line-switch and study-report
 * windows.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomShowTest {
    private static final long ROOM = 5252;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<InteractiveClassActivity> controller;
    /**
     * Every LiveRoom a test enters as another client; tearDown quits each one.
     */
    private final List<LiveRoom> others = new ArrayList<>();

    @Before
    public void setUp() {
        // A trampoline runs IO-scheduled work at once on the calling thread, so its results are in
        // place before idle returns and no background threads are left running.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        LPRoomServer.reset();
        LiveSDK.init(app);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        for (LiveRoom room : others) room.quitRoom();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private InteractiveClassActivity open(String number, LPConstants.LPUserType type) {
        // The number doubles as the display name; enterRoom only starts the activity, so the
        // started intent is taken back and built into a controller.
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, LiveRoomToolsTest.user(number, number, type), "sign"));
        // getNextStartedActivity pops the intent enterRoom started, so the built activity gets the
        // same sign-in model; setup() brings it to resumed.
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return controller.get();
    }

    /**
     * All lifecycle methods are left empty so an anonymous subclass overrides only the one it
     * needs; the class is abstract because it serves only as that base.
     */
    private abstract static class EmptyCallbacks implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(android.app.Activity a, Bundle b) {}
        public void onActivityStarted(android.app.Activity a) {}
        public void onActivityResumed(android.app.Activity a) {}
        public void onActivityPaused(android.app.Activity a) {}
        public void onActivityStopped(android.app.Activity a) {}
        public void onActivitySaveInstanceState(android.app.Activity a, Bundle b) {}
        public void onActivityDestroyed(android.app.Activity a) {}
    }

    private LiveRoom teacher() {
        LiveRoom room = LiveSDK.enterRoom(app, ROOM, LiveRoomToolsTest.user("t1", "Ms Li", LPConstants.LPUserType.Teacher), "sign", null);
        others.add(room);
        // The main looper is idled after entering so the teacher's join work has settled before
        // the student opens.
        idle();
        return room;
    }

    @Test
    public void loadingWindowShowsTheStepsThenGoesWhenTheRoomIsEntered() {
        List<Boolean> shownWhileEntering = new ArrayList<>();
        app.registerActivityLifecycleCallbacks(new EmptyCallbacks() {
            @Override
            public void onActivityPostCreated(android.app.Activity a, Bundle state) {
                View bar = a.findViewById(R.id.window_loading_progressbar);
                shownWhileEntering.add(bar != null && a.findViewById(R.id.live_room_loading_container).getVisibility() == View.VISIBLE);
                // The callback removes itself after its first call, so exactly one entry is
                // recorded and the expected list is [true].
                app.unregisterActivityLifecycleCallbacks(this);
            }
        });
        InteractiveClassActivity activity = open("s1", LPConstants.LPUserType.Student);
        assertEquals(List.of(true), shownWhileEntering);
        View loading = activity.findViewById(R.id.live_room_loading_container);
        ProgressBar bar = activity.findViewById(R.id.window_loading_progressbar);
        // Advancing the looper clock by 300 ms runs the delayed work that finishes loading; after
        // it the container is GONE and the bar reads 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void countDownShowsTheTimeLeftToClassStart() {
        // Class start in epoch seconds two hours from now, for example now N gives N + 7200.
        long start = System.currentTimeMillis() / 1000 + 2 * 3600;
        LPRoomServer.room(ROOM).startTime = start;
        InteractiveClassActivity activity = open("s1", LPConstants.LPUserType.Student);
        idle();
        // least is taken after the room has drawn, so any time left the room computed earlier is
        // at least this and at most two hours.
        long least = start - System.currentTimeMillis() / 1000;
        List<String> shown = LiveRoomToolsTest.texts(activity.findViewById(R.id.live_room_overlay_container));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.bjy_base_live_countdown_tip)));
        // the time left when the room last drew it: at most two hours, at least what is left now
        boolean left = false;
        for (String s : shown) {
            if (s.matches("\\d\\d : \\d\\d : \\d\\d")) {
                String[] hms = s.split(" : ");
                // For example "01 :59 : 58" gives 3600 + 3540 + 58 = 7198 seconds.
                long seconds = Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
                // One matching text in range is enough, so the results are OR-ed.
                left |= seconds >= least && seconds <= 2 * 3600;
            }
        }
        assertTrue(shown.toString(), left);
    }

    @Test
    public void teachersImageTextPostsShowInTheFeed() {
        LiveRoom teacher = teacher();
        JsonObject config = new JsonObject();
        // The feed config and the first post are sent before the student exists, so the student
        // must pick them up on entering.
        config.addProperty("status", 1);
        config.addProperty("host_nickname", "Ms Li");
        teacher.sendBroadcast("new_graphic_config", config, true);
        teacher.sendBroadcast("new_graphic_message", post("g1", "<b>Chapter one</b>", "2026-12-14 10:00:00"), true);
        idle();

        InteractiveClassActivity activity = open("s1", LPConstants.LPUserType.Student);
        idle();
        View feed = activity.findViewById(R.id.graphic_content_recycler);
        assertNotNull("the room's feed is on: it shows", feed);
        // The second post arrives while the student is already in the room.
        teacher.sendBroadcast("new_graphic_message", post("g2", "Chapter two", "2026-12-14 10:05:00"), false);
        idle();
        // A RecyclerView binds its item views only when measured and laid out, so an exact 1080 by
        // 1600 pass is forced before the texts are read.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 1600);
        List<String> shown = LiveRoomToolsTest.texts(feed);
        // Both posts must show, newest first: indexOf returns -1 when a text is absent, so the
        // check fails if "Chapter two" is missing or comes after "Chapter one".
        assertTrue(shown.toString(), shown.indexOf("Chapter two") >= 0 && shown.indexOf("Chapter two") < shown.indexOf("Chapter one"));
        assertTrue(shown.toString(), shown.contains("Ms Li"));
    }

    private static JsonObject post(String id, String content, String time) {
        JsonObject post = new JsonObject();
        post.addProperty("graphic_id", id);
        post.addProperty("content", content);
        post.addProperty("create_time", time);
        return post;
    }

    @Test
    public void likesMakeHeartsAndReachTheRoom() {
        LiveRoom teacher = teacher();
        InteractiveClassActivity activity = open("s1", LPConstants.LPUserType.Student);
        idle();
        TCHeartLayout hearts = new TCHeartLayout(activity);
        ((android.widget.FrameLayout) activity.findViewById(R.id.live_room_overlay_container)).addView(hearts);
        List<View> floated = new ArrayList<>();
        hearts.setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                floated.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        LikeUI like = new LikeUI(activity.getLiveRoom());
        List<Integer> counts = new ArrayList<>();
        // The listener is a Kotlin function type and must return Unit; counts keeps every total
        // reported, so the last entry is the latest.
        like.setCountChangeListener(c -> { counts.add(c); return kotlin.Unit.INSTANCE; });
        idle();

        like.addFavor(hearts, 0);
        like.addFavor(hearts, 0);
        // Each tap draws one heart at once, before anything is sent.
        assertEquals(2, floated.size());
        // Advancing the looper by one send interval lets the batched taps go out; the teacher must
        // see a total of 2 from that single request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LikeUI.LIKE_SEND_INTERVAL));
        assertEquals("both taps go in one request", 2, teacher.getLiveShowVM().getLiveLikeCount());

        // Schedulers.computation() consults the plugin handler each time it is called, so only
        // work scheduled after this line runs on the new clock.
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        teacher.getLiveShowVM().requestSendLiveLike(3);
        idle();
        clock.advanceTimeBy(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        idle();
        // The 5 hearts are the 2 own taps plus the 3 likes the teacher sent, and the reported
        // count ends at 2 + 3 = 5.
        assertEquals("others' likes float up here too", 5, floated.size());
        assertEquals(Integer.valueOf(5), counts.get(counts.size() - 1));
        like.release();
    }

    @Test
    public void qrCodeDialogShowsTheCodeOfItsUrl() {
        InteractiveClassActivity activity = open("s1", LPConstants.LPUserType.Student);
        idle();
        QRcodeDialog dialog = new QRcodeDialog();
        Bundle args = new Bundle();
        args.putString("url", "https://example.com/room/5252");
        // The dialog reads the address to encode from its "url" argument.
        dialog.setArguments(args);
        activity.showDialogFragment(dialog);
        idle();
        // A non-null drawable on ivQRcode shows a code image was built from the argument; the
        // close button must then remove the dialog.
        assertNotNull(((ImageView) dialog.requireView().findViewById(R.id.ivQRcode)).getDrawable());
        dialog.requireView().findViewById(R.id.ivClose).performClick();
        idle();
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void cdnDialogListsTheLinesAndReportsTheChosenOne() {
        InteractiveClassActivity activity = open("s1", LPConstants.LPUserType.Student);
        idle();
        CDNSwitchDialog dialog = new CDNSwitchDialog();
        // A count of 3 must give three radio buttons with the first checked; the third is labelled
        // with line number 3 and the secondary-line text.
        dialog.setCount(3);
        List<Integer> chosen = new ArrayList<>();
        dialog.setItemClickListener(chosen::add);
        activity.showDialogFragment(dialog);
        idle();
        RadioGroup lines = dialog.requireView().findViewById(R.id.radio_group);
        assertEquals(3, lines.getChildCount());
        assertTrue(((RadioButton) lines.getChildAt(0)).isChecked());
        assertEquals(activity.getString(R.string.bjy_live_cdn, 3, activity.getString(R.string.bjy_live_cdn_secondary)),
                ((RadioButton) lines.getChildAt(2)).getText().toString());
        ((RadioButton) lines.getChildAt(2)).setChecked(true);
        idle();
        assertEquals(List.of(2), chosen);
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void classSwitchDialogAsksThenSwitches() {
        InteractiveClassActivity activity = open("s1", LPConstants.LPUserType.Student);
        idle();
        List<Boolean> switched = new ArrayList<>();
        // The Kotlin top-level function is reached through its generated Kt class; the callback
        // returns Unit and records that the switch ran.
        com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogHelperKt.showClassSwitchDialog(activity, activity.getRouterViewModel(),
                () -> { switched.add(true); return kotlin.Unit.INSTANCE; });
        idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(LiveRoomToolsTest.texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.bjy_live_switch_group_room_yes_or_no)));
        // Pressing the positive button must run the switch callback exactly once and close the
        // dialog.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of(true), switched);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void studyReportDetailLoadsTheReportAndAsksForBlackboardImages() {
        InteractiveClassActivity activity = open("s1", LPConstants.LPUserType.Student);
        idle();
        // The report is created from a page address and the report id "r7".
        StudyReportDetailFragment report = StudyReportDetailFragment.Companion.newInstance("https://example.com/report?id=7", "r7");
        List<String> asked = new ArrayList<>();
        report.setShowImageListener(asked::add);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.live_room_overlay_container, report).commitNow();
        // The widget wraps a platform WebView; getView returns it so its Robolectric shadow can
        // report the loaded address and the registered JavaScript interfaces.
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) report.requireView().findViewById(R.id.detail_webView)).getView();
        // The address already has a query, so is_webview=1 and argType=1 are appended with "&".
        assertEquals("https://example.com/report?id=7&is_webview=1&argType=1", shadowOf(web).getLastLoadedUrl());
        com.baijiayun.liveuibase.widgets.JSObj page = (com.baijiayun.liveuibase.widgets.JSObj) shadowOf(web).getJavascriptInterface("bjlapp");
        // The page's messages reach the app through the interface named "bjlapp"; a preview value
        // of 0 must ask for nothing, while 1 asks once with the report id.
        page.postMessage("{\"preview_blackboard_img\":0}");
        page.postMessage("{\"preview_blackboard_img\":1}");
        assertEquals(List.of("r7"), asked);
    }
}
