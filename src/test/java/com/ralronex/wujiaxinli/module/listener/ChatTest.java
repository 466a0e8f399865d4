/*
 * Exercises ChatActivity and ChatActivityV2 against the Backend rule's server and the Tencent IM
 * SDK. setUp logs in a new IM user for every test. Tests seed incoming custom messages into local
 * storage with receive, open screens with open and wait with await. They then check recorded
 * requests, IM history through history, the last toast through ToastUtils.lastText and the intents
 * of started activities. Each custom message's JSON carries a businessID that picks the card type,
 * and a text field that is itself a JSON string, hence the double escaping. Later tests drive the
 * more sheet (BottomChatMoreSelectedDialog) for reporting, blacklisting, following and remarks.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.tencent.imsdk.v2.V2TIMCallback;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppConfig;
import app.util.ToastUtils;
import com.ralronex.wujiaxinli.module.dialog.OrderTeacherDialog;
import com.ralronex.wujiaxinli.module.dialog.BottomChatMoreSelectedDialog;
import com.ralronex.wujiaxinli.module.mycollection.MyCollectionActivity;
import com.ralronex.wujiaxinli.module.our.InformOnActivity;
import com.ralronex.wujiaxinli.module.order.OrderSubmitActivity;
import host.Backend;

/**
 * The chat with a listener: a message reaches the IM service only after the app's server stored it
 * (saveChatInfo), a chat without an order asks for one instead, and the listener's cards show in
 * the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * As a JUnit rule it wraps each test; requests and requestsQuietly return the calls recorded
     * for a path.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Static, so it keeps counting across tests in the JVM; the first test logs in as u10001, the
     * next as u10002, and so on.
     */
    private static int userSeq;
    private String self;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // The IM SDK is initialised before the login below, which depends on it.
        TUILogin.init(app, 1400000001, null, null);
        // a fresh IM user per test: the IM stand-in lives as long as the JVM
        self = "u" + (10001 + userSeq++);
        // A failed login throws an AssertionError carrying the SDK's description.
        TUILogin.login(self, "sig", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
    }

    /**
     * Every activity controller created by open, torn down in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens register with the app's event bus: each test's screens end with it. */
    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        // The controller is fully set up before it is recorded, and the activity is returned
        // resumed.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Polls up to 500 rounds, each idling the main looper and then sleeping 20 ms of real time so
     * work on other threads can finish; that gives about ten seconds at most. A final idle and
     * check run even when the condition holds at once, and a condition still false fails with
     * "condition not met".
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }

    private List<V2TIMMessage> history(String peer) {
        List<V2TIMMessage> out = new ArrayList<>();
        // Asks for up to 50 messages; passing null as the last message starts the list from the
        // newest.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 50, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // The callback fills out. An error leaves it empty, so a failed lookup reads as an
                // empty history.
                out.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // the IM service answers on the main thread
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    private static void receive(String from, String json) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(json.getBytes());
        // The message goes into local storage as if the peer had sent it (peer and sender are both
        // from), and nothing is sent out; no callback is passed.
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(m, from, from, null);
    }

    /**
     * Walks the view tree depth-first and appends each TextView's text followed by '|'. For
     * example, six tags give "q1|q2|q3|q4|q5|q6|".
     */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    @Test
    public void openedByListenerIdShowsTheirCardAndSendsOnlyAfterTheServerStoredTheText() throws Exception {
        // payStatus 0 makes this an unpaid order card, which shows the goods name, the price and a
        // pay button.
        receive("t20001", "{\"businessID\":\"orderNotice44\",\"title\":\"订单\",\"noticeId\":\"n1\","
                + "\"text\":\"{\\\"title\\\":\\\"倾听套餐\\\",\\\"goodsName\\\":\\\"30分钟倾听\\\",\\\"goodsNewPrice\\\":\\\"49\\\",\\\"payStatus\\\":0}\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("id", "20001");
        ChatActivityV2 chat = open(ChatActivityV2.class, intent);
        RecyclerView list = chat.findViewById(R.id.chat_message_list);
        // Waits for one adapter item and one bound child view, so getChildAt(0) below is not null.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("t20001", chat.chatViewModel.targetUserId);
        assertTrue(texts(list.getChildAt(0)), texts(list.getChildAt(0)).contains("30分钟倾听|49|"));
        assertTrue(texts(list.getChildAt(0)).contains("去支付"));
        // Sending is tested only after the presenter allows it and the chat record has been
        // fetched once; a send before that point would not go down the normal path.
        await(() -> chat.mPresenter.isCanSendMessage && backend.requestsQuietly("/message/getChatRecordInfo").size() == 1);

        ((EditText) chat.findViewById(R.id.chat_input)).setText("你好，想聊聊");
        chat.findViewById(R.id.chat_send).performClick();

        // Two items: the seeded card plus the text just sent.
        await(() -> list.getAdapter().getItemCount() == 2);
        JsonObject saved = backend.requests("/message/saveChatInfo").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("t20001", saved.get("imUser").getAsString());
        assertEquals("你好，想聊聊", saved.get("content").getAsString());
        List<V2TIMMessage> sent = history("t20001");
        // The sent text sits at index 0 because the history lists the newest first; index 1 is the
        // seeded card.
        assertEquals(2, sent.size());
        assertEquals("你好，想聊聊", sent.get(0).getTextElem().getText());
        assertEquals(self, sent.get(0).getSender());
        // The input is cleared only after a successful send.
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_input)).getText().toString());
    }

    @Test
    public void withoutAnOrderTheChatAsksForOneAndSendsNothing() throws Exception {
        // Opened by IM id alone, with no listener id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("im_id", "t20009");
        ChatActivity chat = open(ChatActivity.class, intent);
        // The visible order tip is the sign that this chat has no order.
        await(() -> chat.findViewById(R.id.chat_order_tips).getVisibility() == View.VISIBLE);

        ((EditText) chat.findViewById(R.id.chat_input)).setText("在吗");
        chat.findViewById(R.id.chat_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, backend.requests("/message/saveChatInfo").size());
        assertTrue(history("t20009").isEmpty());
        // The input keeps its text after the refused send.
        assertEquals("在吗", ((EditText) chat.findViewById(R.id.chat_input)).getText().toString());
    }

    @Test
    public void aBlacklistedListenerIsSentNothing() throws Exception {
        ChatActivityV2 chat = open(ChatActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("id", "20001"));
        await(() -> chat.mPresenter.isCanSendMessage && backend.requestsQuietly("/message/getChatRecordInfo").size() == 1);
        // The blacklist flag is set on the view model directly, not through the sheet.
        chat.chatViewModel.setBlacklisted(true);

        // Clearing the last toast first means a toast from an earlier step cannot satisfy the
        // check below.
        ToastUtils.lastText = "";
        ((EditText) chat.findViewById(R.id.chat_input)).setText("在吗");
        chat.findViewById(R.id.chat_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("对方已被拉黑，无法发送消息或拨打电话", ToastUtils.lastText);
        assertEquals(0, backend.requests("/message/saveChatInfo").size());
        assertTrue(history("t20001").isEmpty());
    }

    @Test
    public void aTextTheServerRefusesNeverReachesTheImService() throws Exception {
        // opened as a pair-exercise order opens it: with the listener's id, whose IM id the server gives
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("id", "20003");
        ChatActivity chat = open(ChatActivity.class, intent);
        await(() -> chat.mPresenter.isCanSendMessage && backend.requestsQuietly("/message/getChatRecordInfo").size() == 1);

        ToastUtils.lastText = "";
        ((EditText) chat.findViewById(R.id.chat_input)).setText("在吗");
        chat.findViewById(R.id.chat_send).performClick();
        // The refusal comes from the server's answer, so the toast is awaited rather than checked
        // at once.
        await(() -> "对方已关闭咨询".equals(ToastUtils.lastText));

        assertTrue(history("t20003").isEmpty());
        // Nothing was added to the list and the input keeps its text.
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.chat_message_list)).getAdapter().getItemCount());
        assertFalse(((EditText) chat.findViewById(R.id.chat_input)).getText().toString().isEmpty());
    }

    /**
     * Waits until the single row has bound the given view id, then returns that view from the
     * first child.
     */
    private View card(ChatActivity chat, int id) throws InterruptedException {
        RecyclerView list = chat.findViewById(R.id.chat_message_list);
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(id) != null);
        return list.getChildAt(0).findViewById(id);
    }

    @Test
    public void anUnpaidOrderTheListenerSentIsPaidOnTheOrderPageWithItsPackage() throws Exception {
        // The goods id is a string in the JSON ("7") and reaches the order page as the int extra
        // goods_id 7; noticeId becomes the msg_id extra.
        receive("t20001", "{\"businessID\":\"orderNotice44\",\"noticeId\":\"n7\",\"text\":\"{\\\"goodsName\\\":\\\"30分钟倾听\\\","
                + "\\\"goodsNewPrice\\\":\\\"49\\\",\\\"payStatus\\\":0,\\\"teacherId\\\":\\\"20001\\\",\\\"selectGoodsId\\\":\\\"7\\\"}\"}");
        ChatActivityV2 chat = open(ChatActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("id", "20001"));
        card(chat, com.tencent.qcloud.tuikit.tuichat.R.id.cl_container).performClick();

        // getNextStartedActivity hands over the recorded start and removes it, so each start is
        // read only once.
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderSubmitActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("20001", started.getStringExtra("id"));
        assertEquals(7, started.getIntExtra("goods_id", 0));
        assertEquals("n7", started.getStringExtra("msg_id"));
    }

    @Test
    public void confirmingAnOrderCardTellsTheServerAndTheCardSaysConfirmed() throws Exception {
        // confirmStatus 0 makes the card show a confirm button.
        receive("t20001", "{\"businessID\":\"confirmOrder\",\"text\":\"{\\\"orderId\\\":\\\"501\\\",\\\"goodsName\\\":\\\"30分钟倾听\\\","
                + "\\\"payPrice\\\":\\\"49\\\",\\\"confirmStatus\\\":0}\"}");
        ChatActivityV2 chat = open(ChatActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("id", "20001"));
        card(chat, com.tencent.qcloud.tuikit.tuichat.R.id.tv_confirm).performClick();

        await(() -> backend.requestsQuietly("/order/confirmOrder").size() == 1);
        // The order id from the card, "501", is sent as the orderId parameter.
        assertEquals("501", backend.requests("/order/confirmOrder").get(0).getAsJsonObject().getAsJsonObject("params").get("orderId").getAsString());
        RecyclerView list = chat.findViewById(R.id.chat_message_list);
        // The button's text changes to confirmed only after the server call.
        await(() -> "已确认".equals(((TextView) list.getChildAt(0).findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tv_confirm)).getText().toString()));
    }

    @Test
    public void aGuessYouLikeCardShowsSixQuestionsAndItsChangeShowsTheNextOnes() throws Exception {
        // Eight questions are given, more than one card page holds.
        receive("t20001", "{\"businessID\":\"systemGuessYouLike\",\"title\":\"猜你想问\",\"tagList\":"
                + "[\"q1\",\"q2\",\"q3\",\"q4\",\"q5\",\"q6\",\"q7\",\"q8\"]}");
        ChatActivityV2 chat = open(ChatActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("id", "20001"));
        View tags = card(chat, com.tencent.qcloud.tuikit.tuichat.R.id.tfl);
        // The card shows the first six.
        assertEquals("q1|q2|q3|q4|q5|q6|", texts(tags));

        card(chat, com.tencent.qcloud.tuikit.tuichat.R.id.tv_change).performClick();
        RecyclerView list = chat.findViewById(R.id.chat_message_list);
        // Six per page, wrapping round: after q1 to q6, the next page starts q7, q8, then q1
        // again.
        await(() -> texts(list.getChildAt(0).findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tfl)).startsWith("q7|q8|q1|"));
    }

    @Test
    public void theMoreSheetReportsTheListener() throws Exception {
        ChatActivityV2 chat = open(ChatActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("id", "20001"));
        // The more button opens the bottom sheet tagged "chat_more".
        chat.findViewById(R.id.chat_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BottomChatMoreSelectedDialog sheet = (BottomChatMoreSelectedDialog) chat.getSupportFragmentManager().findFragmentByTag("chat_more");
        assertTrue(sheet.getDialog().isShowing());
        // each row shown on the screen, as ./app takes taps (none pushed off the sheet)
        for (int id : new int[]{R.id.tv_report, R.id.tv_add_black_list, R.id.tv_cancel}) {
            View row = sheet.getDialog().findViewById(id);
            // isShown plus a true getGlobalVisibleRect means the row is actually on screen; the
            // failure message is the row's text.
            assertTrue(texts(row), row.isShown() && row.getGlobalVisibleRect(new android.graphics.Rect()));
        }
        sheet.getDialog().findViewById(R.id.tv_report).performClick();
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(InformOnActivity.class.getName(), started.getComponent().getClassName());
        // The report page gets the listener's id as teacherId.
        assertEquals("20001", started.getStringExtra("teacherId"));
    }

    private TextView blacklistRow(String teacherId) {
        // Each call opens a new chat for the given listener id and returns that chat's blacklist
        // row.
        ChatActivityV2 chat = open(ChatActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("id", teacherId));
        chat.findViewById(R.id.chat_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((BottomChatMoreSelectedDialog) chat.getSupportFragmentManager().findFragmentByTag("chat_more")).blackListView;
    }

    @Test
    public void aListenerBlacklistedInTheSheetStaysSoAndCannotBeCalledUntilRemoved() throws Exception {
        app.util5.UserPrefs.putUserString(AppConfig.getContext(), app.util5.UserPrefs.userTokenKey, "p-token-10002");
        app.util5.UserPrefs.putUserInt(AppConfig.getContext(), app.util5.UserPrefs.userIdKey, 10002);
        // The call tried later in this test runs with overlay permission granted in the shadow
        // settings.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        TextView row = blacklistRow("101");
        assertEquals("加入黑名单", row.getText().toString());
        // This tap adds listener 101 to the blacklist for user 10002.
        row.performClick();
        // kept for the signed-in user only
        app.util5.UserPrefs.putUserInt(AppConfig.getContext(), app.util5.UserPrefs.userIdKey, 10003);
        // Signed in as user 10003, the same listener shows as not blacklisted.
        assertEquals("加入黑名单", blacklistRow("101").getText().toString());
        app.util5.UserPrefs.putUserInt(AppConfig.getContext(), app.util5.UserPrefs.userIdKey, 10002);
        row = blacklistRow("101");
        // Back as user 10002, the row reads as remove.
        assertEquals("移除黑名单", row.getText().toString());

        // teacherId is passed here as an int extra, 101.
        ListenerIntroductionLinkingActivity page = open(ListenerIntroductionLinkingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListenerIntroductionLinkingActivity.class).putExtra("teacherId", 101));
        ListenerIntroductionLinkingFragment linking = (ListenerIntroductionLinkingFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.fl_linking_container);
        // The call is tried only once the listener's info and an existing order are loaded.
        await(() -> linking.teacherInfo != null && page.linkingViewModel.hasOrder());
        ToastUtils.lastText = "";
        // A zero last call time keeps RapidCallGuard from dropping the tap as too soon after an
        // earlier one.
        app.util5.RapidCallGuard.getInstance().lastCallTime = 0;
        linking.talkStatusView.performClick();
        // A blacklisted listener cannot be called either; the same toast as for sending appears.
        await(() -> "对方已被拉黑，无法发送消息或拨打电话".equals(ToastUtils.lastText));

        // Tapping the earlier sheet's row again takes the listener off the blacklist.
        row.performClick();
        app.util5.RapidCallGuard.getInstance().lastCallTime = 0;
        // Signing out of the call kit makes the next step fail with a retry toast, without placing
        // a call.
        com.hyphenate.easecallkit.EaseCallKit.getInstance().logout();
        linking.talkStatusView.performClick();
        // on to the call's next step: the call service's sign-in, signed out here
        await(() -> "请稍后重试".equals(ToastUtils.lastText));
    }

    private TextView followRow(ChatActivityV2 chat) {
        chat.findViewById(R.id.chat_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the follow row from the newly opened sheet.
        return ((BottomChatMoreSelectedDialog) chat.getSupportFragmentManager().findFragmentByTag("chat_more")).collectionView;
    }

    private String collected() throws Exception {
        // Opens the collection page and reads its entries through ListenerProfileTest.collected,
        // as a string such as "[李老师]".
        return ListenerProfileTest.collected(open(MyCollectionActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class))).toString();
    }

    @Test
    public void theSheetsFollowIsTheProfilesCollectionAndReadsAsHisProfile() throws Exception {
        app.util5.UserPrefs.putUserString(AppConfig.getContext(), app.util5.UserPrefs.userTokenKey, "token-1");
        app.util5.UserPrefs.putUserInt(AppConfig.getContext(), app.util5.UserPrefs.userTypeKey, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("id", "102");
        ChatActivityV2 chat = open(ChatActivityV2.class, intent);
        // The sheet opens only after the listener's info has loaded, so the follow row shows the
        // real state.
        await(() -> backend.requestsQuietly("/listener/getTeacherInfoV2").size() == 1);
        TextView follow = followRow(chat);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        await(() -> "取消关注".equals(follow.getText().toString()));
        // Following from the sheet added the listener to the user's collection.
        assertEquals("[李老师]", collected());

        // a chat opened again reads him as his profile does
        TextView unfollow = followRow(open(ChatActivityV2.class, intent));
        // The second chat is opened with the same intent and reads the listener as followed.
        await(() -> "取消关注".equals(unfollow.getText().toString()));
        unfollow.performClick();
        await(() -> "关注".equals(unfollow.getText().toString()));
        // Unfollowing empties the collection again.
        assertEquals("[]", collected());
    }

    @Test
    public void aChatOpenedByImIdAloneActsForItsListener() throws Exception {
        app.util5.UserPrefs.putUserString(AppConfig.getContext(), app.util5.UserPrefs.userTokenKey, "p-token-10002");
        app.util5.UserPrefs.putUserInt(AppConfig.getContext(), app.util5.UserPrefs.userIdKey, 10002);
        // as the 消息 tab opens it
        ChatActivityV2 chat = open(ChatActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("im_id", "t103"));
        // The sheet is opened only once the follow state has loaded.
        await(() -> chat.chatViewModel.collectionLiveData.getValue() != null);
        TextView follow = followRow(chat);
        follow.performClick();
        await(() -> "取消关注".equals(follow.getText().toString()));
        // Opened by IM id t103 alone, the follow request still names listener 103 as sourceId.
        assertEquals("103", backend.requests("/user/editCollectionInfo").get(0).getAsJsonObject().getAsJsonObject("params").get("sourceId").getAsString());
        ((BottomChatMoreSelectedDialog) chat.getSupportFragmentManager().findFragmentByTag("chat_more")).blackListView.performClick();

        // the chat his profile opens keeps the same blacklist
        ChatActivityV2 byId = open(ChatActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("id", "103"));
        // Sending is tried once the presenter allows it.
        await(() -> byId.mPresenter.isCanSendMessage);
        ToastUtils.lastText = "";
        ((EditText) byId.findViewById(R.id.chat_input)).setText("还在吗");
        byId.findViewById(R.id.chat_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The blacklist set in the chat opened by IM id also holds in the chat opened by listener
        // id.
        assertEquals("对方已被拉黑，无法发送消息或拨打电话", ToastUtils.lastText);
    }

    @Test
    public void aListenersMoreSheetGivesTheUserARemark() throws Exception {
        // The signed-in user is saved as user type 1.
        app.util5.UserPrefs.putUserInt(AppConfig.getContext(), app.util5.UserPrefs.userTypeKey, 1);
        ChatActivityV2 chat = open(ChatActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class)
                .putExtra("id", "30001").putExtra("im_id", "s30001"));
        // titled by the user's nickname, not the IM id
        assertEquals("倾诉者阿青", ((TextView) chat.findViewById(R.id.titleTv)).getText().toString());
        // Opened by both id and IM id.
        chat.findViewById(R.id.chat_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BottomChatMoreSelectedDialog sheet = (BottomChatMoreSelectedDialog) chat.getSupportFragmentManager().findFragmentByTag("chat_more");
        // For this user type the sheet hides the follow row and offers a remark.
        assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.tv_collection).getVisibility());
        sheet.getDialog().findViewById(R.id.tv_remark).performClick();
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(RemarkSettingActivity.class.getName(), started.getComponent().getClassName());
        // The string id "30001" reaches the remark page as the int extra userId.
        assertEquals(30001, started.getIntExtra("userId", 0));
    }

    @Test
    public void aTextWithoutAnOrderOffersTheListenersOrderPage() throws Exception {
        // Both IM id and listener id are given; the listener id feeds the order page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("im_id", "t20009").putExtra("id", "101");
        ChatActivity chat = open(ChatActivity.class, intent);
        await(() -> chat.findViewById(R.id.chat_order_tips).getVisibility() == View.VISIBLE);
        ((EditText) chat.findViewById(R.id.chat_input)).setText("在吗");
        chat.findViewById(R.id.chat_send).performClick();

        // Sending without an order opens the order dialog rather than sending anything.
        await(() -> chat.getSupportFragmentManager().findFragmentByTag("order_teacher") != null);
        OrderTeacherDialog dialog = (OrderTeacherDialog) chat.getSupportFragmentManager().findFragmentByTag("order_teacher");
        // One more idle lets the dialog bind its views before titleTv is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("立即下单，开始倾诉吧", dialog.titleTv.getText().toString());
        dialog.confirmTv.performClick();
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderSubmitActivity.class.getName(), started.getComponent().getClassName());
        // The order page is opened for listener 101.
        assertEquals("101", started.getStringExtra("id"));
    }

    @Test
    public void theListenersCardOrdersFromThemAndOpensTheirPage() throws Exception {
        // baseNotice1 is the listener card, with its prices, field tags and comments.
        receive("t20001", "{\"businessID\":\"baseNotice1\",\"text\":\"{\\\"userNickname\\\":\\\"王老师\\\",\\\"showPrice\\\":\\\"39\\\",\\\"oldPrice\\\":\\\"49\\\","
                + "\\\"teacherFiled\\\":[\\\"情感\\\"],\\\"favorableCommentList\\\":[]}\"}");
        ChatActivityV2 chat = open(ChatActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivityV2.class).putExtra("id", "20001"));
        // The card's order button opens the order page for this chat's listener.
        card(chat, com.tencent.qcloud.tuikit.tuichat.R.id.tv_submit).performClick();
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderSubmitActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("20001", started.getStringExtra("id"));

        card(chat, com.tencent.qcloud.tuikit.tuichat.R.id.cl_container).performClick();
        // Tapping the card's body opens the listener's page with teacherId 20001.
        assertEquals("20001", shadowOf(chat).getNextStartedActivity().getStringExtra("teacherId"));
    }

    @Test
    public void theRemarkPageSavesTheAliasAndClosesOnceTheServerKeptIt() throws Exception {
        RemarkSettingActivity page = open(RemarkSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RemarkSettingActivity.class).putExtra("userId", 20002).putExtra("aliasName", "林老师"));
        // The page starts with the alias passed in.
        assertEquals("林老师", page.remarkEdit.getText().toString());
        page.remarkEdit.setText("  ");
        page.findViewById(R.id.tv_save).performClick();
        // An alias of spaces only sends no request and leaves the page open.
        assertTrue(backend.requests("/listener/saveAliasName").isEmpty());
        assertFalse(page.isFinishing());

        page.remarkEdit.setText("林老师（周三）");
        page.findViewById(R.id.tv_save).performClick();
        // The page closes only after the server keeps the alias.
        await(page::isFinishing);
        com.google.gson.JsonObject sent = backend.requests("/listener/saveAliasName").get(0).getAsJsonObject().getAsJsonObject("params");
        // The int userId extra is sent as the string "20002".
        assertEquals("20002", sent.get("userId").getAsString());
        assertEquals("林老师（周三）", sent.get("aliasName").getAsString());
        // The page reports RESULT_OK to whatever opened it.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
