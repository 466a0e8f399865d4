/*
 * Pages consult orders of one type, taken from the "type" argument, into a RecyclerView with pull
 * to refresh and load more. Every load path goes through loadOrders: the lazy load, pull, retry
 * tap, load more, event 10026 and the view model's loading signal. These paths share pageNum:
 * resets set it to 1, and a successful page advances it only while more records remain. Row taps
 * route to the detail, teacher, chat, evaluate or conclusion pages. Closing an order goes to the
 * view model, and a later true loading value triggers a reload from page 1.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.order.adapter.ConsultOrderRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.http.ApiException;
import app.util5.AppRouter;
import app.util5.LoadMoreHelper;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import event.EventMessage;
import practice.ExerciseListViewModel;
import io.reactivex.schedulers.Schedulers;
import order.OrderRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class ConsultOrderListFragment extends BaseToolbarFragment {

    public RecyclerView recyclerView;

    public ExerciseListViewModel viewModel;

    public ConsultOrderRecyclerAdapter orderAdapter;

    public SmartRefreshLayout refreshLayout;

    /**
     * Order type sent with the list request. It is read in onLazyLoad, so it is null until then.
     */
    public String orderType;

    /**
     * Next page to request, starting at 1. It is advanced only in onSuccess, so a failed load more
     * retries the same page.
     */
    public int pageNum = 1;

    /**
     * Page size sent with each request. The end of the list is decided by the returned total, not
     * by a short page.
     */
    public int pageSize = 10;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommend_list, container, false);
    }

    @Override
    public void onLazyLoad() {
        // getArguments is used without a null check, so the fragment must be created with
        // arguments that hold "type".
        orderType = getArguments().getString("type");
        loadOrders();
    }


    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Code 10026 restarts from page 1. The detail screen reloads on the same code.
        if (10026 == eventMessage.getCode()) {
            pageNum = 1;
            loadOrders();
        }
    }

    @Override
    public void initView(View contentView) {
        // The view model is scoped to this fragment. Here it only submits order closes and signals
        // reloads through observeRefresh.
        viewModel = ViewModelProviders.of(this).get(ExerciseListViewModel.class);

        recyclerView = contentView.findViewById(R.id.recycler_view);

        refreshLayout = contentView.findViewById(R.id.smartLayout);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new ConsultOrderRecyclerAdapter(new ArrayList<>());

        LoadMoreHelper.disableLoadMoreIfNotFullPage(orderAdapter, recyclerView);

        recyclerView.setAdapter(orderAdapter);

        // A retry tap on the page-status layout restarts from page 1 and sets page status 2 right
        // after starting the request.
        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                pageNum = 1;
                loadOrders();
                setPageStatues(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadOrders();
            }
        });

        // Load more does not reset pageNum; it requests whatever page the last success advanced
        // to.
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOrders();
            }
        }, recyclerView);

        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.headImg) {
                    AppRouter.openTeacherDetailById(mContext, String.valueOf(orderAdapter.getData().get(position).getTeacherId()));
                } else if (view.getId() == R.id.operationTv) {
                    // For status 1, the target depends on service type and the practice flag. A
                    // practice order whose service type is not 1 opens linking with an int
                    // teacherId. A practice order with service type 1 opens /wujia/chat. Every
                    // non-practice order opens chatv2. The chat routes get the teacher id as a
                    // string. Status 2 opens evaluate with a string order id; a null row or any
                    // other status does nothing.
                    ConsultOrderListResponse.ConsultOrder order = orderAdapter.getData().get(position);
                    if (order != null && order.getOrderServeStatus() == 1) {
                        if (order.getServiceType() != 1) {
                            if (1 == order.getPracticeOrder()) {
                                ARouter.getInstance()
                                        .build("/wujia/listener/linking")
                                        .withInt("teacherId", order.getTeacherId())
                                        .navigation(mContext);
                            } else {
                                ARouter.getInstance()
                                        .build("/wujia/chatv2")
                                        .withString("id",""+ order.getTeacherId())
                                        .navigation(getContext());
                            }
                            
                            
                        } else {
                            
                            if (1 == order.getPracticeOrder()) {//陪练单
                                ARouter.getInstance()
                                        .build("/wujia/chat")
                                        .withString("id", "" +order.getTeacherId())
                                        .navigation(getContext());
                            } else {//chatV2
                                ARouter.getInstance()
                                        .build("/wujia/chatv2")
                                        .withString("id", ""+order.getTeacherId())
                                        .navigation(getContext());
                            }
                        }
                    } else  if (order != null && order.getOrderServeStatus() == 2) {//评价
                        ARouter.getInstance()
                                .build("/wujia/listener/evaluate")
                                .withString("orderId", String.valueOf(order.getId()))
                                .navigation(mContext);
                    }
                } else if (view.getId() == R.id.operationTv2) {//结论
                    // The conclusion page opens only for summaryStatus 1, with the same extras the
                    // detail screen sends.
                    ConsultOrderListResponse.ConsultOrder order = orderAdapter.getData().get(position);
                    if (order.getSummaryStatus() == 1) {
                        ARouter.getInstance()
                                .build("/wujia/mine/listener/conclusion")
                                .withInt("orderId", order.getId())
                                .withInt("roleType", 0)
                                .navigation(mContext);
                    }
                } else if (R.id.tv_close_order == view.getId()) {
                    // The close request goes through the view model with the order id as a string.
                    // The list is not reloaded here but through observeRefresh.
                    if (viewModel != null) {
                        ConsultOrderListResponse.ConsultOrder order = orderAdapter.getData().get(position);
                        viewModel.submit(order.getId() + "");
                    }
                    
                }
            }
        });

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order id is passed as an int, which is what the detail screen reads from its
                // extras.
                ARouter.getInstance()
                        .build("/wujia/mine/listener/consultOrderDetails")
                        .withInt("orderId", orderAdapter.getData().get(position).getId())
                        .navigation(mContext);
            }
        });

        observeRefresh();
    }


    /**
     * Reloads from page 1 whenever the loading value turns true. It goes through onLazyLoad, so
     * the type argument is read again.
     */
    private void observeRefresh() {
        if (viewModel != null) {
            viewModel.getLoading().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        pageNum = 1;
                        onLazyLoad();
                    }
                }
            });
        }
    }

    private void loadOrders() {
                // The page is captured before the request so that onSuccess can drop a stale
                // reply. For example, if a refresh sets pageNum back to 1 while page 3 is in
                // flight, the page-3 result is ignored and touches neither the list nor the
                // indicators.
                final int requestedPage = pageNum;
                new OrderRepository().getConsultOrderList(orderType, "1", String.valueOf(pageNum), String.valueOf(pageSize))
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(s
                                -> {
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                        }).subscribe(new CommonSubscriber<BaseEntity<ConsultOrderListResponse>>() {
                    @Override
                    public void onSuccess(BaseEntity<ConsultOrderListResponse> data) {
                        if (requestedPage != pageNum) {
                            return;
                        }
                        // A page-1 result replaces the list, with page status 4 when records came
                        // back and 3 when none did. Later pages always set status 4 and append.
                        finishRefresh();
                        if (1 == pageNum) {
                            orderAdapter.getData().clear();
                            orderAdapter.notifyDataSetChanged();
                            if (data != null && data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                                setPageStatues(4);
                            } else {
                                setPageStatues(3);
                            }
                        } else {
                            setPageStatues(4);
                        }
                        if (data != null && data.getData() != null)
                            orderAdapter.addData(data.getData().getRecords());

                        // Paging ends once the adapter holds at least the total number of rows.
                        // Take a total of 25 and a page size of 10. After page 1 the adapter has
                        // 10, so pageNum becomes 2. After page 2 it has 20, so pageNum becomes 3.
                        // Page 3 brings it to 25, so load more is finished and pageNum stays 3.
                        if (data != null && data.getData() != null && orderAdapter.getData().size() >= data.getData().getTotal()) {
                            LoadMoreHelper.finishLoadMore(orderAdapter, pageNum);
                        } else {
                            pageNum++;
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        // On failure the loaded rows are kept. Page status 1 is set only for a
                        // first page with an empty adapter, and pageNum is unchanged.
                        finishRefresh();
                        if (1 == pageNum) {
                            if (orderAdapter.getItemCount() == 0) {
                                setPageStatues(1);
                            }
                        }
                        ToastUtils.showShortToast(mContext, ex.getErrorMessage());

                    }
                });
    }


    /**
     * Stops both the pull-to-refresh and load-more indicators. The null checks let it run even
     * when those views were never set up.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (orderAdapter != null) {
            orderAdapter.loadMoreComplete();
        }
    }
}
