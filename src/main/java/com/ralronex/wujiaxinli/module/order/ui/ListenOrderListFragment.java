/*
 * Shows a paged list of listen orders filtered by the type argument, and loads the first page on
 * lazy load. Pull-to-refresh, the status layout click and events 10026 or 10097 all reset page to
 * 1 and call loadOrders, while load-more calls it with the current page. loadOrders advances page
 * only after a successful response that leaves more rows to fetch. A request counter drops
 * responses from any call that a newer one has superseded. Tapping an item opens the order detail
 * screen, and its child buttons open the conclusion screen or a chat.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.order.adapter.ListenOrderRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.OrderListRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.util5.LoadMoreHelper;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import event.EventMessage;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.disposables.Disposable;
import app.http.ApiException;
import tracking.ClickTrackAspect;
import subscriber2.CommonSubscriber;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import order.OrderRepository;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Desc 订单列表
 */
public class ListenOrderListFragment extends BaseToolbarFragment {

    public RecyclerView recyclerView;
    public ListenOrderRecyclerAdapter adapter;
    /**
     * Read from the fragment arguments on lazy load and sent as the list filter with every
     * request.
     */
    public int type;   // 当前订单类型

    /**
     * Next page to request, counted from 1; it is reset to 1 to reload from the top and is
     * incremented only in onSuccess.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * Incremented once per loadOrders call; each response compares its captured value with this to
     * tell whether it is still the latest.
     */
    private int requestSeq;

    public SmartRefreshLayout refreshLayout;


    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommend_list, container, false);
    }

    @Override
    public void onLazyLoad() {
        type = getArguments().getInt("type");
        loadOrders();
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new ListenOrderRecyclerAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Keeps load-more from triggering when the first page does not fill the screen.
        LoadMoreHelper.disableLoadMoreIfNotFullPage(adapter, recyclerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadOrders();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOrders();
            }
        }, recyclerView);
        // Retrying from the status layout restarts at page 1 and switches the page status to 2
        // while the request runs.
        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                page = 1;
                loadOrders();
                setPageStatues(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list, the same list that loadOrders
                // clears and appends to.
                OrderListResponse.Order order = ListenOrderListFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.operationTv) {     // 填写服务结论
                    ARouter.getInstance()
                            .build("/wujia/mine/listener/conclusion")
                            .withInt("orderId", order.getId())
                            .withInt("roleType", 1)
                            .navigation(mContext);
                } else if (view.getId() == R.id.toTalkTv) { // 去聊聊
                    // The chat route receives the user id as a string and the IM id, and the voice
                    // check is enabled only for serviceType 1.
                    ARouter.getInstance()
                            .build("/wujia/chatv2")
                            .withString("id", order.getUserId() + "")
                            .withString("im_id", order.getStuImId())
                            .withBoolean("is_check_voice", order.getServiceType() == 1)
                            .navigation(getContext());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes to the detail activity's path and passes the order id as the orderId int
                // that it reads in initData.
                ARouter.getInstance()
                        .build("/wujia/mine/listener/listenerOrderDetails")
                        .withInt("orderId", ListenOrderListFragment.this.adapter.getData().get(position).getId())
                        .navigation(mContext);
            }
        });
    }

    private void loadOrders() {

        UserBean userBean = UserPrefs.loadUser(mContext);
        OrderListRequestBean orderListRequestBean = new OrderListRequestBean();
        orderListRequestBean.setPage(page);
        orderListRequestBean.setPageSize(pageSize);
        orderListRequestBean.setType(type);
        // Suppose a load-more starts as seq 3 and a refresh then bumps requestSeq to 4. When the
        // load-more answer arrives, 3 != 4, so it is ignored and cannot append rows to the
        // refreshed list or advance page.
        final int seq = ++requestSeq;

        new OrderRepository().getOrderList(String.valueOf(userBean.getUserId()), orderListRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<OrderListResponse>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        // Stale failures are ignored the same way, so they neither stop the
                        // indicators nor show a toast.
                        if (seq != requestSeq) {
                            return;
                        }
                        finishLoading();
                        // Status 1 is set only when the first page fails with nothing already
                        // shown; otherwise the existing rows stay and only the toast appears.
                        if (1 == page) {
                            if (0 == adapter.getItemCount()) {
                                setPageStatues(1);
                            }
                        }
                        ToastUtils.showShortToast(ListenOrderListFragment.this.mContext, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<OrderListResponse> t) {
                        if (seq != requestSeq) {
                            return;
                        }
                        finishLoading();
                        // A first page replaces the list: old rows are cleared before the new ones
                        // are added. The status becomes 3 for an empty or missing result and 4
                        // otherwise.
                        if (page == 1) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (null == t || null == t.getData() || null == t.getData().getRecords() || 0 >= t.getData().getRecords().size()) {
                                setPageStatues(3);
                            } else {
                                setPageStatues(4);
                            }
                        } else {
                            setPageStatues(4);
                        }
                        if (t != null && t.getData() != null && t.getData().getRecords() != null) {
                            adapter.addData(t.getData().getRecords());
                        }
                        // Stops load-more once the adapter holds at least total rows. With total
                        // 25 and pageSize 10, the adapter holds 10 rows and page becomes 2, then
                        // 20 and page 3, then 25 and finishLoadMore is called.
                        if (t != null && t.getData() != null && adapter.getData().size() >= t.getData().getTotal()) {
                            LoadMoreHelper.finishLoadMore(adapter, page);
                        } else {
                            page++;
                        }
                    }
                });

    }

    /**
     * Ends both the refresh and the load-more indicators; the null checks cover a call made before
     * initView has bound them.
     */
    private void finishLoading() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Both codes trigger a reload from page 1; after the base class has handled the message,
        // every other code is ignored here.
        switch (message.getCode()) {
            case 10026:
            case 10097:
                page = 1;
                loadOrders();
                break;
            default:
                break;
        }
    }

}
