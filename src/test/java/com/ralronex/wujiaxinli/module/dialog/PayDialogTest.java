/*
 * Opens the coupon pay sheet through PayDialog.show on a plain AppCompatActivity from the shared
 * PayScreens helper, with a callback that sets paid[0]. open returns only after the sheet has
 * asked once for the user's coupons. Each test then waits for the coupon count and taps confirm.
 * It checks either the createOrder request with its source and coupon ids, the success toast and
 * the closed sheet, or, with zero coupons, a refusal toast, no order and the sheet still showing.
 */
package com.ralronex.wujiaxinli.module.dialog;

import static com.ralronex.wujiaxinli.module.pay.PayScreens.await;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.tap;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.text;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.pay.PayScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import host.Backend;

/**
 * The coupon pay sheet a listener's page opens for an order paid with one coupon: a talk coupon
 * for a listener (user type 1), a supervision coupon otherwise; it shows how many the user has
 * and spends one on the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The shared helper handles screen setup and teardown and supplies await, tap, text and toast.
     */
    private final PayScreens screens = new PayScreens();

    @Before
    public void setUp() {
        screens.setUp();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    /**
     * paid is a one-element array so the lambda passed to PayDialog.show can set it.
     */
    private Dialog open(int teacherId, int userType, boolean[] paid) throws InterruptedException {
        AppCompatActivity host = screens.open(AppCompatActivity.class, PayScreens.intent(AppCompatActivity.class));
        TeacherInfoBean teacher = new TeacherInfoBean();
        teacher.setId(teacherId);
        teacher.setUserType(userType);
        PayDialog.show(host, host, () -> paid[0] = true, teacher);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Waiting for exactly one coupon request makes each test start once the sheet has asked
        // for the count.
        await(() -> backend.requestsQuietly("/order/getOrderCoupon").size() == 1);
        return dialog;
    }

    @Test
    public void aTalkCouponPaysTheOrderWithTheListener() throws Exception {
        boolean[] paid = {false};
        // Teacher 30001 with user type 1 gives a talk order of 15 minutes paid with one talk
        // coupon.
        Dialog dialog = open(30001, 1, paid);
        assertEquals("倾诉订单", text(dialog.findViewById(R.id.titleTv)));
        assertEquals("15分钟", text(dialog.findViewById(R.id.timeTv)));
        assertEquals("1张倾诉券", text(dialog.findViewById(R.id.ticketTv)));
        // The stub reports 2 talk coupons; paying sends sourceId 30001 and coupon C801.
        await(() -> text(dialog.findViewById(R.id.couponsCountTv)).equals("当前倾诉券数量2张"));

        tap(dialog.findViewById(R.id.okBtn));
        await(() -> paid[0]);
        JsonObject params = backend.requests("/order/createOrder").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("30001", params.get("sourceId").getAsString());
        assertEquals("C801", params.get("couponId").getAsString());
        assertEquals("支付成功", toast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutACouponNothingIsOrdered() throws Exception {
        boolean[] paid = {false};
        // User type 2 gives a supervision order, and the stub reports 0 supervision coupons.
        Dialog dialog = open(20009, 2, paid);
        assertEquals("督导订单", text(dialog.findViewById(R.id.titleTv)));
        await(() -> text(dialog.findViewById(R.id.couponsCountTv)).equals("当前督导券数量0张"));

        // With zero coupons the tap stops at a toast, so no order is created, paid stays false and
        // the sheet stays open.
        tap(dialog.findViewById(R.id.okBtn));
        assertEquals("督导券数量为0", toast());
        assertEquals(0, backend.requests("/order/createOrder").size());
        assertFalse(paid[0]);
        assertTrue(dialog.isShowing());
    }
}
