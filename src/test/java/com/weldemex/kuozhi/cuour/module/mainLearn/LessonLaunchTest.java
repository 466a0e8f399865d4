/*
 * Builds a LessonItemLauncher on a bare host activity for a classroom and a lesson id, reloads it,
 * and checks the outcomes that open no screen, plus a document lesson and a replay for a user
 * signed in on the counselling side. The test subscribes itself to the default EventBus and
 * collects each EventMessage code, so tests can assert the single code 99 posted for the loading
 * dialogs. setUp makes Rx IO run inline and zeroes the click throttle and toast interval; launch()
 * then advances the main looper 1.2 s so replies, toasts and delayed work land before the asserts.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.util.ThrottleUtils;
import app.util.ToastUtils;
import event.EventMessage;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The lesson launcher's ways out that open nothing: a provider this version cannot open, a lesson the server refuses;
 * a replay opened by a user signed in on the counselling side only (the family class's timetable); and a gensee
 * replay, which closes the screens' loading dialogs too.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonLaunchTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Event codes in arrival order; the instance is registered in setUp and unregistered in
     * tearDown, so one test's events do not reach another's list.
     */
    private final List<Integer> codes = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        codes.add(message.getCode());
    }

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ThrottleUtils.lastTime = 0;
        // A zero interval keeps toasts from being spaced apart during the test.
        ToastUtils.minIntervalMillis = 0;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering first keeps events posted while screens close out of codes.
        EventBus.getDefault().unregister(this);
        Screens.closeAll();
        RxJavaPlugins.reset();
    }

    private FragmentActivity launch(int lessonId) {
        FragmentActivity a = Screens.open(FragmentActivity.class);
        // The classroom id goes in as the string "301"; reload() starts the lesson request, and
        // its result decides what, if anything, opens.
        LessonItemLauncher.newBuilder().setContext(a).setClassroomId("301").setLessonId(lessonId).build().reload();
        // Four 300 ms steps, 1.2 s in all, on the main looper.
        for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return a;
    }

    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Falls back to the shadow's plain text when the toast has no custom view, so both kinds
        // of toast can be read.
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        // The tv_toast id is taken from the counselling module's R class.
        return ((TextView) t.getView().findViewById(com.ralronex.wujiaxinli.R.id.tv_toast)).getText().toString();
    }

    @Test
    public void aProviderThisVersionCannotOpenAsksForAnUpgrade() {
        FragmentActivity a = launch(7901);
        assertEquals("不支持的类型-请升级应用版本...", toast());
        // The refusal ends at the toast: no activity was started.
        assertNull(shadowOf(a).getNextStartedActivity());
        // the screens' loading dialogs close on 99
        assertEquals(List.of(99), codes);
    }

    @Test
    public void aLessonTheServerRefusesShowsItsMessage() {
        FragmentActivity a = launch(7902);
        assertEquals("课时不存在", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(List.of(99), codes);
    }

    @Test
    public void aGenseeReplayClosesTheLoadingDialog() {
        // Only the single event is asserted for this replay.
        launch(7314);
        assertEquals(List.of(99), codes);
    }

    @Test
    public void aDocumentLessonWithNoContentOpensTheDocumentScreen() {
        FragmentActivity a = Screens.open(FragmentActivity.class);
        com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean lesson = new com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean();
        // dispatchLesson takes the built bean directly, so no lesson request is made; a document
        // lesson with no content opens WebViewFileActivity titled from the lesson.
        lesson.setExtLiveProvider("zhanshi");
        lesson.setType(com.weldemex.kuozhi.cuour.module.mainLearn.bean.TaskTypeBean.document);
        lesson.setTitle("咨询伦理讲义");
        LessonItemLauncher.newBuilder().setContext(a).setClassroomId("301").setLessonId(7320).build().dispatchLesson(lesson);
        // One idle runs the posted start before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent document = shadowOf(a).getNextStartedActivity();
        assertEquals(com.weldemex.kuozhi.cuour.module.webview.WebViewFileActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("咨询伦理讲义", document.getStringExtra("title"));
    }

    @Test
    public void aReplayOpensForAUserSignedInOnTheCounsellingSide() {
        com.ralronex.wujiaxinli.module.login.bean.UserBean visitor = new com.ralronex.wujiaxinli.module.login.bean.UserBean();
        visitor.setUserId(10002);
        visitor.setUserToken("p-token-10002");
        visitor.setUserNickname("来访者小安");
        // The visitor is saved through the counselling side's prefs rather than UserSession; the
        // playback room must still carry this visitor's nickname as its name.
        app.util5.UserPrefs.saveUser(RuntimeEnvironment.getApplication(), visitor);
        FragmentActivity a = launch(7304);
        android.content.Intent playback = shadowOf(a).getNextStartedActivity();
        assertEquals(com.weldemex.live.PlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals("来访者小安", ((model.BjyUserInfo) playback.getSerializableExtra("arg_room_enter_param")).getName());
    }
}
