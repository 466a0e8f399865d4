/*
 * Shows the user's invoices as one unpaged list, with pull-to-refresh and links to a download web
 * view. `initView()` builds the views and adapter; `initData()` then starts the first load and
 * adds the click handler, so it depends on `adapter` already existing. `showReceipt()` replaces
 * `invoiceList` and hands the same list to the adapter, which the click handler then indexes by
 * position.
 */
package com.weldemex.kuozhi.cuour.module.myReceipt;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.myReceipt.adapter.MyReceiptAdapter;
import com.weldemex.kuozhi.cuour.module.myReceipt.bean.ReceiptBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.receipt.ReceiptPresenter;
import receipt.view.ReceiptView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import tracking.ClickTrackAspect;

import java.util.ArrayList;

@Route(path = "/weldemex/mine/myreceipt")
public class MyReceiptActivity extends BaseToolbarActivity<ReceiptPresenter> implements ReceiptView {

    public RecyclerView receiptRecyclerView;
    public MyReceiptAdapter adapter;
    /**
     * Always the same list object the adapter holds, so adapter positions index it directly.
     */
    public ArrayList<ReceiptBean.DataBean.InvoiceListBean> invoiceList;
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;

    @Override
    public ReceiptPresenter createPresenter() {
        return new ReceiptPresenter(this);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Only the refresh indicator is stopped; load-more is never started on this screen.
        refreshLayout.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_receipt;
    }

    @Override
    public void initData() {
        // The same load call serves the first load, pull-to-refresh and the retry tap on the empty
        // layout.
        presenter.loadReceipt();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReceiptBean.DataBean.InvoiceListBean invoiceListBean = invoiceList.get(position);
                // Only the view-receipt child view is handled; clicks on any other child are
                // ignored.
                if (view.getId() == R.id.tv_look_receipt) {
                        // Bill state "1" opens the billing URL and state "3" opens the invoice
                        // view URL, each under its own title. Any other state, or an empty URL,
                        // does nothing.
                        if ("1".equals(invoiceListBean.getBillState())){
                            if (TextUtils.isEmpty(invoiceListBean.getBillingUrl()))return;
                            ARouter.getInstance().build("/weldemex/webview/download")
                                    .withString("title", "申请开票").withString("url", invoiceListBean.getBillingUrl())
                                    .navigation(context);
                        }
                        if ("3".equals(invoiceListBean.getBillState())){
                            if (TextUtils.isEmpty(invoiceListBean.getBillViewUrl()))return;
                            ARouter.getInstance().build("/weldemex/webview/download")
                                    .withString("title", "查看发票").withString("url", invoiceListBean.getBillViewUrl())
                                    .navigation(context);
                        }
                }
            }
        });
    }

    @Override
    public void initView() {
        updateTitle("我的发票");

        refreshLayout = findViewById(R.id.smart_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        receiptRecyclerView = findViewById(R.id.recycler_receipt);
        receiptRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        invoiceList = new ArrayList<>();
        // Created with null data and then given the empty `invoiceList`, so the list is empty
        // until `showReceipt()` supplies rows.
        adapter = new MyReceiptAdapter(null);
        receiptRecyclerView.setAdapter(adapter);
        adapter.addData(invoiceList);


        refreshLayout.setEnableRefresh(true);
        // Load-more is off because each request returns the whole invoice list, so the
        // `onLoadMore` body is never reached.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadReceipt();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Switches to the loading state before reloading, and this listener is the only
                // retry path from the empty state.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                presenter.loadReceipt();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Finishes any refresh state before the first load starts in `initData()`.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onReceiptError(String msg) {

    }

    @Override
    public void showReceipt(ReceiptBean receiptBean) {
        refreshLayout.finishRefresh();
        // A null data field takes the first branch and leaves the list empty below.
        if (receiptBean.getData() == null || receiptBean.getData().getInvoiceList().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            refreshLayout.finishLoadMore();
            emptyLayout.hide();
        }

        // Replaces the reference rather than appending, because each answer holds every invoice. A
        // null data field becomes a new empty list.
        invoiceList = receiptBean.getData() == null ? new ArrayList<>() : receiptBean.getData().getInvoiceList();
        adapter.setNewData(invoiceList);
    }
}
