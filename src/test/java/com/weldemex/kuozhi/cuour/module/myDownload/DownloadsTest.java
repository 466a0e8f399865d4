/*
 * Robolectric tests cover the download manager's three pages. Page 0 lists live replays run by the
 * replay downloader, page 1 course videos that M3U8DownService saves as playlist pieces, and page
 * 2 files. Records live in Realm, which setUp empties; piece files and playlists sit in M3U8Util's
 * per-user lesson folders. Each test creates a task through PendingDownload or
 * VideoDownloadHelper, may start the service the app requested, and opens the screen at a page
 * through the "page" extra. It then checks row texts, stored status and files on disk. The replay
 * downloader's static instance is cleared before and after each test so each one builds its own.
 */
package com.weldemex.kuozhi.cuour.module.myDownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gensee.common.GenseeConfig;
import com.gensee.download.VodDownLoadStatus;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.bean.m3u8.M3U8DbModel;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.DownloadManageActivity;
import com.weldemex.kuozhi.cuour.util.M3U8Util;
import com.weldemex.kuozhi.cuour.util.service.M3U8DownService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.AppConfig;
import app.config.RealmManager;
import app.download.VideoDownloadHelper;
import app.download.VideoDownloadManager;
import app.download2.PendingDownload;
import app.download2.VodDownloadManager;
import app.player.LiveRoomLauncher;
import app.session.UserSession;
import host.Backend;
import io.realm.Realm;

/** The download manager: saved live replays, course videos saved piece by piece, and removal. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Set only when a test starts the video saver, so tearDown destroys it only then.
     */
    private ServiceController<M3U8DownService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // The launcher keeps the application statically and reads it when its kits are set up.
        LiveRoomLauncher.application = app;
        // the replay downloader is one per process and keeps the start that set it up
        VodDownloadManager.instance = null;
        route.LostRoutes.init(app);
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        user.setNickname("学员小吴");
        UserSession.INSTANCE.saveUser(user);
        // Both record types are deleted so rows saved by earlier tests cannot appear in the lists.
        Realm realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
        realm.executeTransaction(r -> {
            r.where(GenseeVodDownloadBean.class).findAll().deleteAllFromRealm();
            r.where(VideoDownloadBean.class).findAll().deleteAllFromRealm();
        });
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        io.reactivex.plugins.RxJavaPlugins.reset();
        if (service != null) {
            // Destroying the service ends any work it still holds before the next test.
            service.destroy();
        }
        VodDownloadManager.instance = null;
        UserSession.INSTANCE.clearUser();
    }

    @Test
    public void aSavedReplayIsListedPausedResumedAndRemovedBySwipe() {
        PendingDownload pending = PendingDownload.getInstance();
        pending.setDownloadInfo("9001", 1700000000L, 801, "心理学直播第一讲", 301, 0, "教师资格证全程班",
                401, "教育学", "u1", "zhanshi", "replay");
        // The id is passed padded with spaces, yet the record is found below under "9001", so the
        // stored id carries no spaces.
        pending.startDownload(" 9001 ", 3600000L);

        DownloadManageActivity screen = Screens.open(DownloadManageActivity.class);
        // Each page's list lives in its fragment's view; idling lets the adapter bind the row.
        RecyclerView rows = page(screen, 0).getView().findViewById(R.id.swipe_listview);
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("心理学直播第一讲", text(row, R.id.tv_title));
        assertEquals("教师资格证全程班", text(row, R.id.tv_classroom_name));
        assertEquals(app.getString(R.string.wait_download), text(row, R.id.tv_status));
        assertEquals(app.getString(R.string.all_pause_download), text(page(screen, 0).getView(), R.id.tv_bottom_status));

        // waiting counts as running: a tap pauses it, in the list and in the store
        row.findViewById(R.id.vod_click_holder).performClick();
        idle();
        assertEquals(app.getString(R.string.continue_download), text(rows.getChildAt(0), R.id.tv_status));
        assertEquals(VodDownLoadStatus.STOP.getStatus(), (int) stored("9001").getStatus());

        // the bottom bar: pause all leaves the label on resume all; resume all queues the row again
        TextView bottom = page(screen, 0).getView().findViewById(R.id.tv_bottom_status);
        // The bottom bar toggles: the first click pauses all and relabels, and the second resumes
        // all and puts the row back to waiting.
        bottom.performClick();
        idle();
        assertEquals("全部恢复下载", bottom.getText().toString());
        bottom.performClick();
        idle();
        assertEquals(app.getString(R.string.all_pause_download), bottom.getText().toString());
        assertEquals(app.getString(R.string.wait_download), text(rows.getChildAt(0), R.id.tv_status));
        assertEquals(VodDownLoadStatus.WAIT.getStatus(), (int) stored("9001").getStatus());

        // a swipe opens the remove button; the record goes and the page shows its empty state
        swipeLeft(rows, rows.getChildAt(0));
        // The swipe shows a popup whose first child is the remove action.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertNotNull(menu);
        ((TextView) ((LinearLayout) menu.getContentView()).getChildAt(0)).performClick();
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertNull(stored("9001"));
        // With no rows left, the bottom status bar is hidden.
        assertEquals(View.GONE, page(screen, 0).getView().findViewById(R.id.rl_status).getVisibility());
    }

    @Test
    public void onceTheLiveKitsAreSetUpAResumedReplayIsSaved() throws Exception {
        File site = GenseeConfig.getSiteDir(app);
        site.mkdirs();
        // A replay file named by its vod id is placed in the site folder; once saved, the stored
        // local file must hold exactly these bytes.
        Files.write(new File(site, "9002").toPath(), "GSVOD 60000\nreplay".getBytes(StandardCharsets.UTF_8));
        PendingDownload pending = PendingDownload.getInstance();
        pending.setDownloadInfo("9002", 1700000000L, 802, "心理学直播第二讲", 301, 0, "教师资格证全程班",
                401, "教育学", "u1", "zhanshi", "replay");
        pending.startDownload("9002", 3600000L);
        LiveRoomLauncher.init(app, false); // as the app's start does

        DownloadManageActivity screen = Screens.open(DownloadManageActivity.class);
        RecyclerView rows = page(screen, 0).getView().findViewById(R.id.swipe_listview);
        idle();
        TextView bottom = page(screen, 0).getView().findViewById(R.id.tv_bottom_status);
        bottom.performClick(); // pause all
        idle();
        bottom.performClick(); // resume all: the replay goes to the downloader
        // The saved row turns to play at 100%.
        Wait.until("the replay saved", () -> app.getString(R.string.start_play).equals(text(rows.getChildAt(0), R.id.tv_status)));
        assertEquals("100%", text(rows.getChildAt(0), R.id.tv_percent));
        assertEquals("GSVOD 60000\nreplay", new String(Files.readAllBytes(new File(stored("9002").getLocalPath()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void withoutTheLicenceACloudVideoDownloadIsRefused() {
        LessonItemBean lesson = lesson(705, "教育学第五讲");
        // This provider needs a licence to download; without one the task fails at 0% and no
        // playlist file is written under the save folder.
        lesson.setExtLiveProvider("shengwang");
        lesson.setExtMediaId("vid-705");
        VideoDownloadHelper.createDownloadTask(301, "教师资格证全程班", lesson);

        DownloadManageActivity screen = Screens.open(DownloadManageActivity.class, new Intent(app, DownloadManageActivity.class).putExtra("page", 1));
        RecyclerView rows = page(screen, 1).getView().findViewById(R.id.swipe_listview);
        Wait.until("the download refused", () -> rows.getChildCount() == 1
                && app.getString(R.string.failed_download).equals(text(rows.getChildAt(0), R.id.tv_status)));
        assertEquals("0%", text(rows.getChildAt(0), R.id.tv_percent));
        assertFalse(new File(VideoDownloadManager.getSaveDir(705), "vid-705.m3u8").exists());
    }

    @Test
    public void aCourseVideoIsSavedPieceByPieceAndThenOffersPlay() throws Exception {
        VideoDownloadHelper.createDownloadTask(301, "教师资格证全程班", lesson(701, "教育学第一讲"));
        // Creating the task asks the system to start the saver; that intent is replayed here so
        // the service really runs.
        startRequestedService();

        DownloadManageActivity screen = Screens.open(DownloadManageActivity.class, new Intent(app, DownloadManageActivity.class).putExtra("page", 1));
        RecyclerView rows = page(screen, 1).getView().findViewById(R.id.swipe_listview);
        Wait.until("the lesson saved", () -> rows.getChildCount() == 1
                && app.getString(R.string.start_play).equals(text(rows.getChildAt(0), R.id.tv_status)));
        assertEquals("100%", text(rows.getChildAt(0), R.id.tv_percent));
        assertEquals("教师资格证全程班", text(rows.getChildAt(0), R.id.tv_classroom_name));

        File dir = M3U8Util.getLessonDir(20001, 701);
        // Pieces are saved as numbered .ts files in the lesson folder with the content the backend
        // served.
        assertEquals("piece-1 of lesson 701", new String(Files.readAllBytes(new File(dir, "1.ts").toPath()), StandardCharsets.UTF_8));
        String local = new String(Files.readAllBytes(new File(dir, M3U8Util.LOCAL_PLAYLIST).toPath()), StandardCharsets.UTF_8);
        // The local playlist lists pieces by relative file name, each after an #EXTINF line with a
        // duration of 8.
        assertTrue(local, local.contains("#EXTINF:8,\n2.ts"));
        M3U8DbModel model = M3U8Util.queryDownloadedM3U8(app, 20001, 701, 1);
        // All three pieces are counted both as total and as downloaded.
        assertEquals(3, model.totalNum);
        assertEquals(3, model.downloadNum);
        assertNotNull(M3U8Util.getM3u8File(app, 20001, 701, 2));

        // play offline opens the lesson's video page
        rows.getChildAt(0).findViewById(R.id.tv_status).performClick();
        assertEquals("/weldemex/classroom/videoCourse/detail", route.LostRoutes.last().getPath());
        assertEquals(701, route.LostRoutes.last().getExtras().getInt("lessonId"));
    }

    @Test
    public void removingSelectedVideosDeletesTheirRecordsRowsAndFiles() {
        VideoDownloadHelper.createDownloadTask(301, "教师资格证全程班", lesson(701, "教育学第一讲"));
        startRequestedService();
        // Waits for the saver to finish before opening, so the row shows a completed lesson.
        Wait.until("the lesson saved", () -> M3U8Util.queryDownloadedM3U8(app, 20001, 701, 1) != null);

        DownloadManageActivity screen = Screens.open(DownloadManageActivity.class, new Intent(app, DownloadManageActivity.class).putExtra("page", 1));
        RecyclerView rows = page(screen, 1).getView().findViewById(R.id.swipe_listview);
        idle();
        // Select mode shows the bottom bar with the remove action and the select-all box.
        screen.findViewById(R.id.tv_right_select).performClick();
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_bottom).getVisibility());
        rows.getChildAt(0).findViewById(R.id.item_child).performClick();
        idle();
        assertEquals("移除（1）", ((TextView) screen.findViewById(R.id.tv_delete)).getText().toString());
        // Ticking the only row also ticks select all, and the remove label counts one.
        assertTrue(((android.widget.CheckBox) screen.findViewById(R.id.check_all)).isChecked());

        screen.findViewById(R.id.tv_delete).performClick();
        idle();
        // The confirm dialog sits in the page fragment's child manager, not the activity's.
        SureTitleDialog confirm = dialog(page(screen, 1));
        confirm.getView().findViewById(R.id.tv_sure).performClick();
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertNull(Realm.getInstance(RealmManager.getInstance().getRealmConfiguration())
                .where(VideoDownloadBean.class).equalTo("lessonId", 701).findFirst());
        // Removal clears the Realm record, the playlist model and the lesson folder, then leaves
        // select mode.
        assertNull(M3U8Util.getModel(app, 20001, 701, 2));
        assertFalse(M3U8Util.getLessonDir(20001, 701).exists());
        assertEquals(View.GONE, screen.findViewById(R.id.cl_bottom).getVisibility());
    }

    @Test
    public void startAllAsksTheStoppedSaverForEverySavedVideo() {
        VideoDownloadHelper.createDownloadTask(301, "教师资格证全程班", lesson(701, "教育学第一讲"));
        VideoDownloadHelper.createDownloadTask(301, "教师资格证全程班", lesson(702, "教育学第二讲"));
        // Drains the queued service start intents without starting the saver, so both lessons stay
        // waiting and the queue is empty before start all.
        while (shadowOf(app).getNextStartedService() != null) {
            // the saver is not started: both lessons wait
        }

        DownloadManageActivity screen = Screens.open(DownloadManageActivity.class, new Intent(app, DownloadManageActivity.class).putExtra("page", 1));
        idle();
        TextView bottom = page(screen, 1).getView().findViewById(R.id.tv_bottom_status);
        assertEquals(app.getString(R.string.all_start_download), bottom.getText().toString());
        bottom.performClick();
        idle();
        java.util.Set<Integer> asked = new java.util.HashSet<>();
        // Start all sends one service start for each saved lesson; the set collects their lesson
        // ids, with 0 for an intent lacking the extra.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            asked.add(started.getIntExtra(M3U8DownService.EXTRA_LESSON_ID, 0));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(701, 702)), asked);
    }

    @Test
    public void theSaverFollowsAMasterListAndStopsOnALessonWithoutVideo() {
        // Queues lesson 702 through the static starter, then runs the service with that intent.
        M3U8DownService.startService(app, 702, 401, "教育学第二讲", 2);
        startRequestedService();
        M3U8DownService running = M3U8DownService.getInstance();
        // A second lesson goes straight to the running instance.
        running.startDownload(703, 401, "教育学第三讲");
        // The wait needs both lessons settled: 702 back to none once saved, and 703 paused after
        // finding no video.
        Wait.until("both done", () -> running.getLessonStatus(702) == M3U8DownService.STATUS_NONE
                && running.getLessonStatus(703) == M3U8DownService.STATUS_PAUSED);

        // the variant's two pieces were saved
        M3U8DbModel saved = M3U8Util.queryDownloadedM3U8(app, 20001, 702, 1);
        // The lesson's playlist is a master list; its variant's two pieces were saved.
        assertEquals(2, saved.totalNum);
        assertTrue(new File(M3U8Util.getLessonDir(20001, 702), "1.ts").exists());
        // a lesson without a video stays unfinished, to be tried again
        assertNull(M3U8Util.queryDownloadedM3U8(app, 20001, 703, 1));
        // The unfinished lesson keeps a model with finish 0 and has no downloaded entry.
        assertEquals(0, M3U8Util.getModel(app, 20001, 703, 2).finish);
    }

    @Test
    public void theFilePageStartsEmpty() {
        DownloadManageActivity screen = Screens.open(DownloadManageActivity.class, new Intent(app, DownloadManageActivity.class).putExtra("page", 2));
        idle();
        View page = page(screen, 2).getView();
        // With nothing saved, the status bar is hidden and the empty layout shows.
        assertEquals(View.GONE, page.findViewById(R.id.rl_status).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_layout).getVisibility());
    }

    // ─── helpers ──────────────────────────────────────────────────────────

    private static void idle() {
        // Runs posted main looper work, such as adapter updates and popups, before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment page(DownloadManageActivity screen, int index) {
        // Fragment indexes match the page numbers passed in the "page" extra.
        return screen.fragments.get(index);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static GenseeVodDownloadBean stored(String vodId) {
        // Each call opens a Realm instance on the app's configuration; it returns null when no
        // record has that id.
        return Realm.getInstance(RealmManager.getInstance().getRealmConfiguration())
                .where(GenseeVodDownloadBean.class).equalTo("vodId", vodId).findFirst();
    }

    private static LessonItemBean lesson(int id, String title) {
        // Every lesson made here belongs to course 401.
        LessonItemBean lesson = new LessonItemBean();
        lesson.setId(id);
        lesson.setCourseId(401);
        lesson.setTitle(title);
        return lesson;
    }

    /** Starts the service the app asked the system for, with that intent. */
    private void startRequestedService() {
        // getNextStartedService removes the intent from the queue, so each requested start can be
        // replayed only once.
        Intent requested = shadowOf(app).getNextStartedService();
        assertNotNull("no service started", requested);
        // create then startCommand(0, 1) follow the order the system uses: flags 0 and start id 1.
        service = Robolectric.buildService(M3U8DownService.class, requested).create().startCommand(0, 1);
    }

    private static SureTitleDialog dialog(Fragment page) {
        // Returns the first confirm dialog in the page's child fragments and fails the test if
        // there is none.
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof SureTitleDialog) {
                return (SureTitleDialog) f;
            }
        }
        throw new AssertionError("no confirm dialog");
    }

    private static void swipeLeft(RecyclerView list, View row) {
        long t = android.os.SystemClock.uptimeMillis();
        // Starts at 80% of the row's width, taking at least 400 px in case the row has not been
        // laid out yet. A row 1000 px wide starts at x = 800.
        float x = Math.max(row.getWidth(), 400) * 0.8f;
        // Vertically at the row's middle, taking a height of at least 40 px.
        float y = row.getTop() + Math.max(row.getHeight(), 40) / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            // Six moves 10 ms apart, each a further 200 / 6 px to the left: from 800 the steps run
            // 766.7, 733.3 and so on down to 600.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - 200f * i / 6, y, 0));
        }
        // The lift comes at 80 ms, 200 px left of the start; idling lets the popup appear.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x - 200f, y, 0));
        idle();
    }
}
