/*
 * Exercises the mine tab's screens and views with a saved user 10001 of type 1 and the Backend
 * rule. Each test opens an activity through open and drives it by taps or direct calls. It then
 * checks views, the toast, requests the rule recorded, started intents, or postcards left in
 * LostRoutes.lost. The helpers idle, tap and toast come from the login LostRoutes class. The Rx io
 * scheduler runs inline, so server calls finish on the calling thread.
 */
package com.ralronex.wujiaxinli.module.homemine;

import static com.ralronex.wujiaxinli.module.login.LostRoutes.idle;
import static com.ralronex.wujiaxinli.module.login.LostRoutes.tap;
import static com.ralronex.wujiaxinli.module.login.LostRoutes.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;
import com.ralronex.wujiaxinli.module.homemine.view.MineUserStatusView;
import com.ralronex.wujiaxinli.module.homemine.view.MineVipFunctionView;
import com.ralronex.wujiaxinli.module.login.LostRoutes;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.myachievements.MyAchievementsActivityV2;
import com.ralronex.wujiaxinli.module.mycollection.CollectionTeacherListFragment;
import com.ralronex.wujiaxinli.module.mycollection.MyCollectionActivity;
import com.ralronex.wujiaxinli.module.mycontent.ArticleDetailActivity;
import com.ralronex.wujiaxinli.module.mycontent.MyEssayListActivity;
import com.ralronex.wujiaxinli.module.dialog.InviteShareDialogFragment;
import com.ralronex.wujiaxinli.module.mytask.MyTaskActivity;
import com.ralronex.wujiaxinli.module.speaker.SpeakerModifyNicknameActivity;
import com.ralronex.wujiaxinli.module.speaker.SpeakerUserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.util5.UserPrefs;
import compress.ImageCompressor;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The mine tab's own screens and views: problems, my information, tasks, certificate, articles, collection, gallery. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Rule
    public Backend backend = new Backend();

    private Application application;
    private UserBean user;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        LostRoutes.setUp(application);
        // Only the io scheduler runs inline; main-thread Rx work still goes through the looper,
        // which is why tests call idle after actions.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        user.setUserNickname("小倾");
        user.setUserType(1);
        // The saved user supplies the id, token, nickname and type the screens read: 10001 is
        // later expected as userId and teacherId in requests, and the nickname in several views.
        UserPrefs.saveUser(application, user);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /**
     * The controller is registered before setup, so tearDown destroys it even if setup or idle
     * throws.
     */
    private <T extends Activity> T open(ActivityController<T> c) {
        opened.add(c);
        T a = c.setup().get();
        idle();
        return a;
    }

    /**
     * Throws ClassCastException when the view with that id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void commonProblemsListTheGroupsWithTheFirstOpen() throws Exception {
        CommonProblemsActivity a = open(Robolectric.buildActivity(CommonProblemsActivity.class));
        List<CommonProblemsResponse> groups = a.problemTypeAdapter.getData();
        assertEquals(2, groups.size());
        assertEquals("账号问题", groups.get(0).getName());
        // Only the first group starts expanded; toggleExpand(1) must open the second.
        assertTrue(groups.get(0).isExpand());
        assertFalse(groups.get(1).isExpand());
        a.toggleExpand(1);
        assertTrue(groups.get(1).isExpand());
    }

    @Test
    public void problemDetailShowsTheProblemItIsGiven() throws Exception {
        CommonProblemsResponse.ProblemDetail detail = new CommonProblemsResponse.ProblemDetail();
        detail.setTitle("如何修改昵称？");
        detail.setContent("在个人信息里修改。");
        // The cast selects putExtra's Parcelable overload for the detail.
        Intent intent = new Intent(application, ProblemDetailActivity.class).putExtra("problemDetail", (android.os.Parcelable) detail);
        ProblemDetailActivity a = open(Robolectric.buildActivity(ProblemDetailActivity.class, intent));
        assertEquals("如何修改昵称？", text(a, R.id.titleTv));
        assertEquals("在个人信息里修改。", text(a, R.id.contentTv));
    }

    @Test
    public void myInformationBindsWeChatAndTheNextVisitShowsIt() throws Exception {
        SpeakerUserInfoActivity a = open(Robolectric.buildActivity(SpeakerUserInfoActivity.class));
        assertEquals("小倾", a.nicknameText.getText().toString());
        assertEquals(a.getString(R.string.bind_wx_not_binded), a.bindWxStatusText.getText().toString());

        // The request to /user/listenerBindWeChat must carry openId open-1, and the status text
        // then shows the third argument.
        a.bindWechat("open-1", "union-1", "微信小倾", "");
        idle();
        JsonObject sent = backend.requests("/user/listenerBindWeChat").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("open-1", sent.get("openId").getAsString());
        assertEquals("微信小倾", a.bindWxStatusText.getText().toString());
        assertEquals(a.getString(R.string.bind_wx_success), toast());

        // A second instance must show the bound name and set wxBound, so the binding outlives the
        // first screen.
        SpeakerUserInfoActivity again = open(Robolectric.buildActivity(SpeakerUserInfoActivity.class));
        assertEquals("微信小倾", again.bindWxStatusText.getText().toString());
        assertTrue(again.wxBound);
    }

    @Test
    public void nicknameChangeIsSentAndKept() throws Exception {
        SpeakerModifyNicknameActivity a = open(Robolectric.buildActivity(SpeakerModifyNicknameActivity.class));
        // An empty nickname is refused with a toast before any request is made.
        a.submitNickname("");
        assertEquals("请输入昵称", toast());
        assertEquals(0, backend.requests("/user/editUserIconAndNickname").size());

        a.submitNickname("新的小倾");
        idle();
        JsonObject sent = backend.requests("/user/editUserIconAndNickname").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("新的小倾", sent.get("userName").getAsString());
        // The new name is sent as userName, written back into the stored user, and the screen
        // finishes.
        assertEquals("新的小倾", UserPrefs.loadUser(application).getUserNickname());
        assertTrue(a.isFinishing());
    }

    @Test
    public void myTasksShowTheProgress() throws Exception {
        MyTaskActivity a = open(Robolectric.buildActivity(MyTaskActivity.class));
        assertEquals("发布1篇文章", a.essayTitle.getText().toString());
        assertEquals("1/3", a.essayProgressText.getText().toString());
        assertEquals("完成4次倾听", a.taskTitle.getText().toString());
        assertEquals(4, a.taskProgressBar.getProgress());
        // The request's userId comes from the user saved in setUp.
        assertEquals("10001", backend.requests("/listener/teacherTask").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("userId").getAsString());
    }

    @Test
    public void theArticleTaskOpensMyArticlesAndARowOpensItsDetail() throws Exception {
        MyTaskActivity task = open(Robolectric.buildActivity(MyTaskActivity.class));
        tap(task.findViewById(R.id.goEssayTv));
        // Robolectric only records started activities, so the intent is taken from the shadow
        // application and opened here.
        Intent next = shadowOf(application).getNextStartedActivity();
        MyEssayListActivity a = open(Robolectric.buildActivity(MyEssayListActivity.class, next));
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.recycler_view);
        // measure(0, 0) then layout binds the rows, so row 0 can be read by position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("我的第一次倾听", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        tap(row.findViewById(R.id.detailTv));
        // The detail link goes through the router, and its postcard is the last one in
        // LostRoutes.lost, carrying essayId "11".
        com.alibaba.android.arouter.facade.Postcard detail = LostRoutes.lost.get(LostRoutes.lost.size() - 1);
        assertEquals("/wujia/mine/articledetail", detail.getPath());
        assertEquals("11", detail.getExtras().getString("essayId"));
    }

    @Test
    public void theInviteTaskOpensTheSharePosterWithTheInviteCode() throws Exception {
        MyTaskActivity task = open(Robolectric.buildActivity(MyTaskActivity.class));
        tap(task.findViewById(R.id.goTaskProcessTv));
        // The poster is found by its fragment tag; for this user it must use the c2c share view
        // and have a code image drawn.
        InviteShareDialogFragment poster = (InviteShareDialogFragment)
                task.getSupportFragmentManager().findFragmentByTag("InviteShareDialogFragment");
        assertEquals(R.id.shareView_c2c, poster.shareView.getId());
        assertNotNull(poster.codeImgC2c.getDrawable());
        assertEquals("10001", backend.requests("/user/getUserInfo").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("teacherId").getAsString());
        // Closing through the dialog's close image must remove the fragment from the manager.
        tap(poster.getDialog().findViewById(R.id.closeImg));
        assertNull(task.getSupportFragmentManager().findFragmentByTag("InviteShareDialogFragment"));
    }

    @Test
    public void certificateShowsTheServiceTotalsAndItsShareCard() throws Exception {
        MyAchievementsActivityV2 a = open(Robolectric.buildActivity(MyAchievementsActivityV2.class));
        assertEquals("小倾", text(a, R.id.nameTv));
        assertEquals("1200", text(a, R.id.tv_server_time));
        assertEquals("36", text(a, R.id.tv_server_people));
        assertEquals("证书编号：20240001", text(a, R.id.idTv));

        // the share button opens the share card of the same certificate
        tap(a.findViewById(R.id.shareTv));
        // The share card is a plain Dialog, so ShadowDialog's latest dialog is checked instead of
        // a fragment tag; it must repeat the name and certificate number.
        android.app.Dialog card = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(card instanceof com.ralronex.wujiaxinli.module.dialog.GainShareDialog);
        assertEquals("小倾", ((TextView) card.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("证书编号：20240001", ((TextView) card.findViewById(R.id.idTv)).getText().toString());
        card.findViewById(R.id.closeImg).performClick();
        assertFalse(card.isShowing());
    }

    @Test
    public void anUnwrittenArticleOpensTheEditorAndAShortOneIsRefused() throws Exception {
        Intent intent = new Intent(application, ArticleDetailActivity.class)
                .putExtra("essayId", "12").putExtra("essayTitle", "如何面对焦虑");
        ArticleDetailActivity a = open(Robolectric.buildActivity(ArticleDetailActivity.class, intent));
        // For essayId 12 with a title, the edit layout must be visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.editLyt).getVisibility());
        a.contentInput.setText("太短了");
        tap(a.findViewById(R.id.confirmTv));
        assertEquals("文章内容长度不能小于500", toast());

        StringBuilder text = new StringBuilder();
        // Fifty copies of a ten-character phrase make exactly 500 characters, the figure the
        // refusal toast names, so this text is submitted.
        for (int i = 0; i < 50; i++) {
            text.append("焦虑的时候先深呼吸。");
        }
        a.contentInput.setText(text);
        tap(a.findViewById(R.id.confirmTv));
        JsonObject sent = backend.requests("/listener/writeEssay").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("12", sent.get("essayId").getAsString());
        assertEquals("502", sent.get("essayContentId").getAsString());
        assertEquals("提交成功", toast());
    }

    @Test
    public void collectionShowsATabPerKindAndPagesTheTeachers() throws Exception {
        MyCollectionActivity a = open(Robolectric.buildActivity(MyCollectionActivity.class));
        // Two tabs are expected, the second of colType "2".
        assertEquals(2, a.pagerAdapter.getItemCount());
        assertEquals("2", a.pagerAdapter.getmDataList().get(1).getColType());
        Fragment first = null;
        // The loop keeps the last CollectionTeacherListFragment in the manager's list, and the
        // checks read that one's adapter.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectionTeacherListFragment) {
                first = f;
            }
        }
        CollectionTeacherListFragment list = (CollectionTeacherListFragment) first;
        idle();
        assertEquals(2, list.adapter.getData().size());
        assertEquals("陈老师", list.adapter.getData().get(0).getUserNickname());
        // load() asks for the next page: the rows grow from 2 to 3 and the second request must
        // carry colType "1" and page "2".
        list.load();
        idle();
        assertEquals(3, list.adapter.getData().size());
        JsonObject second = backend.requests("/user/getUserCollection").get(1).getAsJsonObject().getAsJsonObject("params");
        assertEquals("1", second.get("colType").getAsString());
        assertEquals("2", second.get("page").getAsString());
    }

    @Test
    public void galleryOpensOnePictureAndNotAMissingOne() throws Exception {
        AppCompatActivity host = open(Robolectric.buildActivity(AppCompatActivity.class));
        // An empty url must start nothing; a real url starts GalleryActivity, whose intent is then
        // opened here.
        GalleryActivity.launchSingle(host, "", 0);
        assertNull(shadowOf(host).getNextStartedActivity());
        GalleryActivity.launchSingle(host, "http://img/avatar.jpg", 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        GalleryActivity g = open(Robolectric.buildActivity(GalleryActivity.class, started));
        assertEquals(1, g.fragments.size());
        assertEquals("http://img/avatar.jpg", g.imageInfos.get(0).url);
        // With one picture the index text is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, g.indicatorProgressText.getVisibility());
    }

    @Test
    public void servingSwitchAndMembershipCardFollowTheUser() throws Exception {
        AppCompatActivity host = open(Robolectric.buildActivity(AppCompatActivity.class));
        MineUserStatusView status = new MineUserStatusView(host);
        user.setUserServeStatus(1);
        user.setAuditPass(1);
        // With audit pass 1 the view is VISIBLE with the order-taking text and the switch
        // unchecked; audit pass 0 makes it INVISIBLE.
        status.bindUser(user, host);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(host.getString(R.string.order_taking), status.statusText.getText().toString());
        assertFalse(status.statusImage.isChecked());
        user.setAuditPass(0);
        status.bindUser(user, host);
        assertEquals(View.INVISIBLE, status.getVisibility());

        MineVipFunctionView vip = new MineVipFunctionView(host);
        // bindVip(null) and bindVip for a user with level 1 and overdue status 2 must give
        // different button labels, and the latter also sets the state text.
        vip.bindVip(null);
        assertEquals("开通会员", vip.actionButton.getText().toString());
        user.setMemberLever(1);
        user.setMemberOverdueStatus(2);
        vip.bindVip(user);
        assertEquals("续费会员", vip.actionButton.getText().toString());
        assertEquals("会员已到期，续费继续享受会员特权", vip.vipStateText.getText().toString());
    }

    @Test
    public void theServingSwitchOpensTheStatusChoiceAndRestingTellsTheServer() throws Exception {
        AppCompatActivity host = open(Robolectric.buildActivity(AppCompatActivity.class));
        host.setTheme(R.style.AppTheme);
        MineUserStatusView status = new MineUserStatusView(host);
        // The view is set as the host's content, and the choice dialog its switch opens is then
        // the host's first fragment.
        host.setContentView(status);
        user.setUserServeStatus(1);
        user.setAuditPass(1);
        status.bindUser(user, host);
        status.statusImage.performClick();
        idle();
        com.ralronex.wujiaxinli.module.dialog.MineChangeStatuesDialog choice =
                (com.ralronex.wujiaxinli.module.dialog.MineChangeStatuesDialog) host.getSupportFragmentManager().getFragments().get(0);
        assertTrue(choice.orderTakingRadio.isChecked());
        // Choosing resting sends teacherStatus "0", switches the status text to the resting string
        // and removes the dialog.
        choice.restingLayout.performClick();
        idle();
        assertEquals("0", backend.requests("/user/editTeacherStatus").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("teacherStatus").getAsString());
        assertEquals(host.getString(R.string.resting), status.statusText.getText().toString());
        assertFalse(choice.isAdded());
    }

    @Test
    public void compressorKeepsSmallPicturesAndShrinksLargeOnes() throws Exception {
        File small = new File(application.getCacheDir(), "small.jpg");
        try (FileOutputStream out = new FileOutputStream(small)) {
            out.write(new byte[10]);
        }
        // Ten bytes with ignoreBy(1) must come back as the same File object.
        assertSame(small, ImageCompressor.with(application).load(small).ignoreBy(1).get());

        File large = new File(application.getCacheDir(), "large.gif");
        Bitmap bitmap = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(large)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Appending 200 * 1024 = 204800 zero bytes after the 3000 by 2000 PNG keeps the file
            // above 200 KiB whatever the PNG itself compresses to.
            out.write(new byte[200 * 1024]);
        }
        // A filter that rejects paths ending in .gif hands the same file back; without it the
        // result is a new .jpg in a directory named compressed.
        assertSame(large, ImageCompressor.with(application).load(large).ignoreBy(100)
                .filter(p -> !p.endsWith(".gif")).get());
        File compressed = ImageCompressor.with(application).load(large).ignoreBy(100).get();
        assertTrue(compressed.getName().endsWith(".jpg"));
        assertTrue(compressed.getParentFile().getName().equals("compressed"));
    }
}
