/*
 * Drives InteractiveClassActivity under Robolectric for one room id and checks the small-class
 * courseware windows through their views and through the broadcasts the room caches. Each test
 * resets the room server and initialises the SDK in setUp, then opens the activity through
 * InteractiveClassUI.enterRoom. Time moves only when a test asks: idle runs main-looper work that
 * is already due, and pass moves both the main looper and the TestScheduler that setUp installs as
 * the Rx computation scheduler. Other participants are separate LiveRoom instances entered through
 * LiveSDK, and they reach the activity through the same room.
 */
package com.baijiayun.groupclassui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.LPWebPageInfoModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.baijiayun.liveuibase.R;
import com.google.gson.JsonElement;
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
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The small-class room's courseware windows: the media courseware player (picked in the courseware
 * list; play, pause, rate, loop, close), the document windows opened from that list, the slide tabs over maximised document windows, and the web page window showing
 * the page owner's shared screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallClassCoursewareTest {
    /**
     * Room id used both to enter the activity and to look up the server room whose files and
     * cached broadcasts the tests read.
     */
    private static final long ROOM = 6262;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * From setUp on, this replaces the Rx computation scheduler, so timers scheduled on it stand
     * still until pass advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by openRoom; tearDown takes the activity down only when a test opened one.
     */
    private ActivityController<InteractiveClassActivity> controller;

    @Before
    public void setUp() {
        // Runs before the SDK is initialised, so each test starts from a reset server and cannot
        // read what an earlier test put there.
        LPRoomServer.reset();
        LiveSDK.init(app);
        // Every request for the computation scheduler now gets the same TestScheduler, whatever
        // scheduler s was asked for.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Drives the activity through the rest of its lifecycle once the test has finished.
        if (controller != null) controller.pause().stop().destroy();
        // Removes the scheduler override so it does not carry into other test classes.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs only work that is already due on the main looper; it does not move the looper's
        // clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Both clocks: the player's (main looper) and the window's ticker (Rx). */
    private void pass(int seconds) {
        // The main looper goes first, then Rx. For 3 seconds, player progress posted to the looper
        // and the window's Rx ticker each move 3 seconds. The final idle then runs any main-thread
        // work that the Rx ticks posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    private static LPUserModel user(String number, String name, LPConstants.LPUserType type) {
        LPUserModel user = new LPUserModel();
        user.number = number;
        user.name = name;
        user.type = type;
        return user;
    }

    private InteractiveClassActivity openRoom(String number, LPConstants.LPUserType type) {
        // Starts the room the way the app does; Robolectric records the started intent rather than
        // launching it, so the next line can pick it up.
        InteractiveClassUI.enterRoom(app, new LPSignEnterRoomModel(ROOM, user(number, number, type), "sign"));
        // Builds the activity from that intent and takes it through setup: create, start,
        // post-create, resume and visible.
        controller = Robolectric.buildActivity(InteractiveClassActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        return controller.get();
    }

    /**
     * Gives the courseware only a name, a file id and a duration in seconds; the duration is what
     * lets playback reach its end in playerLoopsThroughTheListOrStopsAtTheEnd.
     */
    private static LPMediaCoursewareModel media(String name, String fid, int seconds) {
        LPMediaCoursewareModel model = new LPMediaCoursewareModel();
        model.name = name;
        model.videoInfo = new LPMediaCoursewareModel.VideoInfo();
        model.videoInfo.fid = fid;
        model.videoInfo.duration = seconds;
        return model;
    }

    /**
     * Collects every view of the given type depth-first in pre-order, the root included, so index
     * 0 is the first match in child order.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }

    private static String shownTime(InteractiveClassActivity activity, int seconds) {
        // Fixes the minute field at 00 and the total at 02:00, to match the 120-second Song. A
        // position of 3 gives 00:03 against 02:00, so the helper is meant for positions under 60
        // seconds.
        return activity.getString(R.string.bjy_group_media_time, String.format("00:%02d", seconds), "02:00");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JsonObject cloudVideo() {
        // Reads the last value the room cached for the cloud_video key; the assertion fails the
        // test if nothing was sent under it.
        JsonElement value = LPRoomServer.room(ROOM).cachedBroadcast("cloud_video");
        assertNotNull(value);
        return value.getAsJsonObject();
    }

    private PopupWindow latestPopup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /** The room's back office puts a file of this kind (doc, media) in the room. */
    private static void put(String kind, Object file) {
        // Adds the file as JSON to the room's list for that kind; the tests call it before
        // openRoom.
        LPRoomServer.room(ROOM).files(kind).add(LPJsonUtils.toJsonObject(file));
    }

    /** Opens the courseware window from the title bar and taps the row of this name. */
    private static void pick(InteractiveClassActivity activity, String name) {
        activity.findViewById(R.id.live_room_courseware).performClick();
        idle();
        ViewGroup list = activity.findViewById(R.id.window_course_ware_file_list_rl);
        // Lays the list out by hand before its children are read, so the rows built during layout
        // are present.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Clicks every row whose name matches, not just the first, so two rows with the same
            // name would both be tapped.
            if (text(list.getChildAt(i), R.id.uibase_courseware_item_name).equals(name)) list.getChildAt(i).performClick();
        }
        idle();
    }

    @Test
    public void teacherPlaysPausesAndSpeedsUpMediaCourseware() {
        put("media", media("Song", "f1", 120));
        InteractiveClassActivity activity = openRoom("t1", LPConstants.LPUserType.Teacher);
        pick(activity, "Song");
        View main = activity.findViewById(R.id.live_room_main_container);
        // Picking a media row opens the media player window in the main container, and its title
        // is the player string rather than the file name.
        assertEquals(activity.getString(R.string.bjy_group_media_courseware_player), text(main, R.id.window_titled_title));
        // The first TextView under the video view holds the id of the file playing, f1 here.
        assertEquals("f1", find(main.findViewById(R.id.media_player_videoView), TextView.class).get(0).getText().toString());
        // Picking the row also starts playback for the whole room, which shows in the cached
        // cloud_video status.
        assertEquals("PLAYING", cloudVideo().get("status").getAsString());

        LPPlayer player = activity.getLiveRoom().getPlayer();
        pass(3);
        int position = player.getCurrentPositionOfRtmpStream("f1");
        // After 3 seconds on both clocks the check is only a lower bound of 3, not an exact value.
        assertTrue(position >= 3);
        // The time label shows whatever position the player reports, in the format shownTime
        // builds.
        assertEquals(shownTime(activity, position), text(main, R.id.media_player_time_tv));

        main.findViewById(R.id.media_player_rate_tv).performClick();
        idle();
        ListView rates = find(latestPopup().getContentView(), ListView.class).get(0);
        // Item 4 of the rate popup's list is the one that must show as 2.00x on the label and as
        // speed 2 in cloud_video.
        rates.performItemClick(null, 4, 4);
        idle();
        assertEquals("2.00x", text(main, R.id.media_player_rate_tv));
        assertEquals(2f, cloudVideo().get("speed").getAsFloat(), 0f);
        position = player.getCurrentPositionOfRtmpStream("f1");
        pass(2);
        // At double speed, 2 seconds of clock must move the position by at least 4.
        assertTrue(player.getCurrentPositionOfRtmpStream("f1") - position >= 4);
        assertEquals(shownTime(activity, player.getCurrentPositionOfRtmpStream("f1")), text(main, R.id.media_player_time_tv));

        // Pressing the play button while playing pauses; 5 more seconds must then leave the
        // position unchanged.
        main.findViewById(R.id.media_player_play_btn).performClick();
        position = player.getCurrentPositionOfRtmpStream("f1");
        pass(5);
        assertEquals("PAUSE", cloudVideo().get("status").getAsString());
        assertEquals(position, player.getCurrentPositionOfRtmpStream("f1"));

        // Closing the window removes the video view and sets the shared status to NOT_PLAY.
        main.findViewById(R.id.window_titled_close).performClick();
        idle();
        assertNull(main.findViewById(R.id.media_player_videoView));
        assertEquals("NOT_PLAY", cloudVideo().get("status").getAsString());
    }

    @Test
    public void playerLoopsThroughTheListOrStopsAtTheEnd() {
        InteractiveClassActivity activity = openRoom("t1", LPConstants.LPUserType.Teacher);
        // Plays through the media view model directly instead of the courseware list, so no files
        // are put in this test.
        activity.getLiveRoom().getMediaVM().requestPlayMediaCourseware(media("Intro", "f1", 10));
        idle();
        View main = activity.findViewById(R.id.live_room_main_container);
        main.findViewById(R.id.media_player_loop_iv).performClick();
        // The loop icon opens a popup; choosing in-order play makes the player carry on through
        // the list after a file ends.
        latestPopup().getContentView().findViewById(R.id.bjy_group_player_loop_in_order_ll).performClick();
        // Drill is asked for second and becomes the file playing, f2.
        activity.getLiveRoom().getMediaVM().requestPlayMediaCourseware(media("Drill", "f2", 5));
        idle();
        assertEquals("f2", cloudVideo().get("fid").getAsString());

        pass(6); // Drill ends: the list goes on with Intro
        // Six seconds is past Drill's 5, and in-order play leads on to Intro, which was asked for
        // earlier; f1 is now playing.
        assertEquals("f1", cloudVideo().get("fid").getAsString());
        assertEquals("PLAYING", cloudVideo().get("status").getAsString());

        main.findViewById(R.id.media_player_loop_iv).performClick();
        // Switches to no loop before Intro's 10 seconds run out; 11 seconds then goes past that
        // length.
        latestPopup().getContentView().findViewById(R.id.bjy_group_player_no_loop_ll).performClick();
        pass(11); // Intro ends: nothing more plays
        assertEquals("NOT_PLAY", cloudVideo().get("status").getAsString());
        // With nothing left to play, the play button is gone and the empty-player text is shown;
        // isShown also requires every ancestor to be visible.
        assertEquals(View.GONE, main.findViewById(R.id.media_player_play_btn).getVisibility());
        assertTrue(find(main, TextView.class).stream().anyMatch(t ->
                t.getText().toString().equals(activity.getString(R.string.bjy_group_media_player_empty)) && t.isShown()));
    }

    private static LPDocModel doc(String id, String name) {
        LPDocModel doc = new LPDocModel();
        doc.docId = id;
        doc.name = name;
        return doc;
    }

    /** The document window with this title. */
    private static View docWindow(View main, String name) {
        // Finds the title TextView with this text and climbs its parents to the enclosing
        // DragScaleRelativeLayout, which it returns as the window. Throws when no title matches.
        for (View title : find(main, TextView.class)) {
            if (title.getId() == R.id.window_titled_title && name.equals(((TextView) title).getText().toString())) {
                View v = title;
                while (!(v instanceof com.baijiayun.liveuibase.widgets.DragScaleRelativeLayout)) v = (View) v.getParent();
                return v;
            }
        }
        throw new AssertionError("no window " + name);
    }

    private static View tab(View main, String name) {
        for (TextView t : find(main, TextView.class)) {
            // Returns the parent of the tv_title text, so clicks and backgrounds are checked on
            // the tab itself.
            if (t.getId() == R.id.tv_title && name.equals(t.getText().toString())) return (View) t.getParent();
        }
        throw new AssertionError("no tab " + name);
    }

    @Test
    public void slideTabsSwitchAndCloseMaximisedDocuments() {
        put("doc", doc("d1", "Unit 1"));
        put("doc", doc("d2", "Unit 2"));
        InteractiveClassActivity activity = openRoom("t1", LPConstants.LPUserType.Teacher);
        pick(activity, "Unit 1");
        pick(activity, "Unit 2");
        View main = activity.findViewById(R.id.live_room_main_container);
        View tabs = find(main, com.baijiayun.groupclassui.window.ppt.PPTTabLayer.class).get(0);
        // With two document windows open and none maximised, the tab layer stays hidden.
        assertEquals(View.GONE, tabs.getVisibility());

        // The max button sits in each window's title-bar layer.
        docWindow(main, "Unit 1").findViewById(R.id.window_titled_max_in_sync_layer).performClick();
        idle();
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Once Unit 1 is maximised the tabs appear and the other window's title bar is hidden.
        assertEquals(View.GONE, docWindow(main, "Unit 2").findViewById(R.id.window_titled_top_container).getVisibility());

        tab(tabs, "Unit 2").performClick();
        idle();
        // The router's MaxScreenPPTWindow value gives the window now maximised.
        PPTWindow max = activity.getRouter().getValueByKey(EventKey.MaxScreenPPTWindow, PPTWindow.class);
        assertEquals("Unit 2", max.getDocName());
        // Only the selected tab has a background.
        assertNotNull(tab(tabs, "Unit 2").getBackground());
        assertNull(tab(tabs, "Unit 1").getBackground());

        tab(tabs, "Unit 2").findViewById(R.id.iv_close).performClick();
        idle();
        // Closing Unit 2 from its tab leaves a single entry, d1, in the room's cached doc_windows
        // broadcast. The tab layer then hides, Unit 1's title bar comes back and Unit 1 stays
        // maximised.
        assertEquals("d1", LPRoomServer.room(ROOM).cachedBroadcast("doc_windows").getAsJsonArray().get(0).getAsJsonObject().get("fid").getAsString());
        assertEquals(1, LPRoomServer.room(ROOM).cachedBroadcast("doc_windows").getAsJsonArray().size());
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals(View.VISIBLE, docWindow(main, "Unit 1").findViewById(R.id.window_titled_top_container).getVisibility());
        assertEquals("Unit 1", activity.getRouter().getValueByKey(EventKey.MaxScreenPPTWindow, PPTWindow.class).getDocName());
    }

    @Test
    public void studentGetsTheTeachersDocumentWindowsButNoTabs() {
        LiveRoom teacher = LiveSDK.enterRoom(app, ROOM, user("t1", "Ms Li", LPConstants.LPUserType.Teacher), "sign", null);
        idle();
        // Unit 1 is opened before the student enters, so it has to reach the student from the
        // room's state; Unit 2 below is opened while the student is present.
        teacher.getDocListVM().requestOpenDocWindow(doc("d1", "Unit 1"));
        idle();
        InteractiveClassActivity activity = openRoom("s1", LPConstants.LPUserType.Student);
        teacher.getDocListVM().requestOpenDocWindow(doc("d2", "Unit 2"));
        idle();
        View main = activity.findViewById(R.id.live_room_main_container);
        docWindow(main, "Unit 1").findViewById(R.id.window_titled_max_in_sync_layer).performClick();
        idle();
        // A student who maximises a window still sees no tab layer.
        assertEquals(View.GONE, find(main, com.baijiayun.groupclassui.window.ppt.PPTTabLayer.class).get(0).getVisibility());
        assertNotNull(docWindow(main, "Unit 2"));
        teacher.quitRoom();
    }

    @Test
    public void webPageWindowShowsOnlyThePageOwnersSharedScreen() {
        LiveRoom teacher = LiveSDK.enterRoom(app, ROOM, user("t1", "Ms Li", LPConstants.LPUserType.Teacher), "sign", null);
        LiveRoom other = LiveSDK.enterRoom(app, ROOM, user("s2", "Ann", LPConstants.LPUserType.Student), "sign", null);
        idle();
        InteractiveClassActivity activity = openRoom("s1", LPConstants.LPUserType.Student);
        List<Object> duplicates = new ArrayList<>();
        // Records every CloseDuplicateStream event the router emits while the page shares a
        // screen.
        activity.getRouter().getSubjectByKey(EventKey.CloseDuplicateStream).subscribe(duplicates::add);
        LPWebPageInfoModel page = new LPWebPageInfoModel();
        page.url = "https://example.com/board";
        // The page id is the owner's user number, t1, which is the teacher.
        page.id = "t1";
        page.isScreenShare = true;
        page.status = 1;
        teacher.getToolBoxVM().requestOpenWebPage(page);
        idle();
        View browser = activity.findViewById(R.id.window_publish_browser_web_view);
        while (browser.getId() != R.id.window_titled_content) browser = (View) browser.getParent();

        // A screen share from a user other than the page owner must not show in this window.
        other.getLPSDKContext().getRoomServer().send("media_publish", screenShare("s2_2", true));
        idle();
        assertTrue(find(browser, LPVideoView.class).isEmpty());

        teacher.getLPSDKContext().getRoomServer().send("media_publish", screenShare("t1_2", true));
        idle();
        List<LPVideoView> videos = find(browser, LPVideoView.class);
        assertEquals(1, videos.size());
        assertEquals("t1_2", find(videos.get(0), TextView.class).get(0).getText().toString());
        // Showing the owner's stream emits exactly one CloseDuplicateStream event.
        assertEquals(1, duplicates.size());

        // Turning the share off removes the video view, and the student's player stops playing
        // that media id.
        teacher.getLPSDKContext().getRoomServer().send("media_publish", screenShare("t1_2", false));
        idle();
        assertTrue(find(browser, LPVideoView.class).isEmpty());
        assertFalse(activity.getLiveRoom().getPlayer().isPlaying("t1_2"));
        teacher.quitRoom();
        other.quitRoom();
    }

    /**
     * Builds the payload for a media_publish message: a MainScreenShare source with audio off and
     * video on or off as given.
     */
    private static JsonObject screenShare(String mediaId, boolean on) {
        JsonObject m = new JsonObject();
        m.addProperty("media_id", mediaId);
        m.addProperty("video_on", on);
        m.addProperty("audio_on", false);
        m.addProperty("source", "MainScreenShare");
        return m;
    }
}
