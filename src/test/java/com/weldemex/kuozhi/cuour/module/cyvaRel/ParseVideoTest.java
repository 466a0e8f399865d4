/*
 * Exercises two video screens. QuestionParseVideoActivity is opened either with an address and a
 * media id or with a scanned code only, and MBAParseVideoActivity is opened with a video id only.
 * setUp saves a signed-in user, whose id and token later show up in the pre-study report path and
 * in the study plan address; tearDown closes the screens and clears the user. Playback is driven
 * through the Players helpers: fragment finds the screen's player fragment, prepared brings it to
 * the prepared state and returns its view, and play advances playback. The assertions read the
 * backend's recorded requests and the visibility of views.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel;

import static com.weldemex.videoplayer.Players.fragment;
import static com.weldemex.videoplayer.Players.play;
import static com.weldemex.videoplayer.Players.prepared;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.QuestionParseVideoActivity;
import com.weldemex.kuozhi.cuour.module.mba.MBAParseVideoActivity;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.view.AliPlayerView;
import com.weldemex.videoplayer.view.VideoControllerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import app.AppConfig;
import app.session.UserSession;
import host.Backend;

/** The analysis videos of the questions and the MBA pre-study videos. */
@RunWith(RobolectricTestRunner.class)
public class ParseVideoTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        route.LostRoutes.init(app);
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        // User 20001 shows up in the report path /7/20001/88, and its token in the plan address
        // checked at the end of the pre-study test.
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        // Clearing the user keeps the session from carrying over into the next test.
        UserSession.INSTANCE.clearUser();
    }

    @Test
    public void aQuestionsVideoPlaysToItsEndAndItsEndPictureFetchesItAgain() throws Exception {
        // as the question widgets open it: the address and the media id
        QuestionParseVideoActivity screen = Screens.open(QuestionParseVideoActivity.class,
                new Intent(app, QuestionParseVideoActivity.class)
                        .putExtra("video_url", "/media/homework/5001-13.m3u8").putExtra("video_id", "13013"));
        // first is kept so that the player created after the end picture's click can be told apart
        // by reference.
        VideoPlayerFragment first = fragment(screen);
        prepared(first);
        play(1);
        // The 25-second video is shown as 00:25 once playback has begun.
        assertEquals("00:25", first.controllerView.durationView.getText().toString());
        View end = screen.findViewById(R.id.img_video_end);
        assertEquals(View.GONE, end.getVisibility());

        // After 1 + 23 = 24 steps the end picture is still hidden; the next step brings the total
        // to 25, the duration shown above, and the picture appears.
        play(23);
        assertEquals(View.GONE, end.getVisibility());
        play(1);
        assertEquals(View.VISIBLE, end.getVisibility());

        // The click hides the picture and replaces the player fragment; the wait compares against
        // first by reference, so only a new instance ends it.
        end.performClick();
        assertEquals(View.GONE, end.getVisibility());
        Wait.until("another player", () -> fragment(screen) != first);
        prepared(fragment(screen));
        // Only the first recorded request is read: the refetch must send the media id given as
        // video_id, 13013.
        JsonObject asked = backend.requests("/api_v2/get_question_video_url").get(0).getAsJsonObject();
        assertEquals("13013", asked.getAsJsonObject("params").get("mediaId").getAsString());
    }

    @Test
    public void aScannedCodesVideoOffersItsDefinitionsAndTurnsToFullScreen() {
        // as the QR scan opens it: the code only
        QuestionParseVideoActivity screen = Screens.open(QuestionParseVideoActivity.class,
                new Intent(app, QuestionParseVideoActivity.class).putExtra("result", "PV-31-pointVideo"));
        VideoPlayerFragment fragment = fragment(screen);
        // The scanned code carries no address, so the player gets its tracks from what the code
        // resolves to.
        AliPlayerView player = prepared(fragment);
        VideoControllerView controls = fragment.controllerView;

        // the last definition plays first
        assertTrue(player.player.getCurrentTrack().getVodPlayUrl().endsWith("/media/parse/31/hd/index.m3u8"));
        assertEquals(30_000, player.getDuration());
        assertEquals(View.VISIBLE, controls.streamView.getVisibility());
        assertEquals("720P", controls.streamView.getText().toString());
        // Tapping the stream label opens a PopupMenu, which ShadowPopupMenu keeps as the latest
        // one.
        controls.streamView.performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("360P", menu.getMenu().getItem(0).getTitle().toString());
        // Item 0 is 360P, the first definition; calling the menu's click listener with it is how
        // the choice reaches the controller.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals("360P", controls.getCurrentM3U8Stream().getDefinition());
        assertEquals("360P", controls.streamView.getText().toString());

        // full screen: the screen turns (as the system does: a configuration change), the top bar
        // of the full screen shows
        controls.fullScreenView.performClick();
        // The tap only requests landscape; Robolectric does not rotate the screen, so the next
        // lines deliver the change by hand, first to the activity and then to the fragment.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tool_bar).getVisibility());
        // The copy keeps the current configuration, so orientation is the only field that differs.
        Configuration landscape = new Configuration(screen.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        screen.onConfigurationChanged(landscape);
        fragment.onConfigurationChanged(landscape);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_full_topbar).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.back).getVisibility());
        assertTrue(controls.isFullScreen());
        assertEquals(View.VISIBLE, controls.lockView.getVisibility());

        // back leaves full screen first
        screen.onBackPressed();
        // isFinishing staying false, checked below, shows that this back press was used up by
        // leaving full screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.back).getVisibility());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aCodeWithoutAVideoClosesTheScreen() {
        QuestionParseVideoActivity screen = Screens.open(QuestionParseVideoActivity.class,
                new Intent(app, QuestionParseVideoActivity.class).putExtra("result", "NO-SUCH-pointVideo"));
        // A code with no video makes the screen close itself, and the wait ends once it is
        // finishing.
        Wait.until("the answer", screen::isFinishing);
        // Once the screen has closed, no player may still be registered for it.
        assertEquals(null, com.weldemex.videoplayer.Players.current(screen));
    }

    @Test
    public void aPreStudyVideoWatchedToTheEndIsReportedAndOffersTheStudyPlan() throws Exception {
        // mba("1") gives video 88 and classroom 7; the screen asks for landscape from the start.
        MBAParseVideoActivity screen = Screens.open(MBAParseVideoActivity.class, mba("1"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        prepared(fragment(screen));

        // Playback runs past the end; the report then records 100 for both videoTotal and
        // lastPlayPosition.
        play(101);
        // requestsQuietly is used while polling, and requests only for the assertion once at least
        // one request exists; the path holds classroom 7, user 20001 and video 88.
        Wait.until("the report", () -> backend.requestsQuietly("/api/mba_prestudy_report_user_play/7/20001/88").size() > 0);
        JsonObject report = backend.requests("/api/mba_prestudy_report_user_play/7/20001/88").get(0)
                .getAsJsonObject().getAsJsonObject("params");
        assertEquals("100", report.get("videoTotal").getAsString());
        assertEquals("100", report.get("lastPlayPosition").getAsString());
        // stayTime is checked only as above 60, not as an exact figure.
        assertTrue(report.get("stayTime").getAsInt() > 60);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bg).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_obtain_plan).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_restart_play1).getVisibility());

        // The plan button routes to the study web page with classroom 7 and the saved token in its
        // address, and it closes the video screen.
        screen.findViewById(R.id.tv_obtain_plan).performClick();
        Postcard plan = route.LostRoutes.last();
        assertEquals("/weldemex/webview/mba_study", plan.getPath());
        assertTrue(plan.getExtras().getString("url"), plan.getExtras().getString("url")
                .endsWith("getPlan.html?classroomId=7&token=k-token-20001"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPreStudyVideoSkippedThroughOffersOnlyTheReplayWhichFetchesItAgain() throws Exception {
        MBAParseVideoActivity screen = Screens.open(MBAParseVideoActivity.class, mba("1"));
        VideoPlayerFragment first = fragment(screen);
        prepared(first);
        // Seeking to 90_000 and then playing 11 steps reaches the end without watching from the
        // start; the screen answers this with the replay button and not the plan button.
        first.seekTo(90_000);
        play(11);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bg).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_restart_play1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_obtain_plan).getVisibility());

        screen.findViewById(R.id.tv_restart_play1).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bg).getVisibility());
        Wait.until("another player", () -> fragment(screen) != first);
        assertNotSame(first, fragment(screen));
        // Two requests for video 88's address: one made on opening and one made by the replay.
        assertEquals(2, backend.requests("/api/mba_prestudy_ability_video_url/88").size());
    }

    /** As the pre-study page opens it: the video's id, no address. */
    private Intent mba(String type) {
        // classRoomId is put as the String "7" here, while the other screens in these tests get an
        // int.
        return new Intent(app, MBAParseVideoActivity.class).putExtra("video_id", "88")
                .putExtra("video_title", "管理能力测评解析").putExtra("classRoomId", "7").putExtra("type", type);
    }
}
