/*
 * Exercises the listener's own settings pages (rest time chooser, welcome text, guiding phrases,
 * quick replies), the second profile page with collecting, and the linking page with its dedicated
 * line sheet, all under Robolectric against the Backend rule's stub replies. Activities are opened
 * through open, which records each controller in opened so tearDown can close them. User
 * preferences are cleared before and after each test, so a token or user id set in one test does
 * not reach the next. The token stored in UserPrefs selects which stubbed account the backend
 * answers for, as the tests that switch tokens show. Replies arrive off the main thread, so await
 * pumps the main looper until a condition holds, and lastParams, text, toast, follow and row then
 * read what was sent, shown or started.
 */
package com.ralronex.wujiaxinli.module.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mycollection.CollectionTeacherListFragment;
import com.ralronex.wujiaxinli.module.mycollection.MyCollectionActivity;
import com.ralronex.wujiaxinli.module.listener.bean.RepeatTimeItem;
import com.ralronex.wujiaxinli.module.listener.dialog.ListenerRepeatTimeDialog;
import com.ralronex.wujiaxinli.module.listener.dialog.ListenerTimeLineChooseFragment;
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyAddTypeSelectDialog;
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyModifyDialog;
import com.ralronex.wujiaxinli.module.listener.dialog.SpecialTelephoneLineTipsFragment;
import com.ralronex.wujiaxinli.module.order.OrderSubmitActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppConfig;
import app.util5.RapidCallGuard;
import app.util5.UserPrefs;
import host.Backend;
import model.CallRecord;

/**
 * The listener's settings (the welcome text, the rest time chosen on the wheels and the week days, kept by the server, the switch
 * that turns it off) and a listener's profile page (/wujia/listener/detailv2).
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerProfileTest {

    /**
     * Each request the pages make is recorded under its path; lastParams reads back the params of
     * the newest one.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Controllers opened through open, closed in tearDown in the order they were opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // AppConfig is set up before any activity opens, and the preferences are cleared so no
        // earlier sign-in leaks in and the welcome hint dot starts visible.
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        UserPrefs.clearUserPrefs(app);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            // Each controller is paused, stopped and destroyed, so no activity from this test
            // stays alive into the next.
            c.pause().stop().destroy();
        }
        // Cleared again so tokens and user ids set here cannot reach another test class that uses
        // the same application.
        UserPrefs.clearUserPrefs(app);
    }

    /**
     * setup() runs the activity up to resumed and visible; recording the controller lets tearDown
     * close it, including the collection pages opened inside collected().
     */
    private <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Polls condition up to 500 times, idling the main looper and sleeping 20 ms each round, so it
     * waits at most about ten seconds; the real sleep gives background replies time to post to the
     * looper. It is static and package-visible so ListenerIntroductionDetailTest can share it.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle runs whatever the last reply posted; a condition still false then fails
        // with "condition not met".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }

    /**
     * Params of the newest request recorded for path; with none recorded the index is -1 and get
     * throws, so callers first make sure a request happened.
     */
    private JsonObject lastParams(String path) throws Exception {
        return backend.requests(path).get(backend.requests(path).size() - 1).getAsJsonObject().getAsJsonObject("params");
    }

    /**
     * The view with that id must be a TextView in a, or the cast fails.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theRestTimeIsChosenOnTheWheelsSavedAndTurnedOffAgain() throws Exception {
        // open returns after setup but before the offline setting reply, so the data is awaited
        // before any click.
        ListenerSettingActivity settings = open(ListenerSettingActivity.class, new Intent(app, ListenerSettingActivity.class));
        await(() -> settings.viewModel.getOfflineSettingBase().getData() != null);
        View desc = settings.findViewById(R.id.tv_rest_time_desc);
        // With no rest time active, the description line is hidden.
        assertEquals(View.GONE, desc.getVisibility());

        settings.findViewById(R.id.cl_rest_time_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser is shown in the activity's fragment manager under its simple class name.
        ListenerTimeLineChooseFragment chooser = (ListenerTimeLineChooseFragment) settings.getSupportFragmentManager()
                .findFragmentByTag(ListenerTimeLineChooseFragment.class.getSimpleName());
        // the wheels start at the saved slot, and the weekly repeat shows the saved days
        await(() -> "22:00-08:00".contentEquals(chooser.selectedTimeText.getText()));
        // Each day is preceded by a space, so the text starts with one.
        assertEquals(" 周一 周二 周三 周四 周五", chooser.weekScheduleText.getText().toString());

        // the weekly repeat: Friday off; no day at all is refused
        chooser.getView().findViewById(R.id.ll_week).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The day picker is a child of the chooser, so it is found in the chooser's child fragment
        // manager.
        ListenerRepeatTimeDialog days = (ListenerRepeatTimeDialog) chooser.getChildFragmentManager()
                .findFragmentByTag(ListenerRepeatTimeDialog.class.getSimpleName());
        await(() -> days.adapter.getData().size() == 7);
        // Unticking every item directly leaves none selected, and the confirm is refused with a
        // toast instead of closing.
        for (RepeatTimeItem day : days.adapter.getData()) {
            day.setSelect(false);
        }
        days.tvSure.performClick();
        assertEquals("请选择您要重复的时段！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // Going through the adapter's click listener, as a real tap would, ticks positions 0 to 3,
        // which the week text then shows as the first four days.
        for (int i = 0; i < 4; i++) {
            days.adapter.getOnItemClickListener().onItemClick(days.adapter, null, i);
        }
        days.tvSure.performClick();
        await(() -> " 周一 周二 周三 周四".contentEquals(chooser.weekScheduleText.getText()));

        // Confirming posts /listener/saveOfflineTime: taskStatus 1 turns the rest time on, start
        // and end come from the wheels, and taskSchedule numbers the days from 1 at position 0, so
        // positions 0 to 3 become "1,2,3,4".
        chooser.confirmButton.performClick();
        await(() -> desc.getVisibility() == View.VISIBLE);
        JsonObject saved = lastParams("/listener/saveOfflineTime");
        assertEquals(1, saved.get("taskStatus").getAsInt());
        assertEquals("22:00", saved.get("startTime").getAsString());
        assertEquals("08:00", saved.get("endTime").getAsString());
        assertEquals("1,2,3,4", saved.get("taskSchedule").getAsString());
        // Any one of these shows the chooser is gone: being removed, having no dialog, or having
        // its dialog hidden.
        assertTrue(chooser.isRemoving() || chooser.getDialog() == null || !chooser.getDialog().isShowing());
        // The description joins the slot, a space and the week text, whose own leading space makes
        // the gap two wide.
        assertEquals("22:00-08:00  周一 周二 周三 周四", ((TextView) desc).getText().toString());

        // the switch of a rest time that is on turns it off at once
        settings.findViewById(R.id.iv_rest_time_setting).performClick();
        await(() -> desc.getVisibility() == View.GONE);
        // Turning it off posts the same path again, this time with taskStatus 0.
        assertEquals(0, lastParams("/listener/saveOfflineTime").get("taskStatus").getAsInt());
    }

    @Test
    public void theSwitchOfARestTimeNeverSetOpensTheChooser() throws Exception {
        ListenerSettingActivity settings = open(ListenerSettingActivity.class, new Intent(app, ListenerSettingActivity.class));
        await(() -> settings.viewModel.getOfflineSettingBase().getData() != null);
        // the status as the server sends it for a listener who never set a rest time
        ((com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean) settings.viewModel.getOfflineSettingBase().getData()).setTaskStatus("");

        // With an empty status the switch opens the chooser, found under the same simple-name tag,
        // rather than toggling.
        settings.findViewById(R.id.iv_rest_time_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager()
                .findFragmentByTag(ListenerTimeLineChooseFragment.class.getSimpleName()) != null);
    }

    @Test
    public void theWelcomeTextIsLoadedAndSavedAndOpeningItClearsTheSettingsHintDot() throws Exception {
        ListenerSettingActivity settings = open(ListenerSettingActivity.class, new Intent(app, ListenerSettingActivity.class));
        // The dot is read on the settings page, which stays open; clearing the preferences in
        // setUp is what makes it visible here.
        View dot = settings.findViewById(R.id.dot_welcome_setting);
        assertEquals(View.VISIBLE, dot.getVisibility());

        WelcomeSettingActivity welcome = open(WelcomeSettingActivity.class, new Intent(app, WelcomeSettingActivity.class));
        // Checked right after the welcome page opens, with no waiting: opening it clears the dot
        // at once on the settings page still alive beneath it.
        assertEquals(View.GONE, dot.getVisibility());
        // The welcome text is loaded from the server, so it is awaited.
        await(() -> "你好，我在，慢慢说。".equals(welcome.welcomeEdit.getText().toString()));

        welcome.welcomeEdit.setText("欢迎你");
        welcome.findViewById(R.id.tv_save).performClick();
        // Saving finishes the page once the server accepts, so waiting on isFinishing guarantees
        // the request below was recorded.
        await(welcome::isFinishing);
        assertEquals("欢迎你", lastParams("/listener/saveTeacherWelcome").get("welcome").getAsString());
    }

    @Test
    public void theProfilePageShowsTheListenerAndCollectsThem() throws Exception {
        // Signed in as user 7, who is not listener 101, so the page shows the talk bar and hides
        // the edit button.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "token-1");
        UserPrefs.putUserInt(app, UserPrefs.userIdKey, 7);
        // the extras AppRouter.openTeacherDetail puts on /wujia/listener/detailv2
        ListenerIntroductionDetailV2Activity page = open(ListenerIntroductionDetailV2Activity.class,
                new Intent(app, ListenerIntroductionDetailV2Activity.class).putExtra("teacherId", "101"));
        await(() -> "王老师".equals(text(page, R.id.nickNameTv)));
        assertTrue(text(page, R.id.tv_listener_sex).matches("女  \\d+  杭州  \\(研究生\\)  \\(已婚\\)"));
        assertEquals("318", text(page, R.id.tv_server_people));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_talk).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_edit).getVisibility());
        assertEquals("收藏", text(page, R.id.tv_collection));

        // The collect tap posts colStatus "1" for sourceId 101, and the label switches once the
        // reply arrives.
        page.findViewById(R.id.ll_collection_container).performClick();
        await(() -> "已收藏".equals(text(page, R.id.tv_collection)));
        JsonObject sent = lastParams("/user/editCollectionInfo");
        assertEquals("1", sent.get("colStatus").getAsString());
        assertEquals("101", sent.get("sourceId").getAsString());
        // 我的收藏 lists the collected listener for this user alone; a second tap takes him out
        UserPrefs.putUserInt(app, UserPrefs.userTypeKey, 0);
        assertEquals("[王老师]", collected().toString());
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-10001");
        assertEquals("[陈老师, 吴老师]", collected().toString());
        // Switched back to token-1 so the uncollect tap acts for the user who collected.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "token-1");
        // A second tap uncollects; afterwards that user's list is empty.
        page.findViewById(R.id.ll_collection_container).performClick();
        await(() -> "收藏".equals(text(page, R.id.tv_collection)));
        assertEquals("[]", collected().toString());
    }

    /**
     * Each call opens a fresh MyCollectionActivity through open, so every page read here is closed
     * in tearDown.
     */
    private List<String> collected() throws Exception {
        return collected(open(MyCollectionActivity.class, new Intent(app, MyCollectionActivity.class)));
    }

    /** The listeners on the first page of the signed-in user's 我的收藏, as the page mine lists them. */
    public static List<String> collected(MyCollectionActivity mine) throws Exception {
        // A one-slot array lets the lambda below store the tab it found.
        CollectionTeacherListFragment[] tab = {null};
        await(() -> {
            // The tab fragment may attach after the activity opens, so it is looked up again on
            // every poll; the last match in the list wins.
            for (androidx.fragment.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
                tab[0] = f instanceof CollectionTeacherListFragment ? (CollectionTeacherListFragment) f : tab[0];
            }
            // Polling ends once the tab's page state value is above 2; a missing tab or an unset
            // state keeps it polling.
            Integer state = tab[0] == null ? null : tab[0].viewModel.mPageStatues.getValue();
            return state != null && state > 2;
        });
        List<String> names = new ArrayList<>();
        // Only the adapter's data is read, which holds the first page as loaded.
        for (TeacherInfoBean t : tab[0].adapter.getData()) {
            names.add(t.getUserNickname());
        }
        return names;
    }

    @Test
    public void ownPageOffersEditAndAnUnknownListenerShowsTheServersMessage() throws Exception {
        // Signed in with user id 10001 and opening listener 10001, the page treats it as the
        // user's own: edit shown, talk bar hidden.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "token-1");
        UserPrefs.putUserInt(app, UserPrefs.userIdKey, 10001);
        ListenerIntroductionDetailV2Activity own = open(ListenerIntroductionDetailV2Activity.class,
                new Intent(app, ListenerIntroductionDetailV2Activity.class).putExtra("teacherId", "10001"));
        // teacherInfoBean is set once the profile reply is bound, so the visibilities below are
        // final.
        await(() -> own.teacherInfoBean != null);
        assertEquals(View.VISIBLE, own.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.layout_talk).getVisibility());

        ListenerIntroductionDetailV2Activity unknown = open(ListenerIntroductionDetailV2Activity.class,
                new Intent(app, ListenerIntroductionDetailV2Activity.class).putExtra("teacherId", "999"));
        // Listener 999 has no stub profile; the server's message appears as a toast and the name
        // stays empty.
        await(() -> ShadowToast.getLatestToast() != null
                && "倾听者不存在".contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText()));
        assertEquals("", text(unknown, R.id.nickNameTv));
    }

    /**
     * Takes the intent that from started, checks that it targets cls, and opens cls with that same
     * intent so its extras carry over; if nothing was started, started is null and the call fails.
     */
    private <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> cls) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return open(cls, started);
    }

    @Test
    public void theLinkingPageShowsTheListenersStateAndWithoutAnOrderItsCallButtonOrdersFirst() throws Exception {
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "token-1");
        UserPrefs.putUserInt(app, UserPrefs.userIdKey, 7);
        // The linking page needs a signed-in instant messaging SDK, so it is initialised and
        // logged in first; a login error is rethrown as an AssertionError.
        V2TIMManager im = V2TIMManager.getInstance();
        im.initSDK(1400000001, new V2TIMSDKListener() {
        });
        im.login("u7", "sig", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        // The finally logs out, so later tests do not find the SDK still signed in.
        try {
            android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            // startLink for listener 101 starts the linking page from a plain activity; follow
            // then opens what it started.
            LinkStartHelper.startLink(from, 101, 1);
            ListenerIntroductionLinkingActivity page = follow(from, ListenerIntroductionLinkingActivity.class);
            ListenerIntroductionLinkingFragment linking = (ListenerIntroductionLinkingFragment)
                    page.getSupportFragmentManager().findFragmentById(R.id.fl_linking_container);
            // The page depends on two replies, the listener's info and the order with this
            // listener, so both are awaited before anything is read.
            await(() -> linking.teacherInfo != null && page.linkingViewModel.orderBean != null);
            assertEquals("101", lastParams("/listener/getTeacherInfoV2").get("teacherId").getAsString());
            assertEquals("101", lastParams("/order/getOrderByAcceptUser").get("acceptId").getAsString());
            assertEquals("倾伴不会记录您的任何倾诉内容，请放心使用。", linking.statusText.getText().toString());
            // For token-1 the dedicated line entry stays hidden; the next test, under token-line,
            // finds it shown.
            assertEquals(View.GONE, linking.lineOnlyLayout.getVisibility());

            // The guard's last call time is reset so a call tap from an earlier test cannot
            // swallow this one.
            RapidCallGuard.getInstance().lastCallTime = 0;
            linking.talkStatusView.performClick();
            // With no order to call on, the talk button opens OrderSubmitActivity for listener 101
            // instead of calling.
            Intent order = shadowOf(page).getNextStartedActivity();
            assertEquals(OrderSubmitActivity.class.getName(), order.getComponent().getClassName());
            assertEquals("101", order.getStringExtra("id"));
        } finally {
            im.logout(null);
        }
    }

    @Test
    public void theDedicatedLineSheetOfAnOrderRequestsTheLineForThatOrderAndOffersARedialWhenItFails() throws Exception {
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "token-line");
        UserPrefs.putUserInt(app, UserPrefs.userIdKey, 7);
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LinkStartHelper.startLink(from, 101, 1);
        ListenerIntroductionLinkingActivity page = follow(from, ListenerIntroductionLinkingActivity.class);
        ListenerIntroductionLinkingFragment linking = (ListenerIntroductionLinkingFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.fl_linking_container);
        // Under token-line the dedicated line entry appears once the listener info has loaded.
        await(() -> linking.teacherInfo != null && linking.lineOnlyLayout.getVisibility() == View.VISIBLE);
        RapidCallGuard.getInstance().lastCallTime = 0;
        linking.lineOnlyLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet sits in the linking fragment's child fragment manager under the tag
        // "ListenerIntroductionLinkingFragment".
        SpecialTelephoneLineTipsFragment sheet = (SpecialTelephoneLineTipsFragment)
                linking.getChildFragmentManager().findFragmentByTag("ListenerIntroductionLinkingFragment");
        // A sheet opened for a fresh call first offers the dial label.
        assertEquals("拨打", sheet.statusView.getText().toString());

        // its dial button asks for the line for the page's order (7005)
        sheet.statusView.performClick();
        await(() -> backend.requestsQuietly("/callphone/getBeginCallPhone").size() == 1);
        assertEquals("7005", lastParams("/callphone/getBeginCallPhone").get("orderId").getAsString());
        await(() -> "已为您转接专线，请留意来电".equals(toast()));
        // Success shows the tips view; the close button then dismisses the sheet.
        assertEquals(View.VISIBLE, sheet.tipsView.getVisibility());
        sheet.closeView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());

        // a busy line: its message, and the redial button comes back
        CallRecord busy = new CallRecord();
        // A sheet built straight from a record with order 7004 and status 2 starts with the redial
        // label and asks for the line for its own order, not the page's.
        busy.setOrderId("7004");
        busy.setStatus(2);
        SpecialTelephoneLineTipsFragment again = SpecialTelephoneLineTipsFragment.newInstance(busy);
        again.show(linking.getChildFragmentManager(), "busy");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重拨", again.statusView.getText().toString());
        again.statusView.performClick();
        await(() -> "专线繁忙".equals(toast()));
        assertEquals("7004", lastParams("/callphone/getBeginCallPhone").get("orderId").getAsString());
        // After the busy reply the redial button stays and the tips stay hidden, so the user can
        // try again.
        assertEquals(View.VISIBLE, again.statusView.getVisibility());
        assertEquals(View.GONE, again.tipsView.getVisibility());
    }

    @Test
    public void aRedialAnsweredAfterTheSheetIsClosedIsDropped() throws Exception {
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "token-line");
        CallRecord busy = new CallRecord();
        busy.setOrderId("7004");
        busy.setStatus(2);
        // A plain AppCompatActivity is enough to host the sheet.
        androidx.appcompat.app.AppCompatActivity host = open(androidx.appcompat.app.AppCompatActivity.class,
                new Intent(app, androidx.appcompat.app.AppCompatActivity.class));
        SpecialTelephoneLineTipsFragment sheet = SpecialTelephoneLineTipsFragment.newInstance(busy);
        sheet.show(host.getSupportFragmentManager(), "busy");
        shadowOf(Looper.getMainLooper()).idle();
        List<Throwable> errors = new ArrayList<>();
        // RxJava's global error handler is swapped for one that collects errors, and restored in
        // finally so other tests keep the previous handler.
        io.reactivex.functions.Consumer<? super Throwable> was = io.reactivex.plugins.RxJavaPlugins.getErrorHandler();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // The dial tap and the close happen back to back, so the server's answer arrives after
            // the sheet is gone.
            sheet.statusView.performClick();
            sheet.closeView.performClick();
            await(() -> backend.requestsQuietly("/callphone/getBeginCallPhone").size() == 1);
            // About a second of looper pumping gives that late answer time to be delivered.
            for (int i = 0; i < 50; i++) {   // the answer comes to the closed sheet
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(was);
        }
        // The sheet is detached and no error reached the handler, so the late answer was dropped
        // without touching the closed sheet.
        assertFalse(sheet.isAdded());
        assertEquals("[]", errors.toString());
    }

    /**
     * Returns null before any toast has been shown, so await can poll from the start; otherwise it
     * returns the text of the app's toast layout.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void quickRepliesOpenTheirFoldersAndANewReplyIsSentToTheServerInTheFolderOpen() throws Exception {
        ListenerSettingActivity settings = open(ListenerSettingActivity.class, new Intent(app, ListenerSettingActivity.class));
        // The quick reply entry starts QuickReplyActivity, and follow opens it with that intent.
        settings.findViewById(R.id.ll_quick_reply_setting).performClick();
        QuickReplyActivity replies = follow(settings, QuickReplyActivity.class);
        await(() -> replies.quickReplyAdapter.getData().size() == 2);
        // The top list has two rows; the first is the folder opened next.
        assertEquals("开场白", replies.quickReplyAdapter.getItem(0).getName());

        // the folder opens with its replies and a second breadcrumb, the first goes home again
        replies.onItemClick(replies.quickReplyAdapter, null, 0);
        // The folder's replies carry pid 1, which tells its list apart from the top level, whose
        // rows have pid 0.
        await(() -> replies.quickReplyAdapter.getData().size() == 2 && replies.quickReplyAdapter.getItem(0).getPid() == 1);
        // The page request names the folder by its pid.
        assertEquals("1", lastParams("/usefulWord/wordPage").get("pid").getAsString());
        assertEquals(View.VISIBLE, replies.dirLevel2View.getVisibility());

        // The typed text has surrounding spaces; the content sent below has them trimmed, and the
        // reply is created in the open folder, pid 1.
        add(replies, R.id.quick_reply_dialog_add_file, "  我一直都在。 ");
        await(() -> backend.requestsQuietly("/usefulWord/wordCreateOrEdit").size() == 1);
        JsonObject sent = lastParams("/usefulWord/wordCreateOrEdit");
        assertEquals("我一直都在。", sent.get("content").getAsString());
        assertEquals("1", sent.get("pid").getAsString());
        assertEquals("1", sent.get("structureType").getAsString());

        // the first crumb shows with a size; in edit mode a tap on it does nothing
        await(() -> replies.dirLevel1View.getWidth() > 0 && replies.dirLevel1View.getHeight() > 0);
        // A long press enters edit mode; there, a tap on the first crumb keeps the current folder
        // id 1 and the second crumb.
        replies.onItemLongClick(replies.quickReplyAdapter, null, 0);
        replies.dirLevel1View.performClick();
        assertEquals(1, replies.getCurrentDirId());
        assertEquals(View.VISIBLE, replies.dirLevel2View.getVisibility());
        // Back leaves edit mode without leaving the folder, so the next crumb tap navigates.
        replies.onBackPressed();

        replies.dirLevel1View.performClick();
        // The crumb returns to the top level, which reloads with pid 0.
        await(() -> replies.quickReplyAdapter.getItem(0).getPid() == 0);
        assertEquals("0", lastParams("/usefulWord/wordPage").get("pid").getAsString());
        assertEquals("开场白", replies.quickReplyAdapter.getItem(0).getName());
        assertEquals(View.GONE, replies.dirLevel2View.getVisibility());
    }

    @Test
    public void inPickModeTappingAReplysSendViewHandsItsTextBack() throws Exception {
        // isPicking opens the list for choosing a reply, and the add button is hidden in that
        // mode.
        QuickReplyActivity replies = open(QuickReplyActivity.class,
                new Intent(app, QuickReplyActivity.class).putExtra("isPicking", true));
        await(() -> replies.quickReplyAdapter.getData().size() == 2);
        assertEquals(View.GONE, replies.addButton.getVisibility());
        androidx.recyclerview.widget.RecyclerView list = replies.findViewById(R.id.quick_reply_rv);
        // Exact 1080 by 1920 specs give the list a real size, so its rows get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The send view of row 1 finishes the page and returns that reply's content as the
        // "quick_reply" result extra.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_quick_reply_send_view).performClick();
        assertTrue(replies.isFinishing());
        assertEquals("你好，我是你的倾听师，有什么想聊的吗？", shadowOf(replies).getResultIntent().getStringExtra("quick_reply"));
    }

    @Test
    public void aReplyTickedAfterALongPressIsDeletedFromHerListAndEditModeEnds() throws Exception {
        // p-token-10001 selects her stubbed replies.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-10001");
        QuickReplyActivity replies = open(QuickReplyActivity.class, new Intent(app, QuickReplyActivity.class));
        await(() -> replies.quickReplyAdapter.getData().size() == 2);
        // the long press ticks the row; ticked off again, 删除 sends nothing
        row(replies, 1).performLongClick();
        // The long press above ticked row 1 and entered edit mode; this tap unticks it, so 删除 has
        // nothing to delete and posts no request.
        row(replies, 1).performClick();
        replies.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, backend.requestsQuietly("/usefulWord/wordDelete/byId").size());

        // Ticked again, 删除 posts the row's id as the body, here [2]; the list then drops that row
        // and edit mode ends.
        row(replies, 1).performClick();
        replies.deleteButton.performClick();
        await(() -> replies.quickReplyAdapter.getData().size() == 1);
        assertEquals("[2]", lastParams("/usefulWord/wordDelete/byId").get("body").toString());
        assertEquals("开场白", replies.quickReplyAdapter.getItem(0).getName());
        assertEquals(View.GONE, replies.bottomEditContainer.getVisibility());
    }

    @Test
    public void herFolderRowCountsTheRepliesAddedToAndDeletedFromIt() throws Exception {
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-10001");
        QuickReplyActivity replies = open(QuickReplyActivity.class, new Intent(app, QuickReplyActivity.class));
        await(() -> replies.quickReplyAdapter.getData().size() == 2);
        // Opens her first folder, which holds two replies.
        replies.onItemClick(replies.quickReplyAdapter, null, 0);
        await(() -> replies.quickReplyAdapter.getData().size() == 2 && replies.quickReplyAdapter.getItem(0).getPid() == 1);
        add(replies, R.id.quick_reply_dialog_add_file, "很高兴你愿意来聊。");
        await(() -> replies.quickReplyAdapter.getData().size() == 3);
        // A new reply's description is today's date in the app's format, trailing space included,
        // computed here so the check holds on any day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd ").format(new Date()), ((TextView) row(replies, 2).findViewById(R.id.item_quick_reply_desc)).getText().toString());
        replies.dirLevel1View.performClick();
        await(() -> replies.quickReplyAdapter.getItem(0).getPid() == 0);
        // The folder's top-level row shows a date followed by the reply count, now 3 after the
        // addition.
        assertEquals("2024-03-01  共3条", ((TextView) row(replies, 0).findViewById(R.id.item_quick_reply_desc)).getText().toString());

        // one ticked and deleted inside the folder: the row counts one fewer
        replies.onItemClick(replies.quickReplyAdapter, null, 0);
        await(() -> replies.quickReplyAdapter.getData().size() == 3);
        // The long press ticks row 0 and enters edit mode, so 删除 deletes it at once.
        row(replies, 0).performLongClick();
        replies.deleteButton.performClick();
        await(() -> replies.quickReplyAdapter.getData().size() == 2);
        replies.dirLevel1View.performClick();
        await(() -> replies.quickReplyAdapter.getItem(0).getPid() == 0);
        // Back at the top, the count has dropped to 2.
        assertEquals("2024-03-01  共2条", ((TextView) row(replies, 0).findViewById(R.id.item_quick_reply_desc)).getText().toString());
    }

    @Test
    public void aFolderSheCreatesOpensEmptyAndKeepsAndCountsTheReplyMadeInIt() throws Exception {
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-10001");
        QuickReplyActivity replies = open(QuickReplyActivity.class, new Intent(app, QuickReplyActivity.class));
        await(() -> replies.quickReplyAdapter.getData().size() == 2);
        // The returned dialog is the one the folder name was typed in; its title and hint come
        // from the create-folder strings, not a reply's.
        QuickReplyModifyDialog folder = add(replies, R.id.quick_reply_dialog_add_dir, "结束语");
        assertEquals(app.getString(R.string.quick_reply_new_create_dir), folder.titleText.getText().toString());
        assertEquals(app.getString(R.string.quick_reply_new_create_dir_hint), folder.editText.getHint().toString());
        // The new folder is appended as the third row.
        await(() -> replies.quickReplyAdapter.getData().size() == 3);
        assertEquals("结束语", replies.quickReplyAdapter.getItem(2).getName());
        replies.onItemClick(replies.quickReplyAdapter, null, 2);
        // A newly created folder opens with no replies.
        await(() -> replies.quickReplyAdapter.getData().isEmpty());
        add(replies, R.id.quick_reply_dialog_add_file, "今天就聊到这里，晚安。");
        await(() -> replies.quickReplyAdapter.getData().size() == 1);
        assertEquals("今天就聊到这里，晚安。", replies.quickReplyAdapter.getItem(0).getContent());

        // back on her top list: the folder counts it, and it is not listed there
        replies.dirLevel1View.performClick();
        // Back at the top there are still three rows, so the reply made inside the folder is not
        // listed at the top level.
        await(() -> replies.quickReplyAdapter.getData().size() == 3 && replies.quickReplyAdapter.getItem(0).getPid() == 0);
        assertTrue(((TextView) row(replies, 2).findViewById(R.id.item_quick_reply_desc)).getText().toString().endsWith("共1条"));
    }

    @Test
    public void quickRepliesThatFailToLoadShowTheErrorInsteadOfLoadingOnAndOn() throws Exception {
        // The busy token makes the stub fail the list request.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-busy");
        QuickReplyActivity replies = open(QuickReplyActivity.class, new Intent(app, QuickReplyActivity.class));
        await(() -> "服务繁忙".equals(toast()));
        android.view.ViewGroup content = replies.findViewById(android.R.id.content);
        // The status layout is the last child of the content view; its error state shows the page
        // stopped loading.
        PageStatuesLayout state = (PageStatuesLayout) content.getChildAt(content.getChildCount() - 1);
        assertEquals(PageStatuesLayout.STATUES_ERROR_NET, state.getErrorState());
    }

    /** 添加, then the add dialog's button (分组 or reply), the text typed and confirmed; the dialog it was typed in. */
    private static QuickReplyModifyDialog add(QuickReplyActivity replies, int button, String text) {
        // 添加 opens the type picker, and idling commits it so its view exists.
        replies.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((QuickReplyAddTypeSelectDialog) replies.getSupportFragmentManager()
                .findFragmentByTag(QuickReplyAddTypeSelectDialog.class.getName())).getView().findViewById(button).performClick();
        // The chosen button opens the edit dialog, and idling commits it; both dialogs are tagged
        // with their full class names.
        shadowOf(Looper.getMainLooper()).idle();
        QuickReplyModifyDialog edit = (QuickReplyModifyDialog) replies.getSupportFragmentManager()
                .findFragmentByTag(QuickReplyModifyDialog.class.getName());
        // The text goes straight into the edit field and confirm sends it; the caller awaits the
        // result.
        edit.editText.setText(text);
        edit.getView().findViewById(R.id.dialog_quick_modify_confirm).performClick();
        return edit;
    }

    /**
     * Each call measures with exact 1080 by 1920 specs and lays out again, so rows bound since the
     * last layout get view holders; a position outside that area has none and the call fails.
     */
    private static View row(QuickReplyActivity replies, int position) {
        androidx.recyclerview.widget.RecyclerView list = replies.findViewById(R.id.quick_reply_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theGuidingPhrasesAreChosenAndSavedButNoneChosenIsRefused() throws Exception {
        ListenerSettingActivity settings = open(ListenerSettingActivity.class, new Intent(app, ListenerSettingActivity.class));
        settings.findViewById(R.id.ll_lead_says_setting).performClick();
        // The guiding phrase entry opens GuidingLanguageSettingActivity, whose three tags load
        // from the server.
        GuidingLanguageSettingActivity guiding = follow(settings, GuidingLanguageSettingActivity.class);
        await(() -> guiding.adapter.getData().size() == 3);

        // taking the one chosen tag away leaves none: saving is refused
        guiding.adapter.getOnItemClickListener().onItemClick(guiding.adapter, null, 0);
        // Position 0 was the only tag selected at load, so after the tap above unselects it,
        // saving is refused and nothing is posted.
        guiding.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择引导语！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        assertEquals(0, backend.requests("/listener/setIntroductory").size());

        // Selecting position 2 and saving posts all three tags, each with its selected flag: the
        // first now 0, and the third, tagId 3, now 1; the page finishes once the server accepts.
        guiding.adapter.getOnItemClickListener().onItemClick(guiding.adapter, null, 2);
        guiding.findViewById(R.id.tv_save).performClick();
        await(guiding::isFinishing);
        JsonArray sent = lastParams("/listener/setIntroductory").getAsJsonArray("body");
        assertEquals(3, sent.size());
        assertEquals(0, sent.get(0).getAsJsonObject().get("selected").getAsInt());
        assertEquals(3, sent.get(2).getAsJsonObject().get("tagId").getAsInt());
        assertEquals(1, sent.get(2).getAsJsonObject().get("selected").getAsInt());
    }
}
