/*
 * Drives the order page under Robolectric and checks where each tap lands: in PayManager's pay
 * params, in a LostRoutes navigation record, or in a request the Backend rule recorded. Each test
 * opens the page for listener 20001 through open, which blocks until the products, pay types and
 * coupon count have all arrived. Setup and teardown go through OrderScreens, which signs in user
 * 20001 and clears PayManager first, then destroys every opened screen after the test, so one
 * test's pay params or screens never reach the next. The send-order and pair-exercise extras turn
 * the same pay button to other outcomes.
 */
package com.ralronex.wujiaxinli.module.order;

import static com.ralronex.wujiaxinli.module.order.OrderScreens.await;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.intent;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.tap;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.CouponSelectionDialog;
import com.ralronex.wujiaxinli.module.order.dialog.GuaranteeDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pay.PayManager;
import host.Backend;
import order.PayOrderInfo;
import route.LostRoutes;

/**
 * The order page (/wujia/ordersubmit): the listener's products load, a product, coupon and pay
 * type make the order, and paying hands the order to the pay page (/wujia/mine/commonpay); in
 * send-order mode the order goes to the client instead, and a pair exercise needs its coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmitTest {

    /**
     * JUnit rule that answers the page's HTTP calls and records them; await loops poll
     * requestsQuietly, and requests is read once the count is known.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * One helper per test instance; it remembers the controllers it opened so tearDown can destroy
     * them.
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
     * Blocks until three separate loads have landed: two voice products, two pay types, and a
     * usable-coupon count of 2. Reading the views earlier would see empty lists. await polls up to
     * 500 times with 20 ms sleeps, about 10 s, then fails with "condition not met".
     */
    private OrderSubmitActivity open(Intent intent) throws InterruptedException {
        OrderSubmitActivity page = screens.open(OrderSubmitActivity.class, intent);
        RecyclerView voices = page.findViewById(R.id.rv_voice_goods);
        await(() -> voices.getAdapter().getItemCount() == 2 && page.payAdapter.getItemCount() == 2
                && page.produceResult.getCanUseCoupon() == 2);
        return page;
    }

    /**
     * Listener id as a string extra, the same 20001 that setUp stores as the signed-in user's id.
     */
    private static Intent order() {
        return intent(OrderSubmitActivity.class).putExtra("id", "20001");
    }

    @Test
    public void payingHandsTheChosenProductToThePayPage() throws Exception {
        OrderSubmitActivity page = open(order());
        assertEquals("购套餐享优惠(1)", text(page, R.id.tv_buy_package_title));
        assertEquals("2张可用", text(page, R.id.tv_coupon));

        // The service-terms view must be tapped before paying, else the page only toasts (see
        // withoutTheServiceTermsNothingIsPaid).
        tap(page.findViewById(R.id.acceptServiceTv));
        tap(page.findViewById(R.id.tv_to_pay));

        // LostRoutes records navigation instead of performing it, and last() is the newest
        // postcard, so the pay-page path proves the hand-off.
        Postcard handOff = LostRoutes.last();
        assertEquals("/wujia/mine/commonpay", handOff.getPath());
        // With no coupon chosen, the first product's price of 59.0 passes unchanged, with WeChat
        // as the pay type and "pay" as the source.
        PayOrderInfo order = PayManager.getInstance().getPayParams();
        assertEquals("301", order.getGoodsId());
        assertEquals(59.0, order.getPayAmount(), 0.001);
        assertEquals(PayOrderInfo.PAY_TYPE_WECHAT, order.getPayType());
        assertEquals("pay", order.getSource());
    }

    @Test
    public void aChosenCouponLowersThePriceHandedOn() throws Exception {
        OrderSubmitActivity page = open(order());
        // The coupon row opens CouponSelectionDialog; its list loads on its own, hence the await
        // on the adapter.
        tap(page.findViewById(R.id.tv_coupon));
        CouponSelectionDialog dialog = page.couponDialog;
        await(() -> dialog.adapter != null && dialog.adapter.getItemCount() == 2);
        assertEquals("可用优惠券（2）", dialog.availableTab.getText().toString());
        assertTrue(dialog.recyclerView.isShown());

        // Calls the item listener directly to pick the first coupon; idle then runs the UI update
        // it posts.
        dialog.adapter.getOnItemClickListener().onItemClick(dialog.adapter, null, 0);
        OrderScreens.idle();
        // Worked number: the first coupon takes 20.0 off, so 59.0 − 20.0 = 39.0 is the amount
        // handed on.
        assertEquals("-￥20.0", text(page, R.id.tv_coupon));

        tap(page.findViewById(R.id.acceptServiceTv));
        tap(page.findViewById(R.id.tv_to_pay));
        PayOrderInfo order = PayManager.getInstance().getPayParams();
        assertEquals(39.0, order.getPayAmount(), 0.001);
    }

    @Test
    public void theUnavailableTabChosenBeforeTheCouponsComeListsTheUnavailableOnes() throws Exception {
        OrderSubmitActivity page = open(order());
        // performClick without tap's idle, so the coupon answer is not yet handled;
        // executePendingTransactions attaches the dialog so its tabs exist before the coupons
        // arrive.
        page.findViewById(R.id.tv_coupon).performClick();
        page.getSupportFragmentManager().executePendingTransactions();
        CouponSelectionDialog dialog = page.couponDialog;
        tap(dialog.unavailableTab);
        // couponResult is set when the answer arrives; the list must then hold the single
        // unavailable coupon, 902, because the tab chosen first still applies.
        await(() -> dialog.couponResult != null);
        assertEquals(1, dialog.adapter.getItemCount());
        assertEquals(902, dialog.adapter.getItem(0).getCouponId());
    }

    @Test
    public void withoutTheServiceTermsNothingIsPaid() throws Exception {
        OrderSubmitActivity page = open(order());
        tap(page.findViewById(R.id.tv_to_pay));
        assertEquals("请选择暖屿服务适用情况须知", OrderScreens.toast());
        assertNull(PayManager.getInstance().getPayParams());
    }

    @Test
    public void sendOrderModeSendsTheProductToTheClient() throws Exception {
        // im_id names the client's chat account, which the notice request carries as studentTxIm.
        OrderSubmitActivity page = open(order().putExtra("is_send_order", true).putExtra("im_id", "s30001"));
        assertEquals("发送订单", text(page, R.id.tv_to_pay));

        tap(page.findViewById(R.id.tv_to_pay));
        await(() -> backend.requestsQuietly("/listener/teacherSendOrderNotice").size() == 1);
        JsonObject params = backend.requests("/listener/teacherSendOrderNotice").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("301", params.get("goodsId").getAsString());
        assertEquals("s30001", params.get("studentTxIm").getAsString());
        assertNull(PayManager.getInstance().getPayParams());
    }

    @Test
    public void aPairExerciseNeedsItsCoupon() throws Exception {
        // In pair-exercise mode, paying without a coupon toasts, records no route and sets no pay
        // params, and tapping the top adds no guarantee dialog.
        OrderSubmitActivity page = open(order().putExtra("is_pair_exercise", true));
        assertEquals("去对练", text(page, R.id.tv_to_pay));
        assertEquals("练习券", text(page, R.id.tv_report_title));

        tap(page.findViewById(R.id.tv_to_pay));
        assertEquals("请选择对练券", OrderScreens.toast());
        assertNull(PayManager.getInstance().getPayParams());
        assertTrue(LostRoutes.LOST.isEmpty());

        tap(page.findViewById(R.id.cl_top));
        assertNull(page.getSupportFragmentManager().findFragmentByTag(GuaranteeDialogFragment.class.getSimpleName()));
    }

    @Test
    public void theServiceGuaranteeOpensFromTheTopAndCloses() throws Exception {
        OrderSubmitActivity page = open(order());
        // The guarantee dialog is added under its simple class name as tag, which is how the test
        // finds it; tapping its know button removes it.
        tap(page.findViewById(R.id.cl_top));
        GuaranteeDialogFragment guarantee = (GuaranteeDialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag(GuaranteeDialogFragment.class.getSimpleName());
        assertTrue(guarantee.isAdded());

        tap(guarantee.getView().findViewById(R.id.stv_know));
        assertNull(page.getSupportFragmentManager().findFragmentByTag(GuaranteeDialogFragment.class.getSimpleName()));
    }
}
