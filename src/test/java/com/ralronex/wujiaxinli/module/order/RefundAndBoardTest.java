/*
 * Covers the refund form, the listener's board, the full order list, the visitors list and the
 * pay-type dialog, each fed by the Backend rule's answers. Screens open through OrderScreens, so
 * each test starts signed in as user 20001 and ends with every opened screen destroyed. Rows are
 * reached through row, which lays a list out before asking for a position. The refund test also
 * reads the order back through OrderRepository afterwards, so it checks what the backend kept and
 * not only what the page sent.
 */
package com.ralronex.wujiaxinli.module.order;

import static com.ralronex.wujiaxinli.module.order.OrderScreens.await;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.idle;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.intent;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.tap;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.brilalor.BrilaLorActivity;
import com.ralronex.wujiaxinli.module.brilalor.BrowsingRecordActivity;
import com.ralronex.wujiaxinli.module.brilalor.BrowsingRecordListFragment;
import com.ralronex.wujiaxinli.module.brilalor.OrderListActivity;
import com.ralronex.wujiaxinli.module.brilalor.OrderListFragment;
import com.ralronex.wujiaxinli.module.dialog.OrderPayDialog;
import com.ralronex.wujiaxinli.module.our.BeginOrderRefundActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.Backend;
import order.PayOrderInfo;
import route.LostRoutes;

/**
 * Asking for a refund with a reason, the listener's board (today's orders, unfinished and
 * finished orders, visitors, the orders by date), and choosing how to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundAndBoardTest {

    @Rule
    public Backend backend = new Backend();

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
     * findViewByPosition only finds rows that are laid out, so this forces a fresh measure and
     * layout at 1080×4000 px, both EXACTLY, binding rows for the adapter's current data. Callers
     * fetch the row again after each change, because rows can be rebound to other positions.
     */
    private static View row(RecyclerView list, int position) {
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aRefundNeedsAReasonOfFiveCharacters() throws Exception {
        BeginOrderRefundActivity page = screens.open(BeginOrderRefundActivity.class,
                intent(BeginOrderRefundActivity.class).putExtra("id", 7001).putExtra("teacherId", "20001"));
        RecyclerView causes = page.findViewById(R.id.recyclerView);
        // Three cause groups load, and submit stays disabled until a cause is chosen.
        await(() -> causes.getAdapter().getItemCount() == 3);
        View submit = page.findViewById(R.id.submitBtn);
        assertFalse(submit.isEnabled());

        // The third group (position 2) shows a free-text input. Worked number: "挂断了" has 3
        // characters, which enables submit, but tapping it toasts the five-character rule.
        tap(row(causes, 2).findViewById(R.id.causeGroupText));
        idle();
        EditText other = row(causes, 2).findViewById(R.id.causeInput);
        other.setText("挂断了");
        assertTrue(submit.isEnabled());
        // The first group's nested list needs a layout manager, or RecyclerView would show none of
        // its sub-causes.
        assertNotNull(((RecyclerView) row(causes, 0).findViewById(R.id.subCauseRecyclerView)).getLayoutManager());
        tap(submit);
        assertEquals("请填写最少5个字的内容", OrderScreens.toast());

        // a picked reason (the group's first) is one the app's rule lets through
        tap(row(causes, 0).findViewById(R.id.causeGroupText));
        // With the first group picked, the request carries orderId 7001 from the extra,
        // refundReason 1 and that group's text as refundMark.
        tap(submit);
        await(() -> backend.requestsQuietly("/order/beginOrderRefund").size() == 1);
        JsonObject sent = backend.requests("/order/beginOrderRefund").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("7001", sent.get("orderId").getAsString());
        assertEquals("1", sent.get("refundReason").getAsString());
        assertEquals("回答与问题无关", sent.get("refundMark").getAsString());
        // After success the page finishes and routes to recommended listeners, passing teacherId
        // 20001 on as id.
        await(page::isFinishing);
        Postcard next = LostRoutes.last();
        assertEquals("/wujia/mine/recommendlistener", next.getPath());
        assertEquals("20001", next.getExtras().getString("id"));

        // the order is refunding now: no second refund, nothing left to rate, its progress dated today
        order.OrderRepository orders = new order.OrderRepository();
        // blockingFirst waits for each repository call's first emission, so these reads see the
        // backend's state after the refund.
        com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse.ConsultOrder kept =
                orders.getConsultOrderList("0", "0", "1", "10").blockingFirst().getData().getRecords().get(0);
        assertEquals(4, kept.getOrderServeStatus());
        assertEquals(0, kept.getShowRefund());
        assertEquals(0, orders.getOrderCount("0").blockingFirst().getData().getUnEvaluateCount());
        assertTrue(orders.getConsultOrderDetail("7001").blockingFirst().getData().getRefundList().get(0).getRefundDate()
                .startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void theBoardShowsTodayAndSwitchesBetweenUnfinishedAndFinished() throws Exception {
        BrilaLorActivity page = screens.open(BrilaLorActivity.class, intent(BrilaLorActivity.class));
        // Today's count, revenue formatted to two decimals, and one unfinished order all come from
        // the board answer.
        await(() -> "3".equals(text(page, R.id.tv_today_order_num)));
        assertEquals("256.00", text(page, R.id.tv_today_order_price));
        assertEquals("1", text(page, R.id.tv_unfinish_order_count));
        RecyclerView orders = page.findViewById(R.id.rv_order);
        assertEquals(1, orders.getAdapter().getItemCount());
        assertEquals("ID:30001", text(row(orders, 0), R.id.tv_id));

        // The finished tab reuses the same list, so the first row now shows client 30002 and the
        // description text changes.
        tap(page.findViewById(R.id.tv_finish_order));
        assertEquals("个已完成订单", text(page, R.id.tv_order_desc));
        assertEquals("ID:30002", text(row(orders, 0), R.id.tv_id));
        RecyclerView visitors = page.findViewById(R.id.rv_history);
        assertEquals("看过您的主页", text(row(visitors, 0), R.id.tv_id));

        tap(page.findViewById(R.id.tv_history_look_more));
        assertEquals("/wujia/mine/browsingrecord", LostRoutes.last().getPath());

        // The "more orders" route carries data 1, the finished tab just chosen, which the next
        // test opens as "已完成订单".
        tap(page.findViewById(R.id.tv_order_look_more));
        Postcard more = LostRoutes.last();
        assertEquals("/wujia/mine/orderlist", more.getPath());
        assertEquals(1, more.getExtras().getInt("data"));
    }

    /**
     * Returns the first OrderListFragment whose adapter exists, or null while none has built it
     * yet, so callers poll it.
     */
    private static OrderListFragment listOf(FragmentActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && ((OrderListFragment) f).orderAdapter != null) {
                return (OrderListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void theBoardsOrdersAreListedByDate() throws Exception {
        OrderListActivity page = screens.open(OrderListActivity.class,
                intent(OrderListActivity.class).putExtra("data", 1));
        assertEquals("已完成订单", page.getTitleView().getText().toString());
        // The first page request carries type 1 from the data extra, tabNum 0 and page 1.
        await(() -> listOf(page) != null && listOf(page).orderAdapter.getItemCount() == 1);
        assertEquals("30002", listOf(page).orderAdapter.getItem(0).getClientId());
        JsonObject sent = backend.requests("/board/orderPage").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("0", sent.get("tabNum").getAsString());
        assertEquals("1", sent.get("page").getAsString());
    }

    @Test
    public void thePayDialogOffersTheTwoPayTypesAndReportsTheChoice() throws Exception {
        // A plain FragmentActivity hosts the dialog, so it is tested apart from any order page.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An order with PAY_TYPE_SECOND makes the dialog preselect position 1, and the pay button
        // then reports PAY_TYPE_ALIPAY through the listener.
        PayOrderInfo order = PayOrderInfo.create().setPrice(59.0).setPayType(PayOrderInfo.PAY_TYPE_SECOND);
        OrderPayDialog dialog = OrderPayDialog.newInstance(order);
        List<Integer> chosen = new ArrayList<>();
        dialog.setListener(new OrderPayDialog.PayTypeListener() {
            @Override
            public void onPayTypeSelected(int type) {
                chosen.add(type);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show(host.getSupportFragmentManager(), "pay");
        await(() -> dialog.payAdapter != null && dialog.payAdapter.getItemCount() == 2);
        // The price shows as Double's default text, "59.0", not with two decimals.
        assertEquals("59.0", dialog.priceText.getText().toString());
        assertEquals(1, dialog.payAdapter.getSelectedPosition());

        tap(dialog.payButton);
        assertEquals(PayOrderInfo.PAY_TYPE_ALIPAY, (int) chosen.get(0));
    }

    @Test
    public void theVisitorsOpenAChatWithTheClient() throws Exception {
        BrowsingRecordActivity page = screens.open(BrowsingRecordActivity.class, intent(BrowsingRecordActivity.class));
        // One-element array so the lambda can hand out the fragment; a lambda only captures
        // effectively final locals.
        BrowsingRecordListFragment[] list = new BrowsingRecordListFragment[1];
        await(() -> {
            list[0] = (BrowsingRecordListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return list[0] != null && list[0].historyAdapter != null && list[0].historyAdapter.getItemCount() == 1;
        });
        RecyclerView visitors = list[0].historyAdapter.getRecyclerView();
        View first = row(visitors, 0);
        assertEquals("看过您的主页", text(first, R.id.tv_id));
        // Tapping a visitor routes to the chat page with that client's im_id, s30003.
        tap(first);
        Postcard chat = LostRoutes.last();
        assertEquals("/wujia/chatv2", chat.getPath());
        assertEquals("s30003", chat.getExtras().getString("im_id"));
    }
}
