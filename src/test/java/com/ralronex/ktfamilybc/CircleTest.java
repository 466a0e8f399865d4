/*
 * Exercises the learning circle screens against the Backend rule, with the signed-in users that
 * Family sets up. It covers the feed, a post's detail and comments, the user's own posts and
 * comments, publishing a check-in, post visibility, study reminders and voice playback. Most tests
 * act through taps or typed text, then read the JSON params of the recorded requests and the views
 * refreshed from the replies. Several tests reopen a screen after acting, so the check covers the
 * state the backend kept and not only what the first screen drew. The row, params and dialog
 * helpers take care of layout, request lookup and letting a dialog settle.
 */
package com.ralronex.ktfamilybc;

import static com.ralronex.ktfamilybc.Family.idle;
import static com.ralronex.ktfamilybc.Family.tap;
import static com.ralronex.ktfamilybc.Family.text;
import static com.ralronex.ktfamilybc.Family.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralronex.ktfamilybc.moments.CircleDetailActivity;
import com.ralronex.ktfamilybc.moments.LearningCircleActivity;
import com.ralronex.ktfamilybc.moments.MineCircleActivity;
import com.ralronex.ktfamilybc.moments.PermissionSetActivity;
import com.ralronex.ktfamilybc.moments.PublishActivity;
import com.ralronex.ktfamilybc.moments.SetPlanActivity;
import com.ralronex.ktfamilybc.moments.audio.AudioPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.auth.CirclePublishParams;
import host.Backend;

/** The learning circle: the feed, a post and its comments, the user's own, publishing, reminders. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Family.setUp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Family.tearDown();
    }

    /**
     * Lays the list out 20000 pixels tall so that every row fits on screen at once. With the list
     * unscrolled, the child index then equals the adapter position, so position 1 is the second
     * post.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(position);
    }

    /**
     * Returns the params object of the index-th request recorded for the path, and throws if fewer
     * requests were made.
     */
    private JsonObject params(String path, int index) throws Exception {
        return backend.requests(path).get(index).getAsJsonObject().getAsJsonObject("params");
    }

    /**
     * Takes the newest dialog right after the tap that opened it, then idles so its content is set
     * up before the test reads it.
     */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        idle();
        return d;
    }

    @Test
    public void theFeedShowsPostsAndALikeReachesTheServer() throws Exception {
        Activity a = Family.open(Robolectric.buildActivity(LearningCircleActivity.class));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertTrue(texts(first).toString(), texts(first).contains("小雨妈妈"));
        assertEquals("5", text(first, R.id.likeCountTv));

        // Tapping the like count sends praiseStatus 1, and the count shown goes from 5 to 6.
        tap(first.findViewById(R.id.likeCountTv));
        assertEquals("1", params("/honor-api/learncircle/setCirclePraise", 0).get("praiseStatus").getAsString());
        // row is called again so the rebound row is read rather than the view captured before the
        // tap.
        assertEquals("6", text(row(list, 0), R.id.likeCountTv));
    }

    @Test
    public void theMenuDeletesTheUsersOwnPostAndReportsAnothers() throws Exception {
        Activity a = Family.open(Robolectric.buildActivity(LearningCircleActivity.class));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The second post, 301, belongs to the signed-in user, so its menu offers delete; after
        // the delete the feed holds one post.
        tap(row(list, 1).findViewById(R.id.menuBtn));
        Dialog menu = dialog();
        assertEquals("删除内容", text(menu.getWindow().getDecorView(), R.id.menuAction));
        tap(menu.findViewById(R.id.menuAction));
        assertEquals("301", params("/honor-api/learncircle/delteCircle", 0).get("circleId").getAsString());
        assertEquals(1, list.getAdapter().getItemCount());

        // The remaining post, 302, belongs to another user, so the same menu action reports it
        // instead.
        tap(row(list, 0).findViewById(R.id.menuBtn));
        menu = dialog();
        assertEquals("举报", text(menu.getWindow().getDecorView(), R.id.menuAction));
        tap(menu.findViewById(R.id.menuAction));
        Dialog report = dialog();
        // Submitting without a reason only shows a toast; nothing is sent until a reason is
        // checked.
        tap(report.findViewById(R.id.reportSubmit));
        assertEquals("请选择举报原因", Family.toast());
        android.widget.RadioGroup reasons = report.findViewById(R.id.reportReasons);
        // Checks the first reason by its child id, and its text is what the complaint sends as
        // content.
        reasons.check(reasons.getChildAt(0).getId());
        tap(report.findViewById(R.id.reportSubmit));
        JsonObject complaint = params("/honor-api/learncircle/complaintCircle", 0);
        assertEquals("302", complaint.get("complaintId").getAsString());
        assertEquals("垃圾广告", complaint.get("content").getAsString());
    }

    @Test
    public void aPostShowsItsCommentsAndANewCommentIsSentAndListed() throws Exception {
        // The feed stays open so its comment count for post 302 can be checked after the comment
        // is added and then deleted.
        Activity feed = Family.open(Robolectric.buildActivity(LearningCircleActivity.class));
        Activity a = Family.open(Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("data_circle_id", 302)));
        assertEquals("全部评论 · 2", text(a.getWindow().getDecorView(), R.id.commentCountTv));
        // the post and its comments get the room above the comment bar
        View content = a.findViewById(R.id.home_coordinator_layout);
        assertTrue(content.getHeight() > 0);
        // The content ends exactly where the comment bar begins, so the bar covers none of it.
        assertEquals(a.findViewById(R.id.bottomContainer).getTop(), content.getBottom());
        RecyclerView comments = a.findViewById(R.id.recyclerView);
        assertEquals(2, comments.getAdapter().getItemCount());

        tap(a.findViewById(R.id.bottomContainer));
        Dialog box = dialog();
        ((EditText) box.findViewById(R.id.commentInput)).setText("谢谢分享");
        tap(box.findViewById(R.id.commentSend));
        JsonObject sent = params("/honor-api/learncircle/sendCircleComment", 0);
        assertEquals("302", sent.get("circleId").getAsString());
        assertEquals("谢谢分享", sent.get("commentContent").getAsString());
        // The new comment is listed locally and the header count goes from 2 to 3.
        assertEquals(3, comments.getAdapter().getItemCount());
        assertEquals("全部评论 · 3", text(a.getWindow().getDecorView(), R.id.commentCountTv));
        // the new comment comes first, the signed-in user's, who may delete it
        View mine = row(comments, 0);
        assertEquals("学员小吴", text(mine, R.id.userNickname));
        tap(mine.findViewById(R.id.commentMenu));
        Dialog menu = dialog();
        assertEquals("删除内容", text(menu.getWindow().getDecorView(), R.id.menuAction));
        tap(menu.findViewById(R.id.menuAction));
        // A freshly opened detail shows 2 again, so the delete reached the backend, and the feed's
        // count for the post is also back to 2.
        Activity again = Family.open(Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("data_circle_id", 302)));
        assertEquals("全部评论 · 2", text(again.getWindow().getDecorView(), R.id.commentCountTv));
        assertEquals("2", text(row(feed.findViewById(R.id.recyclerView), 0), R.id.commentCountTv));
    }

    @Test
    public void theCounsellingSignInCommentsUnderItsOwnUser() throws Exception {
        // Clears the session user so that the login below is the only sign-in the new comment can
        // be tied to.
        app.session.UserSession.INSTANCE.clearUser();
        com.ralronex.wujiaxinli.module.login.bean.UserBean visitor = new com.ralronex.wujiaxinli.module.login.bean.UserBean();
        visitor.setUserId(10002);
        visitor.setUserToken("p-token-10002");
        // finishLogin signs in user 10002; the comment sent next then shows that user's nickname,
        // and its menu again offers delete.
        Family.open(Robolectric.buildActivity(com.ralronex.wujiaxinli.module.login.LoginActivity.class)).finishLogin(visitor);
        Activity a = Family.open(Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("data_circle_id", 302)));
        tap(a.findViewById(R.id.bottomContainer));
        Dialog box = dialog();
        ((EditText) box.findViewById(R.id.commentInput)).setText("慢慢来");
        tap(box.findViewById(R.id.commentSend));
        View mine = row(a.findViewById(R.id.recyclerView), 0);
        assertEquals("来访者小安", text(mine, R.id.userNickname));
        tap(mine.findViewById(R.id.commentMenu));
        assertEquals("删除内容", text(dialog().getWindow().getDecorView(), R.id.menuAction));
    }

    @Test
    public void aDeletedPostSaysSo() {
        // Post 299 is answered as deleted, and only a toast says so.
        Family.open(Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("data_circle_id", 299)));
        assertEquals("内容已删除", Family.toast());
    }

    @Test
    public void theUsersOwnPostsAndCommentsAreOnTwoTabs() throws Exception {
        Activity a = Family.open(Robolectric.buildActivity(MineCircleActivity.class));
        // The own-posts tab asks for the list with onlyMine set to 1.
        assertEquals("1", params("/honor-api/learncircle/getCircleList", 0).get("onlyMine").getAsString());
        androidx.viewpager2.widget.ViewPager2 pager = a.findViewById(R.id.viewPager2);
        // The comments tab loads only when it is switched to, with one request, and its list
        // includes a deleted marker.
        pager.setCurrentItem(1, false);
        idle();
        assertEquals(1, backend.requests("/honor-api/learncircle/getMineCircleCommentList").size());
        assertTrue(texts(a.getWindow().getDecorView()).toString(), texts(a.getWindow().getDecorView()).contains("已删除"));
    }

    @Test
    public void aCheckInIsPublishedWithItsTextAndItsClassTurnAndDay() throws Exception {
        Activity a = Family.open(Robolectric.buildActivity(PublishActivity.class, new Intent()
                .putExtra("key_classroom_id", 101).putExtra("key_turn_id", 12).putExtra("key_task_day", "2")
                .putExtra("key_circle_type", CirclePublishParams.CIRCLE_TYPE_DAYPRAY)));
        View publish = a.findViewById(R.id.publishBtn);
        // Publish stays disabled until the text has non-blank content, so two spaces are not
        // enough.
        assertFalse(publish.isEnabled());
        assertEquals("#每日一念#", text(a.getWindow().getDecorView(), R.id.linkTopic));
        ((EditText) a.findViewById(R.id.shareText)).setText("  ");
        assertFalse(publish.isEnabled());
        ((EditText) a.findViewById(R.id.shareText)).setText("今天念了家人的好");
        assertTrue(publish.isEnabled());
        tap(publish);
        JsonObject posted = params("/honor-api/learncircle/uploadInfo", 0);
        assertEquals("今天念了家人的好", posted.get("content").getAsString());
        // The DAYPRAY type is sent as circleType 3, with the class and task day from the extras;
        // no lessonId is sent.
        assertEquals(3, posted.get("circleType").getAsInt());
        assertEquals(101, posted.get("classId").getAsInt());
        assertEquals("2", posted.get("taskDay").getAsString());
        assertFalse(posted.has("lessonId"));
        // The screen closes after a successful publish.
        assertTrue(a.isFinishing());

        // the circle lists it first, as the user's; a like counts on it
        Activity feed = Family.open(Robolectric.buildActivity(LearningCircleActivity.class));
        View first = row(feed.findViewById(R.id.recyclerView), 0);
        // A freshly opened feed lists the new post first, with its content followed by the topic
        // tag.
        assertTrue(texts(first).toString(), texts(first).containsAll(java.util.Arrays.asList("学员小吴", "今天念了家人的好 #每日一念#")));
        tap(first.findViewById(R.id.likeCountTv));
        // Reopening after the like shows a count of 1, so the backend kept the like.
        feed = Family.open(Robolectric.buildActivity(LearningCircleActivity.class));
        assertEquals("1", text(row(feed.findViewById(R.id.recyclerView), 0), R.id.likeCountTv));

        // the day's 每日一念 is done in this user's plan, still open in another's
        View plan = Family.host(new com.ralronex.ktfamilybc.learn.BCLearnFragment()).findViewById(android.R.id.content);
        assertEquals("已完成", text(plan, R.id.planDayPrayState));
        com.weldemex.commonlib.bean.UserBean other = new com.weldemex.commonlib.bean.UserBean();
        other.setToken("k-token-20003");
        // With another token saved into the session, the same day shows as still open, so the
        // state is kept per user.
        app.session.UserSession.INSTANCE.saveUser(other);
        plan = Family.host(new com.ralronex.ktfamilybc.learn.BCLearnFragment()).findViewById(android.R.id.content);
        assertEquals("去打卡", text(plan, R.id.planDayPrayState));
    }

    @Test
    public void whoMaySeeAPostIsPickedAndHandedBack() {
        Activity a = Family.open(Robolectric.buildActivity(PermissionSetActivity.class,
                new Intent().putExtra("visibleType", 1)));
        // visibleType 1 arrives with the self option preselected.
        assertTrue(((RadioButton) a.findViewById(R.id.selfRadio)).isChecked());
        tap(a.findViewById(R.id.publicTag));
        tap(a.findViewById(R.id.saveBtn));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Tapping the public tag and saving hands back visibleType 0 with RESULT_OK.
        assertEquals(0, shadowOf(a).getResultIntent().getIntExtra("visibleType", -1));
    }

    @Test
    public void theStudyReminderSwitchesAChannelAndSetsTheTime() throws Exception {
        Activity a = Family.open(Robolectric.buildActivity(SetPlanActivity.class, new Intent()
                .putExtra("key_notice_time", "07:30:00").putExtra("key_class_id", 101).putExtra("key_turn_id", 12)));
        // The notice time arrives with seconds and is shown as hours and minutes only.
        assertEquals("07:30", text(a.getWindow().getDecorView(), R.id.noticeTime));
        View sms = a.findViewById(R.id.smsNoticeTag);
        // The SMS tag is toggled by a touch-up event rather than a click, and the request switches
        // channel 2 to status 1.
        sms.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        JsonObject toggled = params("/honor-api/learnmorning/changeNoticeType", 0);
        assertEquals("2", toggled.get("noticeTypeId").getAsString());
        assertEquals("1", toggled.get("noticeStatus").getAsString());

        tap(a.findViewById(R.id.noticeTimeTag));
        Dialog picker = dialog();
        ((android.widget.NumberPicker) picker.findViewById(R.id.hourPicker)).setValue(6);
        tap(picker.findViewById(R.id.timeConfirm));
        JsonObject saved = params("/honor-api/learnmorning/saveOrUpdateTime", 0);
        assertEquals("06:30:00", saved.get("noticeTime").getAsString());
        assertEquals("12", saved.get("turnId").getAsString());
        assertEquals("06:30", text(a.getWindow().getDecorView(), R.id.noticeTime));
    }

    @Test
    public void aVoiceClipIsFetchedWithoutHoldingTheScreenAndThenPlays() {
        // a post's voice clip that takes a second to come over the network
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12_000, 1_000));
        long before = android.os.SystemClock.uptimeMillis();
        AudioPlayer.Companion.getInstance().startPlay(null, "https://voice.example/302.mp3", null);
        // The clock has not moved, so startPlay returned without waiting for preparation.
        assertEquals(before, android.os.SystemClock.uptimeMillis());
        // idle advances 2000 ms of looper time, past the 1000 ms delay, after which the clip is
        // playing.
        idle();
        assertTrue(AudioPlayer.Companion.getInstance().isPlaying());
        // Stops the shared player so that it is not left playing.
        AudioPlayer.Companion.getInstance().stopPlay();
    }
}
