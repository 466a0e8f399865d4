/*
 * Shows a paged list of consultation orders for the order type passed in the fragment arguments.
 * Pages are fetched from OrderRepository on an IO thread, and the results arrive on the main
 * thread. The shared field pageNum drives paging: pull-to-refresh, a status-layout click, a true
 * value on isOrderStatuesChange and event codes 10026 or 10097 all reset it to 1. A successful
 * page that does not yet reach the reported total advances it. Item buttons open the close-order
 * dialog, the teacher page, evaluation or chat screens chosen by serve status, the refund flow, or
 * the summary. A transfer order's refund first asks whether to request a transfer, which opens a
 * chat after a delay.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.nps.LoadingDialog;
import app.http.ApiException;
import app.util5.AppRouter;
import app.util5.DialogFactory;
import app.util5.LoadMoreHelper;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;
import com.ralronex.wujiaxinli.module.listener.ChatActivityV2;
import com.ralronex.wujiaxinli.module.order.adapter.ConfideOrderRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.dialog.RefundTipsDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Map;

import order.OrderRepository;

import app.router.MainTabHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import event.EventMessage;

import subscriber2.CommonSubscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Loads the first page from initData, while initView wires every list, refresh and click listener
 * that later reloads or navigates.
 */
public class ConfideOrderListFragment extends BaseToolbarFragment {

    /**
     * Shown only while the transferOrder request in contactTeacher is running, and dismissed in
     * both of its callbacks.
     */
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;//recyclerView
    public SmartRefreshLayout refreshLayout;
    public ConfideOrderRecyclerAdapter adapter;

    /**
     * Read once from the arguments and sent unchanged as the first parameter of every list
     * request.
     */
    public String type;
    /**
     * One-based number of the next page to request; the value 1 means the response replaces the
     * list instead of appending to it.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * Start time in milliseconds of the last request that was actually sent, used by the 200 ms
     * first-page debounce in loadOrderList.
     */
    public long lastRequestTime;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommend_list, container, false);
    }

    @Override
    public void initData() {
        // The fragment must be created with an arguments bundle, because getArguments() is
        // dereferenced directly here.
        type = getArguments().getString("type");
        // Observed with this fragment as lifecycle owner; only true values trigger a reload from
        // page 1, and false values are ignored.
        EventModel.getInstance().isOrderStatuesChange.observe(this, aBoolean -> {
            if (aBoolean) {
                pageNum = 1;
                loadOrderList();
            }
        });
        loadOrderList();
    }

    @Override
    public void initView(View view) {
        loadingDialog = LoadingDialog.create(requireContext());
        //view
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.smartLayout);
        //listView
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ConfideOrderRecyclerAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        LoadMoreHelper.disableLoadMoreIfNotFullPage(adapter, recyclerView);
        // Pull-to-refresh restarts at page 1, so the success callback clears the adapter before
        // adding the new records.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                loadOrderList();
            }
        });
        // statusLayout comes from the base class; a click sends a page-1 request first and then
        // sets page status 2.
        statusLayout.setOnLayoutClickListener(view1 -> {
            pageNum = 1;
            loadOrderList();
            setPageStatues(2);
        });
        // Does not reset pageNum, because the previous successful page already advanced it to the
        // next page to fetch.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOrderList();
            }
        }, recyclerView);
        //adapter setListener
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // The position indexes the adapter's current data, so the item reflects whatever the
            // last refresh or append produced.
            ConsultOrderListResponse.ConsultOrder itemBean =
                    adapter.getData().get(position);
            int id = view1.getId();
            if (id == R.id.tv_close_order) {
                BaseDialogFragment confirmDialog = DialogFactory.createDialogByKey("close_order_dialog", getContext());
                // The confirm callback only dismisses the dialog; cancelOrder is sent only from
                // the cancel callback below.
                confirmDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                    @Override
                    public void confirm() {
                        if (confirmDialog != null) {
                            confirmDialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void cancel() {
                        if (confirmDialog != null) {
                            confirmDialog.dismissAllowingStateLoss();
                        }
                        // 取消订单接口 取消成功之后刷新订单状态
                        new OrderRepository().cancelOrder(itemBean.getId() + "")
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> {
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(() -> {
                                })
                                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                                    @Override
                                    public void onFailure(ApiException e) {
                                        ToastUtils.showShortToast(activity, e.getErrorMessage());
                                    }

                                    @Override
                                    public void onSuccess(BaseEntity<Object> response) {
                                        // Besides the two events, setting isOrderStatuesChange to
                                        // true makes every observing fragment reload page 1. If
                                        // that and event 10026 both reach this fragment within 200
                                        // ms, the debounce drops the second page-1 request.
                                        EventBus.getDefault().post(new EventMessage<>(10026));
                                        EventBus.getDefault().post(new EventMessage<>(10106));
                                        EventModel.getInstance().isOrderStatuesChange.postValue(true);
                                    }
                                });
                    }
                });
                confirmDialog.show(getChildFragmentManager(), ConfirmDialog.class.getSimpleName());
            } else if (id == R.id.headImg) {
                AppRouter.openTeacherDetailById(activity,
                        String.valueOf(itemBean.getTeacherId()));
            } else if (id == R.id.operationTv) {
                // Status 2 opens evaluation, 1 opens a chat, and 0 posts event 10084 carrying the
                // item; any other status does nothing.
                switch (itemBean.getOrderServeStatus()) {
                    case 2:
                        ARouter.getInstance().build("/wujia/listener/evaluate")
                                .withString("orderId", String.valueOf(itemBean.getId()))
                                .navigation(activity);
                        break;
                    case 1:
                        // Route trace: serviceType 2 with practiceOrder 1 opens linking with an
                        // int teacherId. serviceType 1 with practiceOrder 1 opens /wujia/chat. Any
                        // other practiceOrder opens chatv2 with the id as a string, whatever the
                        // serviceType.
                        if (itemBean.getServiceType() != 1) {
                            if (1 == itemBean.getPracticeOrder()) {
                                ARouter.getInstance().build("/wujia/listener/linking")
                                        .withInt("teacherId", itemBean.getTeacherId())
                                        .navigation(activity);
                            } else {
                                ARouter.getInstance().build("/wujia/chatv2")
                                        .withString("id", itemBean.getTeacherId() + "")
                                        .navigation(getContext());
                            }
                        } else {
                            if (1 == itemBean.getPracticeOrder()) {
                                ARouter.getInstance().build("/wujia/chat")
                                        .withString("id", itemBean.getTeacherId() + "")
                                        .navigation(getContext());
                            } else {
                                ARouter.getInstance().build("/wujia/chatv2")
                                        .withString("id", itemBean.getTeacherId() + "")
                                        .navigation(getContext());
                            }
                        }
                        break;
                    case 0:
                        EventBus.getDefault().post(new EventMessage<>(itemBean, 10084));
                        break;
                }
            } else if (id == R.id.tv_refund_application) {
                // 退款申请
                handleRefund(itemBean);
            } else if (id == R.id.operationTv2) {
                // The summary opens only when summaryStatus is 1; it is requested with roleType 0.
                if (itemBean.getSummaryStatus() == 1) {
                    // 查看总结
                    ARouter.getInstance().build("/wujia/mine/listener/conclusion").withInt("orderId", itemBean.getId())
                            .withInt("roleType", 0)
                            .navigation(activity);
                }
            }
        });
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // This Intent is never started here; it is passed as a parcelable so the details page
            // can build a chat with the teacher id as a string.
            Intent intent = new Intent(AppConfig.getContext(), ChatActivityV2.class);
            intent.putExtra("id",
                    adapter.getData().get(position).getTeacherId() + "");
            ARouter.getInstance().build("/wujia/mine/confideOrderDetails")
                    .withInt("orderId", adapter.getData().get(position).getId())
                    .withParcelable("intent_data", intent)
                    .navigation(activity);
        });
    }

    @Override
    public void onReceiveMessage(EventMessage event) {
        super.onReceiveMessage(event);
        // Either code restarts from page 1, so the list is replaced rather than extended.
        if (10026 == event.getCode() ||
                10097 == event.getCode()) {
            pageNum = 1;
            loadOrderList();
        }
    }

    /**
     * Debounce trace: a page-1 request sent at t=1000 sets lastRequestTime, so a page-1 call at
     * t=1150 returns early without updating it, and one at t=1250 is sent. Calls with pageNum
     * above 1 are never dropped, but they still update the timestamp.
     */
    public final void loadOrderList() {
        if (pageNum == 1) {
            if (System.currentTimeMillis() - lastRequestTime < 200) {
                return;
            }
        }
        lastRequestTime = System.currentTimeMillis();
        // order.OrderRepository#getConsultOrderList
        new OrderRepository().getConsultOrderList(type,
                "0",
                String.valueOf(pageNum),
                String.valueOf(pageSize))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity<ConsultOrderListResponse>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        // Stops both the refresh and the load-more indicators whether the request
                        // succeeded or failed.
                        finishRefreshAndLoadMore();
                        // A failed first page sets status 1 only when the list is empty, so
                        // existing rows stay visible. pageNum is unchanged, so a retry asks for
                        // the same page.
                        if (1 == pageNum) {
                            if (adapter.getItemCount() == 0) {
                                setPageStatues(1);
                            }
                        }
                        ToastUtils.showShortToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ConsultOrderListResponse> response) {
                        finishRefreshAndLoadMore();
                        // Page 1 clears old rows before addData below, setting status 4 if records
                        // arrived and 3 if none did; later pages always set 4.
                        if (pageNum == 1) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (response != null
                                    && response.getData() != null
                                    && response.getData().getRecords() != null
                                    && response.getData().getRecords().size() > 0) {
                                setPageStatues(4);
                            } else {
                                setPageStatues(3);
                            }
                        } else {
                            setPageStatues(4);
                        }
                        if (response != null && response.getData() != null) {
                            adapter.addData(response.getData().getRecords());
                        }
                        // With total 23 and pageSize 10: page 1 leaves 10 rows and moves pageNum
                        // to 2, and page 2 leaves 20 rows and moves it to 3. Page 3 leaves 23
                        // rows, which ends load-more and keeps pageNum at 3 until a refresh. A
                        // null response or data still increments pageNum.
                        if (response != null
                                && response.getData() != null
                                && adapter.getData().size() >= response.getData().getTotal()) {
                            LoadMoreHelper.finishLoadMore(adapter, pageNum);
                        } else {
                            pageNum++;
                        }
                    }
                });
    }

    public final void handleRefund(ConsultOrderListResponse.ConsultOrder consultOrder) {
        // Only orders whose transferOrder is 1 get the tips dialog; every other value goes
        // straight to the refund page.
        if (consultOrder.getTransferOrder() == 1) {
            RefundTipsDialog dialog = new RefundTipsDialog();
            dialog.setListener(confirm -> {
                onRefundTipsChoice(consultOrder, confirm);
            });
            dialog.show(getChildFragmentManager(), RefundTipsDialog.class.getSimpleName());
        } else {
            startRefundPage(consultOrder.getId(), consultOrder.getTeacherId());
        }
    }

    /**
     * The dialog's true choice requests a transfer through contactTeacher; false falls back to the
     * normal refund page.
     */
    public final void onRefundTipsChoice(ConsultOrderListResponse.ConsultOrder consultOrder, boolean confirm) {
        if (confirm) {
            // 联系倾诉师
            contactTeacher(consultOrder.getId());
        } else {
            // 申请退款
            startRefundPage(consultOrder.getId(), consultOrder.getTeacherId());
        }
    }

    /**
     * Asks the server to transfer the order and, when it returns a teacherId, opens a chat with
     * that teacher.
     */
    public final void contactTeacher(int orderId) {
        loadingDialog.show();
        new OrderRepository()
                .transferOrder(orderId + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity<Map<String, String>>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        loadingDialog.dismiss();
                        ToastUtils.showShortToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<Map<String, String>> response) {
                        loadingDialog.dismiss();
                        // Expects non-null data; a missing or empty teacherId shows a toast and
                        // opens nothing.
                        if (TextUtils.isEmpty(response.getData().get("teacherId"))) {
                            ToastUtils.showShortToast(requireContext(), "暂无匹配的倾听师，请重试");
                            return;
                        }
                        // Opens the main tab first, then posts openChat on the RecyclerView's
                        // handler 2000 ms later, so the chat opens on top of the main tab.
                        MainTabHelper.open(requireContext());
                        recyclerView.postDelayed(() -> openChat(response), 2000);
                    }

                    private void openChat(BaseEntity<Map<String, String>> response) {
                        // Passes the returned teacherId as the chat id, with show_change_listener
                        // set to true.
                        ARouter.getInstance().build("/wujia/chatv2")
                                .withString("id", response.getData().get("teacherId"))
                                .withBoolean("show_change_listener", true)
                                .navigation(getContext());
                    }
                });
    }

    /**
     * Sends the order id as an int and the teacher id as a string to the refund screen.
     */
    public final void startRefundPage(int orderId, int teacherId) {
        ARouter.getInstance().build("/wujia/mine/beginorderrefund").withInt("id", orderId)
                .withString("teacherId", teacherId + "")
                .navigation(activity);
    }

    /**
     * Null checks keep a request callback from throwing if it runs before initView has assigned
     * the views.
     */
    private void finishRefreshAndLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

}
