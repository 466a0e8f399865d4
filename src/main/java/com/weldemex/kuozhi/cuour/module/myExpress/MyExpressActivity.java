/*
 * Shows a list of shipment records and opens a tracking web page for a row. The data comes from an
 * ExpressPresenter and is displayed in a RecyclerView through MyExpressAdapter. The presenter's
 * loadExpressList is the only fetch path, and it is triggered from initData, from pull-to-refresh
 * and from a tap on the empty layout. Its result comes back through showExpressList or showError.
 * initData depends on initView having already created the views and the adapter. The expressList
 * field holds the list last handed to the adapter, so row clicks can index into it by position.
 */
package com.weldemex.kuozhi.cuour.module.myExpress;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.myExpress.adapter.MyExpressAdapter;
import com.weldemex.kuozhi.cuour.module.myExpress.bean.ExpressBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import contract.ExpressView;
import presenter.ExpressPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import tracking.ClickTrackAspect;

@Route(path = "/weldemex/mine/myexpress")
public class MyExpressActivity extends BaseToolbarActivity<ExpressPresenter> implements ExpressView {

    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;
    public RecyclerView recyclerView;

    /**
     * Starts empty and is replaced by the same list object that showExpressList gives the adapter,
     * which keeps click positions and row data in step.
     */
    public ArrayList<ExpressBean.DataBean.ExpressListBean> expressList;

    public MyExpressAdapter adapter;

    @Override
    public ExpressPresenter createPresenter() {
        // Passes this activity as the ExpressView, so the presenter reports back through
        // showExpressList, showError and showMessage.
        return new ExpressPresenter(this);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // Ends the pull-to-refresh animation on failure, otherwise the header would stay in its
        // refreshing state.
        refreshLayout.finishRefresh();
    }

    /**
     * Presenter messages are ignored on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_express;
    }

    @Override
    public void initData() {
        presenter.loadExpressList();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ExpressBean.DataBean.ExpressListBean expressListBean = expressList.get(position);
                // Only a tap on the row button reacts, and only when seeExpress is "1". For
                // example, seeExpress "1" with status "0" does nothing, while status "1" or "2"
                // opens the webview route with the row's deliveryInfoUrl.
                if (view.getId() == R.id.tv_express_btn && "1".equals(expressListBean.getSeeExpress())) {
                    if ("1".equals(expressListBean.getExpressStatus())) {
                        ARouter.getInstance().build("/weldemex/webview")
                                .withString("title", "查看快递")
                                .withString("url", expressListBean.getDeliveryInfoUrl())
                                .navigation(context);

                    }
                    if ("2".equals(expressListBean.getExpressStatus())) {
                        ARouter.getInstance().build("/weldemex/webview")
                                .withString("title", "查看快递")
                                .withString("url", expressListBean.getDeliveryInfoUrl())
                                .navigation(context);
                    }
                }

            }
        });
    }

    @Override
    public void initView() {
        updateTitle("我的快递");
        refreshLayout = findViewById(R.id.smart_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        recyclerView = findViewById(R.id.recycler_express);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        expressList = new ArrayList<>();
        // The adapter starts with no data; rows arrive later through setNewData in
        // showExpressList.
        adapter = new MyExpressAdapter(null);
        recyclerView.setAdapter(adapter);


        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is active. Load-more stays off, so the onLoadMore callback below is
        // never needed.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadExpressList();
            }
        });
        // Tapping the empty or error layout acts as a retry.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Switches the layout to its loading state before re-requesting, so the user sees
                // progress instead of the old empty or error icon.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                presenter.loadExpressList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void showExpressList(ExpressBean expressBean) {
        // Stops the refresh animation whatever the result, before the content is updated.
        refreshLayout.finishRefresh();
        // Null data or a zero-length list counts as empty: the footer is marked as having no more
        // data and the empty icon is shown. Otherwise the empty layout is hidden.
        if (expressBean.getData() == null || expressBean.getData().getExpressList().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            refreshLayout.finishLoadMore();
            emptyLayout.hide();
        }
        // Null data becomes a fresh empty list, so the adapter and the click handler always
        // receive a list object.
        expressList = expressBean.getData() == null
                ? new ArrayList<ExpressBean.DataBean.ExpressListBean>()
                : expressBean.getData().getExpressList();
        // Replaces all rows at once with the new list.
        adapter.setNewData(expressList);

    }
}
