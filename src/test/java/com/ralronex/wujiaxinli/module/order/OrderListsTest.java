package com.ralronex.wujiaxinli.module.order;

import static com.ralronex.wujiaxinli.module.order.OrderScreens.await;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.idle;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.intent;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.tap;
import static com.ralronex.wujiaxinli.module.order.OrderScreens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;
import com.ralronex.wujiaxinli.module.order.dialog.RefundTipsDialog;
import com.ralronex.wujiaxinli.module.order.ui.ConfideOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.ConfideOrderListFragment;
import com.ralronex.wujiaxinli.module.order.ui.ListenOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.ListenOrderListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private static <T extends Fragment> T firstPage(FragmentActivity page, Class<T> cls) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        return null;
    }

    @Test
    public void theClientsOrdersOpenTheirDetailsAndARefundAsksFirst() throws Exception {
        ConfideOrderActivity page = screens.open(ConfideOrderActivity.class, intent(ConfideOrderActivity.class));
        await(() -> firstPage(page, ConfideOrderListFragment.class) != null
                && firstPage(page, ConfideOrderListFragment.class).adapter.getItemCount() == 2);
        ConfideOrderListFragment list = firstPage(page, ConfideOrderListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("倾听者小林", ((TextView) first.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("去评价", ((TextView) first.findViewById(R.id.operationTv)).getText().toString());

        tap(first);
        Postcard details = LostRoutes.last();
        assertEquals("/wujia/mine/confideOrderDetails", details.getPath());
        assertEquals(7001, details.getExtras().getInt("orderId"));

        tap(first.findViewById(R.id.tv_refund_application));
        RefundTipsDialog tips = (RefundTipsDialog) list.getChildFragmentManager()
                .findFragmentByTag(RefundTipsDialog.class.getSimpleName());
        tap(tips.getView().findViewById(R.id.refund));
        Postcard refund = LostRoutes.last();
        assertEquals("/wujia/mine/beginorderrefund", refund.getPath());
        assertEquals(7001, refund.getExtras().getInt("id"));
    }

    @Test
    public void theUnpaidOrderCardShowsWhileTimeRemains() throws Exception {
        ConfideOrderActivity page = screens.open(ConfideOrderActivity.class, intent(ConfideOrderActivity.class));
        View card = page.findViewById(R.id.cl_order_un_pay_container);
        FirstUnPayOrderResultBean unpaid = new FirstUnPayOrderResultBean();
        unpaid.setId(7003);
        unpaid.setTeacherNickName("倾听者小周");
        EventModel.getInstance().firstUnPayOrderResultBean.setValue(unpaid);
        EventModel.getInstance().lastedOrderSurplusTime.setValue(125);
        idle();
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("请在2:05内完成支付", text(page, R.id.tv_pay_desc));

        EventModel.getInstance().lastedOrderSurplusTime.setValue(0);
        idle();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void aListenersOrdersShowTheClient() throws Exception {
        ListenerListenOrderActivity page = screens.open(ListenerListenOrderActivity.class,
                intent(ListenerListenOrderActivity.class));
        await(() -> firstPage(page, ListenOrderListFragment.class) != null
                && firstPage(page, ListenOrderListFragment.class).adapter.getItemCount() == 1);
        ListenOrderListFragment list = firstPage(page, ListenOrderListFragment.class);
        assertEquals("倾诉者阿青", list.adapter.getItem(0).getUserNickName());
        assertEquals(1, backend.requests("/order/getOrderCount").size());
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
        assertEquals(date.DateFormatter.format(1717200000000L), text(listener, R.id.dealTimeTv));
        assertEquals("", text(listener, R.id.tv_service_complete_time));
    }
}
