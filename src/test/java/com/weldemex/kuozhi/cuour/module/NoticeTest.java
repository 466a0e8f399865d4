/*
 * Checks the notice list and the exam-notice list under Robolectric against the Backend rule. Each
 * test opens its screen with Screens and waits with Wait.until for the answer to reach the
 * adapter. It then reads the recorded requests through the param helper and the last route through
 * LostRoutes. One test follows an opened notice from the tap to its userOpenDetail report. Another
 * turns notifications off to reach the prompt dialog, and a third points app.backend at an
 * unreachable address to reach the error state.
 */
package com.weldemex.kuozhi.cuour.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.alibaba.android.arouter.facade.Postcard;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.notice.ExamNewsActivity;
import com.weldemex.kuozhi.cuour.module.notice.MessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppConfig;
import host.Backend;
import route.LostRoutes;

/** Notices (/weldemex/mine_notice) and exam notices (/weldemex/mine_exam_news). */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
    }

    /**
     * Reads one field of a recorded request's params object as a string; if the params object or
     * the field is missing, the chained calls end in a NullPointerException rather than returning
     * null.
     */
    private static String param(JsonObject request, String name) {
        return request.getAsJsonObject("params").get(name).getAsString();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void noticesListAndAnOpenedOneIsReadAndReported() throws Exception {
        MessageListActivity a = Screens.open(MessageListActivity.class);
        Wait.until("the notices", () -> a.adapter.getItemCount() == 2);
        assertEquals("课程更新通知", a.messages.get(0).getNotice_title());
        // The notice list sends notice_type 1 in both its list request and its enterNoticeList
        // request; the exam screen below sends 2.
        assertEquals("1", param(backend.requests("/api/notice/noticeList").get(0).getAsJsonObject(), "notice_type"));
        assertEquals("1", param(backend.requests("/api/notice/enterNoticeList").get(0).getAsJsonObject(), "notice_type"));

        // RecyclerView creates no view holders until it has been measured and laid out, so it is
        // given an exact 1080 by 4000 size before rows are looked up by position.
        a.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        a.recyclerView.layout(0, 0, 1080, 4000);
        // The unread dot must show on the first notice and be INVISIBLE, not GONE, on the second.
        assertEquals(View.VISIBLE, a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unread_point_notice).getVisibility());
        assertEquals(View.INVISIBLE, a.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.unread_point_notice).getVisibility());

        // The tap sets read_status to 2 and routes to the notice's page at once, but the
        // userOpenDetail report is awaited, and its notice_id must be 901.
        a.adapter.getOnItemClickListener().onItemClick(a.adapter, null, 0);
        assertEquals(2, a.messages.get(0).getRead_status());
        Postcard asked = LostRoutes.last();
        assertEquals("/weldemex/webview", asked.getPath());
        assertEquals("https://notice.example/901.html", asked.getExtras().getString("url"));
        Wait.until("the read report", () -> backend.requests("/api/notice/userOpenDetail").size() == 1);
        assertEquals("901", param(backend.requests("/api/notice/userOpenDetail").get(0).getAsJsonObject(), "notice_id"));
    }

    @Test
    public void examNoticesAskToTurnOnNotificationsWhenTheyAreOff() throws Exception {
        // Notifications are switched off through the NotificationManager shadow before the screen
        // opens, so the screen finds them off once its list has loaded.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ExamNewsActivity a = Screens.open(ExamNewsActivity.class);
        Wait.until("the exam notices", () -> a.adapter.getItemCount() == 1);
        assertEquals("2", param(backend.requests("/api/notice/noticeList").get(0).getAsJsonObject(), "notice_type"));
        // The extra idle runs the dialog's queued fragment work before the fragment list is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();

        // by type: showFragment's queued remove runs after show() has tagged the dialog and clears the tag
        SureTitleDialog ask = (SureTitleDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SureTitleDialog).findFirst().orElse(null);
        assertNotNull(ask);
        // The prompt's title must be the open_notice string, and its confirm button must route to
        // the push-message settings path.
        assertEquals(app.getString(R.string.open_notice), ask.titleView.getText().toString());
        ask.sureButton.performClick();
        assertEquals("/weldemex/mine_set/msg_push", LostRoutes.last().getPath());
    }

    @Test
    public void aFailedListShowsTheErrorStateAndNoAsk() throws Exception {
        String real = System.getProperty("app.backend");
        // Port 1 on localhost is expected to refuse the connection, so the list request fails;
        // finally restores the address even when an assertion fails.
        System.setProperty("app.backend", "http://127.0.0.1:1");
        try {
            MessageListActivity a = Screens.open(MessageListActivity.class);
            // Once error state 1 is shown, no fragment tagged SureTitleDialog may exist, so a
            // failed list brings no notification prompt.
            Wait.until("the error state", () -> a.emptyLayout.getErrorState() == 1);
            assertNull(a.getSupportFragmentManager().findFragmentByTag("SureTitleDialog"));
        } finally {
            System.setProperty("app.backend", real);
        }
    }
}
