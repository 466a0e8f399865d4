/*
 * Drives the message tab and its screens against the IM SDK and the Backend rule. Each test logs a
 * new IM user in, inserts conversations into local storage with receive, and builds
 * MainMessageFragment or MessageDetailListActivity inside a Robolectric activity. It then polls
 * with await until the list or status shows the loaded data. Rows come from local conversations
 * joined with the server's chat info, and taps that reach an unanswered route are read back
 * through lastLost. Every controller built is kept in opened so tearDown can destroy it.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.dialog.ChatListMoreDialog;
import com.ralronex.wujiaxinli.module.dialog.ConversationDeleteDialog;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.listener.ListenerProfileTest;
import com.ralronex.wujiaxinli.module.mycollection.MyCollectionActivity;
import com.ralronex.wujiaxinli.module.listener.RemarkSettingActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util5.PrefKeys;
import app.util5.UserPrefs;
import host.Backend;
import route.LostRoutes;

/**
 * The message tab: the conversations of the signed-in user (pin, delete), the notice entries and
 * the notice lists they open.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Static so the count keeps rising across the per-test instances JUnit creates: the first test
     * logs in as m50001, the next as m50002.
     */
    private static int userSeq;
    private Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LostRoutes.init(app);
        // Clearing this list means lastLost falls back to the route.LostRoutes table unless the
        // current test left a postcard here.
        com.ralronex.wujiaxinli.module.login.LostRoutes.lost.clear();
        TUILogin.init(app, 1400000001, null, null);
        // a fresh IM user per test: the IM stand-in lives as long as the JVM
        TUILogin.login("m" + (50001 + userSeq++), "sig", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                // A login error is raised as an AssertionError instead of being ignored.
                throw new AssertionError(desc);
            }
        });
    }

    /**
     * The last postcard no route answered: two test tables name a degrade service, and arouter
     * hands the postcard to whichever registered last.
     */
    private static Postcard lastLost() {
        List<Postcard> login = com.ralronex.wujiaxinli.module.login.LostRoutes.lost;
        return !login.isEmpty() ? login.get(login.size() - 1) : LostRoutes.last();
    }

    @After
    public void tearDown() {
        // Idling one second of main-looper time first runs posted and delayed work the test
        // queued, before each opened controller is paused, stopped and destroyed in the order it
        // was opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /**
     * A host for a tab, resumed but never shown: a shown window lays the tab out again on every
     * frame (its app bar rewrites the search box's size as it lays out), which never lets the
     * test's looper go idle.
     */
    private AppCompatActivity host() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        opened.add(c);
        return c.create().start().resume().get();
    }

    private <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        c.get().setTheme(R.style.AppTheme);
        opened.add(c);
        // Unlike host, this runs setup, which also makes the activity visible.
        return c.setup().get();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms each round, so work on
     * other threads gets about 10 seconds; a final idle and check then fail with "condition not
     * met" if the condition still does not hold.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }

    private static void receive(String from, String text) {
        // The message is stored locally as coming from the given id, which gives the signed-in IM
        // user a one-to-one conversation with that id.
        V2TIMMessage m = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(m, from, from, null);
    }

    private static List<V2TIMConversation> conversations() {
        List<V2TIMConversation> out = new ArrayList<>();
        // Asks for up to 100 conversations from offset 0; onError adds nothing, so a failed query
        // yields an empty list.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult r) {
                out.addAll(r.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // the IM service answers on the main thread
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    @Test
    public void withoutConversationsTheTabEndsItsLoadingOnTheEmptyState() throws Exception {
        AppCompatActivity host = host();
        MainMessageFragment tab = MainMessageFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.statusLayout.getErrorState() == PageStatuesLayout.STATUES_EMPTY_DATA);
        assertEquals(View.GONE, tab.statusLayout.loadingView.getVisibility());
    }

    @Test
    public void withoutAnImLoginARetryTapEndsOnTheEmptyState() throws Exception {
        // Logging out first leaves the tab with no IM user; the retry tap on the message view must
        // land on the empty state again with the loading view hidden.
        V2TIMManager.getInstance().logout(null);
        MainMessageFragment tab = MainMessageFragment.newInstance();
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.statusLayout.getErrorState() == PageStatuesLayout.STATUES_EMPTY_DATA);
        tab.statusLayout.messageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PageStatuesLayout.STATUES_EMPTY_DATA, tab.statusLayout.getErrorState());
        assertEquals(View.GONE, tab.statusLayout.loadingView.getVisibility());
    }

    @Test
    public void theTabListsTheConversationsAndPinsAndDeletesOne() throws Exception {
        receive("t20001", "在吗");
        receive("t103", "孩子不肯上学");
        AppCompatActivity host = host();
        MainMessageFragment tab = MainMessageFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // Two rows are expected, one per received sender.
        await(() -> tab.adapter.getData().size() == 2);
        MessageTypeResponse second = null;
        for (MessageTypeResponse r : tab.adapter.getData()) {
            if ("t103".equals(r.getImId())) {
                second = r;
            }
        }
        // the server's chat info joins the conversation: the user its IM id names (none for t20001)
        assertEquals("103", second.getUserId());
        assertEquals(1, second.getUserType());
        assertEquals(1, second.getOrderReceive());
        assertEquals("赵老师", second.getMsgTitle());
        // With two rows, the other row's index is 1 when second sits at 0 and 0 otherwise; that
        // row, for t20001, has no user id joined.
        assertNull(tab.adapter.getData().get(tab.adapter.getData().indexOf(second) == 0 ? 1 : 0).getUserId());
        assertEquals("孩子不肯上学", second.getMsgContent());

        // pin it from the long-press sheet
        final MessageTypeResponse row = second;
        int position = tab.adapter.getData().indexOf(row);
        // The listener is called directly with a null view; this opens the long-press sheet and
        // keeps it in chatListMoreDialog.
        tab.adapter.getOnItemLongClickListener().onItemLongClick(tab.adapter, null, position);
        ChatListMoreDialog more = tab.chatListMoreDialog;
        // Choice 2 is the pin action here; the await then re-reads the IM conversation list until
        // t103 shows as pinned.
        more.listener.onChoice(2, row);
        await(() -> {
            for (V2TIMConversation c : conversations()) {
                if ("t103".equals(c.getUserID()) && c.isPinned()) {
                    return true;
                }
            }
            return false;
        });

        // delete it: the row goes, and the conversation with it
        int at = -1;
        // Looked up again by IM id, so the long press hits t103 wherever the pin left it in the
        // list.
        for (int i = 0; i < tab.adapter.getData().size(); i++) {
            if ("t103".equals(tab.adapter.getData().get(i).getImId())) {
                at = i;
            }
        }
        tab.adapter.getOnItemLongClickListener().onItemLongClick(tab.adapter, null, at);
        // Choice 1 asks for deletion; the confirm dialog is a child fragment tagged with its
        // class's simple name, found once the looper idles.
        tab.chatListMoreDialog.listener.onChoice(1, tab.adapter.getData().get(at));
        shadowOf(Looper.getMainLooper()).idle();
        ConversationDeleteDialog confirm = (ConversationDeleteDialog) tab.getChildFragmentManager()
                .findFragmentByTag(ConversationDeleteDialog.class.getSimpleName());
        confirm.confirmListener.confirm();
        // The row check needs no await: right after confirm the adapter no longer holds t103,
        // while the IM conversation's removal is awaited below.
        for (MessageTypeResponse r : tab.adapter.getData()) {
            assertFalse("t103".equals(r.getImId()));
        }
        await(() -> {
            for (V2TIMConversation c : conversations()) {
                if ("t103".equals(c.getUserID())) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The sheet a long press on the tab's first row opens (the list laid out as on a phone). */
    private static ChatListMoreDialog hold(MainMessageFragment tab) {
        // Exact 1080 by 1920 specs give the list a phone-sized area, so row 0 has a view holder to
        // long-press.
        tab.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.recyclerView.layout(0, 0, 1080, 1920);
        tab.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tab.chatListMoreDialog;
    }

    @Test
    public void aRowsLongPressFollowsItsListenerIntoMyCollection() throws Exception {
        // A token and user type 0 are stored before the tab opens, so the follow action runs for
        // that user.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "token-1");
        UserPrefs.putUserInt(app, UserPrefs.userTypeKey, 0);
        receive("t103", "孩子不肯上学");
        MainMessageFragment tab = MainMessageFragment.newInstance();
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The non-null user id waits for the server's chat info to join, not just for the local
        // conversation.
        await(() -> tab.adapter.getData().size() == 1 && tab.adapter.getData().get(0).getUserId() != null);

        TextView follow = hold(tab).followView;
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The follow is awaited through the row's isCollection turning 1; MyCollectionActivity is
        // then opened and must list the followed user.
        await(() -> tab.adapter.getData().get(0).getIsCollection() == 1);
        assertEquals("[赵老师]", ListenerProfileTest.collected(open(MyCollectionActivity.class, new Intent(app, MyCollectionActivity.class))).toString());
        // A fresh long press builds the sheet again, and its follow view must now show the other
        // label.
        assertEquals("取消关注", hold(tab).followView.getText().toString());
    }

    /** The one conversation's row, once the server's chat info joined it. */
    private MessageTypeResponse joinedRow() throws Exception {
        // Each call builds a new tab in a new host, so its load uses whatever token is stored at
        // that moment.
        MainMessageFragment tab = MainMessageFragment.newInstance();
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.adapter.getData().size() == 1 && tab.adapter.getData().get(0).getUserId() != null);
        return tab.adapter.getData().get(0);
    }

    @Test
    public void aRemarkTitlesTheRowOfTheUserWhoSavedItAlone() throws Exception {
        // The remark is saved under p-token-10002 for user 103 and must title that row for this
        // token only; under p-token-10001 the alias comes back empty.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-10002");
        RemarkSettingActivity remark = open(RemarkSettingActivity.class, new Intent(app, RemarkSettingActivity.class).putExtra("userId", 103));
        remark.remarkEdit.setText("赵老师（亲子）");
        remark.findViewById(R.id.tv_save).performClick();
        await(remark::isFinishing);
        receive("t103", "孩子不肯上学");
        assertEquals("赵老师（亲子）", joinedRow().getAliasName());

        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-10001");
        assertEquals("", joinedRow().getAliasName());
    }

    @Test
    public void theMessageScreenOfItsOwnListsTheConversationsAndItsBackCloses() throws Exception {
        receive("t20001", "在吗");
        MainMessageActivity screen = open(MainMessageActivity.class, new Intent(app, MainMessageActivity.class));
        // MainMessageActivity places the tab at R.id.rootView; there the toolbar is visible and
        // its back icon finishes the screen.
        MainMessageFragment tab = (MainMessageFragment) screen.getSupportFragmentManager().findFragmentById(R.id.rootView);
        await(() -> tab.adapter.getData().size() == 1);
        assertEquals("在吗", tab.adapter.getData().get(0).getMsgContent());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.toolbar).getVisibility());
        tab.getView().findViewById(R.id.iv_toolbar_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNotificationsOffTheTabOffersTheSettingsOncePerDay() throws Exception {
        // Notifications are turned off in the shadow NotificationManager before the tab is added,
        // so the dialog is present right after commitNow.
        shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        AppCompatActivity host = host();
        MainMessageFragment tab = MainMessageFragment.newInstance();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            com.ralronex.wujiaxinli.module.dialog.SystemNoticeDialog notice = (com.ralronex.wujiaxinli.module.dialog.SystemNoticeDialog)
                    tab.getChildFragmentManager().findFragmentByTag("SystemNoticeDialog");
            notice.openButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The open button must start the app notification settings action and remove the
            // dialog.
            assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                    shadowOf(app).getNextStartedActivity().getAction());
            assertFalse(notice.isAdded());
            // A second refreshPushCard on the same day must add no dialog.
            tab.refreshPushCard(); // the next resume, the same day
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, tab.getChildFragmentManager().findFragmentByTag("SystemNoticeDialog"));
        } finally {
            // Writing 0 in finally clears the stored last-show time even when an assertion fails,
            // so it does not carry into later tests.
            tab.settings.putLong2(PrefKeys.openPushDialogLastShowTimeKey, 0);
        }
    }

    @Test
    public void aNoticeEntryOpensItsListWhichShowsTheNotices() throws Exception {
        AppCompatActivity host = host();
        MainMessageFragment tab = MainMessageFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The order notice tap reaches a path no route answers, so lastLost yields its postcard
        // with the list path and messageCategory 2.
        tab.getView().findViewById(R.id.iv_order_notice).performClick();
        Postcard entry = lastLost();
        assertEquals("/wujia/message/messagelist", entry.getPath());
        assertEquals(2, entry.getExtras().getInt("messageCategory"));

        // The list is then opened directly with the same category; its first getMessageInfoList
        // request must send messageCategory "2".
        MessageDetailListActivity list = open(MessageDetailListActivity.class,
                new Intent(app, MessageDetailListActivity.class).putExtra("messageCategory", 2));
        await(() -> list.messageAdapter.getData().size() == 1);
        MessageListResponse.Message notice = list.messageAdapter.getData().get(0);
        assertEquals("订单已完成", notice.getMsgTitle());
        assertEquals("2", backend.requests("/message/getMessageInfoList").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("messageCategory").getAsString());

        // announcements come as JSON cards
        MessageDetailListActivity cards = open(MessageDetailListActivity.class,
                new Intent(app, MessageDetailListActivity.class).putExtra("messageCategory", 4));
        await(() -> cards.messageAdapter.getData().size() == 1);
        // Laying out the category 4 list makes it bind its card rows before the title is read.
        View list4 = cards.findViewById(R.id.messageListRcView);
        list4.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list4.layout(0, 0, 1080, 1920);
        assertEquals("五月心理公开课", cards.messageAdapter.getData().get(0).getMsgTitle());
    }

    @Test
    public void aFailedNextPageEndsTheListsLoadingSoItCanBeAskedAgain() throws Exception {
        // the system notices count 12, page 2 fails
        MessageDetailListActivity list = open(MessageDetailListActivity.class,
                new Intent(app, MessageDetailListActivity.class).putExtra("messageCategory", 1));
        await(() -> list.messageAdapter.getData().size() == 2);
        RecyclerView rows = list.findViewById(R.id.messageListRcView);
        // Scrolling to the last item and then measuring and laying out is what starts the load of
        // the next page.
        rows.scrollToPosition(list.messageAdapter.getItemCount() - 1);   // to the end: the next page
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Two requests mean the first page plus the failing second one; after it, loading must
        // have ended and page reads 2.
        await(() -> backend.requestsQuietly("/message/getMessageInfoList").size() == 2);
        await(() -> !list.messageAdapter.isLoading());
        assertEquals(2, list.page);
    }
}
