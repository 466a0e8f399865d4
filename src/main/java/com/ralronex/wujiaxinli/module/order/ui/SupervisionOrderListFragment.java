/*
 * Shows a paged list of supervision orders of one type inside a pull-to-refresh layout, with
 * load-more paging. The page field is shared by pull-to-refresh, the retry click, load-more and
 * loadOrderList. Refresh and retry reset it to 1 before loading; a successful load advances it
 * unless every record has arrived. onLazyLoad reads the list type from the fragment arguments and
 * starts the first load. Item clicks open the order detail, and child-view clicks open the teacher
 * detail, the problem record or a chat.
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
import com.ralronex.wujiaxinli.module.order.adapter.SupervisionOrderRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.OrderListRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import order.OrderRepository;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util5.AppRouter;
import app.util5.LoadMoreHelper;
import app.util.ToastUtils;
import app.util5.UserPrefs;

public class SupervisionOrderListFragment extends BaseToolbarFragment{

    public SupervisionOrderRecyclerAdapter adapter;
    /**
     * Next page to request, counted from 1.
     */
    public int page = 1;
    public final int pageSize = 10;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Copied from the "type" argument in onLazyLoad and sent as the request type on every page.
     */
    public int listType;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommend_list, container, false);
    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout)view.findViewById(R.id.smartLayout);
        //这里用线性显示 类似于listview;
        LinearLayoutManager  manager = new LinearLayoutManager (mContext);
        recyclerView.setLayoutManager(manager);
        adapter = new SupervisionOrderRecyclerAdapter(new ArrayList<OrderListResponse.Order>());
        // Retry from the status layout starts again at page 1 and sets status 2 while the request
        // is in flight.
        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                page = 1;
                loadOrderList();
                setPageStatues(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        recyclerView.setAdapter(adapter);
        LoadMoreHelper.disableLoadMoreIfNotFullPage(adapter, recyclerView);
        // Refresh only resets the page; the old rows are cleared in onSuccess when page 1 arrives,
        // so they stay on screen until then.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadOrderList();
            }
        });
        // Load-more calls loadOrderList without touching page, relying on the last successful load
        // having already advanced it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOrderList();
            }
        },recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                int id = view.getId();
                // position indexes adapter.getData(), whose elements are cast to Order.
                OrderListResponse.Order order = (OrderListResponse.Order) adapter.getData().get(position);
                if(id== R.id.headImg){ //跳转听者详情
                    AppRouter.openTeacherDetailById(mContext,String.valueOf(order.getUserId()));
                }else if(id == R.id.recordTv){//问题记录
                    ARouter.getInstance().build("/wujia/mine/supervision/problemrecord")
                            .withInt("orderId",order.getId())
                            .navigation(mContext);
                }else if(id == R.id.toTalkTv){//去聊天
                    ARouter.getInstance().build("/wujia/listener/linking")
                            .withInt("teacherId",order.getUserId())
                            .navigation(mContext);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/wujia/mine/supervision/supervisionOrderDetails")
                        .withInt("orderId",((OrderListResponse.Order)adapter.getData().get(position)).getId())
                        .navigation(mContext);

            }
        });
    }

    /**
     * Builds the request from the stored user id, the current page, pageSize and listType. The
     * result is handled on the main thread, where it updates the list, the status layout and the
     * paging state.
     */
    private void loadOrderList() {
        UserBean userBean = UserPrefs.loadUser(mContext);
        OrderListRequestBean orderListRequestBean = new OrderListRequestBean();
        orderListRequestBean.setPage(page);
        orderListRequestBean.setPageSize(pageSize);
        orderListRequestBean.setType(listType);
        new OrderRepository()
                .getOrderList(String.valueOf(userBean.getUserId()), orderListRequestBean)//Sending a request
                .subscribeOn(Schedulers.io())//IO thread
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<OrderListResponse>>() {
                    @Override
                    public void onFailure(ApiException throwable) {
                        // Both loading indicators are stopped first. Status 1 is set only when the
                        // first page fails with an empty list, so rows already shown stay visible.
                        // page is left unchanged, so the next load asks for the same page again.
                        stopLoading();
                        if(page == 1 && adapter.getItemCount() == 0){
                            setPageStatues(1);
                        }
                        ToastUtils.showShortToast(mContext,throwable.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<OrderListResponse> t) {
                        stopLoading();

                        // A first-page result clears existing rows before adding the new ones. It
                        // sets status 4 when it has records and 3 when it is empty or missing;
                        // later pages always set 4.
                        if(page == 1){
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();

                            if(t != null && t.getData() != null && t.getData().getRecords()!= null && t.getData().getRecords().size() > 0){
                                setPageStatues(4);
                            }else {
                                setPageStatues(3);
                            }
                        }else {
                            setPageStatues(4);
                        }

                        if(t != null && t.getData() != null){
                            adapter.addData(t.getData().getRecords());
                        }
                        // With a total of 25: page 1 gives 10 rows and page becomes 2, page 2
                        // gives 20 and page becomes 3. Page 3 brings the count to 25, which
                        // reaches the total, so load-more is finished and page stays 3.
                        if(t != null && t.getData() != null && adapter.getData().size() >= t.getData().getTotal()){
                             LoadMoreHelper.finishLoadMore(adapter, page);
                        }else {
                            page ++;

                        }

                    }
                });
    }

    /**
     * Null checks allow the call even if initView has not bound the views or created the adapter.
     */
    private void stopLoading() {

        if(refreshLayout != null){
            refreshLayout.finishRefresh();
        }
        if(adapter != null){
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLazyLoad() {
        // getArguments must not be null here; a missing "type" key yields 0.
        listType = getArguments().getInt("type");
        loadOrderList();
    }


}
