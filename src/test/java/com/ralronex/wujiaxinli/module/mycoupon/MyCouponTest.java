/*
 * Opens the coupon page through the PayScreens helper with a source_type extra and checks the tab
 * titles, whose counts come from the lists, each tab's coupons, and the params of the
 * getUserCoupon requests. list fetches a tab's page fragment by its tag, which is null until that
 * page is built, so every wait checks for null first.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import static com.ralronex.wujiaxinli.module.pay.PayScreens.await;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.intent;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.tap;
import static com.ralronex.wujiaxinli.module.pay.PayScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.pay.PayScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Backend;

/**
 * The coupon centre (/wujia/mine/mycoupon): usable and unusable tabs, each a list of the user's
 * coupons; the counts the lists bring label the tabs. Opened with source type 1 (the listener's
 * page) it shows practice vouchers.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Shared screen setup from the pay tests; setUp and tearDown delegate to it around each test.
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

    private static CouponListFragment list(MyCouponActivity page, int position) {
        // Tab pages are tagged "f" followed by their position, so position 0 is the first tab and
        // 1 the second.
        return (CouponListFragment) page.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void theTabsCountTheCouponsAndEachListsItsOwn() throws Exception {
        // source_type 2 must reach the backend as sourceType 2.
        MyCouponActivity page = screens.open(MyCouponActivity.class, intent(MyCouponActivity.class).putExtra("source_type", 2));
        assertEquals("我的优惠券", text(page, R.id.titleTv));
        await(() -> list(page, 0) != null && list(page, 0).adapter.getItemCount() == 2);
        assertEquals("新人立减券", list(page, 0).adapter.getItem(0).getCouponName());
        // Each tab's title carries the count its list brought: two usable, one unusable.
        assertEquals("可用优惠券 (2)", text(page.tabLayout.tabTitle0));
        assertEquals("不可用优惠券 (1)", text(page.tabLayout.tabTitle1));

        tap(page.tabLayout.tabTitle1);
        await(() -> list(page, 1) != null && list(page, 1).adapter.getItemCount() == 1);
        assertEquals("已过期", list(page, 1).adapter.getItem(0).getCouponStatus());
        // the tabs ask as their pages are (re)built: find the second tab's request by its type
        JsonObject second = null;
        // Several requests may be recorded, so the loop keeps the last whose couponType is 1, the
        // second tab's.
        for (JsonElement r : backend.requests("/user/getUserCoupon")) {
            JsonObject params = r.getAsJsonObject().getAsJsonObject("params");
            if ("1".equals(params.get("couponType").getAsString())) {
                second = params;
            }
        }
        assertNotNull(second);
        assertEquals("2", second.get("sourceType").getAsString());
    }

    @Test
    public void theListenersPracticeVouchersShowTheirEmptyPage() throws Exception {
        // With source_type 1 the page switches to practice vouchers, so the title and tab labels
        // change.
        MyCouponActivity page = screens.open(MyCouponActivity.class, intent(MyCouponActivity.class).putExtra("source_type", 1));
        assertEquals("我的练习券", text(page, R.id.titleTv));
        // Waits for the list's status layout to report empty data, which it does only after the
        // backend's answer has arrived.
        await(() -> list(page, 0) != null && list(page, 0).statusLayout.errorState == PageStatuesLayout.STATUES_EMPTY_DATA);
        assertEquals("可用练习券 (0)", text(page.tabLayout.tabTitle0));
        assertEquals(0, list(page, 0).adapter.getItemCount());
    }
}
