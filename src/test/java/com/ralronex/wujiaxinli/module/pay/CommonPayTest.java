package com.ralronex.wujiaxinli.module.pay;

import static com.ralronex.wujiaxinli.module.pay.PayScreens.await;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.idle;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.intent;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.later;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import app.pay.PayManager;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import order.PayOrderInfo;
import route.LostRoutes;

/**
 * The pay page (/wujia/mine/commonpay): a screen hands PayManager an order, the page offers the
 * pay types, makes the order on the server for the chosen one and hands it to that pay channel;
 * whatever the channel says, only the server's word that the order is paid counts, and the
 * screen that started the payment hears the result. The pay apps are not here: WeChat's SDK sends
 * nowhere, Alipay's app is not installed, and the server (the backend stand-in) has no payment.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonPayTest {

    @Rule
    public Backend backend = new Backend();

    private final PayScreens screens = new PayScreens();
    private final TestScheduler clock = new TestScheduler();
    private String[] result;

    @Before
    public void setUp() {
        screens.setUp();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        result = null;
    }

    @After
    public void tearDown() {
        screens.tearDown();
        RxJavaPlugins.reset();
    }

    /** A screen's payment as VipActivity starts one, then the pay page its route opens. */
    private ActivityController<CommonPayActivity> pay(PayOrderInfo order) throws InterruptedException {
        PayManager.getInstance().setPayCallback((orderNo, code, msg) -> result = new String[]{orderNo, code, msg});
        PayManager.getInstance().pay(RuntimeEnvironment.getApplication(), order);
        return opened();
    }

    /** The pay page the route opens, once it offers the pay types. */
    private ActivityController<CommonPayActivity> opened() throws InterruptedException {
        assertEquals("/wujia/mine/commonpay", LostRoutes.last().getPath());
        ActivityController<CommonPayActivity> c = screens.start(CommonPayActivity.class, intent(CommonPayActivity.class));
        later(600);
        await(() -> c.get().orderPayDialog != null && c.get().orderPayDialog.payAdapter.getItemCount() == 2);
        return c;
    }

    private static PayOrderInfo membership() {
        return PayOrderInfo.create().setGoodsId("501").setCardId("11").setAmount(19.9).setCouponId("C7");
    }

    private void awaitResult() throws InterruptedException {
        await(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return result != null;
        });
    }

    @Test
    public void anOrderTheServerDoesNotConfirmAsPaidEndsAsFailed() throws Exception {
        ActivityController<CommonPayActivity> c = pay(membership());
        CommonPayActivity page = c.get();
        assertEquals("19.9", page.orderPayDialog.priceText.getText().toString());

        tap(page.orderPayDialog.payButton);
        await(() -> backend.requestsQuietly("/order/createOrderV2").size() == 1);
        JsonObject params = backend.requests("/order/createOrderV2").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("1", params.get("payType").getAsString());
        assertEquals("501", params.get("goodId").getAsString());
        assertEquals("C7", params.get("couponId").getAsString());
        assertEquals("11", params.get("cardId").getAsString());
        await(() -> !page.completeDialogPending);

        // back from the WeChat app, the page asks whether the payment is done; "done" asks the
        // server, which never has the payment
        c.pause().resume();
        idle();
        assertTrue(page.completeDialog.isAdded());
        tap(page.completeDialog.sureView);
        awaitResult();

        assertEquals(5, backend.requests("/order/checkOrderPayOk").size());
        JsonObject check = backend.requests("/order/checkOrderPayOk").get(0).getAsJsonObject().getAsJsonObject("params");
        assertTrue(result[0].matches("\\d+"));   // the new order's id, a number as the app reads it
        assertEquals(result[0], check.get("orderId").getAsString());
        assertEquals("2003", result[1]);
        assertTrue(page.isFinishing());
        // a membership order is no counselling order: 倾诉订单 lists only its two
        assertEquals(2, new order.OrderRepository().getConsultOrderList("0", "0", "1", "10").blockingFirst().getData().getRecords().size());
    }

    @Test
    public void anUnpaidOrderOffersThePayTypesAndPaysItselfMakingNoNewOrder() throws Exception {
        // 去支付 on the order list: the order already made (7003) at its price
        PayManager.getInstance().setPayCallback((orderNo, code, msg) -> result = new String[]{orderNo, code, msg});
        PayManager.getInstance().payCourse(RuntimeEnvironment.getApplication(), "7003", 59.0);
        CommonPayActivity page = opened().get();
        assertEquals("59.0", page.orderPayDialog.priceText.getText().toString());

        tap(page.orderPayDialog.payButton);
        await(() -> !page.completeDialogPending);
        PayManager.getInstance().notifyPayCode(-2, "用户取消");
        idle();
        assertEquals("7003", result[0]);
        assertEquals("7003", backend.requests("/order/createOrderV2").get(0).getAsJsonObject().getAsJsonObject("params").get("courseId").getAsString());
    }

    @Test
    public void thePayAppsWordAloneMakesNoPayment() throws Exception {
        CommonPayActivity page = pay(membership()).get();
        tap(page.orderPayDialog.payButton);
        await(() -> !page.completeDialogPending);

        // the WeChat SDK reports the payment done: the server is asked and says no
        PayManager.getInstance().notifyPayCode(0, "");
        awaitResult();
        assertEquals("2003", result[1]);
        assertEquals(5, backend.requests("/order/checkOrderPayOk").size());
    }

    @Test
    public void cancellingInThePayAppOrOnThePageEndsAsCancelledWithoutAsking() throws Exception {
        CommonPayActivity page = pay(membership()).get();
        tap(page.orderPayDialog.payButton);
        await(() -> !page.completeDialogPending);
        PayManager.getInstance().notifyPayCode(-2, "用户取消");
        idle();
        assertEquals("1000", result[1]);
        assertTrue(page.isFinishing());
        assertEquals(0, backend.requests("/order/checkOrderPayOk").size());

        result = null;
        PayManager.getInstance().lastPayTime = 0;
        CommonPayActivity second = pay(membership()).get();
        tap(second.findViewById(R.id.cl_container));
        assertNull(result[0]);
        assertEquals("1000", result[1]);
        assertEquals(1, backend.requests("/order/createOrderV2").size());
    }

    @Test
    public void alipayWithoutItsAppEndsAsNotInstalled() throws Exception {
        CommonPayActivity page = pay(membership().setPayType(PayOrderInfo.PAY_TYPE_ALIPAY)).get();
        tap(page.orderPayDialog.payButton);
        await(() -> result != null);
        JsonObject params = backend.requests("/order/createOrderV2").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("2", params.get("payType").getAsString());
        assertEquals("1003", result[1]);

        // the app's scheme is the Android entry of the server's list, with "://" added
        assertEquals("qbxlpay://", page.normalizeScheme("iOS:qbxlpay;Android:qbxlpay"));
        assertEquals("qbxlpay://", page.normalizeScheme("qbxlpay"));
        assertEquals("qbx://pay", page.normalizeScheme("qbx://pay"));
    }

    @Test
    public void anOrderTheServerRefusesEndsWithItsMessage() throws Exception {
        CommonPayActivity page = pay(membership().setGoodsId("599")).get();
        tap(page.orderPayDialog.payButton);
        await(() -> result != null);
        assertEquals("2003", result[1]);
        assertEquals("商品已下架", result[2]);
        assertFalse(page.completeDialog.isAdded());
    }
}
