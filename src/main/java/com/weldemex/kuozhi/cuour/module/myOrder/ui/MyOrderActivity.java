/*
 * Shows the user's classroom orders as a paged list, with pull-to-refresh and load-more, and opens
 * the payment page for unpaid orders. `requestOrders()` sends the current `pageIndex` and
 * `pageSize` to the presenter. The answer comes back in `onOrderListLoaded()`, which replaces or
 * extends `orders`, or in `onRequestError()`, which stops the spinners and steps the page back.
 * `orders` and `pageIndex` are shared by the listeners and callbacks, and the item click depends
 * on `orders` being the same list the adapter holds.
 */
package com.weldemex.kuozhi.cuour.module.myOrder.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.myOrder.adapter.MyOrderListRecyAdapter;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import decoration.DividerItemDecoration;
import app.endpoint.ApiUrls;
import event.EventMessage;
import orderpresenter.MyOrderPresenter;
import orderview.MyOrderView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import tracking.ClickTrackAspect;
import app.AppConfig;
import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的订单
 */
@Route(path = "/weldemex/mine/myorder")
public class MyOrderActivity extends BaseToolbarActivity<MyOrderPresenter> implements MyOrderView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public MyOrderListRecyAdapter adapter;

    public ArrayList<MyOrderBean> orders = new ArrayList<>();

    /**
     * Pages are numbered from 1. A value of 1 means the next answer replaces the list; any higher
     * value means it is appended.
     */
    public int pageIndex = 1;
    public int pageSize = 15;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {
        requestOrders();
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.my_order));

        refreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Divider height is 8dp converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1, DensityUtil.dp2px(context, 8.0F), getResources().getColor(R.color.es_divider)));
        // Starts with no data. Rows arrive only through `setNewData()` in `onOrderListLoaded()`.
        adapter = new MyOrderListRecyAdapter(R.layout.item_my_order, null);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request and rolled back in onRequestError, so a failed
                // load-more retries that page next time.
                pageIndex++;
                requestOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always restarts from page 1, so the answer replaces the whole list.
                pageIndex = 1;
                requestOrders();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Shows the loading state while the first page is fetched again. This is the retry
                // path after `onOrderListError()` or an empty list.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                pageIndex = 1;
                requestOrders();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes `orders` directly. This is valid because `onOrderListLoaded()` always
                // passes this same list object to the adapter.
                MyOrderBean myOrderBean = orders.get(position);
                // Only `created` and `paying` orders react to a click; every other status does
                // nothing.
                switch (myOrderBean.getStatus()) {
                    case created:
                    case paying:
                        if (!myOrderBean.isMember()) {
                            // The order `id` fills the `%s` in the `orderId` query of the
                            // pay-center path before the authenticated URL is built.
                            String payUrl = ApiUrls.buildAuthUrl(AppConfig.payCenterH5Path + "?orderId=%s", myOrderBean.getId());
                            ARouter.getInstance().build("/weldemex/webview_pay")
                                    .withString("url", payUrl)
                                    .withInt("id", myOrderBean.getTargetId())
                                    .navigation(activity);
                        }
                        break;
                }
            }
        });

    }

    private void requestOrders() {
        Map<String,String> params = new HashMap<>();
        // Every request is limited to `classroom` orders. Page numbers are sent as strings, for
        // example "2" and "15".
        params.put("target_type","classroom");
        params.put("pageIndex",pageIndex +"");
        params.put("pageSize",pageSize+"");
        presenter.getOrderList(params);
    }

    @Override
    public MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Ends the running refresh or load-more so the spinner stops after a failed request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Keeps `pageIndex` at 1 or more. For example, a failed load of page 3 sets it back to 2,
        // while a failed page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onOrderListLoaded(BaseEntity<MyOrderBean> baseEntity) {
        // A null data field takes the first branch and is treated as an empty page below.
        ArrayList<MyOrderBean> pageOrders = baseEntity.getData() == null ? new ArrayList<MyOrderBean>() : baseEntity.getData().getOrders();
        // Only a page-1 request comes from a refresh, so only then is the refresh indicator
        // finished.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
        }
        // An empty page ends load-more with a no-more-data state; `pageIndex` keeps the empty
        // page's number.
        if (baseEntity.getData() == null || baseEntity.getData().getOrders().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (pageIndex == 1) {
            // Empties the list the adapter was showing, then points `orders` at the new page's
            // list. From here on the field and the adapter share that new list.
            orders.clear();
            orders = pageOrders;
        } else {
            orders.addAll(pageOrders);
        }
        adapter.setNewData(orders);
        // The empty state appears only when the whole list is empty, not when a later page returns
        // nothing.
        if (orders.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);

        switch (eventMessage.getCode()) {
            case 41:
                // Code 41 triggers `autoRefresh()`, which runs `onRefresh` and reloads from page
                // 1.
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onOrderListError() {
        // Shows the error state. Tapping it resets to page 1 and requests again.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }
}
