/*
 * Tests the order lists and detail pages for clients, listeners and supervisors, all opened
 * through OrderScreens against the Backend rule. The assertions rely on the backend's order data:
 * orders 7001 to 7003 for the client, 7101 and 7102 for listening, and 7201 in the listener's
 * consult list. Lists are found with firstPage or consultPage among the activity's fragments, and
 * forced through a layout pass so their rows exist before they are read or tapped. Navigation is
 * checked on the last postcard in route.LostRoutes, and sent data on the params of recorded
 * requests. Two tests call OrderRepository directly, to create an order or to read the unpaid
 * count.
 */
package com.ralronex.wujiaxinli.module.order;

import static com.ralronex.wujiaxinli.module.order.OrderScreens.await;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.idle;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.intent;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.tap;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;
import com.ralronex.wujiaxinli.module.order.dialog.RefundTipsDialog;
import com.ralronex.wujiaxinli.module.order.dialog.RefundProgressFragment;
import com.ralronex.wujiaxinli.module.order.ui.ConfideOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.ConfideOrderListFragment;
import com.ralronex.wujiaxinli.module.order.ui.ConsultOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.ConsultOrderListFragment;
import com.ralronex.wujiaxinli.module.order.ui.ListenOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.ListenOrderListFragment;
import com.ralronex.wujiaxinli.module.order.ui.SupervisionOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.SupervisionOrderListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import host.Backend;
import route.LostRoutes;

/**
 * The order lists and details: the client's orders with the unpaid-order card, refunding a
 * changed-listener order, a listener's listening orders, and the details pages.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {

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
     * Returns the first fragment of class cls that already has a view, or null; fragments not yet
     * created are skipped, which is why the await conditions test it for null before reading its
     * adapter.
     */
    private static <T extends Fragment> T firstPage(FragmentActivity page, Class<T> cls) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        return null;
    }

    @Test
    public void theClientsOrdersOpenTheirDetailsAndARefundAsksFirstOrChangesTheListener() throws Exception {
        ConfideOrderActivity page = screens.open(ConfideOrderActivity.class, intent(ConfideOrderActivity.class));
        // The list is ready when its page exists and its adapter holds the backend's two client
        // orders.
        await(() -> firstPage(page, ConfideOrderListFragment.class) != null
                && firstPage(page, ConfideOrderListFragment.class).adapter.getItemCount() == 2);
        ConfideOrderListFragment list = firstPage(page, ConfideOrderListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // measure(0, 0) is an unspecified spec; the layout then gives the list 4000 pixels of
        // height, enough for every row to be bound so findViewByPosition returns it.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("倾听者小林", ((TextView) first.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("去评价", ((TextView) first.findViewById(R.id.operationTv)).getText().toString());

        // Tapping the row itself opens the order's details, with orderId as an int extra.
        tap(first);
        Postcard details = LostRoutes.last();
        assertEquals("/wujia/mine/confideOrderDetails", details.getPath());
        assertEquals(7001, details.getExtras().getInt("orderId"));

        assertEquals("申请退款", ((TextView) first.findViewById(R.id.tv_refund_application)).getText().toString());
        tap(first.findViewById(R.id.tv_refund_application));
        // The refund tips dialog lives in the list fragment's child manager under its simple class
        // name, so it is looked up there and not in the activity.
        RefundTipsDialog tips = (RefundTipsDialog) list.getChildFragmentManager()
                .findFragmentByTag(RefundTipsDialog.class.getSimpleName());
        // Choosing refund goes straight to the refund route for order 7001.
        tap(tips.getView().findViewById(R.id.refund));
        Postcard refund = LostRoutes.last();
        assertEquals("/wujia/mine/beginorderrefund", refund.getPath());
        assertEquals(7001, refund.getExtras().getInt("id"));

        // 更换倾听者 instead: the chat with the listener the server puts in the order's listener's place
        tap(first.findViewById(R.id.tv_refund_application));
        tips = (RefundTipsDialog) list.getChildFragmentManager().findFragmentByTag(RefundTipsDialog.class.getSimpleName());
        tap(tips.getView().findViewById(R.id.change_listener));
        // change_listener first routes to /wujia/main after an await; the chat route follows later
        // on the main looper, which the 2 s idle runs, and carries listener 101 as its id.
        await(() -> "/wujia/main".equals(LostRoutes.last().getPath()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("/wujia/chatv2", LostRoutes.last().getPath());
        assertEquals("101", LostRoutes.last().getExtras().getString("id"));
    }

    @Test
    public void aListenersCounsellingOrdersAreTheirOwn() throws Exception {
        // the listener 小倾 has ordered no counselling: none of the client's orders, nothing unpaid
        com.ralronex.wujiaxinli.module.login.bean.UserBean listener = new com.ralronex.wujiaxinli.module.login.bean.UserBean();
        // Only the token is set, so this saved user has no id or type.
        listener.setUserToken("p-token-10001");
        app.util5.UserPrefs.saveUser(org.robolectric.RuntimeEnvironment.getApplication(), listener);
        ConfideOrderActivity page = screens.open(ConfideOrderActivity.class, intent(ConfideOrderActivity.class));
        await(() -> firstPage(page, ConfideOrderListFragment.class) != null
                && firstPage(page, ConfideOrderListFragment.class).statusLayout.messageView != null
                && "暂无数据".contentEquals(firstPage(page, ConfideOrderListFragment.class).statusLayout.messageView.getText()));
        // Both the page and a direct repository call see no orders: the list is empty and the
        // unpaid count from getOrderCount with "0" is 0.
        assertEquals(0, firstPage(page, ConfideOrderListFragment.class).adapter.getItemCount());
        assertEquals(0, new order.OrderRepository().getOrderCount("0").blockingFirst().getData().getUnPayCount());
    }

    @Test
    public void aClosedUnpaidOrderStaysClosedAndTheOtherOrdersAsTheyWere() throws Exception {
        ConfideOrderActivity page = screens.open(ConfideOrderActivity.class, intent(ConfideOrderActivity.class));
        await(() -> firstPage(page, ConfideOrderListFragment.class) != null
                && firstPage(page, ConfideOrderListFragment.class).adapter.getItemCount() == 2);
        ConfideOrderListFragment list = firstPage(page, ConfideOrderListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        // Row 1 is the unpaid order 7003.
        View unpaid = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("未支付", ((TextView) unpaid.findViewById(R.id.tv_status)).getText().toString());

        Thread.sleep(1000);   // a person reads the list first (it skips a reload within 200 ms of its last request)
        tap(unpaid.findViewById(R.id.tv_close_order));
        com.ralronex.wujiaxinli.module.dialog.ConfirmDialog ask = (com.ralronex.wujiaxinli.module.dialog.ConfirmDialog)
                list.getChildFragmentManager().findFragmentByTag(com.ralronex.wujiaxinli.module.dialog.ConfirmDialog.class.getSimpleName());
        // In this confirm dialog the control held as cancelView carries the label 关闭订单 and is the
        // one that closes the order.
        assertEquals("关闭订单", ask.cancelView.getText().toString());
        tap(ask.cancelView);
        await(() -> backend.requestsQuietly("/order/closeUnPayOrder").size() == 1);
        assertEquals("7003", params(backend, "/order/closeUnPayOrder", 0).get("orderId").getAsString());

        // the list as the server now gives it: that order closed, the other one unchanged
        await(() -> list.adapter.getItemCount() == 2
                && ((ConsultOrderListResponse.ConsultOrder) list.adapter.getData().get(1)).getOrderServeStatus() == 5);
        assertEquals(2, ((ConsultOrderListResponse.ConsultOrder) list.adapter.getData().get(0)).getOrderServeStatus());
        // and the 未支付 badge no longer counts it
        await(() -> page.indicatorAdapter.getData().get(1).getCountNum() == 0);
    }

    @Test
    public void eachTabListsItsOwnOrdersAndTheBadgesCountThem() throws Exception {
        ConfideOrderActivity page = screens.open(ConfideOrderActivity.class, intent(ConfideOrderActivity.class));
        // 7003 is unpaid, 7001 awaits a rating
        await(() -> page.indicatorAdapter.getData().get(1).getCountNum() == 1);
        assertEquals(0, page.indicatorAdapter.getData().get(2).getCountNum());
        assertEquals(1, page.indicatorAdapter.getData().get(3).getCountNum());

        // The tab click goes straight to the adapter's item listener with a null view, which is
        // enough to select tab 1.
        page.indicatorAdapter.getOnItemClickListener().onItemClick(page.indicatorAdapter, null, 1);
        // page.fragments is indexed like the tabs; a page's adapter is null until the fragment is
        // created, hence the null check in the wait.
        ConfideOrderListFragment unpaid = (ConfideOrderListFragment) page.fragments.get(1);
        await(() -> unpaid.adapter != null && unpaid.adapter.getItemCount() == 1);
        assertEquals(7003, ((ConsultOrderListResponse.ConsultOrder) unpaid.adapter.getData().get(0)).getId());
        page.indicatorAdapter.getOnItemClickListener().onItemClick(page.indicatorAdapter, null, 3);
        ConfideOrderListFragment rating = (ConfideOrderListFragment) page.fragments.get(3);
        await(() -> rating.adapter != null && rating.adapter.getItemCount() == 1);
        assertEquals(7001, ((ConsultOrderListResponse.ConsultOrder) rating.adapter.getData().get(0)).getId());
    }

    @Test
    public void aNewOrderShowsInItsDetailsAndAsAnUnpaidRowWithItsListenerAndPrice() throws Exception {
        // The order is created straight through the repository, and blockingFirst waits for the
        // server's answer, whose orderId must be all digits.
        String id = new order.OrderRepository().createOrder("2", "101", "301", null, null, "qbxlpay", null)
                .blockingFirst().getData().getOrderId();
        assertTrue(id, id.matches("\\d+"));
        ConfideOrderDetailsActivity details = screens.open(ConfideOrderDetailsActivity.class,
                intent(ConfideOrderDetailsActivity.class).putExtra("orderId", Integer.parseInt(id)));
        await(() -> "王老师".equals(text(details, R.id.teacherNameTv)));
        assertEquals("未支付", text(details, R.id.orderStatusTv));
        // made today, and its number holds the day and its id
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The number is SN, then the yyyy-MM-dd date with its dashes removed, then the id: an id
        // of 7004 gives SN, eight date digits and 7004.
        assertEquals("SN" + today.replace("-", "") + id, text(details, R.id.orderNum));
        // dealTimeTv begins with the yyyy-MM-dd date; only its first 10 characters are compared.
        assertEquals(today, text(details, R.id.dealTimeTv).substring(0, 10));

        ConfideOrderActivity page = screens.open(ConfideOrderActivity.class, intent(ConfideOrderActivity.class));
        // The created order stays in the backend, so the list now holds three rows and the new one
        // is at position 2.
        await(() -> firstPage(page, ConfideOrderListFragment.class) != null
                && firstPage(page, ConfideOrderListFragment.class).adapter.getItemCount() == 3);
        RecyclerView rows = firstPage(page, ConfideOrderListFragment.class).getView().findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        View created = rows.getLayoutManager().findViewByPosition(2);
        assertEquals("王老师", text(created, R.id.titleTv));
        // The row shows the price with two decimals and only the creation day in timeTv.
        assertEquals("59.00", text(created, R.id.tv_price));
        assertEquals(today, text(created, R.id.timeTv));
        assertEquals("关闭订单", text(created, R.id.tv_close_order));
        assertEquals("去支付", text(created, R.id.operationTv));
    }

    @Test
    public void theUnpaidOrderCardShowsWhileTimeRemains() throws Exception {
        ConfideOrderActivity page = screens.open(ConfideOrderActivity.class, intent(ConfideOrderActivity.class));
        View card = page.findViewById(R.id.cl_order_un_pay_container);
        FirstUnPayOrderResultBean unpaid = new FirstUnPayOrderResultBean();
        unpaid.setId(7003);
        unpaid.setTeacherNickName("倾听者小周");
        // The card follows two EventModel values, the first unpaid order and its remaining
        // seconds, set here directly instead of through the server.
        EventModel.getInstance().firstUnPayOrderResultBean.setValue(unpaid);
        EventModel.getInstance().lastedOrderSurplusTime.setValue(125);
        // idle runs the main-looper work the updates post before the card is checked.
        idle();
        assertEquals(View.VISIBLE, card.getVisibility());
        // 125 seconds are shown as minutes and two-digit seconds: 125 = 2 × 60 + 5, so 2:05.
        assertEquals("请在2:05内完成支付", text(page, R.id.tv_pay_desc));

        // At 0 seconds left the card is hidden again.
        EventModel.getInstance().lastedOrderSurplusTime.setValue(0);
        idle();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void aListenersOrdersShowTheClient() throws Exception {
        ListenerListenOrderActivity page = screens.open(ListenerListenOrderActivity.class,
                intent(ListenerListenOrderActivity.class));
        await(() -> firstPage(page, ListenOrderListFragment.class) != null
                && firstPage(page, ListenOrderListFragment.class).adapter.getItemCount() == 2);
        ListenOrderListFragment list = firstPage(page, ListenOrderListFragment.class);
        assertEquals("倾诉者阿青", list.adapter.getItem(0).getUserNickName());
        // Only one count request is made, although the activity has several tabs.
        assertEquals(1, backend.requests("/order/getOrderCount").size());
        // the 未填小结 tab (type 3) lists only the finished order still without a summary
        ListenOrderListFragment unsummarised = (ListenOrderListFragment) page.fragments.get(2);
        await(() -> unsummarised.adapter.getItemCount() == 1);
        assertEquals(7102, unsummarised.adapter.getItem(0).getId());
    }

    @Test
    public void aReplyWithoutTheOrderLeavesTheDetailsAsShown() throws Exception {
        ConfideOrderDetailsActivity client = screens.open(ConfideOrderDetailsActivity.class,
                intent(ConfideOrderDetailsActivity.class).putExtra("orderId", 7001));
        await(() -> "SN20240601001".equals(text(client, R.id.orderNum)));
        // A null reply leaves both the shown number and the kept orderDetail as they were, so the
        // page still shows order 7001.
        client.bindOrderDetail(null);
        assertEquals("SN20240601001", text(client, R.id.orderNum));
        assertEquals(7001, client.orderDetail.getId());
    }

    @Test
    public void theDetailsShowTheOrdersFactsAndTimes() throws Exception {
        ConfideOrderDetailsActivity client = screens.open(ConfideOrderDetailsActivity.class,
                intent(ConfideOrderDetailsActivity.class).putExtra("orderId", 7001));
        await(() -> "SN20240601001".equals(text(client, R.id.orderNum)));
        assertEquals("￥79.00", text(client, R.id.orderPayPriceTv));

        ListenOrderDetailsActivity listener = screens.open(ListenOrderDetailsActivity.class,
                intent(ListenOrderDetailsActivity.class).putExtra("orderId", 7101));
        await(() -> "SN20240601002".equals(text(listener, R.id.orderNum)));
        // The expected deal time is built with the same date.DateFormatter from the fixed millis,
        // so the check does not depend on the test machine's time zone.
        assertEquals(date.DateFormatter.format(1717200000000L), text(listener, R.id.dealTimeTv));
        // An order with no completion time shows an empty string.
        assertEquals("", text(listener, R.id.tv_service_complete_time));
    }

    /**
     * Lays the list out at an exact 1080 by 4000 so rows are created, then returns the row at
     * position, or null if that position was not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Reads the params of the index-th recorded request on path without waiting, so callers first
     * await enough requests.
     */
    private static JsonObject params(Backend backend, String path, int index) throws Exception {
        return backend.requests(path).get(index).getAsJsonObject().getAsJsonObject("params");
    }

    /**
     * Finds the consult list page whose type argument equals tab; the four pages share one class
     * and are told apart only by this argument.
     */
    private static ConsultOrderListFragment consultPage(FragmentActivity page, String tab) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConsultOrderListFragment && f.getView() != null
                    && tab.equals(f.getArguments().getString("type"))) {
                return (ConsultOrderListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void aListenersSupervisionOrdersHaveFourTabsAndAnUnusedOneCloses() throws Exception {
        ListenerConsultOrderActivity page = screens.open(ListenerConsultOrderActivity.class,
                intent(ListenerConsultOrderActivity.class));
        assertEquals(4, page.indicatorAdapter.getItemCount());
        // Tab "0" is ready when its page holds the backend's single order.
        await(() -> consultPage(page, "0") != null && consultPage(page, "0").orderAdapter.getItemCount() == 1);
        boolean askedFirstTab = false;   // the four tabs load in any order
        // The loop passes if any recorded list request carried type 1 with messageCategory 0; the
        // |= keeps a match once one is found.
        for (int i = 0; i < backend.requests("/order/getConsultOrderList").size(); i++) {
            JsonObject asked = params(backend, "/order/getConsultOrderList", i);
            askedFirstTab |= "1".equals(asked.get("type").getAsString())
                    && "0".equals(asked.get("messageCategory").getAsString());
        }
        assertTrue(askedFirstTab);
        // first is taken from tab "0" and kept; the later close and details taps use this same
        // view after the pager has moved.
        View first = row(consultPage(page, "0").getView().findViewById(R.id.recycler_view), 0);
        assertEquals("督导老师小吴", text(first, R.id.titleTv));

        // the four tabs' first loads are all in before the close's reload is counted
        await(() -> backend.requestsQuietly("/order/getConsultOrderList").size() >= 4);
        // the unused order is among the unfinished ones, and no finished one is there yet
        tap(row(page.indicatorRecycler, 1));
        // Tapping indicator row 1 moves the view pager to page 1.
        assertEquals(1, page.viewPager.getCurrentItem());
        await(() -> consultPage(page, "1") != null && consultPage(page, "1").orderAdapter.getItemCount() == 1);
        assertEquals(0, consultPage(page, "3").orderAdapter.getItemCount());
        // The number of list loads before the close, so the wait below sees the reload the close
        // triggers.
        int loads = backend.requests("/order/getConsultOrderList").size();
        View close = first.findViewById(R.id.tv_close_order);
        assertEquals(View.VISIBLE, close.getVisibility());
        tap(close);
        await(() -> backend.requestsQuietly("/order/getConsultOrderList").size() > loads);
        // The close sent orderId 7201, the order in the first row.
        assertEquals("7201", params(backend, "/order/closeOrder", 0).get("orderId").getAsString());

        tap(first);
        Postcard details = LostRoutes.last();
        // Tapping the row opens the consult details route with orderId 7201.
        assertEquals("/wujia/mine/listener/consultOrderDetails", details.getPath());
        assertEquals(7201, details.getExtras().getInt("orderId"));

        ConsultOrderDetailsActivity shown = screens.open(ConsultOrderDetailsActivity.class,
                intent(ConsultOrderDetailsActivity.class).putExtra("orderId", 7001));
        await(() -> "SN20240601001".equals(text(shown, R.id.orderNum)));
        // Order 7001 opened in the consult details page shows the status 未评价.
        assertEquals("未评价", text(shown, R.id.orderStatusTv));
    }

    @Test
    public void aSupervisorsOrdersOpenTheirDetails() throws Exception {
        SupervisionOrderActivity page = screens.open(SupervisionOrderActivity.class,
                intent(SupervisionOrderActivity.class));
        // The supervisor's list holds two orders, the first being 7101.
        await(() -> firstPage(page, SupervisionOrderListFragment.class) != null
                && firstPage(page, SupervisionOrderListFragment.class).adapter.getItemCount() == 2);
        RecyclerView rows = firstPage(page, SupervisionOrderListFragment.class).getView().findViewById(R.id.recycler_view);
        tap(row(rows, 0));
        Postcard details = LostRoutes.last();
        assertEquals("/wujia/mine/supervision/supervisionOrderDetails", details.getPath());
        assertEquals(7101, details.getExtras().getInt("orderId"));

        SupervisionOrderDetailsActivity shown = screens.open(SupervisionOrderDetailsActivity.class,
                intent(SupervisionOrderDetailsActivity.class).putExtra("orderId", 7101));
        await(() -> "SN20240601002".equals(text(shown, R.id.orderNum)));
    }

    @Test
    public void theRefundProgressOpensOnlyForARefundingOrder() throws Exception {
        ConfideOrderDetailsActivity refunding = screens.open(ConfideOrderDetailsActivity.class,
                intent(ConfideOrderDetailsActivity.class).putExtra("orderId", 7002));
        // Order 7002 is refunding; tapping its status row opens the refund progress fragment with
        // the backend's two steps.
        await(() -> "退款中".equals(text(refunding, R.id.orderStatusTv)));
        tap(refunding.findViewById(R.id.ll_order_statues));
        RefundProgressFragment progress = (RefundProgressFragment) refunding.getSupportFragmentManager()
                .findFragmentByTag(RefundProgressFragment.class.getSimpleName());
        assertEquals(2, progress.adapter.getItemCount());
        assertEquals("提交申请", progress.adapter.getItem(0).getRefundTitle());

        ConfideOrderDetailsActivity used = screens.open(ConfideOrderDetailsActivity.class,
                intent(ConfideOrderDetailsActivity.class).putExtra("orderId", 7001));
        await(() -> "SN20240601001".equals(text(used, R.id.orderNum)));
        tap(used.findViewById(R.id.ll_order_statues));
        // For order 7001, which is not refunding, the same tap adds no progress fragment.
        assertNull(used.getSupportFragmentManager().findFragmentByTag(RefundProgressFragment.class.getSimpleName()));
    }
    @Test
    public void theOrderTabsShowTheServersPricePagesAndATapMovesTheMark() {
        // The tab view is built directly from the application context, with no activity around it.
        com.ralronex.wujiaxinli.commonlib.view.OrderTabLayout tabs =
                new com.ralronex.wujiaxinli.commonlib.view.OrderTabLayout(org.robolectric.RuntimeEnvironment.getApplication());
        com.ralronex.wujiaxinli.module.order.bean.PricePageBean voice = new com.ralronex.wujiaxinli.module.order.bean.PricePageBean();
        voice.setTagType(2);
        com.ralronex.wujiaxinli.module.order.bean.PricePageBean text = new com.ralronex.wujiaxinli.module.order.bean.PricePageBean();
        text.setTagType(3);
        // Two price pages with tag types 2 and 3 fill the two tabs; the first title is marked from
        // the start with color_323C32.
        tabs.setDataList(java.util.Arrays.asList(voice, text));
        int marked = tabs.getContext().getColor(R.color.color_323C32);
        assertEquals(marked, tabs.tabTitle1.getCurrentTextColor());

        // Clicking the second title moves the mark: the first indicator becomes INVISIBLE, keeping
        // its space, and the second shows while its title takes the mark color.
        tabs.tabTitle2.performClick();
        assertEquals(View.INVISIBLE, tabs.indicator1.getVisibility());
        assertEquals(View.VISIBLE, tabs.indicator2.getVisibility());
        assertEquals(marked, tabs.tabTitle2.getCurrentTextColor());
    }
}
