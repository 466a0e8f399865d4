/*
 * Robolectric tests that start the course detail page and the video player activity for real and
 * check their screens, the routes they open and the requests they send to the Backend rule. The
 * backend's answers come in real time, so settle sleeps and runs the main looper in turns until a
 * condition holds. Shared singletons are reset in setUp: the course helper, the rapid-call guard,
 * and the stored token that decides which visitor is asking. LostRoutes records each navigation,
 * so a test reads the last route instead of opening the target page. tearDown ends whatever
 * activity the test built and takes it off the default EventBus.
 */
package com.ralronex.wujiaxinli.module.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationCommentFragment;
import com.ralronex.wujiaxinli.module.videobjy.BjyVideoPlayActivity;
import com.ralronex.wujiaxinli.module.videobjy.VideoCourseChapterListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.AppConfig;
import app.pay.PayManager;
import app.util5.RapidCallGuard;
import app.util5.UserPrefs;
import course.CourseHelper;
import host.Backend;
import order.PayOrderInfo;
import route.LostRoutes;
import route.RoutePaths;

/**
 * A course's pages: the detail page (card, price bar, start), the video course player (its video
 * set up from the token the backend gives, its pause, its chapter tab, a locked chapter asking for
 * the purchase) and the perception tab (post, praise).
 */
@RunWith(RobolectricTestRunner.class)
public class MeditationCourseTest {

    /**
     * The rule answers each path with canned data and records every request. requests(path)
     * returns the recorded bodies, and each body's "params" object is what the page sent.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Holds whatever activity the running test built, so tearDown can finish it. It stays null if
     * the test failed before building one.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // The login route path is set before LostRoutes.init runs with the application.
        RoutePaths.loginPath = "/wujia/login";
        LostRoutes.init(app);
        // Clearing the singleton makes getInstance build a new helper, so no current music is left
        // over from an earlier test.
        CourseHelper.instance = null;
        RapidCallGuard.getInstance().lastCallTime = 0;   // the taps' real-time guard, one for the whole run
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-10001");   // 小倾
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The activity goes through pause, stop and destroy in lifecycle order before the bus
            // check below.
            controller.pause().stop().destroy();
            // The video player registers on the shared bus and never leaves it (it checks that it
            // is alive when an event comes): take it off so later tests' buses are clean.
            if (EventBus.getDefault().isRegistered(controller.get())) {
                EventBus.getDefault().unregister(controller.get());
            }
        }
    }

    /** Runs the main looper on until the backend's answers have made done true (10 s at most). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // There are at most 500 rounds of 20 ms of real sleep, so about 10 s. Each round also
        // moves the main looper's clock 50 ms, so posted and delayed work gets to run between
        // checks.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // If the condition never held, the test fails here with a message instead of at a later
        // assertion.
        assertTrue("the answers never came", done.getAsBoolean());
    }

    /**
     * The chapters count as loaded once the chapter fragment exists and its adapter holds exactly
     * one entry, the single group that the video test shows has two chapters.
     */
    private static boolean chaptersIn(FragmentActivity activity) {
        VideoCourseChapterListFragment chapters = find(activity, VideoCourseChapterListFragment.class);
        return chapters != null && chapters.chapterAdapter.getData().size() == 1;
    }

    /**
     * Only the activity's own fragment manager is searched, not child fragments. The first
     * fragment of the given type wins, and null comes back when there is none.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * The list is measured and laid out at an exact 1000 x 3000 so view holders exist. Without
     * this, findViewHolderForAdapterPosition returns null.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
    }

    @Test
    public void theDetailPageShowsAFreeCourseAndItsStartPlaysIt() throws Exception {
        // Goods id "15" with type 0 opens the free course whose title is 呼吸放松冥想.
        Intent intent = new Intent(app, MeditationDetailActivity.class).putExtra("goods_id", "15").putExtra("type", 0);
        ActivityController<MeditationDetailActivity> c = Robolectric.buildActivity(MeditationDetailActivity.class, intent).setup();
        controller = c;
        // The title text is set only once the detail answer has been applied, so waiting on it
        // means the page is filled.
        settle(() -> "呼吸放松冥想".equals(((TextView) c.get().findViewById(R.id.tv_title)).getText().toString()));
        MeditationDetailActivity activity = c.get();
        assertEquals("呼吸放松冥想", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TextView start = activity.findViewById(R.id.tv_start);
        assertEquals("去放松", start.getText().toString());

        start.performClick();
        // The looper clock is moved on 1.1 s so any delayed work after the tap runs before the
        // helper and the route are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(151, CourseHelper.getInstance().getCurrentMusic().getChapter().getId());
        // Start sets chapter 151 as the helper's current music and then routes to the audio play
        // page with the same goods_id.
        Postcard postcard = LostRoutes.last();
        assertEquals("/wujia/meditationaudioplaypage", postcard.getPath());
        assertEquals("15", postcard.getExtras().getString("goods_id"));
    }

    @Test
    public void aCourseStillToBePaidOpensThePayPageWithTheCourse() throws Exception {
        Intent intent = new Intent(app, MeditationDetailActivity.class).putExtra("goods_id", "70").putExtra("type", 2);
        ActivityController<MeditationDetailActivity> c = Robolectric.buildActivity(MeditationDetailActivity.class, intent).setup();
        controller = c;
        // Any title text means the detail answer has arrived. The exact title does not matter to
        // this test.
        settle(() -> ((TextView) c.get().findViewById(R.id.tv_title)).getText().length() > 0);
        // The pay manager keeps the time of its last payment. It is reset to 0 so this tap is not
        // taken as a repeat of an earlier test's.
        PayManager.getInstance().lastPayTime = 0;
        c.get().findViewById(R.id.tv_start).performClick();
        assertEquals("/wujia/mine/commonpay", LostRoutes.last().getPath());
        // The pay params built for the pay page carry 70 as both goods id and course id, and 99.0
        // as the amount, compared with a 0.001 tolerance because it is a double.
        PayOrderInfo order = PayManager.getInstance().getPayParams();
        assertEquals("70", order.getGoodsId());
        assertEquals("70", order.getCourseId());
        assertEquals(99.0, order.getPayAmount(), 0.001);
        // the pay page ends without the pay app (as CommonPayActivity.finishWithResult does)
        PayManager.getInstance().notifyPayResult(null, "1003", "应用未安装");
        // A failed pay result is shown as a toast with a custom view, so the message is read from
        // its tv_toast text.
        assertEquals("应用未安装", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }

    @Test
    public void aBoughtCourseOffersItsStartInsteadOfThePrice() throws Exception {
        // Same course 70, but under this token the backend answers as a visitor who owns it, so
        // the start bar reads 去学习 instead of going to pay.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-10002");   // the visitor bought it
        Intent intent = new Intent(app, MeditationDetailActivity.class).putExtra("goods_id", "70").putExtra("type", 2);
        ActivityController<MeditationDetailActivity> c = Robolectric.buildActivity(MeditationDetailActivity.class, intent).setup();
        controller = c;
        settle(() -> ((TextView) c.get().findViewById(R.id.tv_title)).getText().length() > 0);
        assertEquals("去学习", ((TextView) c.get().findViewById(R.id.tv_start)).getText().toString());
    }

    @Test
    public void theVideoPlayerPlaysItsChapterAndALockedChapterAsksForThePurchase() throws Exception {
        // videoId is put as a long (1001L), while goodsId, courseId and chapterId are put as ints.
        Intent intent = new Intent(app, BjyVideoPlayActivity.class).putExtra("goodsId", 70).putExtra("courseId", 70)
                .putExtra("chapterId", 7011).putExtra("videoId", 1001L);
        ActivityController<BjyVideoPlayActivity> c = Robolectric.buildActivity(BjyVideoPlayActivity.class, intent).setup();
        controller = c;
        // Waits for both the chapter list and exactly one play-url request. The play-url request
        // can only go out after the video-token answer has come back.
        settle(() -> chaptersIn(c.get()) && backend.requestsQuietly("/vod/video/getPlayUrl").size() == 1);
        JsonObject token = backend.requests("/course/getVideoToken").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("1001", token.get("videoId").getAsString());
        JsonObject vod = backend.requests("/vod/video/getPlayUrl").get(0).getAsJsonObject().getAsJsonObject("params");
        // The play-url request carries the token string from the token answer, which shows the
        // second request is built from the first one's result.
        assertEquals("vod-token-7f3a", vod.get("token").getAsString());

        // A tap on the play state pauses the chapter's video, and it stays paused.
        View playState = c.get().findViewById(R.id.cover_player_controller_image_view_play_state);
        TextView time = c.get().findViewById(R.id.cover_player_controller_text_view_curr_time);
        // The play state is selected while the video plays, so this waits for playback to start
        // before tapping.
        settle(playState::isSelected);
        playState.performClick();
        String pausedAt = time.getText().toString();
        // Six seconds of looper time pass. An unchanged current-time text and an unselected state
        // show the pause held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(playState.isSelected());
        assertEquals(pausedAt, time.getText().toString());

        VideoCourseChapterListFragment chapters = find(c.get(), VideoCourseChapterListFragment.class);
        assertEquals(1, chapters.chapterAdapter.getData().size());
        assertEquals(2, chapters.chapterAdapter.getData().get(0).getChapterList().size());

        // The second chapter is no audition and the course is not bought.
        c.get().viewModel.loadChapter(7012, false, 1002L);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否购买该课程？", ((TextView) dialog.findViewById(R.id.dialog_common2_content)).getText().toString());
        // The token request count is still 1, so the locked chapter showed the purchase dialog and
        // asked for no new token.
        assertEquals(1, backend.requests("/course/getVideoToken").size());
    }

    @Test
    public void thePerceptionTabPostsAndPraises() throws Exception {
        Intent intent = new Intent(app, BjyVideoPlayActivity.class).putExtra("goodsId", 70).putExtra("courseId", 70)
                .putExtra("chapterId", 7011).putExtra("videoId", 1001L);
        ActivityController<BjyVideoPlayActivity> c = Robolectric.buildActivity(BjyVideoPlayActivity.class, intent).setup();
        controller = c;
        settle(() -> chaptersIn(c.get()));
        ViewPager2 pager = c.get().findViewById(R.id.vp2);
        // The perception tab is the pager's second page. Its fragment is created only after the
        // switch, so the test waits for it and for its one loaded perception.
        pager.setCurrentItem(1, false);
        settle(() -> find(c.get(), MeditationCommentFragment.class) != null
                && find(c.get(), MeditationCommentFragment.class).adapter.getData().size() == 1);
        MeditationCommentFragment perceptions = find(c.get(), MeditationCommentFragment.class);
        assertEquals(1, perceptions.adapter.getData().size());

        EditText input = perceptions.getView().findViewById(R.id.et_comment);
        input.setText("呼吸慢下来，心也静了");
        perceptions.getView().findViewById(R.id.tv_send).performClick();
        // The wait covers both the list growing to two and the publish request being recorded,
        // because each can come before the other.
        settle(() -> perceptions.adapter.getData().size() == 2
                && backend.requestsQuietly("/course/publishCourseComment").size() == 1);
        JsonObject posted = backend.requests("/course/publishCourseComment").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("70", posted.get("courseId").getAsString());
        assertEquals("呼吸慢下来，心也静了", posted.get("content").getAsString());
        assertEquals(2, perceptions.adapter.getData().size());
        // The new perception is added after the loaded one, at index 1. It carries the nickname of
        // the stored token's user, 小倾, and the input box is emptied after sending.
        assertEquals("呼吸慢下来，心也静了", perceptions.adapter.getData().get(1).getCommentContent());
        assertEquals("小倾", perceptions.adapter.getData().get(1).getUserNickname());
        assertEquals("", input.getText().toString());

        RecyclerView list = perceptions.getView().findViewById(R.id.recycler_view);
        layout(list);
        // Praising the first perception sends commentId 801 with praiseStatus "1", and afterwards
        // its count reads 13.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_approve_statues).performClick();
        settle(() -> backend.requestsQuietly("/course/editUserPraise").size() == 1);
        JsonObject praise = backend.requests("/course/editUserPraise").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("801", praise.get("commentId").getAsString());
        assertEquals("1", praise.get("praiseStatus").getAsString());
        assertEquals(13, perceptions.adapter.getData().get(0).getPraiseCount());
    }

    @Test
    public void thePerceptionTabAsksForAPerception() throws Exception {
        Intent intent = new Intent(app, BjyVideoPlayActivity.class).putExtra("goodsId", 70).putExtra("courseId", 70)
                .putExtra("chapterId", 7011).putExtra("videoId", 1001L);
        ActivityController<BjyVideoPlayActivity> c = Robolectric.buildActivity(BjyVideoPlayActivity.class, intent).setup();
        controller = c;
        settle(() -> chaptersIn(c.get()));
        ((ViewPager2) c.get().findViewById(R.id.vp2)).setCurrentItem(1, false);
        settle(() -> find(c.get(), MeditationCommentFragment.class) != null);
        EditText input = find(c.get(), MeditationCommentFragment.class).getView().findViewById(R.id.et_comment);
        // With the tab open and nothing typed, the input shows the hint 发表感悟.
        assertEquals("发表感悟", input.getHint().toString());
    }
}
