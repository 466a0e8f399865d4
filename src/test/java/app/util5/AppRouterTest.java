/*
 * Drives AppRouter against a plain Activity that is built fresh for each test. setUp fixes the
 * login path and initialises LostRoutes, whose last() returns the newest postcard the router asked
 * for. The helpers set up the inputs: logIn writes the token and member flags into UserPrefs,
 * payload builds the push JSON, and toastText reads the newest toast. Offline pushes are checked
 * only after the main looper has been advanced one second. The course player is checked through
 * the Intent the activity started.
 */
package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.Gson;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.videobjy.BjyVideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.AppConfig;
import app.util.ToastUtils;
import route.LostRoutes;
import route.RoutePaths;

/**
 * The app's router: offline push payloads (what the Application hands it), link jumps and the
 * course player entry. Routes whose tables are not in the build land with LostRoutes, so the path
 * and extras each case asks for are seen there.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRouterTest {

    private ActivityController<Activity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // Fixed here so that the login redirect test can compare against this exact path.
        RoutePaths.loginPath = "/wujia/login";
        LostRoutes.init(app);
        // setup() brings the activity through create, start and resume; tearDown takes it back
        // down through destroy.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * A member has both level and overdue status set to 1, and a non-member has both set to 0; the
     * token is written either way, so both count as logged in.
     */
    private static void logIn(boolean member) {
        UserPrefs.putUserString(AppConfig.getContext(), UserPrefs.userTokenKey, "token-1");
        UserPrefs.putUserInt(AppConfig.getContext(), UserPrefs.memberLeverKey, member ? 1 : 0);
        UserPrefs.putUserInt(AppConfig.getContext(), UserPrefs.memberOverdueStatusKey, member ? 1 : 0);
    }

    private static String toastText() {
        // Reads the tv_toast view inside the latest toast's layout, so this fails if no toast has
        // been shown.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        return text.getText().toString();
    }

    /**
     * Only version, eventType, messageType and link vary, while action and chatType stay 1; for
     * example, payload(1, 1, 106, "") yields entity version 1, eventType 1, messageType 106 and an
     * empty link.
     */
    private static String payload(int version, int eventType, int messageType, String link) {
        return "{\"entity\":{\"version\":" + version + ",\"action\":1,\"chatType\":1,\"eventType\":" + eventType
                + ",\"messageType\":" + messageType + ",\"link\":\"" + link + "\"}}";
    }

    @Test
    public void anOfflinePushOpensItsPageASecondLater() {
        Intent push = new Intent().putExtra("ext", payload(1, 1, 106, ""));
        AppRouter.handleOfflinePush(activity, push);
        // Nothing has been routed yet, because the push opens its page only after a delay.
        assertNull(LostRoutes.last());

        // Advancing the main looper 1000 ms releases the delayed route; messageType 106 lands on
        // the meditation index with data 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Postcard postcard = LostRoutes.last();
        assertEquals("/wujia/meditationindex", postcard.getPath());
        assertEquals(1, postcard.getExtras().getInt("data"));
    }

    @Test
    public void anOfflinePushOfAnotherVersionOrABlessingLinkForANonMemberOpensNothing() {
        logIn(false);
        // The version 2 payload opens nothing, and the blessing link for a non-member produces the
        // membership toast instead of a route.
        AppRouter.handleOfflinePayload(activity, payload(2, 1, 106, ""));
        AppRouter.handleOfflinePayload(activity, payload(1, 2, 0, "https://h5.example/cashback/appBlessingBag?id=1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertNull(LostRoutes.last());
        assertEquals("请先购买会员!", toastText());

        logIn(true);
        // The same blessing link, now sent for a member, routes to the web view page.
        AppRouter.handleOfflinePayload(activity, payload(1, 2, 0, "https://h5.example/cashback/appBlessingBag?id=1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("/wujia/jswebview", LostRoutes.last().getPath());
    }

    @Test
    public void aBlessingLinkPushHandledOffTheMainThreadShowsItsToastAndTheThreadGoesOn() throws Exception {
        logIn(false);
        ToastUtils.lastText = "";
        com.tencent.liteav.trtccalling.model.impl.base.OfflineMessageBean bean = OfflineMessageParser.parseContainer(
                payload(1, 2, 0, "https://h5.example/cashback/appBlessingBag?id=1"));
        // Dispatching from a worker thread; the bounded join and the isAlive check show that the
        // call returns instead of blocking that thread.
        Thread worker = new Thread(() -> AppRouter.dispatchOfflineMessage(bean, activity));
        worker.setDaemon(true);
        worker.start();
        worker.join(5000);
        assertFalse(worker.isAlive());

        // The toast is posted to the main looper, so it shows only once the looper has been idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先购买会员!", toastText());
    }

    @Test
    public void aJumpNeedingLoginGoesToLoginFirstAndACourseJumpOpensTheCourse() {
        // With no token stored yet, a jump that needs login lands on the login path set in setUp.
        AppRouter.handleJump(activity, true, 0, "", 8, "15", 0, 0, 0);
        assertEquals("/wujia/login", LostRoutes.last().getPath());

        logIn(false);
        // Once logged in, the same arguments route to the meditation detail page with goods_id
        // "15" and type 0.
        AppRouter.handleJump(activity, true, 0, "", 8, "15", 0, 0, 0);
        Postcard postcard = LostRoutes.last();
        assertEquals("/wujia/meditationdetail", postcard.getPath());
        assertEquals("15", postcard.getExtras().getString("goods_id"));
        assertEquals(0, postcard.getExtras().getInt("type"));
    }

    @Test
    public void aVideoCourseOpensThePlayerOnItsCurrentChapter() {
        logIn(false);
        // currentChapterId 2 selects the second chapter, so its sourceInfo "9002" is what should
        // reach the player as a long video id.
        CourseBean course = new Gson().fromJson("{\"id\":7,\"goodsId\":70,\"currentChapterId\":2,\"chapterList\":"
                + "[{\"id\":1,\"sourceInfo\":\"9001\"},{\"id\":2,\"sourceInfo\":\"9002\"}]}", CourseBean.class);

        AppRouter.playCourse(activity, 2, course, null);

        // The player is opened with a direct Intent rather than through a route, so it is read
        // from the activity's started intents.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BjyVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9002L, started.getLongExtra("videoId", 0));
        assertEquals(70, started.getIntExtra("goodsId", 0));
        assertEquals(2, started.getIntExtra("chapterId", 0));
    }
}
