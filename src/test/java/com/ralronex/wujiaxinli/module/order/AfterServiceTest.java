/*
 * Tests the pages used after a service, each opened through the shared OrderScreens helper against
 * the Backend rule. A test fills a page's fields, taps its submit control and reads back, through
 * params, the params object of the request the backend recorded on the page's path. Pages that
 * refuse empty input are checked by their toast before any request. Three of the pages are
 * expected to finish themselves after a successful submit, and the rating page swaps its form for
 * a result view.
 */
package com.ralronex.wujiaxinli.module.order;

import static com.ralronex.wujiaxinli.module.order.OrderScreens.await;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.intent;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.tap;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.ralronex.wujiaxinli.module.order.ui.extra.EvaluateActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.LeaveMessageActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.ListenConclusionActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.ListenNoticeActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.ListenProblemRecordActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.SupervisionRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Backend;

/**
 * After the service: the client rates it (satisfaction, reasons, text), leaves a message, the
 * listener writes the summary, reads the listening notice and files a supervision record.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterServiceTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * One OrderScreens per test instance; setUp and tearDown delegate to it, so the pages it opens
     * are prepared and closed with each test.
     */
    private final OrderScreens screens = new OrderScreens();

    @Before
    public void setUp() {
        screens.setUp();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    /**
     * Waits until the backend has recorded one request on path and returns that request's params
     * object; values are then read with getAsString, which gives the same text for a JSON number
     * or string, so the tests do not pin the type.
     */
    private JsonObject params(String path) throws Exception {
        await(() -> backend.requestsQuietly(path).size() == 1);
        return backend.requests(path).get(0).getAsJsonObject().getAsJsonObject("params");
    }

    @Test
    public void ratingSendsTheLevelTheReasonsAndTheText() throws Exception {
        EvaluateActivity page = screens.open(EvaluateActivity.class,
                intent(EvaluateActivity.class).putExtra("orderId", "7001"));
        // The teacher name arrives with the order's details, so waiting for it means the page has
        // loaded before any tap.
        await(() -> "倾听者小林".equals(text(page, R.id.tv_teacher_name)));

        // Choosing a level fills reason_tags with that level's reasons; here there are two, the
        // first reading 很有耐心.
        tap(page.findViewById(R.id.iv_very_satisfied));
        TagFlowLayout tags = page.findViewById(R.id.reason_tags);
        assertEquals(2, tags.getChildCount());
        assertEquals("很有耐心", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_tag)).getText().toString());
        tap(tags.getChildAt(0));
        ((EditText) page.findViewById(R.id.edit_content)).setText("聊得很好");
        tap(page.findViewById(R.id.tv_send_content));

        JsonObject sent = params("/order/createComment");
        assertEquals("7001", sent.get("orderId").getAsString());
        // The very-satisfied face is sent as serviceLevel 2, the unsatisfied one as 0 in the next
        // test; the single selected tag is sent wrapped in bars as |11|.
        assertEquals("2", sent.get("serviceLevel").getAsString());
        assertEquals("|11|", sent.get("commentTag").getAsString());
        assertEquals("聊得很好", sent.get("serviceComment").getAsString());
        await(() -> page.findViewById(R.id.cl_evaluate_result).getVisibility() == View.VISIBLE);
        assertEquals("感谢您的认可，您的满意是倾听师最大的鼓励", text(page, R.id.tv_desc));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_order_again).getVisibility());
        // the rating is sent once: its submit row goes with the form
        assertTrue(!page.findViewById(R.id.tv_send_content).isShown());

        // ordering again goes to the order's listener, as the server answered
        tap(page.findViewById(R.id.tv_order_again));
        assertEquals("/wujia/ordersubmit", route.LostRoutes.last().getPath());
        assertEquals("20001", route.LostRoutes.last().getExtras().getString("id"));
    }

    @Test
    public void aRatingNeedsALevelAndALowOneOffersAnotherListener() throws Exception {
        EvaluateActivity page = screens.open(EvaluateActivity.class,
                intent(EvaluateActivity.class).putExtra("orderId", "7001"));
        await(() -> "倾听者小林".equals(text(page, R.id.tv_teacher_name)));
        // Submitting with no level stops at a toast; the request count is checked right away,
        // without waiting, because nothing is sent.
        tap(page.findViewById(R.id.tv_send_content));
        assertEquals("请选择满意度", OrderScreens.toast());
        assertTrue(backend.requests("/order/createComment").size() == 0);

        tap(page.findViewById(R.id.iv_no_satisfied));
        TagFlowLayout tags = page.findViewById(R.id.reason_tags);
        // Tapping the same tag twice selects and then deselects it, so the commentTag sent is the
        // empty string.
        tap(tags.getChildAt(1));
        tap(tags.getChildAt(1));
        tap(page.findViewById(R.id.tv_send_content));
        JsonObject sent = params("/order/createComment");
        assertEquals("0", sent.get("serviceLevel").getAsString());
        assertEquals("", sent.get("commentTag").getAsString());
        // After an unsatisfied rating the result view offers tv_change_listener.
        await(() -> page.findViewById(R.id.tv_change_listener).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aMessageIsLeftForTheListener() throws Exception {
        LeaveMessageActivity page = screens.open(LeaveMessageActivity.class,
                intent(LeaveMessageActivity.class).putExtra("orderId", 7001));
        // Empty content is refused with a toast before any request.
        tap(page.findViewById(R.id.confirmTv));
        assertEquals("请输入留言内容", OrderScreens.toast());

        ((EditText) page.findViewById(R.id.contentEditText)).setText(" 谢谢你的陪伴 ");
        // The typed text has a space at each end and the sent commentContent has neither, so the
        // page trims before sending.
        tap(page.findViewById(R.id.confirmTv));
        JsonObject sent = params("/listener/orderComment");
        assertEquals("谢谢你的陪伴", sent.get("commentContent").getAsString());
        // The orderId extra was put as an int, yet id is read here as the text 7001.
        assertEquals("7001", sent.get("id").getAsString());
        // The page closes itself only after the submit has gone out.
        await(page::isFinishing);
    }

    @Test
    public void theListenerSavesTheSummary() throws Exception {
        ListenConclusionActivity page = screens.open(ListenConclusionActivity.class,
                intent(ListenConclusionActivity.class).putExtra("orderId", 7101).putExtra("roleType", 1));
        await(() -> "倾诉者阿青".equals(text(page, R.id.confide_nickname)));
        assertEquals("保存并发送给用户", text(page, R.id.tv_send_content));
        // The tap target is the container around the label, not the label itself.
        tap(page.findViewById(R.id.submit_evaluate_container));
        assertEquals("请输总结内容", OrderScreens.toast());

        ((EditText) page.findViewById(R.id.edit_content)).setText("焦虑来自工作压力，建议规律作息");
        tap(page.findViewById(R.id.submit_evaluate_container));
        JsonObject sent = params("/service/saveOrderSummary");
        assertEquals("7101", sent.get("orderId").getAsString());
        assertEquals("焦虑来自工作压力，建议规律作息", sent.get("content").getAsString());
        await(page::isFinishing);
    }

    @Test
    public void theClientReadsTheSummaryTheListenerWrote() throws Exception {
        ListenConclusionActivity page = screens.open(ListenConclusionActivity.class,
                intent(ListenConclusionActivity.class).putExtra("orderId", 7001));
        await(() -> "倾听者小林".equals(text(page, R.id.confide_nickname)));
        assertEquals("返回", text(page, R.id.tv_send_content));
        // The client sees the summary the listener already wrote, loaded into edit_content.
        assertTrue(text(page, R.id.edit_content).startsWith("最近工作压力大"));
    }

    @Test
    public void theListeningNoticeMarksItsRules() {
        ListenNoticeActivity page = screens.open(ListenNoticeActivity.class, intent(ListenNoticeActivity.class));
        TextView desc = page.findViewById(R.id.tv_desc);
        String notice = page.getString(R.string.listen_notice_msg);
        // The shown text equals the string resource unchanged, so the four color spans only mark
        // parts of it without adding characters.
        assertEquals(notice, desc.getText().toString());
        Spanned spanned = (Spanned) desc.getText();
        assertEquals(4, spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void theListenerRecordsTheSessionsProblemAndOpensTheNotice() throws Exception {
        ListenProblemRecordActivity page = screens.open(ListenProblemRecordActivity.class,
                intent(ListenProblemRecordActivity.class).putExtra("orderId", 7301));
        // The record already saved for order 7301 is loaded into the editor; its nine characters
        // give the counter 9/500.
        await(() -> "来访者反复提到失眠".equals(text(page, R.id.contentEditText)));
        assertEquals("9/500", text(page, R.id.countTv));

        // toolbar_share opens the listening notice route rather than sharing anything.
        tap(page.findViewById(R.id.toolbar_share));
        assertEquals("/wujia/mine/listener/notic", route.LostRoutes.last().getPath());

        ((EditText) page.findViewById(R.id.contentEditText)).setText("  ");
        // Content of spaces only is refused like empty content.
        tap(page.findViewById(R.id.confirmTv));
        assertEquals("请输记录内容", OrderScreens.toast());
        ((EditText) page.findViewById(R.id.contentEditText)).setText("失眠两周，建议就医");
        tap(page.findViewById(R.id.confirmTv));
        JsonObject sent = params("/listener/orderQuestionLog");
        // userId 20001 is not in the intent, so it comes from what the page loaded for the order.
        assertEquals("20001", sent.get("userId").getAsString());
        assertEquals("7301", sent.get("id").getAsString());
        assertEquals("失眠两周，建议就医", sent.get("content").getAsString());
        await(page::isFinishing);
    }

    @Test
    public void aSupervisionRecordIsFiled() throws Exception {
        SupervisionRecordActivity page = screens.open(SupervisionRecordActivity.class,
                intent(SupervisionRecordActivity.class).putExtra("orderId", 7201));
        // Typing starts only once the page's own request for the supervisor question has been
        // recorded.
        await(() -> backend.requestsQuietly("/order/getSupervisorQuestion").size() == 1);
        ((EditText) page.findViewById(R.id.problemEditText)).setText("共情不足");
        ((EditText) page.findViewById(R.id.reasonEdittext)).setText("急于给建议");
        ((EditText) page.findViewById(R.id.countermeasureEdittext)).setText("先复述感受");
        ((EditText) page.findViewById(R.id.remarkEdittext)).setText("下周复盘");
        tap(page.findViewById(R.id.confirmTv));
        // The four fields map to params as problem to content, reason to analysis, countermeasure
        // to process and remark to remarks.
        JsonObject sent = params("/order/supervisorSaveQuestion");
        assertEquals("7201", sent.get("orderId").getAsString());
        assertEquals("共情不足", sent.get("content").getAsString());
        assertEquals("急于给建议", sent.get("analysis").getAsString());
        assertEquals("先复述感受", sent.get("process").getAsString());
        assertEquals("下周复盘", sent.get("remarks").getAsString());
    }
}
